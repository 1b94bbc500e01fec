/*
 * Presents a form for registering a planter with name, phone, planting category, area, address and
 * remark, and submits it through AddFarmerPresenter. Tapping the location view opens
 * MarketAddressActivity, whose returned address name fills the address box. Tapping confirm runs
 * testData, which copies the inputs into fields that the presenter call then reads. When the
 * presenter reports success through farmerAdd, a refresh event is posted on RxBus and the screen
 * closes.
 */
package com.valnovan.manage.ui.collection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.valnovan.manage.ui.bean.MarketDetailBean;
import com.valnovan.manage.ui.presenter.AddFarmerPresenter;
import com.valnovan.manage.ui.view.AddFarmerView;
import com.valnovan.manage.utils.VerifyUtil;

public class AddFarmerActivity extends BaseActivity<AddFarmerPresenter> implements AddFarmerView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_farmer_name)
    EditText edtFarmerName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_category)
    EditText edtCategory;
    @BindView(R.id.edt_area)
    EditText edtArea;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.tv_address_location)
    TextView tvAddressLocation;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.edt_mark)
    EditText edtMark;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Request code passed when opening the address picker and matched in onActivityResult to
     * recognise its reply.
     */
    private final int REQUEST_LOCATION = 100;

    /**
     * These six fields are only set by testData, which must run before each submit so they hold
     * the current input.
     */
    private String aliasName; //农户姓名
    private String phone;  //手机号码
    private String address;  //农户住址
    private String categoryName;  //种植品种
    private String plantArea;  //种植面积
    private String remark;  //备注

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_farmer;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public AddFarmerPresenter createPresenter() {
        return new AddFarmerPresenter();
    }


    @OnClick({R.id.tv_address_location, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address_location:
                // Sends a title extra and REQUEST_LOCATION so the chosen address comes back
                // through onActivityResult.
                UiSwitch.bundleRes(this, MarketAddressActivity.class, new BUN().putString("title", "种植户住址").ok(), REQUEST_LOCATION);
                break;
            case R.id.tv_sure:
                if (testData()) {
                    // Arguments follow the presenter's order: address comes before plantArea, and
                    // plantArea before categoryName.
                    presenter.farmerAdd(aliasName, phone, address, plantArea, categoryName, remark);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (requestCode == REQUEST_LOCATION && bundle != null) {
                MarketDetailBean.AddressListBean address = bundle.getParcelable("address");
                // Only the address name is copied; the user can still edit the text before
                // submitting.
                edtAddress.setText(address.name);
            }
        }
    }

    @Override
    public void farmerAdd(RES res) {
        // Posts the refresh_farmer_list tag with an empty payload so subscribers can reload the
        // list, then closes the form.
        RxBus.get().post("refresh_farmer_list", "");
        finish();
    }

    /**
     * 检测内容
     */
    public boolean testData() {
        // All inputs are read before any check, so the fields hold the current text even when
        // validation fails.
        aliasName = edtFarmerName.getText().toString().trim();//农户姓名
        phone = edtPhone.getText().toString().trim();//手机号码
        address = edtAddress.getText().toString().trim();//农户住址
        plantArea = edtArea.getText().toString().trim();//种植面积
        categoryName = edtCategory.getText().toString().trim();//种植品种
        remark = edtMark.getText().toString().trim();//备注

        // Only name and phone are required; an empty category, area, address or remark is sent as
        // an empty string.
        if (TextUtils.isEmpty(aliasName)) {
            RxToast.normal("请输入种植户姓名");
            return false;
        }
        // An empty phone is rejected first; otherwise VerifyUtil.phone decides the format, and
        // both cases show the same toast.
        if (TextUtils.isEmpty(phone) || !VerifyUtil.phone(phone)) {
            RxToast.normal("请输入正确的手机号码");
            return false;
        }
        return true;
    }
}
