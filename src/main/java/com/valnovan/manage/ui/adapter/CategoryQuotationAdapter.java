/*
 * Shows market quotation rows with the address, price range, unit and release time, and alternates
 * the row background by position.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.MarketQuotationBean;

public class CategoryQuotationAdapter extends BaseQuickAdapter<MarketQuotationBean, BaseViewHolder> {


    public CategoryQuotationAdapter() {
        super(R.layout.item_category_quotation);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MarketQuotationBean item) {
        // The address goes into the view with the tv_category id.
        holder.setText(R.id.tv_category, item.address)
                .setText(R.id.tv_price_section, item.priceRange)
                .setText(R.id.tv_unit, item.unit)
                .setText(R.id.tv_date, item.releaseTime);

        LinearLayout llItem = holder.getView(R.id.ll_item);

        // Even layout positions get white and odd positions light grey, so position 0 is white and
        // position 1 is grey.
        llItem.setBackgroundColor(holder.getLayoutPosition() % 2 == 0 ? Color.parseColor("#FFFFFF") : Color.parseColor("#FFFAFAFA"));
    }
}
