/*
 * Shows two CStatementStatusFragment pages in a ViewPager, built with "1" under the 未结算 title and
 * "0" under 已结算, and keeps two tab labels, a search box and a date-range dialog in step with them.
 * Every filter change, whether a searched farmer name, a picked date range or a reset, is copied
 * into public fields of both pages before each page's childRefresh is called, so both lists filter
 * the same way. An RxBus post on "statement_refresh" reloads both pages through onRefresh. The
 * search and date callbacks dereference underwayOrder and completeOrder without null checks, so
 * those pages must exist before either callback fires.
 */
package com.valnovan.manage.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.ui.adapter.MyPagerAdapter;
import com.valnovan.manage.ui.presenter.BalanceCompletePresenter;
import com.valnovan.manage.ui.view.BalanceCompleteView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.ui.widget.DialogCalendar;
import com.valnovan.manage.ui.widget.SearchView;
import com.valnovan.manage.ui.widget.calendar.DateBean;

import java.util.ArrayList;

public class BalanceCompleteFragment extends BaseFragment<BalanceCompletePresenter> implements BalanceCompleteView {
    @BindView(R.id.sv_suttle)
    SearchView svSuttle;
    @BindView(R.id.iv_date_suttle)
    ImageView ivDateSuttle;
    @BindView(R.id.ll_calendar)
    LinearLayout llCalendar;
    @BindView(R.id.ll_search_suttle)
    LinearLayout llSearchSuttle;
    @BindView(R.id.tv_date_suttle)
    TextView tvDateSuttle;
    @BindView(R.id.tv_no_settlement)
    TextView tvNoSettlement;
    @BindView(R.id.tv_already_settlement)
    TextView tvAlreadySettlement;
    @BindView(R.id.vp_complete)
    public
    ViewPager vpComplete;

    /**
     * viewpage的合并
     */
    private MyPagerAdapter mAdapter;
    /**
     * Index-aligned with title: position 0 holds underwayOrder with the first title, and position
     * 1 holds completeOrder with the second.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> title = new ArrayList<>();
    /**
     * Public page fields; the listeners below write farmerName, startDate and endDate straight
     * into them.
     */
    public CStatementStatusFragment underwayOrder;
    public CStatementStatusFragment completeOrder;
    /**
     * An empty string means no date filter; initThings and onDateReset set both to "".
     */
    private String startDate;
    private String endDate;
    private DialogCalendar dialogCalendar;
    private CustomPopupWindow windowDay;
    private View popDay;
    private int currentDay;
    private ArrayList<DateBean> dateBeans;
    private String today;

    @Override
    public BalanceCompletePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {
        vpComplete.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the labels in sync on swipes as well as taps: position 0 selects the first
                // label, and any other position selects the second, which is the only other page.
                if (position == 0) {
                    tvNoSettlement.setSelected(true);
                    tvAlreadySettlement.setSelected(false);
                } else {
                    tvNoSettlement.setSelected(false);
                    tvAlreadySettlement.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        svSuttle.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String farmerName) {
                // Both pages get the same name, so switching tabs never shows a list filtered by a
                // different name. Each page then re-queries with it.
                underwayOrder.farmerName = farmerName;
                completeOrder.farmerName = farmerName;
                underwayOrder.childRefresh();
                completeOrder.childRefresh();
            }
        });
        dialogCalendar = new DialogCalendar(getActivity()).init(today, today).setListener(new DialogCalendar.DialogOperateListener() {
            @Override
            public void onDateReset() {
                // Clearing sends "" to both pages as start and end, reloads them without a date
                // range, and hides the range label.
                startDate = endDate = "";
                underwayOrder.startDate = startDate;
                underwayOrder.endDate = endDate;
                completeOrder.startDate = startDate;
                completeOrder.endDate = endDate;
                underwayOrder.childRefresh();
                completeOrder.childRefresh();
                tvDateSuttle.setVisibility(View.GONE);
            }

            @Override
            public void onDateSure(String startime, String endtime) {
                // Picking a single day shows one date after the 交易时间： prefix; a real range shows
                // start 至 end.
                if (TextUtils.equals(startime, endtime))
                    tvDateSuttle.setText("交易时间：" + startime);
                else
                    tvDateSuttle.setText("交易时间：" + startime + "至" + endtime);
                tvDateSuttle.setVisibility(View.VISIBLE);
                underwayOrder.startDate = startime;
                underwayOrder.endDate = endtime;
                completeOrder.startDate = startime;
                completeOrder.endDate = endtime;
                underwayOrder.childRefresh();
                completeOrder.childRefresh();
            }

            // Cancelling leaves the current range, label and lists untouched.
            @Override
            public void onDateCancel() {

            }
        });

    }
    @Override
    public int provideLayoutId() {
        return R.layout.fragment_balance_complete;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        title.add("未结算");
        title.add("已结算");
        // The first label is selected by hand because the pager starts on page 0 and no
        // page-selected callback reports that starting page.
        tvNoSettlement.setSelected(true);
        tvAlreadySettlement.setSelected(false);

        //订单ViewPager的处理
        underwayOrder = new CStatementStatusFragment("1", false);
        // The string argument is the only difference between the two pages.
        completeOrder = new CStatementStatusFragment("0", false);
        mFragments.add(underwayOrder);
        mFragments.add(completeOrder);
        mAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragments, title);
        vpComplete.setAdapter(mAdapter);
        // With only two pages, a limit of 2 keeps the hidden page alive, so the field writes and
        // refreshes in the listeners reach a live fragment.
        vpComplete.setOffscreenPageLimit(2);
        startDate = endDate = "";
    }

    /**
     * 子页面刷新
     */
    public void childRefresh() {
        // The null checks make a refresh that arrives before initThings a no-op instead of a
        // crash.
        if (underwayOrder != null)
            underwayOrder.onRefresh();
        if (completeOrder != null)
            completeOrder.onRefresh();
    }

    /**
     * 接受通知刷新
     */
    @Subscribe(tags = {
            @Tag(value = "statement_refresh")
    })
    public void refreshChild(Object ipm) {
        // The event payload is ignored; any post on the tag reloads both pages.
        childRefresh();
    }

    @OnClick({R.id.tv_no_settlement, R.id.tv_already_settlement, R.id.ll_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no_settlement:
                // Only the page is switched here; the label highlight follows through
                // onPageSelected.
                vpComplete.setCurrentItem(0);
                break;
            case R.id.tv_already_settlement:
                vpComplete.setCurrentItem(1);
                break;
            case R.id.ll_calendar:
                // dialogCalendar is created in initListeners, so this click needs that method to
                // have run. The dialog is anchored to the search view.
                dialogCalendar.show(svSuttle);
                break;
        }
    }
}
