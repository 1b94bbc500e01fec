/*
 * Shows the user's VIP purchase records in a list driven by RVActivity; this class supplies the
 * adapter, the empty-view text and the row behaviour. Pay clicks open OpenVipActivity with the
 * record. The adapter's per-row countdowns report back through onSendData, and every timer is
 * cancelled on refresh and on destroy.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVActivity;
import com.valnovan.manage.ui.adapter.OpenRecordAdapter;
import com.valnovan.manage.ui.bean.OpenRecordBean;
import com.valnovan.manage.ui.presenter.OpenRecordPresenter;
import com.valnovan.manage.ui.view.OpenRecordView;
import com.valnovan.manage.ui.widget.EmptyView;

/**
 * 开通记录：the VIP purchase records, paged. An unpaid record (status "0") counts down its pay
 * time and 去支付 pays it again through OpenVipActivity (flag "2").
 */
public class OpenRecordActivity extends RVActivity<OpenRecordPresenter> implements OpenRecordView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_open_record;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The presenter holds the empty view with this text.
        presenter.emptyView = new EmptyView(this).setText("暂无开通记录");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public OpenRecordPresenter createPresenter() {
        return new OpenRecordPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new OpenRecordAdapter();
    }

    @Override
    protected void initAdapterListener() {
        OpenRecordAdapter openRecordAdapter = (OpenRecordAdapter) adapter;
        // Only ids registered here reach the child click listener.
        openRecordAdapter.addChildClickViewIds(R.id.tv_pay);
        openRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.tv_pay) {
                    // Pays the same record again (its flowNo) instead of opening a new order.
                    OpenRecordBean openRecordBean = (OpenRecordBean) baseQuickAdapter.getItem(position);
                    UiSwitch.bundle(OpenRecordActivity.this, OpenVipActivity.class,
                            new BUN().putP("openRecordBean", openRecordBean).putString("flag", "2").ok());
                }
            }
        });
        // A countdown that reaches zero closes that record: its pay time is over.
        openRecordAdapter.setOnSendDataListener(new OpenRecordAdapter.OnSendDataListener() {
            @Override
            public void onSendData(String id) {
                // id carries the row position as text, for example "2" for the third row; any
                // other text makes parseInt throw.
                int position = Integer.parseInt(id);
                OpenRecordBean openRecordBean = openRecordAdapter.getData().get(position);
                // Only an unpaid record is changed, so a late or repeated report leaves a paid or
                // closed one alone. "0" becomes "3" and the row is bound again.
                if ("0".equals(openRecordBean.status)) {
                    openRecordBean.status = "3";
                    openRecordAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public Object getParams_2() {
        // No second parameter is supplied.
        return null;
    }

    @Override
    public void onRefresh() {
        // The rows are bound again, each unpaid one with a new timer, so the old ones stop.
        ((OpenRecordAdapter) adapter).cancelAllTimers();
        super.onRefresh();
    }

    @Override
    protected void onDestroy() {
        ((OpenRecordAdapter) adapter).cancelAllTimers();
        super.onDestroy();
    }
}
