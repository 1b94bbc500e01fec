/*
 * Fills item_farmer_record rows from RecordBean in one of two modes chosen by the string set
 * through setType. Mode "1" titles the row by farmer name and deal count and shows weight; every
 * other value titles it by alias and category and shows finishNum. Call setType before the list
 * binds, since convert reads the field on every bind.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.RecordBean;

public class FarmerRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Stays null until setType runs; TextUtils.equals treats null as unequal to "1", so an unset
     * type uses the alias and category mode.
     */
    private String type;

    public FarmerRecordAdapter() {
        super(R.layout.item_farmer_record);

    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        // For type "1" with farmerName "Li", dealNum 2 and weight 40 the row reads "Li-2笔" and
        // "40kg"; otherwise aliasName "Li" and categoryName "Pear" give "Li-Pear" with finishNum
        // plus "kg".
        helper.setText(R.id.tv_name, TextUtils.equals("1", type) ? item.farmerName + "-" + item.dealNum + "笔" : item.aliasName + "-" + item.categoryName)
                .setText(R.id.tv_date, "最近交易：" + item.tradeTimeString)
                .setText(R.id.tv_weight, TextUtils.equals("1", type) ? item.weight + "kg" : item.finishNum + "kg")
                .setText(R.id.tv_unit_price, "均价：" + item.price)
                .setText(R.id.tv_index, "" + helper.getLayoutPosition());
    }

}
