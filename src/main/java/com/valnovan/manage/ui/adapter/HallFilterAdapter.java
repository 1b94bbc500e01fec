/*
 * Renders integer filter options either as distances or as day ranges, and marks the row whose
 * layout position equals the stored position as selected.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;

public class HallFilterAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private int position = -1;
    private int type;//1,距离，2天数

    public void setPosition(int position) {
        this.position = position;
    }

    public HallFilterAdapter(int type) {
        super(R.layout.item_hall_filter);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // With type 1 an item of 5 shows "5km内"; any other type shows "5天内".
        helper.setText(R.id.tv_filter, type == 1 ? item + "km内" : item + "天内");
        TextView textView = helper.getView(R.id.tv_filter);
        textView.setSelected(position == helper.getLayoutPosition());
    }
}
