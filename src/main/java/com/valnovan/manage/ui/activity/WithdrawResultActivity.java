/*
 * Asks for one withdrawal and builds the whole screen in a single callback. That callback fills
 * the amount and the detail rows, then lets the status choose how the end step looks (text,
 * colour, date, icon) and whether the detail rows or the failure reason are shown.
 */
package com.valnovan.manage.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.bean.WithdrawDetailBean;
import com.valnovan.manage.ui.presenter.WithdrawResultPresenter;
import com.valnovan.manage.ui.view.WithdrawResultView;

/**
 * 提现详情 of the withdrawal named by the "withdrawNo" extra: the amount, a three-step progress and
 * the detail rows, or the reason when it failed. Status "0" is in progress, "1" done, "2" failed
 * (as in WithdrawalRecordAdapter).
 */
public class WithdrawResultActivity extends BaseActivity<WithdrawResultPresenter> implements WithdrawResultView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_withdraw_tip)
    TextView tvWithdrawTip;
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_withdraw_status)
    ImageView ivWithdrawStatus;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_underway)
    TextView tvUnderway;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    /**
     * The class already implements the view interface named WithdrawResultView, so the widget of
     * the same simple name must be written fully qualified.
     */
    @BindView(R.id.wrv_money)
    com.valnovan.manage.ui.widget.WithdrawResultView wrvMoney;
    @BindView(R.id.wrv_service_charge)
    com.valnovan.manage.ui.widget.WithdrawResultView wrvServiceCharge;
    @BindView(R.id.wrv_apply_time)
    com.valnovan.manage.ui.widget.WithdrawResultView wrvApplyTime;
    @BindView(R.id.wrv_get_time)
    com.valnovan.manage.ui.widget.WithdrawResultView wrvGetTime;
    @BindView(R.id.wrv_withdraw_channel)
    com.valnovan.manage.ui.widget.WithdrawResultView wrvWithdrawChannel;
    @BindView(R.id.wrv_name)
    com.valnovan.manage.ui.widget.WithdrawResultView wrvName;
    @BindView(R.id.wrv_withdraw_account)
    com.valnovan.manage.ui.widget.WithdrawResultView wrvWithdrawAccount;
    @BindView(R.id.ll_withdraw_success)
    LinearLayout llWithdrawSuccess;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_withdraw_fail)
    LinearLayout llWithdrawFail;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdraw_result;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Nothing is shown from the intent itself; every view waits for withdrawDetail.
        presenter.withdrawDetail(getIntent().getStringExtra("withdrawNo"));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public WithdrawResultPresenter createPresenter() {
        return new WithdrawResultPresenter();
    }

    @Override
    public void withdrawDetail(WithdrawDetailBean bean) {
        // An empty or missing applied amount shows "0.00" rather than a blank.
        tvWithdrawMoney.setText(TextUtils.isEmpty(bean.applyAmount) ? "0.00" : bean.applyAmount);
        wrvMoney.setContent(bean.amount);
        wrvServiceCharge.setContent(bean.serviceFee);
        wrvApplyTime.setContent(bean.createTime);
        // The bank name wins when it is present. For example, bankName "" with channel "wallet"
        // shows wallet.
        wrvWithdrawChannel.setContent(TextUtils.isEmpty(bean.bankName) ? bean.channel : bean.bankName);
        wrvName.setContent(bean.accountName);
        wrvWithdrawAccount.setContent(bean.accountNum);
        // Green marks steps that are reached, grey the step still ahead, and red a failed end.
        int green = Color.parseColor("#22D59D");
        int grey = Color.parseColor("#999999");
        int red = Color.parseColor("#FF3B30");
        // The first two steps count as reached in every status.
        tvStart.setTextColor(green);
        tvUnderway.setTextColor(green);
        // A switch on a null String throws NullPointerException, so a missing status becomes ""
        // and goes to the default branch.
        String status = bean.status == null ? "" : bean.status;
        switch (status) {
            // The end step and the arrival row both show finishTime.
            case "1":
                tvWithdrawTip.setText("提现成功(元)");
                ivWithdrawStatus.setImageResource(R.drawable.ic_withdraw_step_success);
                tvEnd.setText("到账成功");
                tvEnd.setTextColor(green);
                tvDate.setText(bean.finishTime);
                wrvGetTime.setContent(bean.finishTime);
                llWithdrawSuccess.setVisibility(View.VISIBLE);
                llWithdrawFail.setVisibility(View.GONE);
                break;
            // The reason block takes the place of the detail rows.
            case "2":
                tvWithdrawTip.setText("提现失败(元)");
                ivWithdrawStatus.setImageResource(R.drawable.ic_withdraw_step_fail);
                tvEnd.setText("提现失败");
                tvEnd.setTextColor(red);
                tvDate.setText(bean.finishTime);
                tvReason.setText(bean.reason);
                llWithdrawSuccess.setVisibility(View.GONE);
                llWithdrawFail.setVisibility(View.VISIBLE);
                break;
            // Every status other than "1" and "2", including "0" and "", lands here.
            default:
                // In progress: the arrival is still planned.
                tvWithdrawTip.setText("提现中(元)");
                ivWithdrawStatus.setImageResource(R.drawable.ic_withdraw_step_underway);
                // The end step keeps its final text but is grey, because it is not reached yet.
                tvEnd.setText("到账成功");
                tvEnd.setTextColor(grey);
                // For example, planTime "X" shows "预计X到账" here and "预计X" in the arrival row. An
                // empty planTime leaves both blank.
                tvDate.setText(TextUtils.isEmpty(bean.planTime) ? "" : "预计" + bean.planTime + "到账");
                wrvGetTime.setContent(TextUtils.isEmpty(bean.planTime) ? "" : "预计" + bean.planTime);
                llWithdrawSuccess.setVisibility(View.VISIBLE);
                llWithdrawFail.setVisibility(View.GONE);
                break;
        }
    }
}
