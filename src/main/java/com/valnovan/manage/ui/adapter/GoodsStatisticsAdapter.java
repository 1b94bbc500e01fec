/*
 * Draws one row per category with a 1-based index, name and average price, plus a horizontal bar
 * scaled to the row's value. The constructor's type picks the value: 0 uses finishedNum in jin, 1
 * uses spentAmount shown as "-¥" plus the amount. Bars are divided by a divisor the caller
 * supplies through setDivisor, which should be set before binding.
 */
package com.valnovan.manage.ui.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.UiUtils;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.BossClassifyChartBean;

public class GoodsStatisticsAdapter extends BaseQuickAdapter<BossClassifyChartBean.ClassifyBean, BaseViewHolder> implements LoadMoreModule {
    private int type;
    /**
     * Denominator for bar widths; it stays 0.0 until setDivisor runs. A value divided by 0.0 gives
     * Infinity, which the int cast turns into Integer.MAX_VALUE, and 0/0.0 gives NaN, which casts
     * to 0.
     */
    private double divisor;

    public void setDivisor(double divisor) {
        this.divisor = divisor;
    }
    public GoodsStatisticsAdapter(int type) {
        super(R.layout.item_goods_name);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BossClassifyChartBean.ClassifyBean item) {
        helper.setText(R.id.tv_index, "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_goods_name, item.category)
                .setText(R.id.tv_unit_price, "均价：" + item.averagePrice + "元");
        TextView textView = helper.getView(R.id.tv_total_price);
        View viewBg = helper.getView(R.id.view_bg);
        //最大宽度
        int width = UiUtils.getScreenWidthPixels(getContext()) - UiUtils.dp2Px(getContext(), 30);
        Log.e("itemWidth", width + "");
        // Bar width is the screen width minus 30dp times value/divisor. For example, a 1080px
        // screen at density 3 gives 990px; finishedNum 50 over divisor 200 gives 0.25 and a width
        // of 247px after truncation.
        ViewGroup.LayoutParams layoutParams =viewBg.getLayoutParams();
        // A type other than 0 or 1 leaves the total text and the width as the layout params
        // already hold them.
        switch (type) {
            case 0:
                textView.setText(item.finishedNum + "斤");
                layoutParams.width = (int) (width * (item.finishedNum/divisor));
                Log.e("ssdsssss", item.finishedNum/divisor + "");
                Log.e("width", layoutParams.width  + "");
                break;
            case 1:
                layoutParams.width = (int) (width * (item.spentAmount/divisor));
                Log.e("ssdsssss", item.spentAmount/divisor + "");
                Log.e("width", layoutParams.width  + "");
                textView.setText("-¥"+item.spentAmount);
                break;
        }
        viewBg.setLayoutParams(layoutParams);
    }
}
