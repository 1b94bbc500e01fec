/*
 * Binds TaskListBean rows into the item_receive_entrust_3 layout, showing title, requested
 * quantity, publish time and entrusting party, and ticks the check button for items whose isShow
 * is 2. Taps on the whole row and on the check button reach the host's child-click listener, and
 * load-more paging comes from the implemented module.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.TaskListBean;

import org.jetbrains.annotations.NotNull;

public class TaskList5Adapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> implements LoadMoreModule{

    public TaskList5Adapter() {
        super(R.layout.item_receive_entrust_3);
        //设置点击事件
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_check_button);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TaskListBean item) {
        helper.setText(R.id.tv_goods_title, item.taskTitle);
        TextView tv_weight = helper.getView(R.id.tv_weight);
        // An empty, "0.00" or "0" quantity reads as unlimited; any other text is shown as is with
        // a kg suffix, so "12.5" gives 12.5kg while "0.0" gives 0.0kg.
        if(TextUtils.isEmpty(item.taskNum)||TextUtils.equals("0.00", item.taskNum)||TextUtils.equals("0", item.taskNum)){
            tv_weight.setText("求购数量：不限");
        }else{
            tv_weight.setText("求购数量：" + item.taskNum + "kg");
        }
        TextView tv_date = helper.getView(R.id.tv_date);
        tv_date.setText("发布时间：" + item.createTime);

        TextView tv_address_or_name = helper.getView(R.id.tv_address_or_name);
        tv_address_or_name.setText("委托人：" + item.owner);
        //团队合作的选中操作
        ImageView iv_check_button = helper.getView(R.id.iv_check_button);
        iv_check_button.setSelected(item.isShow == 2);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

}
