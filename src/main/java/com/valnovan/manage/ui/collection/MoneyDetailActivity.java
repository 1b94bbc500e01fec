/*
 * Lists a wallet's transaction records along with the income and expense totals, filtered by a
 * month and by a type that comes from the system dictionary. initThings sets mDate to today,
 * requests the dictionary "syt_wallet_type" and the first list, then builds two popups: a type
 * filter opened from the title bar's right text and a month picker opened from the date row.
 * Pull-to-refresh, both popups and reset all call presenter.getFlowList with the shared fields
 * mDate and type. The presenter replies through getFlowList(FlowListBean) and sysDict. mDate is
 * today on load and on reset, and the 10th of the chosen month after a confirm.
 */
package com.valnovan.manage.ui.collection;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.FlowListAdapter;
import com.valnovan.manage.ui.adapter.MoneyFilterAdapter;
import com.valnovan.manage.ui.bean.FlowListBean;
import com.valnovan.manage.ui.bean.SysDictBean;
import com.valnovan.manage.ui.presenter.MoneyDetailPresenter;
import com.valnovan.manage.ui.view.MoneyDetailView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.calendar.DateBean;
import com.valnovan.manage.ui.widget.calendar.SingleMonthList;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 钱包流水
 */
public class MoneyDetailActivity extends BaseActivity<MoneyDetailPresenter> implements MoneyDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_date_select)
    LinearLayout llDateSelect;
    @BindView(R.id.tv_money_out)
    TextView tvMoneyOut;
    @BindView(R.id.tv_money_in)
    TextView tvMoneyIn;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    private FlowListAdapter adapter = new FlowListAdapter();
    /**
     * The yyyy-MM-dd date passed to every getFlowList request.
     */
    private String mDate;
    /**
     * An empty string matches the "全部类型" entry that sysDict inserts with an empty value.
     */
    private String type = "";
    private MoneyFilterAdapter filterAdapter = new MoneyFilterAdapter();
    private CustomPopupWindow windowFilter;
    private View popMonth;
    public CustomPopupWindow windowMonth;
    private Calendar currentCalendar;
    /**
     * currentMonth is 1-based, and both values are fixed at startup so that reset can return to
     * them.
     */
    private int currentYear, currentMonth;
    private ArrayList<DateBean> dateBeans;

    /**
     * The month picked in the popup, kept as strings and applied only when tv_sure is pressed.
     */
    private String selectMonth, selectYear;

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check covers taps made before initFilterPopup has run.
                if (windowFilter != null) windowFilter.showAsDropDown(titleBar);
            }
        });

        filterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SysDictBean bean = (SysDictBean) adapter.getItem(position);
                // Storing the type means that later refreshes and month changes keep this filter.
                type = bean.dictValue;
                presenter.getFlowList(mDate, bean.dictValue);
                // Marks the chosen label in the list so the highlight follows the active filter.
                filterAdapter.setCategory(bean.dictLabel);
                windowFilter.dismiss();
            }
        });

        llDateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (windowMonth != null) {
                    // The same row tap opens the month popup or closes it.
                    if (!windowMonth.getmPopupWindow().isShowing()) windowMonth.showAsDropDown(llDateSelect);
                    else windowMonth.dismiss();
                }
                // The arrow icon is flipped on every tap, and the popup's own buttons later set it
                // from isShowing().
                ivDateSelect.setSelected(!ivDateSelect.isSelected());
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FlowListBean.ListBean bean = (FlowListBean.ListBean) adapter.getItem(position);
                // The tapped record is handed to BillingDetailsActivity under the key "data".
                UiSwitch.bundle(MoneyDetailActivity.this, BillingDetailsActivity.class, new BUN().putP("data", bean).ok());
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_money_detail;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The timestamp is converted from milliseconds to seconds before formatting, as
        // DateUtil.timeStamp2Date expects.
        mDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");

        currentCalendar = Calendar.getInstance();
        currentYear = currentCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so March comes back as 2 and is shown as 3.
        currentMonth = currentCalendar.get(Calendar.MONTH) + 1;
        tvDate.setText(currentYear + "年" + currentMonth + "月");
        selectYear = currentYear + "";
        // The pending selection starts at the current month, so confirming without picking
        // anything reloads the current month.
        selectMonth = currentMonth + "";

        iRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(this).setText("暂无提现记录"));
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 15), UiUtils.dp2Px(this, 0), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
        // The dictionary request is sent before the popup is built, but filterAdapter already
        // exists, so a reply can fill it whenever it arrives.
        presenter.sysDict("syt_wallet_type");
        presenter.getFlowList(mDate, type);
        initFilterPopup();
        showMonth();
    }

    @Override
    public MoneyDetailPresenter createPresenter() {
        return new MoneyDetailPresenter();
    }

    @Override
    public void onRefresh() {
        // Refresh keeps the current mDate and type instead of going back to today.
        super.onRefresh();
        presenter.getFlowList(mDate, type);
    }

    @Override
    public void getFlowList(FlowListBean bean) {
        // Replaces the list outright. The totals come from the same response, so they always match
        // the filter that was shown.
        adapter.setList(bean.list);
        tvMoneyIn.setText("收入 ¥" + bean.inAmount);
        tvMoneyOut.setText("支出 ¥" + bean.outAmount);
    }

    @Override
    public void sysDict(ArrayList<SysDictBean> data) {
        // Inserts the catch-all entry with an empty value at position 0 of the received list
        // before showing it.
        data.add(0, new SysDictBean("全部类型", ""));
        filterAdapter.setList(data);
    }

    private void initFilterPopup() {
        // Because root is non-null, inflate attaches the layout to the new LinearLayout and
        // returns that LinearLayout, which findViewById then searches.
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_category_list_3, new LinearLayout(this));

        RecyclerView rvCategory = view.findViewById(R.id.rv_category);
        View viewCover = view.findViewById(R.id.view_cover);

        rvCategory.setAdapter(filterAdapter);
        // The initial highlight matches the initial empty type.
        filterAdapter.setCategory("全部类型");
        windowFilter = new CustomPopupWindow(view);
        windowFilter.initPopupWindow(1);

        // Tapping the cover area outside the list closes the filter.
        viewCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowFilter.dismiss();
            }
        });
    }

    private void showMonth() {
        popMonth = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_month_filter_2, new LinearLayout(this));
        SingleMonthList rvMonth = popMonth.findViewById(R.id.rv_month);
        // dateBeans refers to the picker adapter's own data list, so the loops below index the
        // same items that rvMonth.onClick receives.
        dateBeans = rvMonth.adapter.data;
        // Marks the current month in the picker: with currentMonth 3, the item whose getDay() is
        // "3" is clicked. This runs before the listener is attached, so it does not touch
        // selectMonth or selectYear.
        for (int i = 0; i < dateBeans.size(); i++) {
            if (TextUtils.equals(dateBeans.get(i).getDay(), currentMonth + "")) rvMonth.onClick(rvMonth.adapter.data.get(i));
        }

        rvMonth.setOnDateSelected(new SingleMonthList.OnDateSelected() {
            @Override
            public void selected(DateBean bean) {
                // A selection only records the month. mDate is recomputed and the list reloads when
                // tv_sure is pressed.
                selectMonth = bean.getDay();
                selectYear = bean.getMonthStr();
            }
        });
        TextView tvCancel = popMonth.findViewById(R.id.tv_cancel);
        TextView tvSure = popMonth.findViewById(R.id.tv_sure);
        TextView tvReset = popMonth.findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset goes back to today's date with the current type and leaves the type filter
                // alone.
                mDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
                presenter.getFlowList(mDate, type);
                tvDate.setText(currentYear + "年" + currentMonth + "月");

                windowMonth.dismiss();
                // The icon state is read from isShowing() after dismiss, instead of being forced,
                // so it matches the popup.
                ivDateSelect.setSelected(windowMonth.getmPopupWindow().isShowing());

                // Moves the picker's highlight back to the current month.
                for (int i = 0; i < dateBeans.size(); i++) {
                    if (TextUtils.equals(dateBeans.get(i).getDay(), currentMonth + "")) rvMonth.onClick(rvMonth.adapter.data.get(i));
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves mDate and the list unchanged and does not revert selectMonth or
                // selectYear, so a later confirm still applies the last pick.
                windowMonth.dismiss();
                ivDateSelect.setSelected(windowMonth.getmPopupWindow().isShowing());
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDate.setText(selectYear + "年" + selectMonth + "月");
                // Pads the month to two digits and fixes the day at 10: month 3 gives selectYear +
                // "-03-10", and month 11 gives selectYear + "-11-10". parseInt throws if
                // selectMonth is not numeric.
                if (Integer.parseInt(selectMonth) < 10) mDate = selectYear + "-0" + selectMonth + "-10";
                else mDate = selectYear + "-" + selectMonth + "-10";

                presenter.getFlowList(mDate, type);

                windowMonth.dismiss();
                ivDateSelect.setSelected(windowMonth.getmPopupWindow().isShowing());
            }
        });
        // windowMonth is null until this point, which is why the date-row click checks for null.
        windowMonth = new CustomPopupWindow(popMonth);
        windowMonth.setCancel(false);
        windowMonth.initPopupWindow(1);
    }
}
