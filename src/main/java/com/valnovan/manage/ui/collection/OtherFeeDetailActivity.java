/*
 * Lists the incidental fee entries for one staff member or one series, filtered by an optional
 * date range, and lets the user expand an entry, edit it, confirm payment or refuse it. initThings
 * fills the shared params map from the intent extras, and the calendar dialog callbacks later
 * write beginTime and endTime into that same map. getParams_2 returns this live map, so any reload
 * after a change sees the current filters. Item button clicks record the row's staffId, which
 * later feePay and feeCheck calls use. The password path stores the typed digits in pwd, calls
 * checkPayPwd, and its callback then calls feePay with pwd, type and staffId.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.activity.ChangePayPasswordActivity;
import com.valnovan.manage.ui.adapter.IncidentalsAdapter;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.bean.TaskFeeListBean;
import com.valnovan.manage.ui.presenter.OtherFeeDetailPresenter;
import com.valnovan.manage.ui.view.OtherFeeDetailView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.ui.widget.DialogCalendar;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.calendar.CalendarList;
import com.valnovan.manage.ui.widget.calendar.DateBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 其他费用明细
 */
public class OtherFeeDetailActivity extends RVActivity<OtherFeeDetailPresenter> implements OtherFeeDetailView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.ll_calendar)
    LinearLayout llCalendar;
    @BindView(R.id.tv_trading_date)
    TextView tvTradingDate;
    @BindView(R.id.iv_trading_date)
    ImageView ivTradingDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_trading_date)
    LinearLayout llTradingDate;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Built once in initListeners; its callbacks keep the date fields, params and the date header
     * in step.
     */
    private DialogCalendar dialogCalendar;

    /**
     * Current filter range; the reset callback sets both to empty strings and the confirm callback
     * to the picked dates.
     */
    private String beginTime, endTime, today;

    /**
     * Staff row passed in under the "data" extra; it supplies the title and the staff filters.
     */
    private TaskFeeListBean.ListStaffBean bean;
    private String userType;
    /**
     * Shared with the callbacks: pwd holds the latest text in the password dialog, type is set to
     * "0" before paying, and staffId is the id of the last clicked row.
     */
    private String pwd, type, staffId;

    private IncidentalsAdapter incidentalsAdapter;

    /**
     * Request filters, changed in place by initThings and the calendar callbacks.
     */
    private HashMap<String, String> params = new HashMap<>();

    private ArrayList<DateBean> dateBeans;

    private CustomPopupWindow windowDay;
    private View popDay;
    private CalendarList cvStart;

    @Override
    public void initListeners() {
        dialogCalendar = new DialogCalendar(this).init(beginTime, endTime)
                .setListener(new DialogCalendar.DialogOperateListener() {
                    @Override
                    public void onDateReset() {
                        // The keys stay in params with empty values rather than being removed.
                        beginTime = "";
                        endTime = "";
                        params.put("beginTime", beginTime);
                        params.put("endTime", endTime);
                        // Brings back the calendar placeholder row and hides the label showing the
                        // chosen range.
                        llCalendar.setVisibility(View.VISIBLE);
                        llDate.setVisibility(View.GONE);
                        ivTradingDate.setSelected(false);
                        onRefresh();
                    }

                    @Override
                    public void onDateCancel() {
                        // Cancel leaves the filters unchanged and only clears the arrow's selected
                        // state.
                        ivTradingDate.setSelected(false);
                    }

                    @Override
                    public void onDateSure(String beginTime_, String endTime_) {
                        beginTime = beginTime_;
                        endTime = endTime_;
                        params.put("beginTime", beginTime);
                        params.put("endTime", endTime);
                        llCalendar.setVisibility(View.GONE);
                        llDate.setVisibility(View.VISIBLE);
                        onRefresh();
                        // A one-day range shows that single date; a longer range shows both dates
                        // joined by "至".
                        if (TextUtils.equals(beginTime, endTime)) {
                            tvTradingDate.setText(beginTime);
                        } else {
                            tvTradingDate.setText(beginTime + "至" + endTime);
                        }
                        ivTradingDate.setSelected(false);
                    }
                });
    }

    @Override
    protected void initThings(Bundle bundle) {
        // With no extras params stays empty, and the title is not changed from the layout's text.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            bean = extras.getParcelable("data");
            String taskNo = extras.getString("taskNo");
            String seriesNo = extras.getString("seriesNo");
            String orderType = extras.getString("orderType");
            userType = extras.getString("userType");
            if (bean != null) {
                titleBar.getTvTitle().setText(bean.staffNickName + "其他费用");
            } else {
                titleBar.getTvTitle().setText("其他费用");
            }

            // With a seriesNo the filter is series based; staffUserId is added only when a staff
            // row was also passed.
            if (!TextUtils.isEmpty(seriesNo)) {
                params.put("seriesNo", seriesNo);
                if (bean != null) {
                    params.put("staffUserId", bean.staffUserId);
                }
                params.put("orderType", orderType);
            } else {
                // Without a seriesNo the filters depend on the staff type: types "0", "1" and "3"
                // send the task staff id, type "4" sends marketId instead, and any other type adds
                // no staff keys.
                switch (bean.type) {
                    case "1":
                    case "0":
                    case "3":
                        params.put("staffType", bean.type);
                        params.put("staffId", bean.taskStaffId);
                        params.put("staffUserId", bean.staffUserId);
                        params.put("mTaskNo", taskNo);
                        break;
                    case "4":
                        params.put("staffType", bean.type);
                        params.put("mTaskNo", taskNo);
                        params.put("marketId", bean.marketId);
                        params.put("staffUserId", bean.staffUserId);
                        break;
                }
            }
        }
        // Set on the presenter before the first request, giving empty lists their message.
        presenter.emptyView = new EmptyView(this).setText("暂无其他费用");
        presenter.getUser();
    }

    @Override
    public OtherFeeDetailPresenter createPresenter() {
        return new OtherFeeDetailPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_other_fee_detail;
    }

    @Override
    public void getUser(LoginInfoBean loginInfoBean) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is current after returning from the edit screen
        // opened by tv_change.
        onRefresh();
    }

    @Override
    protected void initAdapterListener() {
        incidentalsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TaskFeeListBean.ListStaffBean item = (TaskFeeListBean.ListStaffBean) adapter.getItem(position);
                // Stored in the field rather than a local because the dialog click handlers and
                // checkPayPwd read it later.
                staffId = item.staffId;
                ImageView ivTimeSelect = (ImageView) adapter.getViewByPosition(position, R.id.iv_time_select);
                LinearLayout llOtherInfo = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_other_info);
                switch (view.getId()) {
                    case R.id.rl_item:
                    case R.id.ll_see_more:
                    case R.id.iv_time_select:
                        // Toggles the detail panel: if the arrow is selected the panel is hidden
                        // and the arrow cleared, otherwise the panel is shown and the arrow
                        // selected.
                        llOtherInfo.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                        ivTimeSelect.setSelected(!ivTimeSelect.isSelected());
                        break;
                    case R.id.tv_change:
                        // Opens the edit screen for this row as a collection order with isFee set
                        // to "0".
                        UiSwitch.bundle(OtherFeeDetailActivity.this, CSubmitIncidentalsActivity.class,
                                new BUN().putString("taskStaffId", staffId)
                                        .putString("isFee", "0")
                                        .putString("orderType", "collectionOrder")
                                        .ok());
                        break;
                    case R.id.tv_sure:
                        new DialogHelper()
                                .init(OtherFeeDetailActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_content, "请确保已完成支付")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        type = "0";
                                        // Pays with an empty password string; the password dialog
                                        // in showPwd is not involved on this path.
                                        presenter.feePay("", type, staffId);
                                    }
                                })
                                .show();
                        break;
                    case R.id.tv_refuse:
                        DialogHelper helper = new DialogHelper()
                                .init(OtherFeeDetailActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_reason_refusal)
                                .setOnClickListener(R.id.tv_cancel, null)
                                .show();
                        // The reason field is fetched from the shown dialog so the refuse handler
                        // below can read it when clicked.
                        EditText edtReason = helper.getView(R.id.edt_reason);
                        helper.setOnClickListener(R.id.tv_refuse, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                String reason = edtReason.getText().toString().trim();
                                // Sends check status "2" with the trimmed reason, which may be
                                // empty.
                                presenter.feeCheck("2", reason, staffId);
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    public IncidentalsAdapter getAdapter() {
        incidentalsAdapter = new IncidentalsAdapter();
        return incidentalsAdapter;
    }

    @Override
    public Object getParams_2() {
        // Returns the live map rather than a copy, so later edits to params are seen by the
        // caller.
        return params;
    }

    @OnClick({R.id.ll_calendar, R.id.ll_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_calendar:
            case R.id.ll_date:
                // Both the placeholder row and the range label open the same dialog anchored at
                // llTradingDate; the arrow stays selected until a dialog callback clears it.
                dialogCalendar.show(llTradingDate);
                ivTradingDate.setSelected(true);
                break;
        }
    }

    @Override
    public void checkPayPwd(RES res) {
        // The check result is not inspected; payment proceeds with the password typed into showPwd
        // and the type and staffId fields.
        presenter.feePay(pwd, type, staffId);
    }

    @Override
    public void feePay(RES res) {
        // Reloads the list so the paid entry's new state shows.
        onRefresh();
    }

    @Override
    public void feeCheck(RES res) {
        // Reloads the list after a refusal so the entry's new state shows.
        onRefresh();
    }

    /**
     * Six-cell password entry: a single EditText takes the digits and six TextViews mirror them as
     * dots.
     */
    public void showPwd() {
        TextView[] mTvPass = new TextView[6];
        DialogHelper helper = new DialogHelper()
                .init(OtherFeeDetailActivity.this, Gravity.CENTER)
                .setContentView(R.layout.dialog_input_pay_password)
                .setGone(R.id.tv_money, true)
                .setOnClickListener(R.id.iv_close, null)
                .setOnClickListener(R.id.tv_forget_password, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiSwitch.bundle(OtherFeeDetailActivity.this,
                                ChangePayPasswordActivity.class, new BUN().putString("type", "2").ok());
                    }
                })
                .show();
        final EditText view = helper.getView(R.id.edt_password);
        // Focuses the input and opens the keyboard so typing starts at once.
        view.requestFocus();
        SoftInputUtils.showSoftInput(view);
        mTvPass[0] = helper.getView(R.id.tv_pass1);
        mTvPass[1] = helper.getView(R.id.tv_pass2);
        mTvPass[2] = helper.getView(R.id.tv_pass3);
        mTvPass[3] = helper.getView(R.id.tv_pass4);
        mTvPass[4] = helper.getView(R.id.tv_pass5);
        mTvPass[5] = helper.getView(R.id.tv_pass6);
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                char[] chars = s.toString().toCharArray();
                // Clearing the text empties all six cells.
                if (TextUtils.isEmpty(s.toString())) {
                    for (int i = 0; i < 6; i++) {
                        mTvPass[i].setText("");
                    }
                } else {
                    // Fills one dot per typed character and clears the rest; with three characters
                    // cells 0 to 2 show a dot and 3 to 5 are blank.
                    for (int i = 0; i < chars.length; i++) {
                        mTvPass[i].setText("●");
                        for (int j = chars.length; j < 6; j++) {
                            mTvPass[j].setText("");
                        }
                    }
                }

                // Updated on every change, so pwd always holds the latest text for checkPayPwd's
                // callback.
                pwd = s.toString();

                // The sixth character triggers the check and closes the dialog; payment itself
                // follows in the checkPayPwd callback.
                if (s.toString().length() == 6) {
                    presenter.checkPayPwd(s.toString());
                    helper.dismiss();
                }
            }
        });
    }
}
