/*
 * Shows market price categories for one chosen day. presenter.priceCategoryList(date) requests the
 * list, and the answer comes back through priceCategoryList(list), which replaces the adapter's
 * rows. currentDate is the shared state: initThings sets it to today, the single-date dialog
 * replaces it, and pull-to-refresh reloads it. Tapping a row opens CategoryQuotationActivity with
 * that item.
 */
package com.valnovan.manage.ui.fragment;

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
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.ui.adapter.MarketQuotationAdapter;
import com.valnovan.manage.ui.bean.MarketQuotationBean;
import com.valnovan.manage.ui.collection.CategoryQuotationActivity;
import com.valnovan.manage.ui.presenter.MarketQuotationPresenter;
import com.valnovan.manage.ui.view.MarketQuotationView;
import com.valnovan.manage.ui.widget.DialogSingleCalendar;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.utils.DateUtil;

import java.util.ArrayList;

public class MarketQuotationFragment extends BaseFragment<MarketQuotationPresenter> implements MarketQuotationView {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    private String currentDate;
    /**
     * Created with the fragment, so it exists whichever of initListeners and initThings runs
     * first.
     */
    private MarketQuotationAdapter adapter = new MarketQuotationAdapter();
    private DialogSingleCalendar dialogCalendar;

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                MarketQuotationBean data = (MarketQuotationBean) baseQuickAdapter.getItem(i);
                UiSwitch.bundle(getActivity(), CategoryQuotationActivity.class, new BUN().putP("data", data).ok());
            }
        });
        // The dialog opens on currentDate and allows dates from 2020-01-01 up to today; the
        // current time is divided by 1000 because this DateUtil overload takes seconds.
        dialogCalendar = new DialogSingleCalendar(getActivity()).init(currentDate, "2020-01-01", DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd")).setListener(new DialogSingleCalendar.DialogOperateListener() {
            @Override
            public void onDateCancel() {
                ivDateSelect.setSelected(false);
            }

            @Override
            public void onDateSure(String date) {
                // Stored so pull-to-refresh later reloads the picked day rather than today.
                currentDate = date;
                tvDate.setText("市场行情" + date);
                presenter.priceCategoryList(date);
                ivDateSelect.setSelected(false);
            }
        });
        dialogCalendar.tvReset.setVisibility(View.VISIBLE);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_market_quotation;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // Today as yyyy-MM-dd is the first day shown in the title and loaded.
        currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        tvDate.setText("市场行情" + currentDate);
        presenter.priceCategoryList(currentDate);
        iRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(getActivity()));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads the day last picked, kept in currentDate.
        presenter.priceCategoryList(currentDate);
    }

    @Override
    public MarketQuotationPresenter createPresenter() {
        return new MarketQuotationPresenter();
    }

    @OnClick({R.id.iv_date_select, R.id.ll_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_date_select:
            case R.id.ll_date:
                // The icon and the row both open the dialog under llDate; the icon stays selected
                // until the dialog reports a cancel or a pick.
                dialogCalendar.show(llDate);
                ivDateSelect.setSelected(true);
                break;
        }
    }

    @Override
    public void priceCategoryList(ArrayList<MarketQuotationBean> marketQuotationBeans) {
        // setList replaces every row; when the list is empty the adapter shows the EmptyView set
        // in initThings.
        adapter.setList(marketQuotationBeans);
    }
}
