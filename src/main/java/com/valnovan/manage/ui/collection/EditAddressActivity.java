/*
 * Adds or edits one address record. Launch extras select the mode: with extras, the parcelled
 * BossAddressListBean under "data" prefills the form and the record can be deleted; without
 * extras, the form starts empty and the delete icon is hidden. The place is picked in
 * MarketAddressActivity and comes back through onActivityResult. Save checks the name and place,
 * then calls the presenter's edit or add. Each presenter success callback sets RESULT_OK and
 * finishes; delete also posts a "delete_address" RxBus event carrying the id.
 */
package com.valnovan.manage.ui.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.BossAddressListBean;
import com.valnovan.manage.ui.bean.MarketDetailBean;
import com.valnovan.manage.ui.presenter.EditAddressPresenter;
import com.valnovan.manage.ui.view.EditAddressView;

public class EditAddressActivity extends BaseActivity<EditAddressPresenter> implements EditAddressView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    /**
     * Request code for the place picker; onActivityResult copies place fields only for this code.
     */
    private final int REQUEST_LOCATION = 100;

    private MarketDetailBean.AddressListBean requestAddress;
    /**
     * Non-null marks edit mode; save uses it to choose between editAddress and addAddress.
     */
    private Bundle bundle;
    private BossAddressListBean addressBookBean;
    /**
     * The values sent at save. Only name is re-read from the form there; the place fields change
     * only through prefill or the picker. isDefault holds "0" or "1".
     */
    private String addressId, name, province, city, area, address, isDefault;
    private String longitude;
    private String latitude;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initListeners() {
        // The right title-bar image is the delete action; it is hidden in add mode, so
        // addressBookBean is set whenever it can be tapped.
        titleBar.getImgRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogHelper().init(EditAddressActivity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, "确定删除该地址吗？")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, view -> presenter.deleteAddress(addressBookBean.addressId + ""))
                        .show();
            }
        });
    }


    /**
     * Checks the name first, so only one toast appears. Because address is the stored field, not
     * the TextView text, the check passes only after a record is loaded or a place is picked.
     */
    private boolean testData(String name, String address) {
        if (TextUtils.isEmpty(name)) {
            RxToast.normal("请输入市场名称");
            return false;
        } else if (TextUtils.isEmpty(address)) {
            RxToast.normal("请选择地址");
            return false;
        }

        return true;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            titleBar.getTvTitle().setText("编辑收购点");
            addressBookBean = bundle.getParcelable("data");
            edtName.setText(addressBookBean.name);
            // Puts the cursor after the prefilled name.
            edtName.setSelection(edtName.getText().toString().length());
            // Joins the parts with "-": province A, city B, area C, address D shows as "A-B-C-D".
            tvAddress.setText(addressBookBean.province + "-" + addressBookBean.city + "-" + addressBookBean.area + "-" + addressBookBean.address);
            addressId = addressBookBean.addressId;
            name = addressBookBean.name;
            province = addressBookBean.province;
            city = addressBookBean.city;
            area = addressBookBean.area;
            address = addressBookBean.address;
            longitude = addressBookBean.longitude;
            latitude = addressBookBean.latitude;
            isDefault = addressBookBean.isDefault;
            // "0" shows the default marker selected and "1" clears it; any other value leaves the
            // view unchanged.
            switch (isDefault) {
                case "0":
                    ivDefault.setSelected(true);
                    break;
                case "1":
                    ivDefault.setSelected(false);
                    break;
                default:
                    break;
            }
        } else {
            titleBar.getTvTitle().setText("新增收购点");
            titleBar.getImgRight().setVisibility(View.GONE);
        }
    }

    @Override
    public EditAddressPresenter createPresenter() {
        return new EditAddressPresenter();
    }

    @Override
    public void addAddress(RES res) {
        // The RES body is not read; reaching this callback alone counts as success.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void editAddress(RES res) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void deleteAddress(RES res) {
        setResult(RESULT_OK);
        // Subscribers tagged "delete_address" elsewhere receive the deleted id, in addition to
        // this screen's own result.
        RxBus.get().post("delete_address", addressBookBean.addressId);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so the earlier place stays.
        if (resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // MarketAddressActivity returns the place as a MarketDetailBean.AddressListBean.
                // Only the place fields are taken from it; addressBookBean and addressId stay, so
                // an edit still targets the same record.
                requestAddress = bundle.getParcelable("address");
            }
            if (requestCode == REQUEST_LOCATION) {
                province = requestAddress.province;
                city = requestAddress.city;
                area = requestAddress.area;
                address = requestAddress.address;
                longitude = requestAddress.longitude;
                latitude = requestAddress.latitude;
                // Rebuilt in the same "-" joined form as the prefill.
                tvAddress.setText(requestAddress.province + "-" + requestAddress.city + "-" + requestAddress.area + "-" + requestAddress.address);
            }
        }
    }

    @OnClick({R.id.tv_location, R.id.iv_default, R.id.tv_address, R.id.tv_save, R.id.iv_question_mark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
            case R.id.tv_address:
                // Both the address text and the location button open the picker with
                // REQUEST_LOCATION.
                UiSwitch.singleRes(EditAddressActivity.this, MarketAddressActivity.class, REQUEST_LOCATION);
                break;
            case R.id.iv_question_mark:
                // A one-button tip dialog: tv_sure_single is used and the ll_cancel row is set
                // gone.
                new DialogHelper().init(EditAddressActivity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, "若定位的名称不是您想要的，您可以自己编辑自己的目标名称。例：“某某社区”改为“收购点1”")
                        .setText(R.id.tv_sure_single, "知道了")
                        .setGone(R.id.tv_sure_single, false)
                        .setGone(R.id.ll_cancel, true)
                        .setOnClickListener(R.id.tv_sure_single, null)
                        .show();
                break;
            case R.id.iv_default:
                // Flips the view and isDefault separately. In add mode isDefault starts null, so
                // the first tap stores "0" (not equal to "0"), and a second tap stores "1".
                ivDefault.setSelected(!ivDefault.isSelected());
                if (TextUtils.equals("0", isDefault)) {
                    isDefault = "1";
                } else {
                    isDefault = "0";
                }
                break;
            case R.id.tv_save:
                // The name is trimmed, so a name of only spaces fails testData.
                name = edtName.getText().toString().trim();
                if (!testData(name, address)) {
                    return;
                } else if (bundle != null) {
                    // Edit sends addressId first and takes the place fields from the loaded record
                    // unless the picker replaced them.
                    presenter.editAddress(addressId
                            , name
                            , province
                            , city
                            , area
                            , address
                            , longitude
                            , latitude
                            , isDefault);
                } else {
                    // Add sends no id.
                    presenter.addAddress(name
                            , province
                            , city
                            , area
                            , address
                            , longitude
                            , latitude
                            , isDefault);
                }
                break;
            default:
        }
    }
}
