/*
 * Binds market quotation entries to rows showing category, price range and unit, with alternating
 * row backgrounds.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.MarketQuotationBean;

public class MarketQuotationAdapter extends BaseQuickAdapter<MarketQuotationBean, BaseViewHolder> {


    public MarketQuotationAdapter() {
        super(R.layout.item_market_quotation);

    }


    @Override
    protected void convert(BaseViewHolder helper, MarketQuotationBean item) {

        helper.setText(R.id.tv_category, item.categoryName)
                .setText(R.id.tv_price_section, item.priceRange)
                .setText(R.id.tv_unit, item.unit)
        ;
        LinearLayout ll_item = helper.getView(R.id.ll_item);

        // Even layout positions (0, 2, …) get white and odd ones a light grey. Both branches set a
        // colour, so a recycled row never keeps the stripe from its previous position.
        if (helper.getLayoutPosition() % 2 == 0) {
            ll_item.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else
        {
            ll_item.setBackgroundColor(Color.parseColor("#FFFAFAFA"));
        }


    }
}
