/*
 * Renders year cells for a range picker, mirroring the month picker: each cell shows the year with
 * a 年 suffix and a flag-driven marker. Taps on the cell reach the child-click listener.
 */
package com.valnovan.manage.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.YearMonthBean;

public class PopYearAdapter extends BaseQuickAdapter<YearMonthBean, BaseViewHolder> {
    public PopYearAdapter() {
        super(R.layout.item_year);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, YearMonthBean item) {
        TextView tvYear = holder.getView(R.id.tv_year);
        tvYear.setText(item.yearMonth + "年");
        TextView tvYearFlag = holder.getView(R.id.tv_year_flag);
        LinearLayout llItem = holder.getView(R.id.ll_item);
        // Flag 0 hides the marker and deselects the cell. Flags 1 to 3 select it and label it 开始,
        // 截止 or 起/止, the last meaning the same year starts and ends the range.
        tvYearFlag.setVisibility(item.flag == 0 ? View.GONE : View.VISIBLE);

        // A flag outside 0 to 3 leaves the marker visible with the text and selection the reused
        // view last had.
        switch (item.flag) {
            case 0:      //正常状态
                llItem.setSelected(false);
                break;
            case 1:
                llItem.setSelected(true);
                tvYearFlag.setText("开始");
                break;
            case 2:
                llItem.setSelected(true);
                tvYearFlag.setText("截止");
                break;
            case 3:
                llItem.setSelected(true);
                tvYearFlag.setText("起/止");
                break;
        }
    }
}
