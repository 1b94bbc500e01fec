/*
 * Binds one farmer per row of a paged list: crop, variety, area, plant count, distance, planting
 * time, contact and avatar, plus a day progress bar and a favourite icon. An empty field hides its
 * label and the divider next to it instead of showing blank text. Taps on ll_user_info and ll_item
 * reach the host as item-child clicks.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.roundprogressbar.RxRoundProgressBar;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.FarmerHallListBean;

public class FarmerHallAdapter extends BaseQuickAdapter<FarmerHallListBean, BaseViewHolder> implements LoadMoreModule {

    public FarmerHallAdapter() {
        super(R.layout.item_farmer_hall);
        addChildClickViewIds(R.id.ll_user_info);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FarmerHallListBean item) {
        // Area and count texts are set even when empty and are then hidden by the setGone calls,
        // and line_area needs both values. The planting text falls back to the unknown label only
        // when plantTime is empty. The favourite icon and its text are hidden when isCollect is
        // "1", and the call icon when phone is empty.
        helper.setText(R.id.tv_category, item.categoryName)
                .setText(R.id.tv_category_second, item.varietyName)
                .setText(R.id.tv_area, item.plantArea + "亩")
                .setText(R.id.tv_plant_count, item.plantNum + "棵")
                .setText(R.id.tv_distance, item.distance)
                .setText(R.id.tv_plant_date, TextUtils.isEmpty(item.plantTime) ? "种植时间未知" : "种植于" + item.plantTime + "  已种植" + item.plantDay + "天")
                .setText(R.id.tv_user_name, item.name)
                .setText(R.id.tv_address, item.address)
                .setGone(R.id.line_category, TextUtils.isEmpty(item.varietyName))
                .setGone(R.id.tv_category_second, TextUtils.isEmpty(item.varietyName))
                .setGone(R.id.tv_area, TextUtils.isEmpty(item.plantArea))
                .setGone(R.id.tv_plant_count, TextUtils.isEmpty(item.plantNum))
                .setGone(R.id.line_area, TextUtils.isEmpty(item.plantArea) || TextUtils.isEmpty(item.plantNum))
                .setGone(R.id.iv_location, TextUtils.isEmpty(item.distance))
                .setGone(R.id.iv_favorite, TextUtils.equals(item.isCollect, "1"))
                .setGone(R.id.tv_favorite_state, TextUtils.equals(item.isCollect, "1"))
                .setGone(R.id.iv_call, TextUtils.isEmpty(item.phone));


        GlideUtils.lAvatar(
                getContext(),
                item.avatar,
                helper.getView(R.id.iv_avatar));

        RxRoundProgressBar progress_day = helper.getView(R.id.progress_day);
        ImageView iv_favorite = helper.getView(R.id.iv_favorite);

        // rate is scaled by 100 before it reaches the bar, so a rate of 0.35 gives progress 35.
        progress_day.setProgress((float) (item.rate * 100));

        // The icon is selected only when isCollect is "0", and its state is reset on every bind.
        iv_favorite.setSelected(TextUtils.equals("0", item.isCollect));
    }


}
