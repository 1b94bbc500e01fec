/*
 * Lists PurchaseListBean rows in one of two modes chosen by isRecord. Record mode shows a status
 * badge driven by marketStatus. The other mode shows an operation bar whose create-task and reject
 * buttons, along with the title bar, report taps through the child click listener.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.PurchaseListBean;

import org.jetbrains.annotations.NotNull;

public class CustomerBuyAdapter extends BaseQuickAdapter<PurchaseListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Read on every bind, so a change affects only rows bound afterward; rows already shown keep
     * their old mode until they are rebound.
     */
    private boolean isRecord;

    public void setRecord(boolean record) {
        isRecord = record;
    }

    public CustomerBuyAdapter() {
        super(R.layout.item_customer_buy);
        addChildClickViewIds(R.id.tv_create_task);
        addChildClickViewIds(R.id.tv_reject);
        addChildClickViewIds(R.id.ll_title);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, PurchaseListBean purchaseListBean) {
        // The 1 is added before concatenation because evaluation runs left to right: position 0
        // gives 0 + 1 = 1, then "1".
        baseViewHolder.setText(R.id.tv_index, baseViewHolder.getLayoutPosition() + 1 + "")
                .setText(R.id.tv_title, TextUtils.isEmpty(purchaseListBean.purchaseNum) ? purchaseListBean.categoryName : purchaseListBean.categoryName + "-" + purchaseListBean.purchaseNum)
                .setText(R.id.tv_name, "求购人:" + purchaseListBean.bossNickName)
                .setText(R.id.tv_date, "发布时间:" + purchaseListBean.pubTime);
        TextView textView = baseViewHolder.getView(R.id.tv_status);
        LinearLayout layout = baseViewHolder.getView(R.id.ll_operate);
        textView.setVisibility(isRecord ? View.VISIBLE : View.GONE);
        // Each row shows exactly one of the status badge and the operation bar.
        layout.setVisibility(!isRecord ? View.VISIBLE : View.GONE);
        // marketStatus must be non-null for this switch; "0" and unlisted values leave the badge's
        // background, color and text as they were.
        switch (purchaseListBean.marketStatus){
            case "0":
                break;
            case "1":
                textView.setBackgroundResource(R.drawable.shape_receive);
                textView.setTextColor(Color.parseColor("#22D59D"));
                textView.setText("已接受");
                break;
            case "-1":
                textView.setBackgroundResource(R.drawable.shape_reject);
                textView.setTextColor(Color.parseColor("#FF3B30"));
                textView.setText("已拒绝");
                break;
        }
    }
}
