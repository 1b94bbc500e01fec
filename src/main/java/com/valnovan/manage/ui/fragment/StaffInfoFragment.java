/*
 * Shows one staff member's name, phone and role from the bean given to setKpyListBean, first
 * read-only and then editable once 编辑 is tapped. initThings fills the fields from the bean and
 * locks the role picker. onClick switches between viewing and editing and keeps the picked role in
 * the role field. On 确定 it checks the input with testData, then calls AddStaffPresenter.
 * staffEdit, the AddStaffView callback, broadcasts a list refresh over RxBus, copies the submitted
 * role into the bean and locks the screen again. The bean is the saved state that 取消 restores
 * from.
 */
package com.valnovan.manage.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.SPUtil;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.UserStaffListBean;
import com.valnovan.manage.ui.presenter.AddStaffPresenter;
import com.valnovan.manage.ui.view.AddStaffView;
import com.valnovan.manage.utils.VerifyUtil;

/**
 * @Description 查看或编辑员工信息
 */

public class StaffInfoFragment extends BaseFragment<AddStaffPresenter> implements AddStaffView {

    @BindView(R.id.edt_farmer_name)
    EditText edtFarmerName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.iv_admin)
    ImageView ivAdmin;
    @BindView(R.id.iv_drawer)
    ImageView ivDrawer;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_admin)
    TextView tvAdmin;
    @BindView(R.id.tv_admin_power)
    TextView tvAdminPower;
    @BindView(R.id.ll_admin)
    LinearLayout llAdmin;
    @BindView(R.id.tv_drawer)
    TextView tvDrawer;
    @BindView(R.id.tv_drawer_power)
    TextView tvDrawerPower;
    @BindView(R.id.ll_drawer)
    LinearLayout llDrawer;
    @BindView(R.id.ll_staff_role_tip)
    LinearLayout llStaffRoleTip;
    @BindView(R.id.ll_staff_role)
    LinearLayout llStaffRole;

    /**
     * The record being shown. initThings reads it once, and 取消 and 确定 read it again on every tap.
     * When it is null, initThings neither fills nor locks any view.
     */
    private UserStaffListBean.AdminListBean kpyListBean;
    /**
     * userName and phonenumber hold the trimmed field text that testData stores, even when the
     * check fails. 确定 sends them to the presenter.
     */
    private String userName;
    private String phonenumber;
    /**
     * Starts as the bean's role. The picker rows change it and 取消 resets it. A value of "1" sends
     * 确定 to staffMyEdit instead of staffEdit.
     */
    private String role;      // 角色：2为管理员，3为抽屉员
    private String userId;

    /**
     * Must be called before initThings runs, because the views are filled only there. A bean set
     * later is still used by 取消 and 确定.
     */
    public void setKpyListBean(UserStaffListBean.AdminListBean kpyListBean) {
        this.kpyListBean = kpyListBean;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(View rootView, Bundle savedInstanceState) {
        // With a bean the screen opens read-only: both text fields are locked, the stored role
        // shows the grey check, and every picker row is disabled. Disabled views deliver no
        // clicks, so the role cases in onClick cannot fire until 编辑 enables the rows.
        if (kpyListBean != null) {
            // 编辑
            doEditText(edtFarmerName, false);
            doEditText(edtPhone, false);
            edtFarmerName.setText(kpyListBean.userName);
            edtPhone.setText(kpyListBean.phonenumber);
            role = kpyListBean.role;
            // When isSelf is "0" the picker and its tip are hidden whatever the role. Otherwise
            // role "1" hides them too, and "2" or "3" marks that row with the grey check.
            if (TextUtils.equals("0", kpyListBean.isSelf)) {
                // 隐藏角色选择框
                llStaffRole.setVisibility(View.GONE);
                llStaffRoleTip.setVisibility(View.GONE);
            } else {
                // A role other than "1", "2" or "3" leaves both icons as the layout sets them.
                switch (kpyListBean.role) {
                    case "1":
                        llStaffRole.setVisibility(View.GONE);
                        llStaffRoleTip.setVisibility(View.GONE);
                        break;
                    case "2":
                        ivDrawer.setSelected(false);
                        ivAdmin.setImageResource(R.drawable.ic_checked_gray);
                        break;
                    case "3":
                        ivAdmin.setSelected(false);
                        ivDrawer.setImageResource(R.drawable.ic_checked_gray);
                        break;
                }
            }
            llAdmin.setEnabled(false);
            llDrawer.setEnabled(false);
            tvAdmin.setEnabled(false);
            tvAdminPower.setEnabled(false);
            tvDrawer.setEnabled(false);
            tvDrawerPower.setEnabled(false);
            ivAdmin.setEnabled(false);
            ivDrawer.setEnabled(false);
        }
        // 根据登录账号身份判断底部是否显示
        switch (SPUtil.getString("type")) {
            // Only a stored type of "3" matches. Any other value leaves llBottom as the layout
            // sets it.
            case "3":
                llBottom.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * true turns on enabled, focusable, clickable and touch focus and applies the first text
     * color. false turns all four off and applies the second color. Turning focus off as well as
     * enabled keeps a locked field from taking the cursor.
     */
    public void doEditText(EditText editText, boolean state) {
        if (state) {
            editText.setEnabled(true);
            editText.setFocusable(true);
            editText.setClickable(true);
            editText.setFocusableInTouchMode(true);
            editText.setTextColor(Color.parseColor("#FF333333"));
        } else {
            editText.setEnabled(false);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setClickable(false);
            editText.setTextColor(Color.parseColor("#FFCCCCCC"));
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_staff_info;
    }

    @Override
    public AddStaffPresenter createPresenter() {
        return new AddStaffPresenter();
    }

    @Override
    public void staffAdd(RES res) {

    }

    /**
     * Leaves edit mode. It posts "refresh_staff_list" with an empty payload, then locks the fields
     * and rows the same way initThings does.
     */
    @Override
    public void staffEdit(RES res) {
        RxBus.get().post("refresh_staff_list", "");
        // The submitted role is now the stored one, which 取消 goes back to.
        kpyListBean.role = role;
        tvCancel.setVisibility(View.GONE);
        tvSure.setVisibility(View.GONE);
        tvEdit.setVisibility(View.VISIBLE);
        doEditText(edtFarmerName, false);
        doEditText(edtPhone, false);
        llAdmin.setEnabled(false);
        llDrawer.setEnabled(false);
        tvAdmin.setEnabled(false);
        tvAdminPower.setEnabled(false);
        tvDrawer.setEnabled(false);
        tvDrawerPower.setEnabled(false);
        ivAdmin.setEnabled(false);
        ivDrawer.setEnabled(false);
        // The icons are repainted because editing left them with colored checks. Only "2" and "3"
        // change them.
        switch (role) {
            case "2":
                ivDrawer.setImageResource(R.drawable.ic_unchecked);
                ivAdmin.setImageResource(R.drawable.ic_checked_gray);
                break;
            case "3":
                ivAdmin.setImageResource(R.drawable.ic_unchecked);
                ivDrawer.setImageResource(R.drawable.ic_checked_gray);
                break;
        }
    }

    /**
     * Tapping either the icon or its whole row picks the same role. These role cases run only
     * while 编辑 has enabled the rows.
     */
    @OnClick({R.id.iv_admin, R.id.ll_admin, R.id.iv_drawer, R.id.ll_drawer, R.id.tv_edit, R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_admin:
            case R.id.ll_admin: // 管理员
                ivAdmin.setImageResource(R.drawable.ic_checked);
                ivDrawer.setImageResource(R.drawable.ic_unchecked);
                role = "2";
                break;
            case R.id.iv_drawer:
            case R.id.ll_drawer: // 抽屉员
                ivDrawer.setImageResource(R.drawable.ic_checked);
                ivAdmin.setImageResource(R.drawable.ic_unchecked);
                role = "3";
                break;
            // Only the name field is unlocked here. edtPhone keeps the state initThings gave it,
            // so the phone that testData checks is normally the bean's.
            case R.id.tv_edit: // 编辑
                doEditText(edtFarmerName, true);
                tvCancel.setVisibility(View.VISIBLE);
                tvSure.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.GONE);

                llAdmin.setEnabled(true);
                llDrawer.setEnabled(true);
                tvAdmin.setEnabled(true);
                tvAdminPower.setEnabled(true);
                tvDrawer.setEnabled(true);
                tvDrawerPower.setEnabled(true);
                ivAdmin.setEnabled(true);
                ivDrawer.setEnabled(true);
                // The picker starts from the current role, with the rows enabled and shown with
                // colored checks.
                switch (role) {
                    case "2":
                        ivDrawer.setImageResource(R.drawable.ic_unchecked);
                        ivAdmin.setImageResource(R.drawable.ic_checked);
                        break;
                    case "3":
                        ivAdmin.setImageResource(R.drawable.ic_unchecked);
                        ivDrawer.setImageResource(R.drawable.ic_checked);
                        break;
                }
                break;
            case R.id.tv_cancel: // 取消
                tvCancel.setVisibility(View.GONE);
                tvSure.setVisibility(View.GONE);
                tvEdit.setVisibility(View.VISIBLE);
                doEditText(edtFarmerName, false);
                doEditText(edtPhone, false);
                // Cancel discards typed changes and the picked role by reloading the bean's values.
                edtFarmerName.setText(kpyListBean.userName);
                edtPhone.setText(kpyListBean.phonenumber);
                role = kpyListBean.role;
                // The stored role gets its grey check back, as in initThings. Any role other than
                // "2" or "3" leaves the icons unchanged.
                switch (kpyListBean.role) {
                    case "2":
                        ivAdmin.setImageResource(R.drawable.ic_checked_gray);
                        ivDrawer.setImageResource(R.drawable.ic_unchecked);
                        break;
                    case "3":
                        ivAdmin.setImageResource(R.drawable.ic_unchecked);
                        ivDrawer.setImageResource(R.drawable.ic_checked_gray);
                        break;
                }
                llAdmin.setEnabled(false);
                llDrawer.setEnabled(false);
                tvAdmin.setEnabled(false);
                tvAdminPower.setEnabled(false);
                tvDrawer.setEnabled(false);
                tvDrawerPower.setEnabled(false);
                ivAdmin.setEnabled(false);
                ivDrawer.setEnabled(false);
                break;
            // testData refreshes userName and phonenumber from the fields first, so the presenter
            // gets what is on screen. The picker only sets "2" or "3", so role "1" can come only
            // from the bean. That case calls staffMyEdit with an empty id and no role; any other
            // role goes to staffEdit with the bean's userId.
            case R.id.tv_sure: // 确定
                if (testData()) {
                    if (TextUtils.equals("1", role)) {
                        presenter.staffMyEdit("", userName, phonenumber);
                    } else {
                        presenter.staffEdit(kpyListBean.userId, userName, phonenumber, role);
                    }
                }
                break;
        }
    }

    /**
     * 验证信息：true 通过
     */
    public boolean testData() {
        // The checks run in order and stop at the first failure, each showing one toast: empty
        // name, then a phone that is empty or rejected by VerifyUtil.phone, then no role. For
        // example, name "A" with phone "" shows only the phone toast, even when role is also
        // empty.
        userName = edtFarmerName.getText().toString().trim();
        phonenumber = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            RxToast.normal("请输入员工姓名");
        } else if (!TextUtils.isEmpty(phonenumber) && VerifyUtil.phone(phonenumber)) {
            if (TextUtils.isEmpty(role)) {
                RxToast.normal("请选择员工角色");
            } else {
                return true;
            }
        } else {
            RxToast.normal("请输入正确的手机号码");
        }
        return false;
    }
}
