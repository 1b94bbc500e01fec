/*
 * Collects a new staff member's name, phone number and role on one screen and submits them through
 * AddStaffPresenter. Tapping the admin or drawer controls highlights one image, clears the other
 * and sets the role code. The confirm button runs testData, which reads and trims both fields and
 * checks name, phone and role in that order, stopping at the first failure with a toast. Only a
 * full pass calls presenter.staffAdd. Its success callback staffAdd posts "refresh_staff_list" on
 * RxBus, drops MarketSuccessActivity from the app's activity list and closes this screen.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.presenter.AddStaffPresenter;
import com.valnovan.manage.ui.view.AddStaffView;
import com.valnovan.manage.utils.VerifyUtil;

/**
 * @描述 添加员工
 */
public class AddStaffActivity extends BaseActivity<AddStaffPresenter> implements AddStaffView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.iv_admin)
    ImageView ivAdmin;
    @BindView(R.id.ll_admin)
    LinearLayout llAdmin;
    @BindView(R.id.iv_drawer)
    ImageView ivDrawer;
    @BindView(R.id.ll_drawer)
    LinearLayout llDrawer;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Filled by testData from the trimmed text fields just before submission, so they always match
     * what was validated.
     */
    private String userName;
    private String phonenumber;
    /**
     * Stays null until a role control is tapped, which makes testData reject the form if no role
     * was ever chosen.
     */
    private String role;

    @Override
    public AddStaffPresenter createPresenter() {
        return new AddStaffPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void staffAdd(RES res) {
        // The event is posted before finish so listeners can reload the staff list while this
        // screen closes.
        RxBus.get().post("refresh_staff_list", "");
        BaseApp.getInstance().removeActivity(MarketSuccessActivity.class);
        finish();
    }

    @Override
    public void staffEdit(RES res) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_staff;
    }

    @OnClick({R.id.iv_drawer, R.id.ll_drawer, R.id.iv_admin, R.id.ll_admin, R.id.tv_sure})
    public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_admin:
                case R.id.ll_admin:
                    // Selection is mutually exclusive: each branch selects one image and deselects
                    // the other, so at most one role shows as chosen.
                    ivAdmin.setSelected(true);
                    ivDrawer.setSelected(false);
                    role = "2";
                    break;
                case R.id.iv_drawer:
                case R.id.ll_drawer:
                    ivAdmin.setSelected(false);
                    ivDrawer.setSelected(true);
                    role = "3";
                    break;
                // The presenter is called only when validation succeeds; a failed check leaves the
                // screen open with its toast.
                case R.id.tv_sure:
                    if (testData()){
                        presenter.staffAdd(userName,phonenumber,role);
                    }
                    break;
            }
    }

    /**
     * Returns true only if the name is non-empty, the phone passes VerifyUtil.phone and a role is
     * set. For example " 13800000000 " is trimmed before checking, and an empty name fails first
     * even when the phone is also wrong.
     */
    public boolean testData(){
        userName = edtName.getText().toString().trim();
        phonenumber = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(userName)){
            RxToast.normal("请输入员工姓名");
            return false;
        }
        // The empty check comes first, so VerifyUtil.phone is never called with an empty string.
        if (TextUtils.isEmpty(phonenumber) || !VerifyUtil.phone(phonenumber)){
            RxToast.normal("请输入正确的手机号码");
            return false;
        }
        if (TextUtils.isEmpty(role)){
            RxToast.normal("请选择员工角色");
            return false;
        }
        return true;
    }
}
