/*
 * Shows one bank choice per row, with the bank name as text and the logo fetched from imgUrl into
 * iv_bank_logo through GlideUtils.lImg using the adapter's context.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.BankCardConfigBean;

public class SelectBankAdapter extends BaseQuickAdapter<BankCardConfigBean, BaseViewHolder> {
    public SelectBankAdapter() {
        super(R.layout.item_bank_2);
    }

    @Override
    protected void convert(BaseViewHolder holder, BankCardConfigBean item) {
        holder.setText(R.id.tv_bank_name, item.bankName);
        ImageView ivBankLogo = holder.getView(R.id.iv_bank_logo);
        GlideUtils.lImg(getContext(), item.imgUrl, ivBankLogo);
    }
}
