/*
 * Lists summary records for one series on top of RVActivity. seriesNo and orderType from the
 * intent extras go into a parameter map that getParams_2 hands to the base class for loading. The
 * adapter comes from getAdapter, and the presenter uses the empty view set in initThings. Tapping
 * a row opens TallyRecordActivity with a "type" of "0" or "1", worked out from the row's own type.
 * The screen reuses the activity_tally_record2 layout, so it binds the same three view ids as
 * TallyRecord2Activity.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVActivity;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.adapter.TallyRecord4Adapter;
import com.valnovan.manage.ui.presenter.TallyRecord3Presenter;
import com.valnovan.manage.ui.view.TallyRecord3View;
import com.valnovan.manage.ui.widget.EmptyView;

import java.util.HashMap;
import java.util.Map;

public class TallyRecord3Activity extends RVActivity<TallyRecord3Presenter> implements TallyRecord3View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Stays empty if the activity starts without extras. A missing extra is stored as a null
     * value, which HashMap allows.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Saved and put into params; nothing else in this class reads it.
     */
    private String seriesNo;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            seriesNo = bundle.getString("seriesNo");
            String orderType = bundle.getString("orderType");
            params.put("seriesNo", seriesNo);
            params.put("orderType", orderType);
        }
        presenter.emptyView = new EmptyView(this);
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                RLRES.SummaryBean summaryBean = (RLRES.SummaryBean) adapter.getItem(i);
                // A row type of "0" or "1" passes "0". Any other value, including null, passes
                // "1". For example, type "3" opens TallyRecordActivity with type "1".
                UiSwitch.bundle(getContext(), TallyRecordActivity.class,
                        new BUN()
                                .putP("data", null)
                                .putString("type", TextUtils.equals("0", summaryBean.type) || TextUtils.equals("1", summaryBean.type) ? "0" : "1")
                                .ok());
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public TallyRecord3Presenter createPresenter() {
        return new TallyRecord3Presenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new TallyRecord4Adapter();
    }

    @Override
    public Object getParams_2() {
        // The same map is returned on every call, so it still holds the values read in initThings.
        return params;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_tally_record2;
    }
}
