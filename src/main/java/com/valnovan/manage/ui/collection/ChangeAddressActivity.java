/*
 * Lists addresses so the user can pick one for the calling screen. The incoming "addressId" extra
 * is passed to the adapter, and the presenter's addressList callback fills the list. Tapping a row
 * returns that row as a parcelable "address" extra with RESULT_OK and closes the screen.
 */
package com.valnovan.manage.ui.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.AddressListAdapter;
import com.valnovan.manage.ui.bean.AddressListBean;
import com.valnovan.manage.ui.presenter.ChangeAddressPresenter;
import com.valnovan.manage.ui.view.ChangeAddressView;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

import java.util.ArrayList;

public class ChangeAddressActivity extends BaseActivity<ChangeAddressPresenter> implements ChangeAddressView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    /**
     * Read from the extras and handed to the adapter; it is not used elsewhere in this class.
     */
    private String addressId;
    private AddressListAdapter adapter = new AddressListAdapter();

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AddressListBean addressListBean = (AddressListBean) adapter.getItem(position);
                Intent intent = new Intent();
                // The chosen bean travels back as a parcelable under "address", so the caller must
                // read it with that key.
                intent.putExtras(new BUN().putP("address", addressListBean).ok());
                // The result is set before finish so the caller receives it in its
                // onActivityResult.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            addressId = extras.getString("addressId");
            adapter.setAddressId(addressId);
        }
        // The list is requested even when no extras were passed.
        presenter.addressList();
        iRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(this));
        // The dp values are converted to pixels before they are handed to the divider decoration.
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0,
                UiUtils.dp2Px(this, 67), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
    }

    @Override
    public ChangeAddressPresenter createPresenter() {
        return new ChangeAddressPresenter();
    }

    @Override
    public void addressList(ArrayList<AddressListBean> addressListBeans) {
        // Replaces the whole list with the presenter's reply.
        adapter.setList(addressListBeans);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_address;
    }
}
