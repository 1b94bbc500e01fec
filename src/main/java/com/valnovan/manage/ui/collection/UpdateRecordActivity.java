/*
 * Shows one settlement order's summary above the list of its edit batches. initThings reads the
 * index, the order number and the OrderListBean from the intent, fills the header, attaches the
 * adapter and asks the presenter for the log list; pull-to-refresh repeats that request. The
 * presenter answers through orderLogList, which stops the spinner, replaces the adapter's rows and
 * installs the empty view on the first reply.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.UpdateRecordAdapter;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.bean.OrderLogListBean;
import com.valnovan.manage.ui.presenter.UpdateRecordPresenter;
import com.valnovan.manage.ui.view.UpdateRecordView;
import com.valnovan.manage.ui.widget.EmptyView;

import java.util.ArrayList;

/**
 * <pre>
 *    desc: 编辑记录（结算单的修改历史）
 * </pre>
 * Extras: index (the order's 1-based place in the caller's list), orderNo and data (the
 * OrderListBean). The order is summed up on top, its change batches are listed below, newest
 * first as the server sends them.
 */
public class UpdateRecordActivity extends BaseActivity<UpdateRecordPresenter> implements UpdateRecordView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private String index, orderNo;
    private OrderListBean orderListBean;
    private UpdateRecordAdapter adapter = new UpdateRecordAdapter();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_update_record;
    }

    @Override
    public UpdateRecordPresenter createPresenter() {
        return new UpdateRecordPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        index = getIntent().getStringExtra("index");
        orderNo = getIntent().getStringExtra("orderNo");
        // The data extra must be present, because the lines below read its fields without a null
        // check.
        orderListBean = getIntent().getParcelableExtra("data");
        tvIndex.setText(index);
        // textOf turns a missing value into an empty string, so a missing order number shows "单号："
        // rather than "单号：null".
        tvOrderNo.setText("单号：" + textOf(orderNo));
        tvTitle.setText(orderListBean.farmerName);
        tvGoodsName.setText("品类：" + textOf(orderListBean.categoryName));
        tvGoodsWeight.setText("净重：" + textOf(orderListBean.weight));
        tvDealTime.setText("交易时间：" + textOf(orderListBean.createTime));
        iRecyclerView.setAdapter(adapter);
        // The header comes only from the intent; only the log list is fetched.
        presenter.orderLogList(orderNo);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onRefresh() {
        // Reuses the orderNo from the intent and leaves the header as it is.
        presenter.orderLogList(orderNo);
    }

    private static String textOf(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void orderLogList(OrderLogListBean orderLogListBean) {
        stopRefreshing();
        // A null answer or a null logs list clears the adapter with an empty list instead of
        // keeping the previous rows.
        adapter.setList(orderLogListBean == null || orderLogListBean.logs == null
                ? new ArrayList<OrderLogListBean.LogsBean>() : orderLogListBean.logs);
        // Set only after the first answer, so the empty text does not flash while loading.
        if (!adapter.hasEmptyView()) {
            adapter.setEmptyView(new EmptyView(this).setText("暂无编辑记录"));
        }
    }
}
