/*
 * Lists the records for one month. queryMonth comes from the intent extras, the presenter is asked
 * for that month, and its flowIndexLogList callback replaces the adapter's rows. Pull-to-refresh
 * repeats the same request with the saved month. Without extras no request is made, and the list
 * shows its empty view.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.TallyRecord3Adapter;
import com.valnovan.manage.ui.bean.FlowIndexDayBean;
import com.valnovan.manage.ui.presenter.TallyRecord2Presenter;
import com.valnovan.manage.ui.view.TallyRecord2View;
import com.valnovan.manage.ui.widget.EmptyView;

public class TallyRecord2Activity extends BaseActivity<TallyRecord2Presenter> implements TallyRecord2View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    private TallyRecord3Adapter tallyRecord3Adapter;
    private String queryMonth;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            queryMonth = bundle.getString("queryMonth");
            // The request is sent before the adapter exists, so the callback must not arrive
            // before initThings returns.
            presenter.flowIndexLogList(queryMonth);
        }
        tallyRecord3Adapter = new TallyRecord3Adapter();
        iRecyclerView.setAdapter(tallyRecord3Adapter);
        // Displayed whenever the adapter's list is empty, including before the first result
        // arrives.
        tallyRecord3Adapter.setEmptyView(new EmptyView(this));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reuses the saved queryMonth, which is null if the activity started without extras.
        presenter.flowIndexLogList(queryMonth);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public TallyRecord2Presenter createPresenter() {
        return new TallyRecord2Presenter();
    }

    @Override
    public void flowIndexLogList(FlowIndexDayBean bean) {
        // setList replaces the whole list, so each refresh shows only the latest result.
        tallyRecord3Adapter.setList(bean.list);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tally_record2;
    }
}
