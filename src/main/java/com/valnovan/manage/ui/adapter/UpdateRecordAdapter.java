/*
 * Shows an order's modification records, each row with a numbered title, its time and a nested
 * list of the changed fields drawn by UpdateContentAdapter.
 */
package com.valnovan.manage.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderLogListBean;

import org.jetbrains.annotations.NotNull;

/**
 * 修改记录
 */
public class UpdateRecordAdapter extends BaseQuickAdapter<OrderLogListBean.LogsBean, BaseViewHolder>{

    public UpdateRecordAdapter() {
        super(R.layout.item_update_record);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderLogListBean.LogsBean item) {
        // Numbers count down from the list size, so with 3 records the top row is titled record 3
        // and the last one record 1.
        helper.setText(R.id.tv_title, "修改记录" + (getData().size() - helper.getLayoutPosition()))
                .setText(R.id.tv_date,item.createTime);

        RecyclerView rv_update_content = helper.getView(R.id.rv_update_content);
        // A new inner adapter is built on every bind, so a recycled row never keeps another
        // record's field list.
        UpdateContentAdapter contentAdapter = new UpdateContentAdapter();
        rv_update_content.setAdapter(contentAdapter);
        contentAdapter.setList(item.orderLog);
    }
}
