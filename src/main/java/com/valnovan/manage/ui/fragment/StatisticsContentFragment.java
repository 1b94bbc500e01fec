package com.valnovan.manage.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.ui.activity.SelectDateActivity;
import com.valnovan.manage.ui.bean.BossSummaryBean;
import com.valnovan.manage.ui.presenter.StatisticsContentPresenter;
import com.valnovan.manage.ui.view.StatisticsContentView;

/**
 * One report page of StatisticsFragment: type 0 is the year report, 1 the month report, 2 the day
 * report. Shows the totals of the period (货物 and 支出) and, below them, the StatisticsDetailFragment
 * of the chosen total. The period is picked in SelectDateActivity; until then the server's default
 * period is used.
 */
public class StatisticsContentFragment extends BaseFragment<StatisticsContentPresenter> implements StatisticsContentView {

    private static final int REQUEST_SELECT_DATE = 101;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.line_weight)
    View lineWeight;
    @BindView(R.id.line_money)
    View lineMoney;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    private int type; // 0年 1月 2日
    // The chosen period; empty strings let the server use its default period.
    private String beginTime = "";
    private String endTime = "";
    private String startYear = "";
    private String startMonth = "";
    private String endYear = "";
    private String endMonth = "";
    private String startDay = "";
    private String endDay = "";
    private StatisticsDetailFragment weightFragment; // 货物
    private StatisticsDetailFragment moneyFragment; // 支出
    private StatisticsDetailFragment currentFragment;

    public StatisticsContentFragment() {
    }

    public StatisticsContentFragment(int type) {
        this.type = type;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_statistics_content;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(View rootView, Bundle savedInstanceState) {
        // The detail pages take the report type as "0"/"1"/"2": "0" draws a bar chart, the others
        // a line chart.
        weightFragment = new StatisticsDetailFragment(String.valueOf(type), beginTime, endTime,
                startYear, startMonth, endYear, endMonth, startDay, endDay, 0);
        moneyFragment = new StatisticsDetailFragment(String.valueOf(type), beginTime, endTime,
                startYear, startMonth, endYear, endMonth, startDay, endDay, 1);
        widgetSelected(0);
        switchFragment(weightFragment);
        bossSummary();
    }

    @Override
    public StatisticsContentPresenter createPresenter() {
        return new StatisticsContentPresenter();
    }

    @OnClick({R.id.ll_select_date, R.id.ll_weight, R.id.ll_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_date:
                // SelectDateActivity uses the same codes: 0 years, 1 months, 2 days.
                Intent intent = new Intent(getActivity(), SelectDateActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, REQUEST_SELECT_DATE);
                break;
            case R.id.ll_weight:
                widgetSelected(0);
                switchFragment(weightFragment);
                break;
            case R.id.ll_money:
                widgetSelected(1);
                switchFragment(moneyFragment);
                break;
        }
    }

    /**
     * 0 marks 货物, 1 marks 支出.
     */
    private void widgetSelected(int status) {
        llWeight.setSelected(0 == status);
        llMoney.setSelected(1 == status);
        lineWeight.setVisibility(0 == status ? View.VISIBLE : View.INVISIBLE);
        lineMoney.setVisibility(1 == status ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Each detail page is added once and then only hidden or shown, so it keeps its charts.
     */
    private void switchFragment(StatisticsDetailFragment fragment) {
        if (currentFragment == fragment) return;
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            ft.add(R.id.fl_container, fragment);
        } else {
            ft.show(fragment);
        }
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }
        ft.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    private void bossSummary() {
        // The presenter forwards its arguments in the service's order: type, beginTime, endTime,
        // startYear, startMonth, endYear, endMonth (its parameter names do not match them).
        presenter.bossSummary(String.valueOf(type), beginTime, endTime, startYear, startMonth, endYear, endMonth);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SELECT_DATE || resultCode != Activity.RESULT_OK) {
            return;
        }
        startYear = nonNull(data.getStringExtra("startYear"));
        endYear = nonNull(data.getStringExtra("endYear"));
        startMonth = nonNull(data.getStringExtra("startMonth"));
        endMonth = nonNull(data.getStringExtra("endMonth"));
        startDay = nonNull(data.getStringExtra("startDay"));
        endDay = nonNull(data.getStringExtra("endDay"));
        switch (type) {
            case 0:
                // Years only, e.g. 2021年 至 2023年.
                beginTime = endTime = "";
                tvDate.setText(startYear + "年 至 " + endYear + "年");
                break;
            case 1:
                beginTime = endTime = "";
                tvDate.setText(startYear + "-" + startMonth + " 至 " + endYear + "-" + endMonth);
                break;
            default:
                // Days go as whole dates, e.g. 2023-05-01 至 2023-05-31.
                beginTime = startYear + "-" + startMonth + "-" + startDay;
                endTime = endYear + "-" + endMonth + "-" + endDay;
                startYear = startMonth = endYear = endMonth = "";
                tvDate.setText(beginTime + " 至 " + endTime);
                break;
        }
        updateDetail(weightFragment);
        updateDetail(moneyFragment);
        bossSummary();
    }

    /**
     * Gives the detail page the new period. A page that already shows reloads now; one not shown
     * yet reads the period when it is first added.
     */
    private void updateDetail(StatisticsDetailFragment fragment) {
        fragment.setBeginTime(beginTime);
        fragment.setEndTime(endTime);
        fragment.setStartYear(startYear);
        fragment.setStartMonth(startMonth);
        fragment.setEndYear(endYear);
        fragment.setEndMonth(endMonth);
        fragment.setStartDay(startDay);
        fragment.setEndDay(endDay);
        if (fragment.getView() != null) {
            fragment.onRefresh();
        }
    }

    @Override
    public void bossSummary(BossSummaryBean bossSummaryBean) {
        if (bossSummaryBean.summary != null) {
            tvWeight.setText(orZero(bossSummaryBean.summary.finishedNum));
            tvMoney.setText(orZero(bossSummaryBean.summary.spentAmount));
        } else {
            tvWeight.setText("0.00");
            tvMoney.setText("0.00");
        }
        // The server returns the period it reported on, also when none was chosen.
        if (!TextUtils.isEmpty(bossSummaryBean.beginTime) && !TextUtils.isEmpty(bossSummaryBean.endTime)) {
            tvDate.setText(bossSummaryBean.beginTime + " 至 " + bossSummaryBean.endTime);
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static String orZero(String s) {
        return TextUtils.isEmpty(s) ? "0.00" : s;
    }
}
