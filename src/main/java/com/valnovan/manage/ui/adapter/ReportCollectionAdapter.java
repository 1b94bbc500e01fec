/*
 * Fills three-column staff report rows, with the caller's type deciding which StaffsBean fields go
 * in the second and third columns. Detail taps reach the child-click listener.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.ReportCollectionBean;

public class ReportCollectionAdapter extends BaseQuickAdapter<ReportCollectionBean.StaffsBean, BaseViewHolder> {
    private String type;

    public ReportCollectionAdapter() {
        super(R.layout.item_farmer_data);
        addChildClickViewIds(R.id.tv_detail);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportCollectionBean.StaffsBean item) {
        // With type "1" the columns read cost, then finishNum. Any other type, null included,
        // reads finishNum, then price.
        holder.setText(R.id.tv_content1, item.aliasName)
                .setText(R.id.tv_content2, TextUtils.equals("1",type) ? item.cost:item.finishNum)
                .setText(R.id.tv_content3, TextUtils.equals("1",type) ? item.finishNum:item.price);
    }
}
