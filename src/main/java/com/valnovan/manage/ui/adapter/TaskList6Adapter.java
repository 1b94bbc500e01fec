/*
 * Binds SeriesTaskListBean rows into item_receive_entrust4 with an index, title, category, publish
 * time, quantity and a tag telling day-based from count-based tasks. Taps on the submit button and
 * on the row go to the host's child-click listener.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.SeriesTaskListBean;

import org.jetbrains.annotations.NotNull;

public class TaskList6Adapter extends BaseQuickAdapter<SeriesTaskListBean, BaseViewHolder> implements LoadMoreModule{

    public TaskList6Adapter() {
        super(R.layout.item_receive_entrust4);
        //设置点击事件
        addChildClickViewIds(R.id.tv_submit_order);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SeriesTaskListBean item) {
        // The index is the layout position plus one, so the first row shows 1. setGone hides
        // tv_submit_order only when type equals "1".
        helper.setText(R.id.tv_index, helper.getLayoutPosition()+1+"")
                .setText(R.id.tv_goods_title, item.taskTitle)
                .setText(R.id.tv_category_name, "求购品类：" + item.categoryName)
                .setText(R.id.tv_date, "发布时间：" + item.createTime)
                .setGone(R.id.tv_submit_order, TextUtils.equals("1", item.type));
        TextView tv_weight = helper.getView(R.id.tv_weight);
        if(TextUtils.isEmpty(item.taskNum)||TextUtils.equals("0.00", item.taskNum)||TextUtils.equals("0", item.taskNum)){
            tv_weight.setText("求购数量：不限");
        }else{
            tv_weight.setText("求购数量：" + item.taskNum + "kg");
        }

        TextView tv_count_or_day = helper.getView(R.id.tv_count_or_day);
        // An isDayTask of "0" selects the tag and labels it by day; any other value, null
        // included, shows the per-time label unselected.
        tv_count_or_day.setSelected(TextUtils.equals("0", item.isDayTask));
        tv_count_or_day.setText(TextUtils.equals("0", item.isDayTask)?"按天":"按次");
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

}
