/*
 * Shows each string from the data list as a place label, with no click targets registered.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;

public class PlaceFlagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PlaceFlagAdapter() {
        super(R.layout.item_place_flag);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_place, item);
    }
}
