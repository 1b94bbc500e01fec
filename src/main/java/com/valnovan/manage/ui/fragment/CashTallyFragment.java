/*
 * Shows a month's cash ledger for one customer or farmer, chosen by type, and lets the user add
 * entries through a bottom dialog. initThings sets the current month, labels the totals by type
 * and asks the presenter for the list. The presenter answers through customerCashList,
 * customerCashRemove and customerCashCreate, and every reload uses the same type switch with
 * currentDate and customerId. The month picker, balance row, share row and drag handle trigger
 * reloads or open screens and dialogs. The tally dialog has to exist before its remark and date
 * sub-dialogs, which hide it while they are open and show it again when they close.
 */
package com.valnovan.manage.ui.fragment;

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

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.CashTallyAdapter;
import com.valnovan.manage.ui.bean.CashListBean;
import com.valnovan.manage.ui.collection.BalanceDetailActivity;
import com.valnovan.manage.ui.presenter.CashTallyPresenter;
import com.valnovan.manage.ui.presenter.ShareMiniPresenter;
import com.valnovan.manage.ui.view.CashTallyView;
import com.valnovan.manage.ui.widget.DialogSingleMonth;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.TallyDialogView;
import com.valnovan.manage.ui.widget.calendar.SingleCalendarList;
import com.valnovan.manage.ui.widget.keyboard.KeyboardUtil;
import com.valnovan.manage.utils.DateUtil;

import java.util.HashMap;
import java.util.Map;

public class CashTallyFragment extends BaseFragment<CashTallyPresenter> implements CashTallyView {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.tv_total_pay_title)
    TextView tvTotalPayTitle;
    @BindView(R.id.tv_total_pay)
    TextView tvTotalPay;
    @BindView(R.id.tv_total_debt)
    TextView tvTotalDebt;
    @BindView(R.id.tv_account_balance_title)
    TextView tvAccountBalanceTitle;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_drag)
    ImageView ivDrag;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    /**
     * Only the values 1 and 2 lead to a request. Any other value, such as the 0 left by the
     * no-argument constructor when there is no saved state, makes every type switch here do
     * nothing.
     */
    private int type;// 1 客户  2 农户
    /**
     * Created once per fragment instance. Each presenter reply replaces its rows through setList.
     */
    private CashTallyAdapter cashTallyAdapter = new CashTallyAdapter();
    /**
     * A day in yyyy-MM-dd form. Only its year and month reach the header, but the full value is
     * sent with every list request and with the share payload.
     */
    public String currentDate;

    /**
     * Callers creating the fragment this way should also call setCustomerId before the view is
     * built, because initThings sends the first request with customerId.
     */
    public CashTallyFragment(int type){
        this.type = type;
    }

    /**
     * Used when the system recreates the fragment. In that case type comes back from the saved
     * bundle in onCreate.
     */
    public CashTallyFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // type is restored before the base onCreate runs. Only type is saved, so customerId and
        // currentDate are not carried across recreation.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", type);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }

    /**
     * Empty until setCustomerId is called. It serves as the customer or farmer id in every list
     * request, in the balance screen extras and in the share payload.
     */
    public String customerId = "";

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    private TallyDialogView tallyDialogView;
    private DialogHelper tallyHelper;
    private DialogHelper inputRemarkHelper;
    private DialogHelper selectDateHelper;
    public String delCusId = "";
    public String remark = "";

    @Override
    public void initListeners() {
        // Dims the drag handle to half opacity while the list is dragged or settling, and restores
        // full opacity once it comes to rest.
        iRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    ivDrag.setAlpha(0.5f);
                }else {
                    ivDrag.setAlpha(1f);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Built here and used by the date row click, so initListeners must have run before that
        // row is tapped.
        singleMonth = new DialogSingleMonth(getActivity()).init().setListener(new DialogSingleMonth.DialogOperateListener() {
            @Override
            public void onDateReset() {
                ivDateSelect.setSelected(false);
                // Dividing milliseconds by 1000 gives the seconds that timeStamp2Date is passed.
                // For example, 1500 ms becomes 1 s. The day part is kept in currentDate, but only
                // the year and month are shown.
                currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
                int year =  DateUtil.getYear(currentDate, "yyyy-MM-dd");
                int month = DateUtil.getMonth(currentDate, "yyyy-MM-dd");
                tvDate.setText(year + "年" + month + "月");
                switch (type){
                    case 1:
                        presenter.customerCashList(currentDate, customerId);
                        break;
                    case 2:
                        presenter.farmerCashList(currentDate, customerId);
                        break;
                }
            }

            @Override
            public void onDateCancel() {
                ivDateSelect.setSelected(false);
            }

            // Unlike reset, the picked date replaces currentDate directly, so later refreshes and
            // shares use the chosen month.
            @Override
            public void onDateSure(String date) {
                currentDate = date;
                ivDateSelect.setSelected(false);
                int year =  DateUtil.getYear(currentDate, "yyyy-MM-dd");
                int month = DateUtil.getMonth(currentDate, "yyyy-MM-dd");
                tvDate.setText(year + "年" + month + "月");
                switch (type){
                    case 1:
                        presenter.customerCashList(currentDate, customerId);
                        break;
                    case 2:
                        presenter.farmerCashList(currentDate, customerId);
                        break;
                }
            }
        });
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_cash_tally;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        currentDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        int year =  DateUtil.getYear(currentDate, "yyyy-MM-dd");
        int month = DateUtil.getMonth(currentDate, "yyyy-MM-dd");
        tvDate.setText(year + "年" + month + "月");
        // Type 1 titles the first total as received payments and the balance card as account
        // balance. Type 2 titles them as repayments and amount still to be paid. For any other
        // type the titles are left as the layout defines them.
        switch (type){
            case 1:
                presenter.customerCashList(currentDate, customerId);
                tvTotalPayTitle.setText("总回款(元)");
                tvAccountBalanceTitle.setText("账户余额(元)");
                break;
            case 2:
                presenter.farmerCashList(currentDate, customerId);
                tvTotalPayTitle.setText("总还款(元)");
                tvAccountBalanceTitle.setText("待付款(元)");
                break;
        }

        // The adapter receives the same type and presenter the fragment uses before it is attached
        // to the list.
        cashTallyAdapter.setType(type);
        cashTallyAdapter.setCashTallyPresenter(presenter);
        iRecyclerView.setAdapter(cashTallyAdapter);
        cashTallyAdapter.setEmptyView(new EmptyView(getActivity()));
    }

    @OnClick({R.id.ll_select_date, R.id.ll_balance, R.id.iv_drag,R.id.ll_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_date:
                // The picker is anchored to the date row. The arrow stays selected until one of
                // the picker callbacks clears it.
                singleMonth.show(llSelectDate);
                ivDateSelect.setSelected(true);
                break;
            case R.id.ll_balance:
                // Passes customerId and type so the balance screen works with the same party as
                // this ledger.
                UiSwitch.bundle(getContext(), BalanceDetailActivity.class, new BUN().putString("customerId", customerId).putInt("type", type).ok());
                break;
            case R.id.iv_drag:
                // tallyDialog must run first, because it creates the dialog view whose money field
                // the keyboard call then needs.
                tallyDialog();
                KeyboardUtil.hideSystemSoftKeyboard(getActivity(), tallyDialogView.edtMoney);
                break;
            case R.id.ll_share:
                // The share payload is the JSON of currentDate plus the id. The id is keyed
                // customerId for type 1 and marketFarmerId for type 2, and the first argument of
                // getPath carries the type as text. A new ShareMiniPresenter is built on each tap,
                // and the cast requires the host activity to be a BaseActivity.
                Map<String, String> mapInput = new HashMap<>();
                mapInput.put("currentDate", currentDate);
                switch (type){
                    case 1:
                        mapInput.put("customerId", customerId);
                        ((ShareMiniPresenter) new ShareMiniPresenter().build((BaseActivity)getActivity())).getPath("1", new Gson().toJson(mapInput));
                        break;
                    case 2:
                        mapInput.put("marketFarmerId", customerId);
                        ((ShareMiniPresenter) new ShareMiniPresenter().build((BaseActivity)getActivity())).getPath("2", new Gson().toJson(mapInput));
                        break;
                }
                break;
        }
    }

    @Override
    public void customerCashList(CashListBean bean) {
        // For customers, the in-amount sum fills the first total and the out-amount sum fills the
        // second. For farmers the two sums swap places. Balance and list are shown the same way
        // for both types.
        switch (type){
            case 1:
                tvTotalPay.setText(bean.summary.inAmountSum);
                tvTotalDebt.setText(bean.summary.outAmountSum);
                break;
            case 2:
                tvTotalPay.setText(bean.summary.outAmountSum);
                tvTotalDebt.setText(bean.summary.inAmountSum);
                break;
        }
        tvAccountBalance.setText(bean.summary.balance);
        cashTallyAdapter.setList(bean.list);
    }

    @Override
    public void customerCashRemove(RES bean) {
        // Nothing in the removal reply is used here. The whole month is simply requested again.
        onRefresh();
    }

    @Override
    public void customerCashCreate(RES bean) {
        // Clearing the money field and the dialog's id, then hiding the dialog, leaves it empty if
        // it is shown again. The bus post asks listeners on that tag to reload.
        tallyDialogView.edtMoney.setText("");
        tallyDialogView.customerId = "";
        tallyHelper.dialog.dismiss();
        onRefresh();
        RxBus.get().post("refresh_customer_detail", "");
    }

    /**
     * Reloads whenever a refresh_customer_detail event arrives, including the one
     * customerCashCreate posts, provided this fragment is registered on the bus.
     */
    @Subscribe(tags = {@Tag("refresh_customer_detail")})
    public void refreshData(Object object){
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        switch (type){
            case 1:
                presenter.customerCashList(currentDate, customerId);
                break;
            case 2:
                presenter.farmerCashList(currentDate, customerId);
                break;
        }
    }

    public void tallyDialog(){
        // Each call builds a fresh dialog view and helper and replaces the fields that the remark
        // and date dialogs use. Any unsaved input from an earlier opening is therefore dropped.
        tallyDialogView = new TallyDialogView(getContext(), type);
        tallyDialogView.setPresenter(presenter);
        tallyDialogView.customerId = customerId;
        tallyHelper  = new DialogHelper().init(getActivity(), Gravity.BOTTOM).setContentView(tallyDialogView).show();
        tallyDialogView.setOnTallyListener(new TallyDialogView.OnTallyListener() {
            @Override
            public void close() {
                tallyHelper.dismiss();
            }
            @Override
            public void selectDate() {
                // The sub-dialog is opened before the tally dialog is hidden. Its close and
                // confirm paths call tallyHelper.show to bring the same tally dialog back.
                selectDateDialog();
                tallyHelper.dialog.dismiss();
            }
            @Override
            public void addRemark(String return_str) {
                addRemarkDialog(return_str);
                tallyHelper.dialog.dismiss();
            }
        });
    }

    public void addRemarkDialog(String return_str){
                // return_str becomes the title and also selects the mode: the custom label
                // switches to channel-source entry, and any other value to a free remark. Back and
                // outside taps are disabled, so only the cancel and confirm buttons react.
                inputRemarkHelper = new DialogHelper().init(getContext(), Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_input_remark)
                        .setText(R.id.tv_title, return_str).setCancle(false).cancelOutside(false).setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tallyDialogView.edtMoney.clearFocus();
                tallyHelper.show();
            }
        }).show();
                EditText edtRemark = inputRemarkHelper.getView(R.id.edt_remark);
                edtRemark.setFocusable(true);
                edtRemark.setFocusableInTouchMode(true);
                edtRemark.requestFocus();
                TextView tvCount = inputRemarkHelper.getView(R.id.tv_count);
                TextView tvSure = inputRemarkHelper.getView(R.id.tv_sure);
                String str = "自定义";
                if (TextUtils.equals(str, return_str)){
                    edtRemark.setHint("请输入渠道来源");
                    // Prefills the current custom channel unless the field still shows the default
                    // label. The prefill is set before the length filter is installed, so the
                    // counter starts from the text's real length.
                    if (!TextUtils.equals(str, tallyDialogView.tvDefinePay.getText().toString())){
                        edtRemark.setText(tallyDialogView.tvDefinePay.getText().toString());
                    }
                    // With the 5-character limit, a sixth typed character is rejected and the
                    // counter stays at 5/5. Remark mode allows 30 characters.
                    edtRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                    tvCount.setText(edtRemark.getText().length() + "/5");
                }else {
                    edtRemark.setHint("请输入备注内容");
                    edtRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                    tvCount.setText("0/30");
                }
                // Registered after any prefill, which is why the initial counter was set by hand
                // above. From then on it tracks every edit using the same mode check.
                edtRemark.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }
                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }
                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.equals(str, return_str)){
                            tvCount.setText(editable.length() + "/5");
                        }else {
                            tvCount.setText(editable.length() + "/30");
                        }
                    }
                });
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimmed input is required in both modes. Empty or blank text keeps the
                        // dialog open and shows a toast matching the mode.
                        String return_remark = edtRemark.getText().toString().trim();
                        if (TextUtils.equals(str, return_str)){
                            if (TextUtils.isEmpty(return_remark)){
                                RxToast.normal("请输入渠道来源");
                                return;
                            }
                        }else {
                            if (TextUtils.isEmpty(return_remark)){
                                RxToast.normal("请输入备注内容");
                                return;
                            }
                        }
                        // On success the remark dialog closes and the tally dialog returns with
                        // its money field unfocused. The text is stored as the tally's remark, in
                        // both modes, before style 3 is applied.
                        inputRemarkHelper.dismiss();
                        tallyDialogView.edtMoney.clearFocus();
                        tallyHelper.show();
                        tallyDialogView.remark = return_remark;
                        tallyDialogView.setStyle(3);
                    }
                });
    }

    public void selectDateDialog(){
        // Back and outside taps are disabled, as for the remark dialog, so the dialog is left only
        // through the close icon or a picked day. Both paths bring the tally dialog back.
        selectDateHelper = new DialogHelper().init(getContext(), Gravity.BOTTOM).setContentView(R.layout.dialog_select_calendar).setCancle(false).cancelOutside(false).show();
        SingleCalendarList singleCalendar = selectDateHelper.getView(R.id.cv_start);
        // Opens the calendar on the day already chosen in the tally dialog.
        singleCalendar.selectDate(tallyDialogView.billDate);
        ImageView ivClose = selectDateHelper.getView(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tallyDialogView.edtMoney.clearFocus();
                tallyHelper.show();
                selectDateHelper.dismiss();
            }
        });
        singleCalendar.setOnDateSelected(new SingleCalendarList.OnDateSelected() {
            @Override
            public void selected(String date) {
                // The chosen day is written into the tally dialog before it is shown again, so its
                // date is current when it reappears.
                tallyDialogView.setDate(date);
                tallyDialogView.edtMoney.clearFocus();
                tallyHelper.show();
                selectDateHelper.dismiss();
            }
        });
    }

    /**
     * Assigned in initListeners and reused every time the month picker opens.
     */
    private DialogSingleMonth singleMonth;

    @Override
    public CashTallyPresenter createPresenter() {
        return new CashTallyPresenter();
    }

}
