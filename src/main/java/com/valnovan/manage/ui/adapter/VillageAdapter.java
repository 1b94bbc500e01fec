/*
 * Lists villages by their description, drawing the one at selectPosition in dark grey and the rest
 * in light grey.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.VillageStatisticsBean;

import org.jetbrains.annotations.NotNull;

/**
 * 村
 */
public class VillageAdapter extends BaseQuickAdapter<VillageStatisticsBean, BaseViewHolder> {

    /**
     * The position starts at 0, so the first row is highlighted until the setter is called. The
     * setter does not refresh any rows, so the caller must notify the adapter before the new
     * colour shows.
     */
    private int selectPosition;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public VillageAdapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, VillageStatisticsBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.villageDesc);
        if(helper.getLayoutPosition()==selectPosition){
            tv_title.setTextColor(Color.parseColor("#333333"));
        }else{
            tv_title.setTextColor(Color.parseColor("#999999"));
        }
    }
}
