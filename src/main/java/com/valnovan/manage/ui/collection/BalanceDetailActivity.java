/*
 * Shows one customer's cash entries for a chosen month, in one of two modes picked by the "type"
 * extra (1 or 2), with two totals and a floating button for adding an entry. initThings reads the
 * extras, sets the month to the current one and asks the presenter for the matching list. The
 * presenter answers through customerCashList, which fills the totals and the adapter. The month
 * picker and onRefresh repeat the same type-based request using the shared currentDate field. The
 * entry dialog hands off to date and remark sub-dialogs, and each of these reopens it when
 * finished.
 */
package com.valnovan.manage.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.BalanceDetailAdapter;
import com.valnovan.manage.ui.bean.CashListBean;
import com.valnovan.manage.ui.presenter.CashTallyPresenter;
import com.valnovan.manage.ui.view.CashTallyView;
import com.valnovan.manage.ui.widget.DialogSingleMonth;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.TallyDialogView;
import com.valnovan.manage.ui.widget.calendar.SingleCalendarList;
import com.valnovan.manage.ui.widget.keyboard.KeyboardUtil;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.DateUtil;

//余额/欠款明细 type 1：余额明细  2：欠款明细
public class BalanceDetailActivity extends BaseActivity<CashTallyPresenter> implements CashTallyView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_drag)
    ImageView ivDrag;
    @BindView(R.id.tv_total_debt)
    TextView tvTotalDebt;
    @BindView(R.id.tv_total_return)
    TextView tvTotalReturn;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.tv_return_money_title)
    TextView tvReturnMoneyTitle;

    /**
     * Mode from the intent: 1 or 2. Any other value, including the default 0 when there are no
     * extras, matches no case in the switches. In that case no list is requested, no title is set
     * and the totals stay blank.
     */
    private int type;
    private BalanceDetailAdapter balanceDetailAdapter ;
    private DialogSingleMonth singleMonth;
    /**
     * Full "yyyy-MM-dd" string sent with every list request, although only its year and month are
     * shown in tvDate.
     */
    public String currentDate;
    public String customerId ;
    /**
     * Holds the bottom entry dialog. The date and remark sub-dialogs call show() on this same
     * helper to return, so tallyDialog must have run before either of them.
     */
    private DialogHelper tallyHelper;
    private TallyDialogView tallyDialogView;
    private DialogHelper selectDateHelper;
    private DialogHelper inputRemarkHelper;
    public String delCusId ;
    public String remark ;


    /**
     * Gives the string fields non-null starting values before initThings overwrites them.
     */
    public BalanceDetailActivity(){
        balanceDetailAdapter = new BalanceDetailAdapter();
        customerId = "";
        delCusId = "";
        remark = "";

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_balance_detail;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle =getIntent().getExtras();
        if(bundle!=null){
            // Bundle.getString returns null for a missing key, so customerId can become null here
            // even though the constructor set it to "".
            customerId =bundle.getString("customerId");
            type = bundle.getInt("type");
        }
        // The current time is divided by 1000 so timeStamp2Date receives seconds rather than
        // milliseconds.
        currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        int year = DateUtil.getYear(currentDate, "yyyy-MM-dd");
        int month = DateUtil.getMonth(currentDate, "yyyy-MM-dd");
        // The month is an int, so it prints without a leading zero (3, not 03).
        tvDate.setText(year + "年" + month + "月");
        switch (type){
            case 1:
                presenter.customerBalanceList(currentDate,customerId);
                titleBar.getTvTitle().setText("余额明细");
                tvReturnMoneyTitle.setText("回款金额(元)");
                break;
            case 2:
                presenter.farmerBalanceList(currentDate,customerId);
                titleBar.getTvTitle().setText("欠款明细");
                tvReturnMoneyTitle.setText("还款金额(元)");
                break;
        }
        iRecyclerView.setAdapter(balanceDetailAdapter);
        // Passes the mode on so the adapter can render rows for the right kind of detail.
        balanceDetailAdapter.setType(type);
        balanceDetailAdapter.setEmptyView(new EmptyView(this).setHeight(600));
        // Adds a 1dp light-gray divider between rows.
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, LinearLayout.HORIZONTAL, UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
    }

    @Override
    public void initListeners() {
        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The floating entry button fades to half opacity while the list is dragged or
                // settling, and returns to full opacity once scrolling stops.
                if(newState==RecyclerView.SCROLL_STATE_DRAGGING||newState==RecyclerView.SCROLL_STATE_SETTLING){
                    //滚动过程
                    ivDrag.setAlpha(0.5f);
                }else{
                    //滚动停止
                    ivDrag.setAlpha(1f);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // The month dialog is built once and reused. Reset jumps back to the current month and
        // reloads, cancel only clears the arrow's selected state, and sure adopts the picked date.
        singleMonth = new DialogSingleMonth(this).init().setListener(new DialogSingleMonth.DialogOperateListener() {
            @Override
            public void onDateReset() {
                ivDateSelect.setSelected(false);

                currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
                int year = DateUtil.getYear(currentDate, "yyyy-MM-dd");
                int month = DateUtil.getMonth(currentDate, "yyyy-MM-dd");
                tvDate.setText(year + "年" + month + "月");
                onRefresh();
            }

            @Override
            public void onDateCancel() {
                ivDateSelect.setSelected(false);
            }

            @Override
            public void onDateSure(String date) {
                currentDate = date;
                ivDateSelect.setSelected(false);

                // The picked date is parsed with the same "yyyy-MM-dd" pattern as currentDate, so
                // the dialog is expected to return that format.
                int year = DateUtil.getYear(date, "yyyy-MM-dd");
                int month = DateUtil.getMonth(date, "yyyy-MM-dd");
                tvDate.setText(year + "年" + month + "月");
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        switch (type){
            case 1:
                presenter.customerBalanceList(currentDate,customerId);
                break;
            case 2:
                presenter.farmerBalanceList(currentDate,customerId);
                break;
        }
    }

    @Override
    public CashTallyPresenter createPresenter() {
        return new CashTallyPresenter();
    }
    /**
     * The date row opens the month picker anchored below itself and marks the arrow selected until
     * a dialog callback clears it. The entry button builds a fresh entry dialog and then hides the
     * soft keyboard for its amount field.
     */
    @OnClick({R.id.ll_select_date, R.id.iv_drag})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_select_date:
                singleMonth.show(llSelectDate);
                ivDateSelect.setSelected(true);
                break;
            case R.id.iv_drag:
                tallyDialog();
                KeyboardUtil.hideSystemSoftKeyboard(this, tallyDialogView.edtMoney);
                break;
        }
    }
    @Override
    public void customerCashList(CashListBean bean) {
        switch (type){
            case 1:
                tvTotalDebt.setText(bean.summary.outAmountSum);
                tvTotalReturn.setText(bean.summary.inAmountSum);
                break;
            case 2:
                tvTotalDebt.setText(bean.summary.inAmountSum);
                tvTotalReturn.setText(bean.summary.outAmountSum);

                break;
        }
        balanceDetailAdapter.setList(bean.list);
        llTotal.setVisibility(bean.list.size()==0?View.GONE:View.VISIBLE);
    }

    @Override
    public void customerCashCreate(RES res) {
        tallyDialogView.edtMoney.setText("");
        tallyDialogView.customerId ="";
        tallyHelper.dialog.dismiss();
        onRefresh();
        //通知更新客户信息
        RxBus.get().post("refresh_customer_detail","");

    }
    @Override
    public void customerCashRemove(RES res) {

    }
    /**
     * Each call creates a new view and helper and replaces the previous references. The view
     * receives the presenter, so its own submit can call it, and the current customerId.
     */
    public void tallyDialog() {
        tallyDialogView = new TallyDialogView(getContext(),type);
        tallyDialogView.setPresenter(presenter);
        tallyDialogView.customerId = customerId;
        tallyHelper = new DialogHelper().init(this, Gravity.BOTTOM)
                .setContentView(tallyDialogView)
                .show();
        tallyDialogView.setOnTallyListener(new TallyDialogView.OnTallyListener() {
            @Override
            public void close() {
                tallyHelper.dismiss();
            }

            @Override
            public void selectDate() {
                selectDateDialog();
                tallyHelper.dialog.dismiss();
            }

            @Override
            public void addRemark(String name) {
                addRemarkDialog(name);
                tallyHelper.dialog.dismiss();

            }
        });

    }

    /**
     * A title of "自定义" selects channel-source mode: at most 5 characters, prefilled with the
     * dialog's current custom label unless that label still reads "自定义". Any other title selects
     * note mode: at most 30 characters, starting empty. Neither back nor an outside tap closes
     * this dialog.
     */
    public void addRemarkDialog(String title) {
        inputRemarkHelper = new DialogHelper().init(getContext(), Gravity.BOTTOM)
                .setContentView(R.layout.dialog_input_remark)
                .setText(R.id.tv_title, title)
                .setCancle(false)
                .cancelOutside(false)
                .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tallyDialogView.edtMoney.clearFocus();
                        tallyHelper.show();
                    }
                })
                .show();

        EditText edtRemark = inputRemarkHelper.getView(R.id.edt_remark);
        edtRemark.setFocusable(true);
        edtRemark.setFocusableInTouchMode(true);
        edtRemark.requestFocus();
        TextView tvCount = inputRemarkHelper.getView(R.id.tv_count);
        TextView tvSure = inputRemarkHelper.getView(R.id.tv_sure);
        if (TextUtils.equals("自定义", title)) {
            edtRemark.setHint("请输入渠道来源");
            if (!TextUtils.equals("自定义", tallyDialogView.tvDefinePay.getText().toString())) {
                edtRemark.setText(tallyDialogView.tvDefinePay.getText().toString());
            }
            edtRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            // The counter starts from the prefilled text, e.g. a three-character label shows
            // "3/5".
            tvCount.setText(edtRemark.getText().length() + "/5");
        } else {
            edtRemark.setHint("请输入备注内容");
            edtRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            tvCount.setText("0/30");
        }
        edtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit with the same limit as the mode. The LengthFilter
                // keeps the count from going past that limit.
                if (TextUtils.equals("自定义", title)) {
                    tvCount.setText(s.length() + "/5");
                } else {
                    tvCount.setText(s.length() + "/30");
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of spaces counts as empty. Empty input
                // shows a mode-specific toast and leaves this dialog open.
                String remark = edtRemark.getText().toString().trim();
                if (TextUtils.equals("自定义", title)) {
                    if (TextUtils.isEmpty(remark)) {
                        RxToast.normal("请输入渠道来源");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(remark)) {
                        RxToast.normal("请输入备注内容");
                        return;
                    }
                }
                // This dialog closes and the entry dialog reappears before the remark is stored on
                // the entry view and its style is updated.
                inputRemarkHelper.dismiss();
                tallyDialogView.edtMoney.clearFocus();
                tallyHelper.show();
                tallyDialogView.remark = remark;
                tallyDialogView.setStyle(3);
            }
        });
    }

    /**
     * Not closable by back or an outside tap. The calendar opens on the entry view's billDate.
     * Picking a day writes it back through setDate, while the close icon returns without a change.
     * Both paths clear the amount field's focus and reshow the entry dialog.
     */
    public void selectDateDialog() {
        selectDateHelper = new DialogHelper().init(getContext(), Gravity.BOTTOM)
                .setContentView(R.layout.dialog_select_calendar)
                .setCancle(false)
                .cancelOutside(false)
                .show();
        SingleCalendarList calendarList = selectDateHelper.getView(R.id.cv_start);
        calendarList.selectDate(tallyDialogView.billDate);
        ImageView ivClose = selectDateHelper.getView(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tallyDialogView.edtMoney.clearFocus();
                tallyHelper.show();
                selectDateHelper.dismiss();
            }
        });
        calendarList.setOnDateSelected(new SingleCalendarList.OnDateSelected() {
            @Override
            public void selected(String date) {
                tallyDialogView.setDate(date);
                tallyDialogView.edtMoney.clearFocus();
                tallyHelper.show();
                selectDateHelper.dismiss();
            }
        });
    }


}
