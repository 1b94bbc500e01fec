/*
 * Shows the records the presenter loads for one order number, read from the orderNo extra, and
 * loads them again on refresh. The presenter delivers results through returnMoneyRecord, which
 * replaces the adapter's list.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.ReturnMoneyRecordAdapter;
import com.valnovan.manage.ui.bean.ReturnMoneyRecordBean;
import com.valnovan.manage.ui.presenter.ReturnMoneyRecordPresenter;
import com.valnovan.manage.ui.view.ReturnMoneyRecordView;
import com.valnovan.manage.ui.widget.EmptyView;

import java.util.ArrayList;

public class ReturnMoneyRecordActivity extends BaseActivity<ReturnMoneyRecordPresenter>
        implements ReturnMoneyRecordView {

    /**
     * Created with the activity, so returnMoneyRecord can fill it whether or not the recycler view
     * has the adapter yet.
     */
    private ReturnMoneyRecordAdapter returnMoneyRecordAdapter = new ReturnMoneyRecordAdapter();

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private String orderNo;

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made here, and orderNo stays null.
        if (bundle != null) {
            orderNo = bundle.getString("orderNo");
            presenter.returnMoneyRecord(orderNo);
        }

        iRecyclerView.setAdapter(returnMoneyRecordAdapter);
        // The empty view shows whenever the list set by returnMoneyRecord has no items.
        returnMoneyRecordAdapter.setEmptyView(new EmptyView(this));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reuses the stored orderNo, which is null when the screen was opened without extras.
        presenter.returnMoneyRecord(orderNo);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_return_money_record;
    }


    @Override
    public ReturnMoneyRecordPresenter createPresenter() {
        return new ReturnMoneyRecordPresenter();
    }

    @Override
    public void returnMoneyRecord(ArrayList<ReturnMoneyRecordBean> data) {
        returnMoneyRecordAdapter.setList(data);
    }
}
