/*
 * Renders a single fee cell with its label and amount for the nested grid that IncidentalsAdapter
 * creates for each record.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OtherFeeBean;

public class IncidentalsInListAdapter extends BaseQuickAdapter<OtherFeeBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * Uses the three-column cell layout, whose title view IncidentalsAdapter reads back on click.
     */
    public IncidentalsInListAdapter() {
        super(R.layout.item_other_fee3);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OtherFeeBean item) {

        // The name is the text IncidentalsAdapter matches on a tap, and the money string is shown
        // unformatted.
        viewHolder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_fee, item.money);

    }


}
