/*
 * Binds the user's purchase tasks into numbered rows with the title, purchased weight, average
 * price and creation date. The creation timestamp is reduced to its date part.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.TaskIndexBean;
import com.valnovan.manage.utils.DateUtil;

/**
 * 我的收购任务
 */
public class HomeMyTaskAdapter extends BaseQuickAdapter<TaskIndexBean.TaskListBean, BaseViewHolder> {
    public HomeMyTaskAdapter() {
        super(R.layout.item_my_task);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TaskIndexBean.TaskListBean item) {
        // createTime is parsed with the "yyyy-MM-dd HH:mm:ss" pattern into a timestamp, then
        // formatted back as "yyyy-MM-dd". That drops the time of day, so the string must match the
        // first pattern.
        viewHolder.setText(R.id.tv_index, (viewHolder.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_goods_name, item.taskTitle)
                .setText(R.id.tv_today_buy, "已收购："+item.finishNum+"kg")
                .setText(R.id.tv_already_buy, "均价：" + item.price + "元/斤")
                .setText(R.id.tv_unit_price, "创建时间："+ DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(item.createTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"));
    }
}
