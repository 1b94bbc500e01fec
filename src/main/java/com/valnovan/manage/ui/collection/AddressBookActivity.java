/*
 * Lists addresses in a refreshable RecyclerView managed by RVActivity, with a search box and an
 * add button. Searching stores the key under "keyWords" in a shared map that getParams_2 hands to
 * the base class, then refreshes. The optional "type" extra sets what a row tap does. With "1",
 * the presenter's editAddress is called and its callback finishes the screen. With "2", the tapped
 * address is returned as the "address" result. With no type, the address opens in
 * EditAddressActivity. Adding or editing uses REQUEST_REFRESH, and an OK result reloads the list.
 */
package com.valnovan.manage.ui.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.AddressBookAdapter;
import com.valnovan.manage.ui.bean.BossAddressListBean;
import com.valnovan.manage.ui.presenter.AddressBookPresenter;
import com.valnovan.manage.ui.view.AddressBookView;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.SearchView;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *    desc: 通讯录
 * </pre>
 */
public class AddressBookActivity extends RVActivity<AddressBookPresenter> implements AddressBookView {

    @BindView(R.id.os_search)
    SearchView osSearch;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    private BossAddressListBean addressBookBean;

    /**
     * Only copied into the map; the refresh reads the map, not this field.
     */
    private String search;
    /**
     * Null when the intent has no extras, which selects the open-for-editing branch on row taps.
     */
    private String type;

    /**
     * Not read or written anywhere in this class.
     */
    private int location;

    /**
     * Empty until the first search, and each search overwrites the single "keyWords" entry.
     */
    private Map<String, String> map = new HashMap<>();
    private final int REQUEST_REFRESH = 101;

    @Override
    public void initListeners() {
        osSearch.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String key) {
                search = key;
                // The key is stored before onRefresh so the reload uses the new search term.
                map.put("keyWords",search);
                onRefresh();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        // The empty view is handed to the presenter, which shows this text when the list has no
        // items.
        presenter.emptyView = new EmptyView(this).setText("暂无收购点");
    }

    @Override
    public AddressBookPresenter createPresenter() {
        return new AddressBookPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_address_book;
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                addressBookBean = (BossAddressListBean) baseQuickAdapter.getItem(position);
                // A non-empty type other than "1" or "2" matches no case, so the tap does nothing.
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "1":
                            // Only the id and the last argument "0" carry values; every other
                            // field is sent as an empty string. The screen closes when the
                            // presenter calls editAddress back.
                            presenter.editAddress(addressBookBean.addressId,"","","","","","","","0");
                            break;
                        case "2":
                            Intent intent = new Intent();
                            // The caller reads the chosen address from the result extras under the
                            // key "address".
                            intent.putExtras(new BUN().putP("address", addressBookBean).ok());
                            setResult(RESULT_OK, intent);
                            finish();
                            break;
                    }
                } else {
                    UiSwitch.bundleRes(AddressBookActivity.this, EditAddressActivity.class, new BUN().putP("data", addressBookBean).ok(), REQUEST_REFRESH);
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new AddressBookAdapter();
    }

    @Override
    public Object getParams_2() {
        return map;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are required, so cancelled edits and results for other request codes do not
        // reload the list.
        if (resultCode == RESULT_OK && requestCode == REQUEST_REFRESH) {
            onRefresh();
        }
    }

    @Override
    public void editAddress(RES res) {
        // The screen closes on this callback regardless of the RES contents.
        finish();
    }

    @OnClick(R.id.tv_add_address)
    public void onViewClicked() {
        // Uses the same request code as editing, so a successful add also reloads the list.
        UiSwitch.singleRes(this, EditAddressActivity.class, REQUEST_REFRESH);
    }
}
