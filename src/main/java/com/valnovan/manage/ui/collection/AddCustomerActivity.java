/*
 * Screen for creating a customer from a name, an optional main phone, up to three backup phones
 * edited in a list, an address that can be typed or picked on another screen, and a remark.
 * testData reads and checks the inputs into fields and joins the backup phones into one string.
 * The confirm branch of onClick then passes those fields to AddCustomerPresenter.customerAdd. On
 * success, customerAdd posts refresh_customer_list on RxBus and closes the screen.
 */
package com.valnovan.manage.ui.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.StandbyPhoneAdapter;
import com.valnovan.manage.ui.bean.MarketDetailBean;
import com.valnovan.manage.ui.bean.StandByPhoneBean;
import com.valnovan.manage.ui.presenter.AddCustomerPresenter;
import com.valnovan.manage.ui.view.AddCustomerView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.VerifyUtil;

import java.util.ArrayList;

public class AddCustomerActivity extends BaseActivity<AddCustomerPresenter> implements AddCustomerView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_address_location)
    TextView tvAddressLocation;
    @BindView(R.id.tv_add_phone)
    TextView tvAddPhone;
    @BindView(R.id.rv_standby_phone)
    RecyclerView rvStandbyPhone;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.edt_farmer_name)
    EditText edtFarmerName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.edt_mark)
    EditText edtMark;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    private StandbyPhoneAdapter standbyPhoneAdapter;
    /**
     * Set by testData; tel holds the joined backup numbers, or null when there are none.
     */
    private String aliasName, phone, tel, address, remark;
    /**
     * Request code matched in onActivityResult for the address picker.
     */
    private final int REQUEST_LOCATION = 100;

    @Override
    public void initListeners() {
        // Each row's delete button removes that row from the adapter, freeing a slot under the
        // three-row cap.
        standbyPhoneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        adapter.remove(position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_customer;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        standbyPhoneAdapter = new StandbyPhoneAdapter();
        standbyPhoneAdapter.setEdit(true);
        rvStandbyPhone.setAdapter(standbyPhoneAdapter);
        rvStandbyPhone.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 67), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
    }

    @Override
    public AddCustomerPresenter createPresenter() {
        return new AddCustomerPresenter();
    }

    @Override
    public void customerAdd(RES data) {
        RxBus.get().post("refresh_customer_list", "");
        finish();
    }


    @OnClick({R.id.tv_address_location, R.id.tv_add_phone, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address_location:
                // Opens the address picker with a title extra and waits for REQUEST_LOCATION; the
                // picked address is applied in onActivityResult.
                UiSwitch.bundleRes(this, MarketAddressActivity.class, new BUN().putString("title", "客户地址").ok(), REQUEST_LOCATION);
                break;
            case R.id.tv_add_phone:
                // Checked before adding, so the list never goes past three rows: at three, the
                // toast shows and the method returns early.
                if (standbyPhoneAdapter.getData().size() == 3) {
                    RxToast.normal("最多添加3条备用手机号码");
                    return;
                }
                // Appends an empty bean. The number itself is read back from the row's EditText in
                // testData, not from the bean.
                StandByPhoneBean standByPhoneBean = new StandByPhoneBean();
                standbyPhoneAdapter.addData(standByPhoneBean);
                break;
            case R.id.tv_sure:
                if (testData()) {
                    presenter.customerAdd(aliasName, phone, tel, address, remark);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false and shows a toast at the first failing check: an empty name, a non-empty main
     * phone that fails VerifyUtil.phone, or any backup row whose text fails it. An empty main
     * phone is allowed.
     */
    public boolean testData() {
        aliasName = edtFarmerName.getText().toString().trim();
        phone = edtPhone.getText().toString().trim();
        address = edtAddress.getText().toString().trim();
        remark = edtMark.getText().toString().trim();
        if (TextUtils.isEmpty(aliasName)) {
            RxToast.normal("请输入客户姓名");
            return false;
        }
        if (!TextUtils.isEmpty(phone) && !VerifyUtil.phone(phone)) {
            RxToast.normal("请输入正确的手机号码");
            return false;
        }
        final ArrayList<StandByPhoneBean> standbyPhones = (ArrayList<StandByPhoneBean>) standbyPhoneAdapter.getData();
        // 备用号码以逗号拼接
        StringBuilder strTel = new StringBuilder();
        for (int i = 0; i < standbyPhones.size(); i++) {
            // Backup numbers come from the row views by position, so the typed text is read from
            // the EditTexts rather than from the adapter's beans.
            String standPhone = ((EditText) standbyPhoneAdapter.getViewByPosition(i, R.id.edt_phone)).getText().toString().trim();
            if (!VerifyUtil.phone(standPhone)) {
                RxToast.normal("请输入正确的备用手机号码");
                return false;
            } else {
                strTel.append(standPhone);
                strTel.append(",");
            }
        }
        // Example: rows "a" and "b" build "a,b,", and the trailing comma is cut to give "a,b".
        // With no rows, tel is null.
        if (!TextUtils.isEmpty(strTel)) {
            tel = strTel.substring(0, strTel.length() - 1);
        } else {
            tel = null;
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick, with a non-null Intent and extras for REQUEST_LOCATION, fills
        // the address; a cancelled picker leaves the field as it was.
        if (resultCode == RESULT_OK && data != null) {
            final Bundle extras = data.getExtras();
            if (requestCode == REQUEST_LOCATION && extras != null) {
                final MarketDetailBean.AddressListBean addressListBean = extras.getParcelable("address");
                // Only the place's name is copied into the editable address field, and that text
                // is what customerAdd sends.
                edtAddress.setText(addressListBean.name);
            }
        }
    }

}
