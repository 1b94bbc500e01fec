package com.valnovan.manage.ui.collection;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVActivity;
import com.valnovan.manage.ui.adapter.CustomerManageAdapter;
import com.valnovan.manage.ui.bean.CustomerListBean;
import com.valnovan.manage.ui.bean.MyContacts;
import com.valnovan.manage.ui.presenter.CustomerManagePresenter;
import com.valnovan.manage.ui.view.CustomerManageView;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.SearchView;
import com.valnovan.manage.utils.VerifyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
 *    desc: 客户管理
 * </pre>
 * Searchable list of customers. Opened for a result (CreateTaskActivity) a tap returns the
 * customer's "name" and "phone"; otherwise it opens CustomerDetailActivity. Adding, editing or
 * deleting a customer posts "refresh_customer_list", which reloads this list.
 */
public class CustomerManageActivity extends RVActivity<CustomerManagePresenter> implements CustomerManageView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_add_customer)
    TextView tvAddCustomer;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * The same map is returned by getParams_2 on every load, so a search term stays in effect
     * through later refreshes and paging.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * True when a caller waits for a result: a tap then picks the customer instead of opening it.
     */
    private boolean isSelect;

    @Override
    public void initListeners() {
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String keyWords) {
                params.put("keyWords", keyWords);
                onRefresh();
            }
        });
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadContactsDialog();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        isSelect = getCallingActivity() != null;
        if (isSelect) {
            titleBar.setTitle("选择客户");
            titleBar.getTvRight().setVisibility(View.GONE);
        }
        // Must be set before the first load, so that an empty result can show this view.
        presenter.emptyView = new EmptyView(this).setText("暂无客户");
    }

    @Override
    public CustomerManagePresenter createPresenter() {
        return new CustomerManagePresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_customer_manage;
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CustomerListBean bean = (CustomerListBean) adapter.getItem(position);
                if (isSelect) {
                    // CreateTaskActivity reads "name" and "phone" back.
                    Intent intent = new Intent();
                    intent.putExtras(new BUN().putString("name", bean.aliasName)
                            .putString("phone", bean.phone).ok());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    UiSwitch.bundle(CustomerManageActivity.this, CustomerDetailActivity.class,
                            new BUN().putString("customerId", bean.customerId).ok());
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new CustomerManageAdapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @OnClick(R.id.tv_add_customer)
    public void onViewClicked(View view) {
        // The keyboard is hidden before leaving, so it does not stay open over the next screen.
        SoftInputUtils.hideSoftMethod(sv.getEdtPlate());
        UiSwitch.single(this, AddCustomerActivity.class);
    }

    /**
     * Posted by AddCustomerActivity, CustomerInfoFragment (edit) and CustomerDetailActivity
     * (delete). It reloads with the current search params.
     */
    @Subscribe(tags = {@Tag("refresh_customer_list")})
    public void refreshCustomer(Object str) {
        onRefresh();
    }

    /**
     * 上传通讯录: asks first, then needs the contacts permission.
     */
    private void uploadContactsDialog() {
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "导入通讯录")
                .setText(R.id.tv_content, "将读取手机通讯录，并上传联系人的姓名和手机号码")
                .setText(R.id.tv_sure, "导入")
                .setTextColor(R.id.tv_sure, Color.parseColor("#22D59D"))
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkPer(CustomerManageActivity.this, new OnPermissionCallBack() {
                            @Override
                            public void onGranted() {
                                uploadContacts();
                            }

                            @Override
                            public void onDenyed() {
                                RxToast.normal("请开启通讯录权限");
                            }
                        }, Manifest.permission.READ_CONTACTS);
                    }
                }).show();
    }

    /**
     * Reads the contacts off the main thread and sends the mobile numbers among them, one entry
     * per number, as a JSON array of {"username", "phone"}.
     */
    private void uploadContacts() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<MyContacts> contacts = readContacts();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        if (contacts.isEmpty()) {
                            RxToast.normal("通讯录中没有可导入的手机号码");
                            return;
                        }
                        List<Map<String, String>> list = new ArrayList<>();
                        for (MyContacts contact : contacts) {
                            Map<String, String> item = new LinkedHashMap<>();
                            item.put("username", contact.username);
                            item.put("phone", contact.phone);
                            list.add(item);
                        }
                        presenter.addPhoneBook(new Gson().toJson(list));
                        RxToast.normal("正在导入" + contacts.size() + "个联系人");
                    }
                });
            }
        }).start();
    }

    /**
     * Names and mobile numbers from the phone book. Spaces, dashes and a leading +86 are dropped;
     * numbers that are not mobile numbers are skipped, and each number is kept once.
     */
    private List<MyContacts> readContacts() {
        List<MyContacts> contacts = new ArrayList<>();
        Set<String> phones = new HashSet<>();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            if (cursor == null) {
                return contacts;
            }
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String phone = cursor.getString(1);
                if (TextUtils.isEmpty(phone)) {
                    continue;
                }
                phone = phone.replaceAll("[^0-9]", "");
                if (phone.length() == 13 && phone.startsWith("86")) {
                    phone = phone.substring(2);
                }
                if (!VerifyUtil.phone(phone) || !phones.add(phone)) {
                    continue;
                }
                MyContacts contact = new MyContacts();
                contact.phone = phone;
                contact.username = TextUtils.isEmpty(name) ? phone : name;
                contacts.add(contact);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return contacts;
    }
}
