/*
 * Shows category names as a text list in which the row at the stored position is drawn dark grey
 * and all the others light grey.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CategoryStatisticsBean;

public class HallCategory2Adapter extends BaseQuickAdapter<CategoryStatisticsBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until setPosition is called; the caller must
     * refresh rows after changing it.
     */
    private int position = 0;
    private int type;

    public void setPosition(int position) {
        this.position = position;
    }

    public HallCategory2Adapter() {
        super(R.layout.item_textview);

    }


    @Override
    protected void convert(BaseViewHolder helper, CategoryStatisticsBean item) {
        helper.setText(R.id.tv_title, item.categoryNameDesc);
        TextView textView = helper.getView(R.id.tv_title);
        // This compares the raw layout position, so any header rows would shift which item counts
        // as selected.
        if (helper.getLayoutPosition() == position) {
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            textView.setTextColor(Color.parseColor("#999999"));
        }

    }
}
