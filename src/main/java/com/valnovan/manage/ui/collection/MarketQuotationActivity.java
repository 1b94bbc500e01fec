/*
 * Shows the market's price quotations by category for one day, starting with today. initThings
 * loads today's list through MarketQuotationPresenter, which calls back priceCategoryList to fill
 * the adapter. Picking a date in the calendar dialog, or pulling to refresh, reloads the list for
 * currentDate. Tapping a row opens CategoryQuotationActivity with that row's bean under the "data"
 * extra.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.baseview.BaseImageView;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.MarketQuotationAdapter;
import com.valnovan.manage.ui.bean.MarketQuotationBean;
import com.valnovan.manage.ui.presenter.MarketQuotationPresenter;
import com.valnovan.manage.ui.view.MarketQuotationView;
import com.valnovan.manage.ui.widget.DialogSingleCalendar;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.utils.DateUtil;

import java.util.ArrayList;

public class MarketQuotationActivity extends BaseActivity<MarketQuotationPresenter> implements MarketQuotationView {
    @BindView(R.id.img_left)
    BaseImageView imgLeft;                  //返回键
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;     //刷新
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.tv_date)
    TextView tvDate;                        //日期
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.ll_date)
    LinearLayout llDate;                    //日期背景

    private MarketQuotationAdapter adapter = new MarketQuotationAdapter();  //市场分类行情适配器
    private DialogSingleCalendar dialogCalendar;    //日历弹框
    /**
     * Date of the list on screen, in yyyy-MM-dd form. It is shared by the heading text, refresh,
     * and the dialog's preset date.
     */
    private String currentDate;

    @OnClick({R.id.iv_date_select, R.id.ll_date})
    public void onClick(View view) {
        // The date row and its arrow open the same calendar. The arrow's selected state marks the
        // dialog as open until it is cancelled or confirmed.
        switch (view.getId()) {
            case R.id.ll_date:
            case R.id.iv_date_select:
                //日期选择器
                dialogCalendar.show(llDate);
                ivDateSelect.setSelected(true);
                break;
        }
    }

    @OnClick(R.id.img_left)
    public void onClick() {
        finish();
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MarketQuotationBean entity = (MarketQuotationBean) adapter.getItem(position);
                UiSwitch.bundle(MarketQuotationActivity.this, CategoryQuotationActivity.class, new BUN().putP("data", entity).ok());
            }
        });
        // The selectable range runs from a fixed earliest date to today, with the current time
        // converted from milliseconds to seconds before formatting. currentDate is passed as the
        // preset date as it stands when this runs.
        dialogCalendar = new DialogSingleCalendar(this)
                .init(currentDate, "2020-01-01",
                        DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd"))
                .setListener(new DialogSingleCalendar.DialogOperateListener() {
                    @Override
                    public void onDateCancel() {
                            ivDateSelect.setSelected(false);
                    }

                    @Override
                    public void onDateSure(String date) {
                        // Storing the confirmed date means refresh reloads the same day; the
                        // heading and the request follow from it.
                        currentDate = date;
                        tvDate.setText("市场行情" + date);
                        presenter.priceCategoryList(date);
                        ivDateSelect.setSelected(false);
                    }
                });
        dialogCalendar.tvReset.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        tvDate.setText("市场行情" + currentDate);
        presenter.priceCategoryList(currentDate);
        iRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(this));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads the currently selected date, not today.
        presenter.priceCategoryList(currentDate);
    }

    @Override
    public MarketQuotationPresenter createPresenter() {
        return new MarketQuotationPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_market_quotation;
    }

    @Override
    public void priceCategoryList(ArrayList<MarketQuotationBean> list) {
        // Replaces the rows with the presenter's result; an empty list shows the EmptyView set in
        // initThings.
        adapter.setList(list);
    }
}
