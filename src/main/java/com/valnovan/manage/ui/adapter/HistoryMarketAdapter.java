/*
 * Shows a history list row for a customer address record with its date, finished weight in kg and
 * deal count, plus a place label and a swipe menu whose behaviour depends on a list type. The host
 * sets that type through setType, and convert reads it on every bind, so the type must be set
 * before any row is shown. Rows report clicks on the task area and the delete button to the
 * adapter's child click listener.
 */
package com.valnovan.manage.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CustomerAddressListBean;

public class HistoryMarketAdapter extends BaseQuickAdapter<CustomerAddressListBean.AddressListBean, BaseViewHolder> {

    /**
     * Selects the row variant in convert. It is never null-checked, and a switch on a null String
     * throws NullPointerException.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Registers the task area and the delete button as child click targets, so the host's child
     * click listener can tell a row tap from a delete.
     */
    public HistoryMarketAdapter() {
        super(R.layout.item_history_market);
        addChildClickViewIds(R.id.ll_task);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CustomerAddressListBean.AddressListBean item) {
        viewHolder.setText(R.id.tv_buy_date, item.dateString)
                .setText(R.id.tv_buy_fee, item.finishNum + "kg")
                .setText(R.id.tv_other_fee, item.dealNum + "笔");

        EasySwipeMenuLayout easySwipeMenuLayout = viewHolder.getView(R.id.esml_parent);
        TextView tvPlace = viewHolder.getView(R.id.tv_place);
        // The two purchase types show the market name. The total-flow type hides the place label.
        // Both disable left swipe. Any other type leaves the swipe layout and the place label as
        // they are.
        switch (type) {
            case "客户收购":
            case "员工收购":
                easySwipeMenuLayout.setCanLeftSwipe(false);
                tvPlace.setText(item.marketName);
                break;
            case "总客户流水":
                easySwipeMenuLayout.setCanLeftSwipe(false);
                tvPlace.setVisibility(View.GONE);
                break;
        }
    }
}
