package com.valnovan.manage.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.CustomerBuyAdapter;
import com.valnovan.manage.ui.bean.PurchaseListBean;
import com.valnovan.manage.ui.presenter.CustomerBuyPresenter;
import com.valnovan.manage.ui.view.CustomerBuyView;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.SearchView;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *    desc: 最近采购
 * </pre>
 * Customers' purchase requests in two tabs: 待处理 (status "0"), where a request is rejected or
 * turned into a purchase task (CreateTaskActivity prefilled from it), and 已处理 (status "1"),
 * which shows each request's 已接受 / 已拒绝 badge.
 */
public class CustomerBuyActivity extends RVActivity<CustomerBuyPresenter> implements CustomerBuyView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_tab_pending)
    TextView tvTabPending;
    @BindView(R.id.tv_tab_record)
    TextView tvTabRecord;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Returned by getParams_2 on every load: "status" follows the tab, "keyWords" the last search.
     */
    private Map<String, String> params = new HashMap<>();
    private CustomerBuyAdapter customerBuyAdapter;

    @Override
    public void initListeners() {
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String keyWords) {
                params.put("keyWords", keyWords);
                onRefresh();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The first load runs after this, with the pending tab selected.
        selectTab(false);
        presenter.emptyView = new EmptyView(this).setText("暂无采购信息");
    }

    @Override
    public CustomerBuyPresenter createPresenter() {
        return new CustomerBuyPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_customer_buy;
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final PurchaseListBean bean = (PurchaseListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_reject:
                        new DialogHelper().init(CustomerBuyActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "确定拒绝该采购吗？")
                                .setText(R.id.tv_sure, "拒绝")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.purchaseReject(bean.bidNo);
                                    }
                                }).show();
                        break;
                    case R.id.tv_create_task:
                    case R.id.ll_title:
                        // Only pending requests can become a task; CreateTaskActivity posts
                        // "refresh_task_list" once it is created.
                        if (!isRecord()) {
                            UiSwitch.bundle(CustomerBuyActivity.this, CreateTaskActivity.class,
                                    new BUN().putP("purchaseListBean", bean).ok());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        customerBuyAdapter = new CustomerBuyAdapter();
        return customerBuyAdapter;
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @OnClick({R.id.tv_tab_pending, R.id.tv_tab_record})
    public void onViewClicked(View view) {
        boolean record = view.getId() == R.id.tv_tab_record;
        if (record == isRecord()) {
            return;
        }
        selectTab(record);
        onRefresh();
    }

    private boolean isRecord() {
        return tvTabRecord.isSelected();
    }

    /**
     * Sets the tab, the status sent and how the adapter draws the rows; the rows already shown
     * are cleared so the old tab's rows are not drawn in the new style.
     */
    private void selectTab(boolean record) {
        tvTabPending.setSelected(!record);
        tvTabRecord.setSelected(record);
        params.put("status", record ? "1" : "0");
        customerBuyAdapter.setRecord(record);
        customerBuyAdapter.setList(null);
    }

    @Override
    public void purchaseReject(RES data) {
        RxToast.normal("已拒绝");
        onRefresh();
    }

    /**
     * Posted by CreateTaskActivity after a task is created, which accepts the request.
     */
    @Subscribe(tags = {@Tag("refresh_task_list")})
    public void refreshList(Object str) {
        onRefresh();
    }
}
