package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.IncidentalsAdapter;
import com.valnovan.manage.ui.adapter.IncidentalsInListAdapter;
import com.valnovan.manage.ui.bean.ListSeriesTaskFeeByKpyBean;
import com.valnovan.manage.ui.bean.OtherFeeBean;
import com.valnovan.manage.ui.presenter.CTotalIncidentalsPresenter;
import com.valnovan.manage.ui.view.CTotalIncidentalsView;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.utils.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *    desc: 其他费用汇总（系列任务按开票员的费用）
 * </pre>
 * Extras: seriesNo, startDate, endDate and, from the customer detail, kpyId. The top card sums
 * every fee of the period, the list below holds one card per staff member whose fees can be
 * edited cell by cell (IncidentalsAdapter).
 */
public class CTotalIncidentalsActivity extends BaseActivity<CTotalIncidentalsPresenter> implements CTotalIncidentalsView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_total_fee)
    RecyclerView rvTotalFee;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.rv_incidentals)
    RecyclerView rvIncidentals;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private String seriesNo, startDate, endDate, kpyId;

    /**
     * Sums of the whole period, only the non-zero ones.
     */
    private IncidentalsInListAdapter totalFeeAdapter = new IncidentalsInListAdapter();
    private IncidentalsAdapter incidentalsAdapter = new IncidentalsAdapter();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_total_incidentals;
    }

    @Override
    public CTotalIncidentalsPresenter createPresenter() {
        return new CTotalIncidentalsPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        seriesNo = getIntent().getStringExtra("seriesNo");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        kpyId = getIntent().getStringExtra("kpyId");
        tvTitle.setText("费用合计");
        tvDate.setText(dateText());

        rvTotalFee.setLayoutManager(new GridLayoutManager(this, 3));
        rvTotalFee.addItemDecoration(new GridItemDecoration.Builder(this)
                .setHorizontalSpan(UiUtils.dp2Px(this, 1))
                .setVerticalSpan(UiUtils.dp2Px(this, 1))
                .setColorResource(R.color.color_divider)
                .build());
        rvTotalFee.setAdapter(totalFeeAdapter);

        // The fee cells of each card write through this presenter (staffWriteFee), and the
        // answer comes back in taskPreWriteFee.
        incidentalsAdapter.setcTotalIncidentalsPresenter(presenter);
        rvIncidentals.setLayoutManager(new LinearLayoutManager(this));
        rvIncidentals.setAdapter(incidentalsAdapter);

        getData();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onRefresh() {
        getData();
    }

    private void getData() {
        presenter.listSeriesTaskFeeByKpy(seriesNo, startDate, endDate, kpyId);
    }

    /**
     * One day shows once, a range as "start至end"; only the date part of a time is shown.
     */
    private String dateText() {
        String start = dayOf(startDate);
        String end = dayOf(endDate);
        if (TextUtils.isEmpty(end) || TextUtils.equals(start, end)) {
            return start;
        }
        return start + "至" + end;
    }

    private static String dayOf(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    @Override
    public void listSeriesTaskFeeByKpy(ListSeriesTaskFeeByKpyBean bean) {
        stopRefreshing();
        List<OtherFeeBean> sums = new ArrayList<>();
        ListSeriesTaskFeeByKpyBean.FeeSumBean sum = bean.feeSum;
        // Same names and order as the cards of IncidentalsAdapter.
        addFee(sums, "代收费(元)", sum.agentFeeSum);
        addFee(sums, "装卸费(元)", sum.handFeeSum);
        addFee(sums, "包装费(元)", sum.packFeeSum);
        addFee(sums, "小工费(元)", sum.workFeeSum);
        addFee(sums, "运费(元)", sum.carriageFeeSum);
        addFee(sums, "管理费(元)", sum.manageFeeSum);
        addFee(sums, "其他费用(元)", sum.otherFeeSum);
        addFee(sums, "其他费用1(元)", sum.extend1Sum);
        addFee(sums, "其他费用2(元)", sum.extend2Sum);
        addFee(sums, "其他费用3(元)", sum.extend3Sum);
        addFee(sums, "其他费用4(元)", sum.extend4Sum);
        addFee(sums, "其他费用5(元)", sum.extend5Sum);
        rvTotalFee.setVisibility(sums.isEmpty() ? View.GONE : View.VISIBLE);
        totalFeeAdapter.setList(sums);
        tvTotalFee.setText("合计：" + sum.totalFeeSum + "元");
        // Set only now, so the empty text does not show while the first load runs.
        if (!incidentalsAdapter.hasEmptyView()) {
            incidentalsAdapter.setEmptyView(new EmptyView(this).setText("暂无其他费用"));
        }
        incidentalsAdapter.setList(bean.list);
    }

    /**
     * A sum of zero gets no cell, as in IncidentalsAdapter.
     */
    private static void addFee(List<OtherFeeBean> list, String name, String money) {
        if (Double.parseDouble(money) != 0) {
            list.add(new OtherFeeBean(name, money));
        }
    }

    /**
     * A fee edited in a card was saved: reload the sums and the cards, and let the screens that
     * show these totals (customer detail, staff data) reload too.
     */
    @Override
    public void taskPreWriteFee(RES data) {
        RxToast.normal("修改成功");
        getData();
        RxBus.get().post("entrust_order_refresh", "");
    }
}
