/*
 * Renders RecordBean entries into item_farmer_record rows, composing a summary title, last trade
 * time, weight, average price and a row index, with LoadMoreModule enabling paged loading.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.RecordBean;

public class FarmerRecord2Adapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> implements LoadMoreModule {

    public FarmerRecord2Adapter() {
        super(R.layout.item_farmer_record);


    }

    /**
     * Only delegates to the parent, so the reported count is exactly what BaseQuickAdapter
     * computes.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        // The title joins three fields, e.g. farmerName "Li", categoryName "Apple", dealNum 3
        // gives "Li-Apple-3笔"; the index is the raw layout position, so the first row shows "0".
        helper.setText(R.id.tv_name, item.farmerName + "-" + item.categoryName + "-" + item.dealNum + "笔")
                .setText(R.id.tv_date, "最近交易：" + item.tradeTimeString)
                .setText(R.id.tv_weight, item.weight)
                .setText(R.id.tv_unit_price, "均价：" + item.price)
                .setText(R.id.tv_index, "" + helper.getLayoutPosition());
    }

}
