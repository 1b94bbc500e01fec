/*
 * Lets the user enter or edit the extra fees of an order, totals them as they type, and submits
 * them through the presenter. The order id (staffId) comes either from the launch extras, which
 * starts a fee lookup at once, or from a task order picked in TaskManageActivity, whose
 * bossStaffId starts the same lookup. The staffInitFee callback then fills the fee fields and sets
 * staffId. This activity watches every fee input and the remark, and afterTextChanged copies all
 * of them into the string members and recomputes the total, so submit sends whatever that last
 * pass captured. Up to five extra fee slots are revealed one at a time, tracked by showCount, and
 * taskPreWriteFee closes the screen and broadcasts a refresh event.
 */
package com.valnovan.manage.ui.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.TaskFeeInitBean;
import com.valnovan.manage.ui.bean.TaskListBean2;
import com.valnovan.manage.ui.presenter.CSubmitIncidentalsPresenter;
import com.valnovan.manage.ui.view.CSubmitIncidentalsView;
import com.valnovan.manage.ui.widget.InputOtherFeeView;

import java.math.BigDecimal;

/**
 * 填写其他费用
 */

public class CSubmitIncidentalsActivity extends BaseActivity<CSubmitIncidentalsPresenter> implements CSubmitIncidentalsView, TextWatcher {
    @BindView(R.id.ll_task_order)
    LinearLayout llTaskOrder;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iofv_manage_fee)
    InputOtherFeeView iofvManageFee;//管理费
    @BindView(R.id.iofv_collection_fee)
    InputOtherFeeView iofvCollectionFee;//代收保践费
    @BindView(R.id.iofv_load_unload_fee)
    InputOtherFeeView iofvLoadUnloadFee;//搬运费
    @BindView(R.id.iofv_coolie_fee)
    InputOtherFeeView iofvCoolieFee;//工钱费
    @BindView(R.id.iofv_pack_fee)
    InputOtherFeeView iofvPackFee;//包材费
    @BindView(R.id.iofv_freight_fee)
    InputOtherFeeView iofvFreightFee;//运费合计
    @BindView(R.id.edt_total)
    TextView edtTotal;//合计
    @BindView(R.id.edt_mark)
    EditText edtMark;//备注
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_chart_count)
    TextView tvChartCount;

    @BindView(R.id.iofv_other_fee)
    InputOtherFeeView iofvOtherFee;
    //附加输入
    @BindView(R.id.iofv_other_fee1)
    InputOtherFeeView iofvOtherFee1;//附加费用1
    @BindView(R.id.iofv_other_fee2)
    InputOtherFeeView iofvOtherFee2;//附加费用2
    @BindView(R.id.iofv_other_fee3)
    InputOtherFeeView iofvOtherFee3;//附加费用3
    @BindView(R.id.iofv_other_fee4)
    InputOtherFeeView iofvOtherFee4;//附加费用4
    @BindView(R.id.iofv_other_fee5)
    InputOtherFeeView iofvOtherFee5;//附加费用5

    @BindView(R.id.ll_add_fee)
    LinearLayout llAddFee;//添加费用
    @BindView(R.id.line)
    View line;//分隔线
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;//总布局
    @BindView(R.id.tv_order_task)
    TextView tvOrderTask;
    @BindView(R.id.tv_task_order_tip)//任务单话术
            TextView tvTaskOrderTip;
    /**
     * Id of the order the fees belong to, taken from the intent or from the staffInitFee result;
     * submit refuses to run while it is empty.
     */
    private String staffId;
    /**
     * bossStaffId of the task order picked in TaskManageActivity, sent as the second argument of
     * staffInitFee when no order id is known yet.
     */
    private String initId;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    /**
     * Trimmed texts of the inputs, refreshed by afterTextChanged on every edit with empty ones
     * replaced by "0.00". Submit sends these captured values rather than rereading the views; only
     * the remark is reread.
     */
    private String manageFee, loadUnloadFee, packFee, workFee, carriageFee, agentFee, otherFee, extend1, extend2, extend3, extend4, extend5, remark, totalFee;
    private String cost, finishNum, isFee;
    private String taskTitle; //任务单标题

    /**
     * Number of the next extra fee slot the add row reveals, from 1 to 5; staffInitFee and the
     * add-button checks raise it past the last slot that holds a non-zero value.
     */
    private int showCount = 1;//默认显示
    /**
     * Request code that ties the TaskManageActivity result to its branch in onActivityResult.
     */
    public final int REQUEST_TASK_ORDER = 100; //任务单

    /**
     * Registers this activity as the watcher of each of the twelve fee inputs and the remark, so
     * an edit in any of them recomputes the whole total and the remark counter in
     * afterTextChanged.
     */
    @Override
    public void initListeners() {


        iofvCollectionFee.edtContent.addTextChangedListener(this);
        iofvLoadUnloadFee.edtContent.addTextChangedListener(this);
        iofvPackFee.edtContent.addTextChangedListener(this);
        iofvCoolieFee.edtContent.addTextChangedListener(this);
        iofvFreightFee.edtContent.addTextChangedListener(this);
        iofvManageFee.edtContent.addTextChangedListener(this);
        iofvOtherFee.edtContent.addTextChangedListener(this);
        iofvOtherFee1.edtContent.addTextChangedListener(this);
        iofvOtherFee2.edtContent.addTextChangedListener(this);
        iofvOtherFee3.edtContent.addTextChangedListener(this);
        iofvOtherFee4.edtContent.addTextChangedListener(this);
        iofvOtherFee5.edtContent.addTextChangedListener(this);
        edtMark.addTextChangedListener(this);
    }


    /**
     * Reads the launch extras. isFee "0" means fees were already filled, which gives the edit
     * title. Without a staffId the task-order picker row and its divider are shown; otherwise the
     * fee lookup starts right away with an empty init id.
     */
    @Override
    protected void initThings(Bundle bundle) {
        //如果有收购单Id则使用入参收购单Id,如果没有则需要选择任务单

        Intent intent = getIntent();
        Bundle data = intent.getExtras();
        if (data != null) {
            staffId = data.getString("staffId"); //收购单id
            isFee = data.getString("isFee"); //是否填写过其他费用 0:是
            if (TextUtils.equals("0", isFee)) {
                titleBar.getTvTitle().setText("修改其他费用");
            } else {
                titleBar.getTvTitle().setText("填写其他费用");
            }

            //如果没有收购单Id显示选择待做任务单，如果有则进行费用初始化
            if (TextUtils.isEmpty(staffId)) { //没有收购单id
                llTaskOrder.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                presenter.staffInitFee(staffId, "");
            }

        }

        // The management fee is only filled from the lookup result, so its input is made
        // non-editable, non-focusable and greyed out; it still counts in the total.
        iofvManageFee.edtContent.setEnabled(false);
        iofvManageFee.edtContent.setFocusable(false);
        iofvManageFee.edtContent.setFocusableInTouchMode(false);
        iofvManageFee.edtContent.setClickable(false);
        iofvManageFee.edtContent.setTextColor(Color.parseColor("#FFCCCCCC"));


    }


    @Override
    public CSubmitIncidentalsPresenter createPresenter() {
        return new CSubmitIncidentalsPresenter();
    }

    /**
     * Closes the screen and posts the "entrust_order_refresh" tag with an empty payload on RxBus
     * for any subscriber registered on that tag.
     */
    @Override
    public void taskPreWriteFee(RES res) {
        finish();
        RxBus.get().post("entrust_order_refresh", "");

    }

    /**
     * Fills the form from the lookup result. A fee equal to the exact string "0.00" leaves its
     * input empty, so a value such as "0" or "0.0" is still shown. staffId is taken from the
     * result, which gives a picked task order an id to submit with.
     */
    @Override
    public void staffInitFee(TaskFeeInitBean res) {
        //初始化填写费用
        staffId = res.staffId; //收购单id
        iofvManageFee.setText(res.manageFee); //管理费用
        iofvManageFee.ivClear.setVisibility(View.GONE);
        edtMark.setText(res.remark);
        // Reset before the extra slots are scanned; each non-zero slot overwrites it with its
        // index plus one, so the last non-zero slot wins. Example: extend1 "2.00", extend2 "0.00",
        // extend3 "4.00" shows slots 1 and 3, hides slot 2 and leaves showCount at 4.
        showCount = 1;
        if (!TextUtils.equals("0.00", res.agentFee)) {
            iofvCollectionFee.setText(res.agentFee);
        } else {
            iofvCollectionFee.setText("");
        }
        if (!TextUtils.equals("0.00", res.handFee)) {
            iofvLoadUnloadFee.setText(res.handFee);
        } else {
            iofvLoadUnloadFee.setText("");
        }
        if (!TextUtils.equals("0.00", res.packFee)) {
            iofvPackFee.setText(res.packFee);
        } else {
            iofvPackFee.setText("");
        }
        if (!TextUtils.equals("0.00", res.workFee)) {
            iofvCoolieFee.setText(res.workFee);
        } else {
            iofvCoolieFee.setText("");
        }
        if (!TextUtils.equals("0.00", res.carriageFee)) {
            iofvFreightFee.setText(res.carriageFee);
        } else {
            iofvFreightFee.setText("");
        }
        if (!TextUtils.equals("0.00", res.otherFee)) {
            iofvOtherFee.setText(res.otherFee);
        } else {
            iofvOtherFee.setText("");
        }

        if (!TextUtils.equals("0.00", res.extend1)) {
            iofvOtherFee1.setText(res.extend1);
            iofvOtherFee1.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            showCount = 2;
        } else {
            iofvOtherFee1.setText("");
            iofvOtherFee1.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);

        }
        if (!TextUtils.equals("0.00", res.extend2)) {
            iofvOtherFee2.setText(res.extend2);
            iofvOtherFee2.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            showCount = 3;
        } else {
            iofvOtherFee2.setText("");
            iofvOtherFee2.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0.00", res.extend3)) {
            iofvOtherFee3.setText(res.extend3);
            iofvOtherFee3.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            showCount = 4;
        } else {
            iofvOtherFee3.setText("");
            iofvOtherFee3.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0.00", res.extend4)) {
            iofvOtherFee4.setText(res.extend4);
            iofvOtherFee4.setVisibility(View.VISIBLE);
            line4.setVisibility(View.VISIBLE);
            showCount = 5;
        } else {
            iofvOtherFee4.setText("");
            iofvOtherFee4.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
        }
        // The fifth slot is the last one, so when it holds a value the add row is hidden;
        // otherwise the add row stays available.
        if (!TextUtils.equals("0.00", res.extend5)) {
            iofvOtherFee5.setText(res.extend5);
            iofvOtherFee5.setVisibility(View.VISIBLE);
            llAddFee.setVisibility(View.GONE);
        } else {
            iofvOtherFee5.setText("");
            iofvOtherFee5.setVisibility(View.GONE);
            llAddFee.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after an edit in any watched input and rereads every field, so the total does not
     * depend on which input fired.
     */
    @Override
    public void afterTextChanged(Editable s) {
        //费用合计
        agentFee = iofvCollectionFee.edtContent.getText().toString().trim();
        loadUnloadFee = iofvLoadUnloadFee.edtContent.getText().toString().trim();
        packFee = iofvPackFee.edtContent.getText().toString().trim();
        workFee = iofvCoolieFee.edtContent.getText().toString().trim();
        carriageFee = iofvFreightFee.edtContent.getText().toString().trim();
        manageFee = iofvManageFee.edtContent.getText().toString().trim();
        otherFee = iofvOtherFee.edtContent.getText().toString().trim();
        extend1 = iofvOtherFee1.edtContent.getText().toString().trim();
        extend2 = iofvOtherFee2.edtContent.getText().toString().trim();
        extend3 = iofvOtherFee3.edtContent.getText().toString().trim();
        extend4 = iofvOtherFee4.edtContent.getText().toString().trim();
        extend5 = iofvOtherFee5.edtContent.getText().toString().trim();


        remark = edtMark.getText().toString().trim(); //备注

        // Empty inputs count as zero, both in the total here and in the values submit later sends.
        if (TextUtils.isEmpty(manageFee)) {
            manageFee = "0.00";
        }
        if (TextUtils.isEmpty(loadUnloadFee)) {
            loadUnloadFee = "0.00";
        }
        if (TextUtils.isEmpty(workFee)) {
            workFee = "0.00";
        }
        if (TextUtils.isEmpty(packFee)) {
            packFee = "0.00";
        }
        if (TextUtils.isEmpty(carriageFee)) {
            carriageFee = "0.00";
        }
        if (TextUtils.isEmpty(agentFee)) {
            agentFee = "0.00";
        }
        if (TextUtils.isEmpty(otherFee)) {
            otherFee = "0.00";
        }
        if (TextUtils.isEmpty(extend1)) {
            extend1 = "0.00";
        }
        if (TextUtils.isEmpty(extend2)) {
            extend2 = "0.00";
        }
        if (TextUtils.isEmpty(extend3)) {
            extend3 = "0.00";
        }
        if (TextUtils.isEmpty(extend4)) {
            extend4 = "0.00";
        }
        if (TextUtils.isEmpty(extend5)) {
            extend5 = "0.00";
        }

        // parseFee turns unparsable text, such as a lone "." while typing, into 0, so a half-typed
        // number does not stop the total from updating.
        Double total = parseFee(manageFee) + parseFee(loadUnloadFee) + parseFee(workFee) +
                parseFee(packFee) + parseFee(carriageFee) + parseFee(agentFee) +
                parseFee(otherFee) + parseFee(extend1) + parseFee(extend2) +
                parseFee(extend3) + parseFee(extend4) + parseFee(extend5);
        Log.e(TAG, total + "");

        // The double sum is rounded half up to two decimals for display; for example 0.1 + 0.2
        // sums to 0.30000000000000004 and shows as "0.30".
        BigDecimal decimal = new BigDecimal(total);
        edtTotal.setText(decimal.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
        // totalFee keeps the displayed text. The remark counter below shows the trimmed length
        // against the 240-character limit that submit enforces.
        totalFee = edtTotal.getText().toString().trim();

        //备注计算
        tvChartCount.setText(remark.length() + "/240");
    }

    /**
     * Handles the three clickable rows: the task-order picker, the add-extra-fee row and submit.
     */
    @OnClick({R.id.ll_task_order, R.id.tv_submit, R.id.ll_add_fee})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_task_order: //选择收购单
                // Opens the task list with flag "2"; the picked task order comes back in
                // onActivityResult under REQUEST_TASK_ORDER.
                UiSwitch.bundleRes(this, TaskManageActivity.class, new BUN().putString("flag", "2").ok(), REQUEST_TASK_ORDER);
                break;
            // Walks slots 1 to 4 in order. A non-zero value moves showCount past that slot, and a
            // visible slot that is still empty or zero blocks the add with a toast. Example: slots
            // 1 and 2 visible holding 5 and 8, slot 3 hidden, gives showCount 3 and reveals slot
            // 3. The values are those of the last afterTextChanged pass.
            case R.id.ll_add_fee:
                //验证其他费用
                if (!TextUtils.isEmpty(extend1) && parseFee(extend1) != 0.00) {
                    showCount = 2;
                }
                if (iofvOtherFee1.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(extend1) || parseFee(extend1) == 0.00) {
                        RxToast.normal("其他费用1不能为0");
                        return;
                    }
                }

                if (!TextUtils.isEmpty(extend2) && parseFee(extend2) != 0.00) {
                    showCount = 3;
                }
                if (iofvOtherFee2.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(extend2) || parseFee(extend2) == 0.00) {
                        RxToast.normal("其他费用2不能为0");
                        return;
                    }
                }

                if (!TextUtils.isEmpty(extend3) && parseFee(extend3) != 0.00) {
                    showCount = 4;
                }
                if (iofvOtherFee3.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(extend3) || parseFee(extend3) == 0.00) {
                        RxToast.normal("其他费用3不能为0");
                        return;
                    }
                }

                if (!TextUtils.isEmpty(extend4) && parseFee(extend4) != 0.00) {
                    showCount = 5;
                }
                if (iofvOtherFee4.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(extend4) || parseFee(extend4) == 0.00) {
                        RxToast.normal("其他费用4不能为0");
                        return;
                    }
                }

                // Reveals only the slot numbered showCount together with its divider. Slot 5 has
                // no divider and instead hides the add row, which caps the extra fees at five.
                switch (showCount) {
                    case 1: //显示一个
                        iofvOtherFee1.setVisibility(View.VISIBLE);
                        line1.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        iofvOtherFee2.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        iofvOtherFee3.setVisibility(View.VISIBLE);
                        line3.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        iofvOtherFee4.setVisibility(View.VISIBLE);
                        line4.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        iofvOtherFee5.setVisibility(View.VISIBLE);
                        llAddFee.setVisibility(View.GONE);
                        break;
                }

                break;
            case R.id.tv_submit:
                // A staffId is needed, either from the intent or from a lookup after picking a
                // task order.
                if (TextUtils.isEmpty(staffId)) {
                    RxToast.normal("请选择收购单");
                    return;
                }
                // These fields are still null if afterTextChanged has not run yet, so each one is
                // defaulted to "0.00" before sending.
                if (TextUtils.isEmpty(manageFee)) {
                    manageFee = "0.00";
                }
                if (TextUtils.isEmpty(loadUnloadFee)) {
                    loadUnloadFee = "0.00";
                }
                if (TextUtils.isEmpty(workFee)) {
                    workFee = "0.00";
                }
                if (TextUtils.isEmpty(packFee)) {
                    packFee = "0.00";
                }
                if (TextUtils.isEmpty(carriageFee)) {
                    carriageFee = "0.00";
                }
                if (TextUtils.isEmpty(agentFee)) {
                    agentFee = "0.00";
                }
                if (TextUtils.isEmpty(otherFee)) {
                    otherFee = "0.00";
                }
                if (TextUtils.isEmpty(extend1)) {
                    extend1 = "0.00";
                }
                if (TextUtils.isEmpty(extend2)) {
                    extend2 = "0.00";
                }
                if (TextUtils.isEmpty(extend3)) {
                    extend3 = "0.00";
                }
                if (TextUtils.isEmpty(extend4)) {
                    extend4 = "0.00";
                }
                if (TextUtils.isEmpty(extend5)) {
                    extend5 = "0.00";
                }
                if (TextUtils.isEmpty(cost)) {
                    cost = "0.00";
                }
                if (TextUtils.isEmpty(finishNum)) {
                    finishNum = "0.00";
                }
                // The remark is reread from its view, so the 240-character check uses its current
                // text.
                remark = edtMark.getText().toString().trim(); //备注
                if (!TextUtils.isEmpty(remark)) {
                    if (remark.length() > 240) {
                        RxToast.normal("备注超出240个字");
                        return;
                    }
                }

                //提交费用
                presenter.staffWriteFee(staffId, manageFee, loadUnloadFee, workFee, packFee, carriageFee,
                        agentFee, otherFee, extend1, extend2, extend3, extend4, extend5, remark);

                break;
        }

    }

    /**
     * Handles the picked task order. Its bossStaffId becomes initId, and the row shows boss name,
     * category and phone joined without separators. The fee lookup then runs with an empty order
     * id, and its result supplies staffId.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves the form unchanged.
        if (resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case REQUEST_TASK_ORDER:
                    if (bundle != null) {
                        TaskListBean2 taskListBean = bundle.getParcelable("data");
                        initId = taskListBean.bossStaffId;
                        //任务单初始化
                        tvOrderTask.setText(taskListBean.bossName + taskListBean.categoryName + taskListBean.phone);
                        presenter.staffInitFee("", initId); //收购单id 和 初始化id
                    }
                    break;
            }
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_submit_incidentals;
    }

    /**
     * Parses a fee as a double and returns 0 for text that is not a number. Callers pass non-empty
     * strings, having either defaulted empties to "0.00" or checked them first.
     */
    private static double parseFee(String fee) {
        try {
            return Double.parseDouble(fee);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
