/*
 * A money-entry panel that records either a debt (type "0") or a repayment (type "1") for one
 * customer. It inflates dialog_tally into itself, binds the views with ButterKnife and attaches a
 * custom keyboard to the amount field. The keyboard's OK key sends customerId, type, amount,
 * billDate plus " 23:59:59" and remark to a presenter. CustomerDetail2Presenter is used when set;
 * otherwise CashTallyPresenter is used, chosen by userFlag. Closing, remark entry and date picking
 * are handed to OnTallyListener. init ends in repayment mode, so type "1" is the starting state
 * even though the field is declared "0".
 */
package com.valnovan.manage.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.common.ui.BaseActivity;
import com.cloud.widget.RxToast;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CustomListBean;
import com.valnovan.manage.ui.presenter.CashTallyPresenter;
import com.valnovan.manage.ui.presenter.CustomerDetail2Presenter;
import com.valnovan.manage.ui.widget.keyboard.KeyboardUtil;
import com.valnovan.manage.ui.widget.keyboard.MyKeyBoardView;
import com.valnovan.manage.utils.DateUtil;
import com.valnovan.manage.utils.NumberUtil;

import java.util.ArrayList;
import java.util.Date;

/**
 * Must be built with a BaseActivity context, because init casts getContext() to BaseActivity for
 * the keyboard helper.
 */
public class TallyDialogView extends LinearLayout {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.keyboard_view)
    MyKeyBoardView keyboardView;
    /**
     * Mode flag, either "0" (debt) or "1" (repayment). It is sent to the presenter unchanged,
     * picks the highlight colours in setStyle and picks the title passed to addRemark. init
     * overwrites the initial "0" with "1" through setReturnMoney.
     */
    public String type = "0";
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.tv_return_money)
    public TextView tvReturnMoney;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.edt_money)
    public EditText edtMoney;
    @BindView(R.id.tv_ali_pay)
    TextView tvAliPay;
    @BindView(R.id.tv_wx_pay)
    TextView tvWxPay;
    @BindView(R.id.tv_cash_pay)
    TextView tvCashPay;
    @BindView(R.id.ll_define_pay)
    public LinearLayout llDefinePay;
    @BindView(R.id.iv_define_pay)
    public ImageView ivDefinePay;
    @BindView(R.id.tv_define_pay)
    public TextView tvDefinePay;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_style)
    LinearLayout llStyle;

    private KeyboardUtil keyboardUtil;
    /**
     * Label sent as the last presenter argument on OK. Each payment-method button overwrites it.
     * With payStyle 3, setStyle also shows it in tvDefinePay.
     */
    public String remark = "支付宝";
    //0 支付宝
    //1 微信
    //2 现金
    //3 自定义
    public int payStyle = 0;

    private OnTallyListener onTallyListener;
    /**
     * Kept as yyyy-MM-dd. It defaults to today in init and is replaced by setDate. On OK, "
     * 23:59:59" is appended so the bill time falls at the end of that day.
     */
    public String billDate;
    /**
     * Holds the trimmed field text captured at the last OK press.
     */
    private String amount;
    /**
     * The caller must set this before OK; it is passed to the presenter as is.
     */
    public String customerId;
    private CustomerDetail2Presenter customerDetail2Presenter;
    /**
     * Only the two-argument constructor sets this, to 1 or 2. The other constructors leave it 0.
     * With 0, setReturnMoney sets no title, and OK sends nothing unless customerDetail2Presenter
     * is set.
     */
    private int userFlag;
    /**
     * Read only when customerDetail2Presenter is null. It must then be non-null for userFlag 1 or
     * 2, or OK will fail.
     */
    private CashTallyPresenter presenter;
    private ArrayList<CustomListBean> customListBeans = new ArrayList<>();

    public TallyDialogView(Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * userFlag is assigned before init so that the setReturnMoney call inside init already sees it
     * and shows the matching title.
     */
    public TallyDialogView(Context context, int userFlag) {
        super(context);
        this.userFlag = userFlag;
        init(context, null, 0);
    }

    public TallyDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TallyDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * When non-null, this presenter takes priority over presenter on OK, whatever userFlag is.
     */
    public void setCustomerDetail2Presenter(CustomerDetail2Presenter customerDetail2Presenter) {
        this.customerDetail2Presenter = customerDetail2Presenter;
    }

    public void setPresenter(CashTallyPresenter presenter) {
        this.presenter = presenter;
    }

    public void setOnTallyListener(OnTallyListener onTallyListener) {
        this.onTallyListener = onTallyListener;
    }

    /**
     * Expects a yyyy-MM-dd string. It is stored unchanged for the OK request, then round-tripped
     * through a timestamp to show only month and day in the MM月dd日 pattern.
     */
    public void setDate(String date) {
        this.billDate = date;
        long time = DateUtil.date2TimeStamp(date, "yyyy-MM-dd");
        String s = DateUtil.timeStamp2Date(time, "MM月dd日");
        tvDate.setText(s);
    }

    /**
     * Binding must come first because every later step touches bound views. setReturnMoney must
     * run before setStyle so that setStyle takes the type "1" branch and paints the orange
     * highlight for payStyle 0.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        ButterKnife.bind(this, inflate(context, R.layout.dialog_tally, this));
        keyboardUtil = new KeyboardUtil((BaseActivity) getContext());
        keyboardUtil.setmKeyboardView(keyboardView);
        keyboardUtil.attachTo(edtMoney);
        edtMoney.clearFocus();
        String date = DateUtil.timeStamp2Date(new Date(), "MM月dd日");
        billDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
        tvDate.setText(date);
        // The hint gets its own 30dip size through the static helper below.
        setEditTextHintWithSize( edtMoney,"请输入",30);
        initListener();
        setReturnMoney();
        setStyle(payStyle);

    }

    /**
     * Switches the view into mode "1": orange amount text, keyboard type "1", the remark label
     * hidden and the payment-method row shown. Unlike the tv_return_money click, it does not
     * repaint the method buttons, so callers that need that must follow it with setStyle.
     */
    public void setReturnMoney() {
        type = "1";
        if (userFlag == 1) {
            tvTitle.setText("回款录入");
            tvReturnMoney.setText("回款");
        } else if (userFlag == 2) {
            tvTitle.setText("还款录入");
            tvReturnMoney.setText("还款");
        }
        tvPay.setSelected(false);
        tvReturnMoney.setSelected(true);
        tvRemark.setSelected(true);
        keyboardView.setType("1");
        viewLine.setSelected(true);
        edtMoney.setTextColor(Color.parseColor("#FFFE7400"));

        tvRemark.setVisibility(GONE);
        llStyle.setVisibility(VISIBLE);
    }


    private void initListener() {
        //输入金额
        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field holds text, so clearing it through
                // iv_clear hides the icon again via this same callback.
                if (TextUtils.isEmpty(s)) {
                    ivClear.setVisibility(GONE);
                } else {
                    ivClear.setVisibility(VISIBLE);
                }
                NumberUtil.setNumber(edtMoney, s, 6, 2);
            }
        });
        keyboardUtil.setOnOkClick(new KeyboardUtil.OnOkClick() {
            @Override
            public void onOkClick() {
                // Trimming makes whitespace-only input count as empty. Empty input shows a toast
                // and sends no request.
                amount = edtMoney.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    RxToast.showToast("请输入金额");
                    return;
                }
                // Every branch passes the same five arguments; only the receiving presenter and
                // method differ.
                if (customerDetail2Presenter != null) {
                    customerDetail2Presenter.customerCashCreate(customerId, type, amount, billDate + " 23:59:59", remark);
                } else {
                    // userFlag 1 calls the customer method and 2 the farmer method. Any other
                    // value makes OK do nothing, with no message.
                    if (userFlag == 1) {
                        presenter.customerCashCreate(customerId, type, amount, billDate + " 23:59:59", remark);
                    } else if (userFlag == 2) {
                        presenter.farmerCashCreate(customerId, type, amount, billDate + " 23:59:59", remark);
                    }
                }

            }
        });
    }

    /**
     * ButterKnife routes all ten listed views here. The close, remark and date cases call
     * onTallyListener with no null check, so the listener must be set before the user can tap
     * them.
     */
    @OnClick({R.id.iv_close, R.id.tv_cash_pay, R.id.tv_wx_pay,
            R.id.ll_select_date, R.id.tv_pay, R.id.tv_return_money,
            R.id.iv_clear, R.id.ll_define_pay, R.id.tv_ali_pay,
            R.id.tv_remark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onTallyListener.close();
                break;
            case R.id.tv_remark:
            case R.id.ll_define_pay:
                // The title depends on the current mode, and the listener decides what to open
                // with it. tv_remark is visible only in mode "0" and llStyle, which holds
                // ll_define_pay, only in mode "1". So each visible control yields one fixed title.
                switch (type) {
                    case "0":
                        onTallyListener.addRemark("添加备注");
                        break;
                    case "1":
                        onTallyListener.addRemark("自定义");
                        break;
                }
                break;
            // This mirrors setReturnMoney for mode "0". It uses green text and keyboard type "0",
            // shows the remark label and hides the method row. setStyle still runs so the hidden
            // buttons already carry the green highlight if the mode flips back.
            case R.id.tv_pay:
                //欠款录入
                type = "0";
                tvTitle.setText("欠款录入");
                tvPay.setSelected(true);
                tvReturnMoney.setSelected(false);
                keyboardView.setType("0");
                viewLine.setSelected(false);
                tvRemark.setSelected(false);
                edtMoney.setTextColor(Color.parseColor("#FF22D59D"));
                setStyle(payStyle);
                tvRemark.setVisibility(VISIBLE);
                llStyle.setVisibility(GONE);
                break;
            case R.id.tv_return_money:
                //回款录入
                type = "1";
                // Only the title is updated here. The tvReturnMoney label keeps the text
                // setReturnMoney gave it during init.
                if (userFlag == 1) {
                    tvTitle.setText("回款录入");
                } else if (userFlag == 2) {
                    tvTitle.setText("还款录入");
                }
                tvPay.setSelected(false);
                tvReturnMoney.setSelected(true);
                keyboardView.setType("1");
                viewLine.setSelected(true);
                tvRemark.setSelected(true);
                edtMoney.setTextColor(Color.parseColor("#FFFE7400"));
                setStyle(payStyle);
                tvRemark.setVisibility(GONE);
                llStyle.setVisibility(VISIBLE);

                break;
            // Setting empty text fires afterTextChanged, which hides the clear icon.
            case R.id.iv_clear:
                edtMoney.setText("");
                break;
            // Each method button updates three things together: the remark text sent on OK, the
            // payStyle index, and the highlighted button. For example, tapping tv_wx_pay sends
            // "微信" and highlights index 1.
            case R.id.tv_ali_pay:
                remark = "支付宝";
                payStyle = 0;
                setStyle(payStyle);
                break;
            case R.id.tv_wx_pay:
                remark = "微信";
                payStyle = 1;
                setStyle(payStyle);
                break;
            case R.id.tv_cash_pay:
                remark = "现金";
                payStyle = 2;
                setStyle(payStyle);
                break;
            case R.id.ll_select_date:
                onTallyListener.selectDate();
                break;
        }
    }

    /**
     * Highlights the selected payment style: 0 支付宝, 1 微信, 2 现金, 3 自定义.
     */
    public void setStyle(int payStyle) {
        switch (type) {
            case "1":
                switch (payStyle) {
                    case 0:
                        tvAliPay.setBackgroundResource(R.drawable.border_tv_client_2);
                        tvAliPay.setTextColor(Color.parseColor("#FFFE7400"));
                        tvWxPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvWxPay.setTextColor(Color.parseColor("#FF333333"));
                        tvCashPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvCashPay.setTextColor(Color.parseColor("#FF333333"));
                        llDefinePay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvDefinePay.setTextColor(Color.parseColor("#FF333333"));
                        ivDefinePay.setSelected(false);
                        break;
                    case 1:
                        tvAliPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvAliPay.setTextColor(Color.parseColor("#FF333333"));
                        tvWxPay.setBackgroundResource(R.drawable.border_tv_client_2);
                        tvWxPay.setTextColor(Color.parseColor("#FFFE7400"));
                        tvCashPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvCashPay.setTextColor(Color.parseColor("#FF333333"));
                        llDefinePay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvDefinePay.setTextColor(Color.parseColor("#FF333333"));
                        ivDefinePay.setSelected(false);
                        break;
                    case 2:
                        tvAliPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvAliPay.setTextColor(Color.parseColor("#FF333333"));
                        tvWxPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvWxPay.setTextColor(Color.parseColor("#FF333333"));
                        tvCashPay.setBackgroundResource(R.drawable.border_tv_client_2);
                        tvCashPay.setTextColor(Color.parseColor("#FFFE7400"));
                        llDefinePay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvDefinePay.setTextColor(Color.parseColor("#FF333333"));
                        ivDefinePay.setSelected(false);
                        break;
                    // Only the custom option writes remark into its label and selects ivDefinePay.
                    // Every other case deselects the icon but leaves the label text as it was.
                    case 3:
                        tvAliPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvAliPay.setTextColor(Color.parseColor("#FF333333"));
                        tvWxPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvWxPay.setTextColor(Color.parseColor("#FF333333"));
                        tvCashPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvCashPay.setTextColor(Color.parseColor("#FF333333"));
                        llDefinePay.setBackgroundResource(R.drawable.border_tv_client_2);
                        tvDefinePay.setTextColor(Color.parseColor("#FFFE7400"));
                        tvDefinePay.setText(remark);
                        ivDefinePay.setSelected(true);
                        break;
                }

                break;
            case "0":
                switch (payStyle) {
                    case 0:
                        tvAliPay.setBackgroundResource(R.drawable.border_tv_client_3);
                        tvAliPay.setTextColor(Color.parseColor("#FF22D59D"));
                        tvWxPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvWxPay.setTextColor(Color.parseColor("#FF333333"));
                        tvCashPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvCashPay.setTextColor(Color.parseColor("#FF333333"));
                        llDefinePay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvDefinePay.setTextColor(Color.parseColor("#FF333333"));
                        ivDefinePay.setSelected(false);
                        break;
                    case 1:
                        tvAliPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvAliPay.setTextColor(Color.parseColor("#FF333333"));
                        tvWxPay.setBackgroundResource(R.drawable.border_tv_client_3);
                        tvWxPay.setTextColor(Color.parseColor("#FF22D59D"));
                        tvCashPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvCashPay.setTextColor(Color.parseColor("#FF333333"));
                        llDefinePay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvDefinePay.setTextColor(Color.parseColor("#FF333333"));
                        ivDefinePay.setSelected(false);
                        break;
                    case 2:
                        tvAliPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvAliPay.setTextColor(Color.parseColor("#FF333333"));
                        tvWxPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvWxPay.setTextColor(Color.parseColor("#FF333333"));
                        tvCashPay.setBackgroundResource(R.drawable.border_tv_client_3);
                        tvCashPay.setTextColor(Color.parseColor("#FF22D59D"));
                        llDefinePay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvDefinePay.setTextColor(Color.parseColor("#FF333333"));
                        ivDefinePay.setSelected(false);
                        break;
                    // This is the same as the mode "1" custom case above, except it uses the green
                    // drawable and colour.
                    case 3:
                        tvAliPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvAliPay.setTextColor(Color.parseColor("#FF333333"));
                        tvWxPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvWxPay.setTextColor(Color.parseColor("#FF333333"));
                        tvCashPay.setBackgroundResource(R.drawable.border_tv_client_1);
                        tvCashPay.setTextColor(Color.parseColor("#FF333333"));
                        llDefinePay.setBackgroundResource(R.drawable.border_tv_client_3);
                        tvDefinePay.setTextColor(Color.parseColor("#FF22D59D"));
                        tvDefinePay.setText(remark);
                        ivDefinePay.setSelected(true);
                        break;
                }

                break;
        }

    }


    /**
     * Sets the hint of the given EditText with its own text size.
     *
     * @param editText target field
     * @param hintText hint text, ignored when empty
     * @param fontSize 大小 (dip)
     */
    public static void setEditTextHintWithSize(EditText editText, String hintText, int fontSize) {
        // A null or empty hint leaves the field's existing hint untouched.
        if (!TextUtils.isEmpty(hintText)) {
            SpannableString span = new SpannableString(hintText);
            // Passing true makes the size dip, so 30 is scaled by screen density instead of being
            // taken as raw pixels.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(fontSize, true);
            //输入提示字体的大小
            span.setSpan(sizeSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The span covers the whole hint, so every character uses the given size while typed
            // text keeps the field's own size.
            editText.setHint(new SpannedString(span));
        }

    }

    /**
     * Callbacks for actions the view does not handle itself. A selectDate handler should return
     * the picked day through setDate in yyyy-MM-dd form, because that is the only path that
     * updates billDate and tvDate.
     */
    public interface OnTallyListener {
        void selectDate();

        void addRemark(String title);

        void close();
    }


}
