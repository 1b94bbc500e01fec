/*
 * Binds task rows into a list, each labelled with its title and owner joined by a hyphen.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.TaskListBean;

public class AgentOrderAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> {
    public AgentOrderAdapter() {
        super(R.layout.item_partner_select);
        // Both the close icon and the whole row are registered for child clicks, so the listener
        // must tell them apart by view id.
        addChildClickViewIds(R.id.iv_close);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskListBean item) {
        holder.setText(R.id.tv_name, item.taskTitle + "-" + item.owner);
    }
}
