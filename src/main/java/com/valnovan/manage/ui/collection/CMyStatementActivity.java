/*
 * Shows a two-page pager of statement lists, unsettled and settled, each held by a
 * CStatementStatusFragment, together with a keyword search and a weighing-date filter. The tab
 * text views and the pager follow each other: a tab tap sets the page, and a page change sets
 * which tab is selected. The search and calendar callbacks write the same filter values
 * (farmerName, startDate, endDate) into both fragments and then refresh both, so the two lists are
 * filtered alike. The date filter starts at today for both bounds, and an RxBus
 * "statement_refresh" event reloads both lists.
 */
package com.valnovan.manage.ui.collection;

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

import com.cloud.common.mvp.BasePresenter;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.MyPagerAdapter;
import com.valnovan.manage.ui.fragment.CStatementStatusFragment;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.ui.widget.DialogCalendar;
import com.valnovan.manage.ui.widget.SearchView;
import com.valnovan.manage.ui.widget.calendar.DateBean;
import com.valnovan.manage.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 我的结算单
 */
public class CMyStatementActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.vp_statement)
    ViewPager vpStatement;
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

    /**
     * Page titles handed to MyPagerAdapter in the same order as mFragments: index 0 is the
     * unsettled page and index 1 the settled page.
     */
    private ArrayList<String> title = new ArrayList<>();
    /**
     * underwayOrder is page 0 and completeOrder is page 1; every filter change is copied to both
     * before either is refreshed.
     */
    private CStatementStatusFragment underwayOrder, completeOrder;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private CustomPopupWindow windowDay;
    private View popDay;
    /**
     * Dates are "yyyy-MM-dd" strings; both are set to today in initThings and set back to today by
     * the dialog's reset.
     */
    private String startDate, endDate;
    private String today;
    private int currentDay;
    private ArrayList<DateBean> dateBeans;
    private DialogCalendar dialogCalendar;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_my_statement;
    }

    @Override
    public void initListeners() {
        vpStatement.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the unsettled page, so its tab is marked selected; the only other
                // position is 1, the settled page. This keeps the tab highlight correct after a
                // swipe as well as after a tab tap.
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
            public void onSearchData(String keyWords) {
                // The keyword is copied to both fragments before either refreshes, so both pages
                // search by the same name.
                underwayOrder.farmerName = keyWords;
                completeOrder.farmerName = keyWords;
                underwayOrder.childRefresh();
                completeOrder.childRefresh();
            }
        });
        // The dialog gets the string values the fields hold at this moment; later reassignments of
        // startDate and endDate do not reach the dialog.
        dialogCalendar = new DialogCalendar(this).init(startDate, endDate).setListener(new DialogCalendar.DialogOperateListener() {
            @Override
            public void onDateReset() {
                // Reset returns both bounds to today, pushes them to both fragments, reloads both
                // lists and restores the one-day label.
                startDate = endDate = today;
                underwayOrder.startDate = startDate;
                underwayOrder.endDate = endDate;
                completeOrder.startDate = startDate;
                completeOrder.endDate = endDate;
                underwayOrder.childRefresh();
                completeOrder.childRefresh();
                tvDateSuttle.setText("称重时间：" + today);
            }

            @Override
            public void onDateSure(String start, String end) {
                // A one-day range shows a single date in the label; any other range shows
                // "start至end".
                if (TextUtils.equals(start, end)) {
                    tvDateSuttle.setText("称重时间：" + start);
                } else {
                    tvDateSuttle.setText("称重时间：" + start + "至" + end);
                }
                // Only the fragments receive the chosen range here; the activity's startDate and
                // endDate fields keep their previous values.
                underwayOrder.startDate = start;
                underwayOrder.endDate = end;
                completeOrder.startDate = start;
                completeOrder.endDate = end;
                underwayOrder.childRefresh();
                completeOrder.childRefresh();
            }

            @Override
            public void onDateCancel() {

            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        title.add("未结算");
        title.add("已结算");
        tvNoSettlement.setSelected(true);
        tvAlreadySettlement.setSelected(false);
        // The two pages differ only in the first constructor argument, "1" for unsettled and "0"
        // for settled; both pass true as the second.
        underwayOrder = new CStatementStatusFragment("1", true);
        completeOrder = new CStatementStatusFragment("0", true);
        mFragments.add(underwayOrder);
        mFragments.add(completeOrder);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, title);
        vpStatement.setAdapter(mAdapter);
        // A limit of 2 keeps both pages alive, so each fragment keeps the filter fields written
        // into it, and refreshing the page that is off screen still reaches a live fragment.
        vpStatement.setOffscreenPageLimit(2);

        currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // This one string is reused as the label text, the initial start and end dates, and the
        // reset value.
        today = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        tvDateSuttle.setText("称重时间：" + today);
        startDate = endDate = today;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    //筛选刷新
    public void childRefresh() {
        // The null checks let this run safely before initThings has created the fragments. It
        // calls each fragment's onRefresh, not the childRefresh used by the filters.
        if (underwayOrder != null) underwayOrder.onRefresh();
        if (completeOrder != null) completeOrder.onRefresh();
    }

    //订单刷新
    @Subscribe(tags = {
            @Tag("statement_refresh")
    })
    public void statementRefresh(String msg) {
        // The event's string payload is ignored; any post on this tag reloads both pages with
        // their current filters.
        childRefresh();
    }

    @OnClick({R.id.ll_calendar, R.id.tv_no_settlement, R.id.tv_already_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_calendar:
                // Opens the date dialog; its reset and confirm callbacks set in initListeners
                // apply the result.
                dialogCalendar.show(svSuttle);
                break;
            case R.id.tv_no_settlement:
                // Only the page is changed here; the page-change listener then updates which tab
                // is selected.
                vpStatement.setCurrentItem(0);
                break;
            case R.id.tv_already_settlement:
                vpStatement.setCurrentItem(1);
                break;
        }
    }

}
