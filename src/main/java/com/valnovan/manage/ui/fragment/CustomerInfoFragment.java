/*
 * Shows one customer's details in a form that starts read-only and can be switched into an edit
 * mode, then saves changes through CustomerInfoPresenter. initThings asks the presenter for the
 * customer, and the customerDetail callback fills the inputs and the standby-phone list, keeping
 * the bean so Cancel can restore it. Save runs testData, which copies the inputs into the
 * aliasName, phone, address, remark and tel fields, then calls the presenter's editConfirm, whose
 * callback may show a confirmation dialog before customerEdit sends those fields. The customerEdit
 * callback reloads the customer, leaves edit mode and posts "refresh_customer_list" on RxBus.
 */
package com.valnovan.manage.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.StandbyPhoneAdapter;
import com.valnovan.manage.ui.bean.CustomerDetailBean;
import com.valnovan.manage.ui.bean.EditConfirmBean;
import com.valnovan.manage.ui.bean.MarketDetailBean;
import com.valnovan.manage.ui.bean.StandByPhoneBean;
import com.valnovan.manage.ui.collection.MarketAddressActivity;
import com.valnovan.manage.ui.presenter.CustomerInfoPresenter;
import com.valnovan.manage.ui.view.CustomerInfoView;
import com.valnovan.manage.ui.widget.EmptyNoPhoneView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.VerifyUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomerInfoFragment extends BaseFragment<CustomerInfoPresenter> implements CustomerInfoView {

    @BindView(R.id.edt_farmer_name)
    EditText edtFarmerName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.rv_standby_phone)
    RecyclerView rvStandbyPhone;
    @BindView(R.id.tv_add_phone)
    TextView tvAddPhone;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.tv_address_location)
    TextView tvAddressLocation;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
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
     * Holds the standby phones as rows; setEdit switches the rows between read-only and editable,
     * and its data list is what the Add button counts and testData walks.
     */
    private StandbyPhoneAdapter phoneAdapter = new StandbyPhoneAdapter();
    /**
     * True only between Edit and Cancel (or a finished save); while false, the Add phone and
     * address-location buttons do nothing.
     */
    private boolean isEdit;
    private String customerId;
    private String aliasName;
    /**
     * Starts as the loaded main phone and is overwritten by testData with the typed text; an empty
     * value is what keeps the main phone input editable in edit mode.
     */
    private String phone;
    private String address;
    private String remark;
    /**
     * Comma-joined standby phones built by testData and sent as the tel argument of customerEdit.
     */
    private String tel;
    /**
     * Last loaded customer, used by Cancel to undo edits; customerEdit clears it so Cancel cannot
     * restore the values from before the save.
     */
    private CustomerDetailBean detailBean;
    /**
     * Request code matched in onActivityResult for the address picker.
     */
    private final int REQUEST_LOCATION = 100;

    /**
     * Must be called before initThings runs, since that passes customerId to the detail request.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_customer_info;
    }

    @Override
    public void initListeners() {
        // Tapping a row's tv_delete removes that row from the adapter's data, so it is left out of
        // the tel string built on the next save.
        phoneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        adapter.remove(position);
                        break;
                }
            }
        });
    }

    @Override
    protected void initThings(View rootView, Bundle savedInstanceState) {

        // The detail request goes out first; the form is locked and the list wired while the reply
        // is pending, and customerDetail fills them when it arrives.
        presenter.customerDetail(customerId);
        phoneAdapter.setEdit(false);
        rvStandbyPhone.setAdapter(phoneAdapter);
        // With no standby phones the list shows EmptyNoPhoneView instead of rows.
        phoneAdapter.setEmptyView(new EmptyNoPhoneView(getActivity()));
        rvStandbyPhone.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 67), UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE")));
        // All four inputs start locked; only the Edit button unlocks them.
        doEditText(edtFarmerName, false);
        doEditText(edtPhone, false);
        doEditText(edtAddress, false);
        doEditText(edtMark, false);
        tvAddPhone.setVisibility(View.GONE);

    }

    /**
     * 是否可输入编辑
     *
     * @param editText
     * @param enable
     */
    public void doEditText(EditText editText, boolean enable) {
        // Enabled inputs get dark text and take focus and touches; disabled ones are greyed and
        // cannot take focus, so the keyboard cannot open on them.
        if (enable) {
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
    public CustomerInfoPresenter createPresenter() {
        return new CustomerInfoPresenter();
    }

    /**
     * Presenter callback with the loaded customer; Cancel also calls it with the kept bean to put
     * the saved values back.
     */
    @Override
    public void customerDetail(CustomerDetailBean bean) {
        detailBean = bean;
        edtFarmerName.setText(bean.customer.aliasName);
        edtPhone.setText(bean.customer.phone);
        phone = bean.customer.phone;
        edtAddress.setText(bean.customer.address);
        edtMark.setText(bean.customer.remark);
        List<StandByPhoneBean> phoneBeans = new ArrayList<>();
        // The tel string is split on commas into one row per number, e.g. "a,b" gives two rows; an
        // empty or null tel gives no rows and so the empty view.
        if (!TextUtils.isEmpty(bean.customer.tel)) {
            String[] split = bean.customer.tel.split(",");
            for (int i = 0; i < split.length; i++) {
                phoneBeans.add(new StandByPhoneBean(split[i]));
            }
        }
        // setList replaces all rows, discarding standby phones added or removed but not saved.
        phoneAdapter.setList(phoneBeans);
    }

    @Override
    public void customerEdit(RES res) {
        // Reloads the customer so that detailBean later holds the saved values.
        presenter.customerDetail(customerId);
        // The saved values stay on screen until the reload answers.
        detailBean = null;
        // Reuses the Cancel branch to lock the inputs and hide Save and Cancel; with detailBean
        // null that branch does not overwrite the inputs.
        tvCancel.performClick();
        // Posts an empty payload under this tag so other screens subscribed on RxBus can refresh
        // their customer list.
        RxBus.get().post("refresh_customer_list", "");
    }

    @Override
    public void editConfirm(EditConfirmBean bean) {
        // When isShowConfirm is "0" the returned msg is shown in a dialog and the save runs only
        // if its confirm button is tapped; any other value saves at once.
        if (TextUtils.equals("0", bean.isShowConfirm)) {
            new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "提示")
                    .setText(R.id.tv_content, bean.msg)
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, v -> {
                        // Uses the values testData stored when Save was tapped.
                        presenter.customerEdit(customerId, aliasName, tel, address, remark, phone);
                    })
                    .show();
        } else {
            presenter.customerEdit(customerId, aliasName, tel, address, remark, phone);
        }
    }

    @OnClick({R.id.tv_add_phone, R.id.tv_address_location, R.id.tv_cancel, R.id.tv_edit, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_phone:
                // Add works only in edit mode and stops at three rows: with three rows the toast
                // shows and no row is added.
                if (isEdit) {
                    if (phoneAdapter.getData().size() == 3) {
                        RxToast.normal("最多添加3条备用手机号码");
                        return;
                    }
                    // A blank row is added; testData rejects the save until a valid number is
                    // typed into it.
                    StandByPhoneBean phoneBean = new StandByPhoneBean();
                    phoneAdapter.addData(phoneBean);
                }
                break;
            case R.id.tv_address_location:
                if (isEdit) {
                    // Opens the address picker; its result comes back in onActivityResult under
                    // REQUEST_LOCATION.
                    Intent intent = new Intent(getActivity(), MarketAddressActivity.class);
                    intent.putExtras(new BUN().putString("title", "客户地址").ok());
                    startActivityForResult(intent, REQUEST_LOCATION);
                }
                break;
            case R.id.tv_cancel:
                isEdit = false;
                // Restores the last loaded values, discarding edits; detailBean is null before the
                // first load and after a save.
                if (detailBean != null) {
                    customerDetail(detailBean);
                }
                doEditText(edtFarmerName, false);
                doEditText(edtAddress, false);
                doEditText(edtMark, false);
                doEditText(edtPhone, false);
                // When phone is empty, the main phone input is cleared too.
                if (TextUtils.isEmpty(phone)) {
                    edtPhone.setText("");
                }
                tvAddPhone.setVisibility(View.GONE);
                tvEdit.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvSure.setVisibility(View.GONE);
                phoneAdapter.setEdit(false);
                phoneAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_edit:
                isEdit = true;
                doEditText(edtFarmerName, true);
                doEditText(edtAddress, true);
                doEditText(edtMark, true);
                // A customer who already has a main phone cannot change it here; it can only be
                // filled in while empty.
                if (TextUtils.isEmpty(phone)) {
                    doEditText(edtPhone, true);
                } else {
                    doEditText(edtPhone, false);
                }
                tvAddPhone.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvSure.setVisibility(View.VISIBLE);
                phoneAdapter.setEdit(true);
                phoneAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_sure:
                // The request goes out only after testData passes; the presenter's editConfirm
                // reply then decides whether a confirmation is needed.
                if (testData()) {
                    presenter.editConfirm(customerId, phone);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads and trims the four inputs into fields, checks them and builds tel, returning false
     * after a toast on the first failure. The name is required; the main phone may be empty but
     * otherwise must pass VerifyUtil.phone.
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
        List<StandByPhoneBean> phoneBeans = phoneAdapter.getData();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < phoneBeans.size(); i++) {
            // Each standby number is read from the row's own EditText rather than from the bean;
            // every row must pass VerifyUtil.phone or the whole save stops.
            String phone = ((EditText) phoneAdapter.getViewByPosition(i, R.id.edt_phone)).getText().toString().trim();
            if (VerifyUtil.phone(phone)) {
                stringBuilder.append(phone).append(",");
            } else {
                RxToast.normal("请输入正确的备用手机号码");
                return false;
            }
        }
        // Drops the trailing comma: rows a and b build "a,b," and tel becomes "a,b"; no rows gives
        // "".
        if (!TextUtils.isEmpty(stringBuilder)) {
            tel = stringBuilder.substring(0, stringBuilder.length() - 1);
        } else {
            tel = "";
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {

            Bundle bundle = data.getExtras();
            MarketDetailBean.AddressListBean addressBean;

            switch (requestCode) {
                case REQUEST_LOCATION:
                    if (bundle != null) {
                        // Only the picked address's name is copied into the address input; it is
                        // saved only when Save is tapped.
                        addressBean = bundle.getParcelable("address");
                        edtAddress.setText(addressBean.name);
                    }
                    break;
            }
        }
    }
}
