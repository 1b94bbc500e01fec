/*
 * Shows the fee log for one series, date range and kpyId as a refreshable list. The four filter
 * values arrive as intent extras and are kept in fields. They are sent unchanged to the presenter
 * on first load and on every pull-to-refresh, and the presenter answers through
 * listSeriesTaskFeeLogByKpy.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.TallyRecord2Adapter;
import com.valnovan.manage.ui.bean.ListSeriesTaskFeeLogByKpyBean;
import com.valnovan.manage.ui.presenter.TallyRecordPresenter;
import com.valnovan.manage.ui.view.TallyRecordView;
import com.valnovan.manage.ui.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TallyRecordActivity extends BaseActivity<TallyRecordPresenter> implements TallyRecordView{

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private TallyRecord2Adapter tallyRecordAdapter;
    private Map<String,String> params = new HashMap<>();

    private String kpyId;
    private String staffId;
    private String seriesNo;
    private String startDate;
    private String endDate;
    private String taskType;
    private String taskNo;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tally_record;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // Bundle.getString returns null for a missing key, so an absent extra reaches the
            // presenter as a null filter.
            seriesNo = bundle.getString("seriesNo");
            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
            kpyId = bundle.getString("kpyId");
            tallyRecordAdapter = new TallyRecord2Adapter();
            iRecyclerView.setAdapter(tallyRecordAdapter);
            presenter.listSeriesTaskFeeLogByKpy(seriesNo,startDate,endDate,kpyId);
        }

        tallyRecordAdapter.setEmptyView(new EmptyView(this));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Re-sends the four filters stored at start-up, so a refresh repeats the same query with
        // fresh data.
        presenter.listSeriesTaskFeeLogByKpy(seriesNo,startDate,endDate,kpyId);
    }

    @Override
    public TallyRecordPresenter createPresenter() {
        return new TallyRecordPresenter();
    }

    @Override
    public void listSeriesTaskFeeLogByKpy(ArrayList<ListSeriesTaskFeeLogByKpyBean> data) {

        // Replaces the list rather than appending, so after a refresh only the latest rows show;
        // an empty list shows the empty view set in initThings.
        tallyRecordAdapter.setList(data);
    }
}
