/*
 * Binds bank card entries to card rows with bank name, card type, last four digits of the card
 * number, a per-card background colour and a logo loaded through GlideUtils.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.BankCardConfigBean;

public class MyBankAdapter extends BaseQuickAdapter<BankCardConfigBean, BaseViewHolder> {


    public MyBankAdapter() {
        super(R.layout.item_bank);
    }


    @Override
    protected void convert(BaseViewHolder helper, BankCardConfigBean item) {

        // substring(length - 4) keeps the last four characters, e.g. "12345678" shows "5678"; a
        // number shorter than four characters throws.
        helper
                .setText(R.id.tv_bank_name, item.bankName)
                .setText(R.id.tv_bank_type, item.type)
                .setText(R.id.tv_card_no, item.bankCard.substring(item.bankCard.length() - 4));

        // bgColor must be a string Color.parseColor accepts, such as "#RRGGBB"; any other value
        // throws IllegalArgumentException.
        helper.getView(R.id.ll_item).setBackgroundColor(Color.parseColor(item.bgColor));

        ImageView imageView = helper.getView(R.id.iv_bank_logo);
        GlideUtils.lImg(getContext(), item.imgUrl, imageView);



    }



}
