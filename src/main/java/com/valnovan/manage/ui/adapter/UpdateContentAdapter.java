/*
 * Lists the field changes of one order log entry, one row per changed column with its name,
 * previous value and new value. UpdateRecordAdapter fills it as the inner list of each record.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderLogListBean;

import org.jetbrains.annotations.NotNull;

public class UpdateContentAdapter extends BaseQuickAdapter<OrderLogListBean.LogsBean.OrderLogBean, BaseViewHolder> {


    public UpdateContentAdapter() {
        super(R.layout.item_update_content);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderLogListBean.LogsBean.OrderLogBean item) {
        helper.setText(R.id.tv_update_title, item.columnName)
                .setText(R.id.tv_update_before, item.oldValue)
                .setText(R.id.tv_update_after, item.newValue);

    }
}
