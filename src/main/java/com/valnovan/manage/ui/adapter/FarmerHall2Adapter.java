/*
 * Binds one farmer per row of a paged list in a compact layout. It builds a planting-size text and
 * toggles dividers and labels according to which fields are empty. Taps on ll_item reach the host
 * as item-child clicks.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.FarmerHallListBean;

public class FarmerHall2Adapter extends BaseQuickAdapter<FarmerHallListBean, BaseViewHolder> implements LoadMoreModule {

    public FarmerHall2Adapter() {
        super(R.layout.item_farmer_hall_2);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FarmerHallListBean item) {
        // area becomes "5亩/200棵" when both values are set, "5亩" or "200棵" when only one is, and
        // stays empty when neither is.
        String area = "";

        if (!TextUtils.isEmpty(item.plantArea) && !TextUtils.isEmpty(item.plantNum)) {
            area = item.plantArea + "亩/" + item.plantNum + "棵";
        } else if (!TextUtils.isEmpty(item.plantArea) && TextUtils.isEmpty(item.plantNum)) {
            area = item.plantArea + "亩";
        } else if (TextUtils.isEmpty(item.plantArea) && !TextUtils.isEmpty(item.plantNum)) {
            area = item.plantNum + "棵";
        }

        // The index is 1-based. Each divider is shown only when the fields on both its sides have
        // text, and iv_status is hidden when status is "1".
        helper.setText(R.id.tv_index, "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_category, item.categoryName)
                .setText(R.id.tv_area, area)
                .setText(R.id.tv_plant_date, TextUtils.isEmpty(item.plantDay) ? "" : (item.plantDay + "天"))
                .setText(R.id.tv_user_name, item.name)
                .setText(R.id.tv_address, item.address)
                .setText(R.id.tv_photo_count, item.imgDesc)
                .setText(R.id.tv_contact_date, item.contactDesc)
                .setVisible(R.id.line_plant_date, !TextUtils.isEmpty(item.plantDay) && !TextUtils.isEmpty(area))
                .setVisible(R.id.line_photo, !TextUtils.isEmpty(item.imgDesc) && !TextUtils.isEmpty(item.contactDesc))
                .setGone(R.id.tv_photo_count, TextUtils.isEmpty(item.imgDesc))
                .setGone(R.id.tv_contact_date, TextUtils.isEmpty(item.contactDesc))
                .setGone(R.id.iv_status, TextUtils.equals("1", item.status)
                );

        TextView tv_plant_date = helper.getView(R.id.tv_plant_date);

        // The plant-day text is #22D59D when isMature is "0" and #333333 otherwise. Setting a
        // colour in both cases on each bind keeps a recycled row from carrying over the other
        // colour.
        tv_plant_date.setTextColor(Color.parseColor(TextUtils.equals("0", item.isMature) ? "#22D59D" : "#333333"));

    }


}
