/*
 * Renders TaskCompleteListBean rows in the item_task layout with title, deal count, finished
 * weight, average price and the row's position, and hides the progress bar that this layout also
 * holds.
 */
package com.valnovan.manage.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.widget.roundprogressbar.RxRoundProgressBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.TaskCompleteListBean;

import org.jetbrains.annotations.NotNull;

public class CompleteTaskAdapter extends BaseQuickAdapter<TaskCompleteListBean, BaseViewHolder> implements LoadMoreModule {

    public CompleteTaskAdapter() {
        super(R.layout.item_task);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, TaskCompleteListBean customerListBean) {
        baseViewHolder.setText(R.id.tv_name, customerListBean.taskTitle)
                .setText(R.id.tv_phone, "交易笔数：" + customerListBean.dealNum + "笔")
                .setText(R.id.tv_weight, customerListBean.finishNum + "kg")
                .setText(R.id.tv_unit_price, "均价：" + customerListBean.price)
                .setText(R.id.tv_index, baseViewHolder.getLayoutPosition() + "")
                .setGone(R.id.tv_index, false);
        RxRoundProgressBar progressBar = baseViewHolder.getView(R.id.progress_task);
        // item_task is shared with CustomerRecordAdapter, which fills this bar from a rate; these
        // rows carry no rate, so the bar is hidden.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
