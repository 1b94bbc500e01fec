/*
 * Shows one farmer's details in text fields that start locked, and lets the user edit and save
 * them. initThings asks the presenter for the farmer by the id given to setId, so setId must come
 * first; the presenter answers through farmerDetail, which fills the fields and keeps the bean.
 * tv_edit unlocks fields, tv_sure validates and sends the trimmed values, and on success
 * farmerEdit posts a list refresh, copies those values into the kept bean and replays tv_cancel to
 * redisplay and relock. tv_address_location opens an address picker whose result replaces the
 * address text.
 */
package com.valnovan.manage.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.FarmerDetailBean;
import com.valnovan.manage.ui.bean.MarketDetailBean;
import com.valnovan.manage.ui.collection.MarketAddressActivity;
import com.valnovan.manage.ui.presenter.FarmerInfoPresenter;
import com.valnovan.manage.ui.view.FarmerInfoView;
import com.valnovan.manage.utils.VerifyUtil;

/**
 * @描述: 种植户信息
 */
public class FarmerInfoFragment extends BaseFragment<FarmerInfoPresenter>
    implements FarmerInfoView {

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
  @BindView(R.id.ll_address)
  LinearLayout llAddress;
  @BindView(R.id.tv_address_location)
  TextView tvAddressLocation;
  @BindView(R.id.edt_mark)
  EditText edtMark;
  @BindView(R.id.tv_edit)
  TextView tvEdit;
  @BindView(R.id.tv_cancel)
  TextView tvCancel;
  @BindView(R.id.tv_sure)
  TextView tvSure;
  @BindView(R.id.ll_bottom)
  LinearLayout llBottom;
  /**
   * Farmer id used for both loading and saving; null until setId is called.
   */
  private String id;
  /**
   * True between tv_edit and tv_cancel; it only gates the address picker.
   */
  private boolean isEdit;
  /**
   * Trimmed values captured by testData, sent on tv_sure and later copied into detailBean by
   * farmerEdit.
   */
  private String aliasName,phone,address,plantArea,categoryName,remark;
  /**
   * The stored farmer, put back on screen by tv_cancel.
   */
  private FarmerDetailBean detailBean;

  public void setId(String id) {
    this.id = id;
  }

  @Override
  protected void initThings(View root, Bundle savedInstanceState) {
    // The request goes out first and the fields are locked at once; their text arrives later
    // through farmerDetail.
    presenter.farmerDetail(id);
    doEditText(edtFarmerName,false);
    doEditText(edtPhone,false);
    doEditText(edtCategory,false);
    doEditText(edtArea,false);
    doEditText(edtAddress,false);
    doEditText(edtMark,false);
  }

  /**
   * Toggles enabled, focus, touch focus and clickability together, with dark grey text when
   * editable and light grey when locked.
   */
  public void doEditText(EditText edt, boolean canEdit) {
    if (canEdit) {
      edt.setEnabled(true);
      edt.setFocusable(true);
      edt.setClickable(true);
      edt.setFocusableInTouchMode(true);
      edt.setTextColor(Color.parseColor("#FF333333"));
    } else {
      edt.setEnabled(false);
      edt.setFocusable(false);
      edt.setFocusableInTouchMode(false);
      edt.setClickable(false);
      edt.setTextColor(Color.parseColor("#FFCCCCCC"));
    }
  }

  @Override
  public void initListeners() {

  }

  @Override
  public FarmerInfoPresenter createPresenter() {
    return new FarmerInfoPresenter();
  }

  /**
   * The bean is updated before the cancel click so cancel redisplays the saved values, not those
   * loaded before editing; the res argument is not read.
   */
  @Override public void farmerEdit(RES res) {
    RxBus.get().post("refresh_farmer_list","");
    // The saved values are now the stored ones.
    if (detailBean != null) {
      detailBean.aliasName = aliasName;
      detailBean.phone = phone;
      detailBean.address = address;
      detailBean.plantArea = plantArea;
      detailBean.categoryName = categoryName;
      detailBean.remark = remark;
    }
    // Runs onClick's cancel branch to clear isEdit, reset the buttons and relock the fields.
    tvCancel.performClick();
  }

  /**
   * Keeps the bean and sets text only. Lock state and isEdit are left as they are.
   */
  @Override
  public void farmerDetail(FarmerDetailBean bean) {
    detailBean = bean;
    edtFarmerName.setText(bean.aliasName);
    edtPhone.setText(bean.phone);
    edtCategory.setText(bean.categoryName);
    edtArea.setText(bean.plantArea);
    edtAddress.setText(bean.address);
    edtMark.setText(bean.remark);
  }
  /**
   * Request code matched in onActivityResult to recognise the address picker's result.
   */
  private final int REQUEST_LOCATION = 100;
  @OnClick({R.id.tv_edit, R.id.tv_cancel, R.id.tv_sure,R.id.tv_address_location})
  public void onClick(View view) {
    switch (view.getId()) {
      // Does nothing unless editing, so the address can only be picked after tv_edit.
      case R.id.tv_address_location:
        //地址
        if(isEdit) {
          Intent intent = new Intent(getActivity(), MarketAddressActivity.class);
          intent.putExtras(new BUN().putString("title", "种植户地址").ok());
          startActivityForResult(intent, REQUEST_LOCATION);
        }
        break;
      case R.id.tv_edit:
        // Unlocks five fields; the phone field stays locked, so the phone sent on save is the one
        // loaded.
        isEdit = true;
        tvEdit.setVisibility(View.GONE);
        tvCancel.setVisibility(View.VISIBLE);
        tvSure.setVisibility(View.VISIBLE);
        doEditText(edtFarmerName,true);
        doEditText(edtCategory,true);
        doEditText(edtArea,true);
        doEditText(edtAddress,true);
        doEditText(edtMark,true);
        break;
      // Relocks all six fields and puts the stored farmer back in place of any typed text.
      case R.id.tv_cancel:
        isEdit = false;
        if (detailBean != null) {
          farmerDetail(detailBean);
        }
        tvEdit.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.GONE);
        tvSure.setVisibility(View.GONE);
        doEditText(edtFarmerName,false);
        doEditText(edtPhone,false);
        doEditText(edtCategory,false);
        doEditText(edtArea,false);
        doEditText(edtAddress,false);
        doEditText(edtMark,false);
        break;
      case R.id.tv_sure:
        //完成
        if(testData()){
          presenter.farmerEdit(id,aliasName,phone,address,plantArea,categoryName,remark);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Reads and trims all six fields into the fields even when validation then fails; only name and
   * phone are checked, so a name of three spaces trims to empty and is rejected, and the phone
   * must be non-empty and pass VerifyUtil.phone.
   */
  public boolean testData() {
    aliasName = edtFarmerName.getText().toString().trim();
    phone = edtPhone.getText().toString().trim();
    address = edtAddress.getText().toString().trim();
    plantArea = edtArea.getText().toString().trim();
    categoryName = edtCategory.getText().toString().trim();
    remark = edtMark.getText().toString().trim();
    if(TextUtils.isEmpty(aliasName)){
      RxToast.normal("请输入种植户姓名");
      return false;
    }
    if (TextUtils.isEmpty(phone) || (!VerifyUtil.phone(phone))) {
      RxToast.normal("请输入正确的手机号码");
      return false;
    }
    return true;
  }

  @Override
  public int provideLayoutId() {
    return R.layout.fragment_farmer_info;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker or missing data leaves the address text unchanged.
    if (resultCode == Activity.RESULT_OK && data != null) {
      Bundle extras = data.getExtras();
      switch (requestCode) {
        case REQUEST_LOCATION:
          if (extras != null) {
            // Only the picked address's name is shown; it is saved only when tv_sure is pressed.
            MarketDetailBean.AddressListBean addressBean = extras.getParcelable("address");
            edtAddress.setText(addressBean.name);
          }
          break;
      }
    }
  }

}
