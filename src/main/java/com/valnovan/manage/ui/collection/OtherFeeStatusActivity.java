/*
 * Shows a read-only breakdown of the fees recorded for one task staff record, plus the check
 * remark. initThings reads taskStaffId from the extras and asks the presenter for the details; the
 * taskFeeDetail callback copies each amount into its label. Each of the five extra fee rows and
 * its divider is shown only when its amount is not the text "0.00". Submit passes the same extras
 * on to the edit screen and closes this one.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.bean.TaskFeeInitBean;
import com.valnovan.manage.ui.presenter.OtherFeeStatusPresenter;
import com.valnovan.manage.ui.view.OtherFeeStatusView;

/**
 * 其他费用状态
 */
public class OtherFeeStatusActivity extends BaseActivity<OtherFeeStatusPresenter> implements OtherFeeStatusView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_collection_fee)
    TextView edtCollectionFee;
    @BindView(R.id.edt_load_unload_fee)
    TextView edtLoadUnloadFee;
    @BindView(R.id.edt_pack_fee)
    TextView edtPackFee;
    @BindView(R.id.edt_coolie_fee)
    TextView edtCoolieFee;
    @BindView(R.id.edt_freight_fee)
    TextView edtFreightFee;
    @BindView(R.id.edt_manage_fee)
    TextView edtManageFee;
    @BindView(R.id.edt_other_fee)
    TextView edtOtherFee;
    /**
     * Each extra fee row llOtherFeeN is paired with a divider lineN, and the two are shown or
     * hidden together.
     */
    @BindView(R.id.ll_other_fee1)
    LinearLayout llOtherFee1;
    @BindView(R.id.edt_other_fee1)
    TextView edtOtherFee1;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.ll_other_fee)
    LinearLayout llOtherFee;
    @BindView(R.id.edt_total)
    TextView edtTotal;
    @BindView(R.id.edt_mark)
    TextView edtMark;

    @BindView(R.id.ll_other_fee2)
    LinearLayout llOtherFee2;
    @BindView(R.id.edt_other_fee2)
    TextView edtOtherFee2;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.ll_other_fee3)
    LinearLayout llOtherFee3;
    @BindView(R.id.edt_other_fee3)
    TextView edtOtherFee3;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.ll_other_fee4)
    LinearLayout llOtherFee4;
    @BindView(R.id.edt_other_fee4)
    TextView edtOtherFee4;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.ll_other_fee5)
    LinearLayout llOtherFee5;
    @BindView(R.id.edt_other_fee5)
    TextView edtOtherFee5;
    @BindView(R.id.line5)
    View line5;

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Id of the record whose fees are displayed, read from the extras.
     */
    private String taskStaffId;

    /**
     * The incoming extras, kept so submit can pass them unchanged, including taskStaffId, to the
     * edit screen.
     */
    private Bundle bundle;

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        bundle = extras;
        if (extras != null) {
            taskStaffId = extras.getString("taskStaffId");

            // Without extras no request is made and the labels keep their layout text.
            presenter.taskFeeDetail(taskStaffId);
        }
    }

    @Override
    public OtherFeeStatusPresenter createPresenter() {
        return new OtherFeeStatusPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_other_fee_status;
    }

    @Override
    public void taskFeeDetail(TaskFeeInitBean bean) {
        //费用信息
        edtCollectionFee.setText(bean.agentFee);
        edtLoadUnloadFee.setText(bean.handFee);
        edtPackFee.setText(bean.packFee);
        edtCoolieFee.setText(bean.workFee);
        edtFreightFee.setText(bean.carriageFee);
        edtManageFee.setText(bean.manageFee);
        edtOtherFee.setText(bean.otherFee);
        edtOtherFee1.setText(bean.extend1);
        edtOtherFee2.setText(bean.extend2);
        edtOtherFee3.setText(bean.extend3);
        edtOtherFee4.setText(bean.extend4);
        edtOtherFee5.setText(bean.extend5);
        // The total comes from the bean as-is and is not recomputed from the fields above.
        edtTotal.setText(bean.totalFee);
        edtMark.setText(bean.feeCheckReason);

        // The comparison is an exact string match, so only "0.00" hides a row; "0", "0.0" or null
        // leave it visible, and "12.50" shows it with its divider.
        if (!TextUtils.equals("0.00", bean.extend1)) {
            llOtherFee1.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
        } else {
            llOtherFee1.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0.00", bean.extend2)) {
            llOtherFee2.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        } else {
            llOtherFee2.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
        // The third, fourth and fifth extra fee rows below follow the same "0.00" rule.
        if (!TextUtils.equals("0.00", bean.extend3)) {
            llOtherFee3.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
        } else {
            llOtherFee3.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0.00", bean.extend4)) {
            llOtherFee4.setVisibility(View.VISIBLE);
            line4.setVisibility(View.VISIBLE);
        } else {
            llOtherFee4.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0.00", bean.extend5)) {
            llOtherFee5.setVisibility(View.VISIBLE);
            line5.setVisibility(View.VISIBLE);
        } else {
            llOtherFee5.setVisibility(View.GONE);
            line5.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Forwards the original extras bundle so the edit screen receives the same taskStaffId.
        UiSwitch.bundle(OtherFeeStatusActivity.this, CSubmitIncidentalsActivity.class, bundle);
        // Finishing here means back from the edit screen does not return to this read-only view.
        finish();
    }
}
