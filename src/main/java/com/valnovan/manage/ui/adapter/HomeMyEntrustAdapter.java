/*
 * Binds the user's entrusted tasks into numbered rows showing the task title, average purchase
 * price per jin, the owner, and today's purchased weight in kg.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.TaskListBean;

/**
 * 我的委托
 */
public class HomeMyEntrustAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> {

    public HomeMyEntrustAdapter() {
        super(R.layout.item_my_task);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TaskListBean item) {
        // The index is the 1-based layout position, so the first row shows "1" and the fifth shows
        // "5".
        viewHolder.setText(R.id.tv_index, (viewHolder.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_goods_name, item.taskTitle)
                .setText(R.id.tv_already_buy, "收购均价：" + item.price + "元/斤")
                .setText(R.id.tv_unit_price, "委托人：" + item.owner);
        TextView tvTodayBuy = viewHolder.getView(R.id.tv_today_buy);
        tvTodayBuy.setText("今日收购：" + item.finishNum + "kg");
    }
}
