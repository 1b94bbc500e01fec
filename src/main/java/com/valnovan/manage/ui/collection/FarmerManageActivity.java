/*
 * Lists farmers in a refreshable RecyclerView, using the adapter field, presenter and onRefresh
 * inherited from RVActivity. This class supplies the adapter, the query map, and the item and
 * button handlers. A search stores the keyword in the shared params map and reloads. Tapping a row
 * opens FarmerDetailActivity with that farmer's id, and a refresh_farmer_list event, posted after
 * a deletion there, reloads the list.
 */
package com.valnovan.manage.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVActivity;
import com.valnovan.manage.ui.adapter.FarmerManageAdapter;
import com.valnovan.manage.ui.bean.FarmerListBean;
import com.valnovan.manage.ui.presenter.FarmerManagePresenter;
import com.valnovan.manage.ui.view.FarmerManageView;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.SearchView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class FarmerManageActivity extends RVActivity<FarmerManagePresenter> implements FarmerManageView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_add_farmer)
    TextView tvAddFarmer;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;

    private String keyWords;
    /**
     * The query map handed out by getParams_2. It is the same instance every time, so a keyword
     * put here stays in every later request until the next search replaces it.
     */
    private Map<String, String> params = new HashMap<>();
    private String categoryName = "";

    @Override
    public void initListeners() {

        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String keyWords) {
                FarmerManageActivity.this.keyWords = keyWords;
                // The key is overwritten on each search; an empty keyword is stored as is.
                params.put("keyWords", FarmerManageActivity.this.keyWords);
                onRefresh();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The divider gets 0, 12 dp and 1 dp in #EEEEEE. UiUtils.dp2Px turns the dp values into
        // pixels for the screen density, for example 24 and 2 px at density 2.
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 12), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
        presenter.emptyView = new EmptyView(this);
    }

    @Override
    public FarmerManagePresenter createPresenter() {
        return new FarmerManagePresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast assumes every adapter item is a FarmerListBean. Its id becomes the "id"
                // extra that FarmerDetailActivity.initThings reads.
                FarmerListBean farmerListBean = (FarmerListBean) adapter.getItem(position);
                UiSwitch.bundle(FarmerManageActivity.this, FarmerDetailActivity.class, new BUN().putString("id", farmerListBean.id).ok());
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new FarmerManageAdapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @OnClick(R.id.tv_add_farmer)
    public void onViewClicked(View view) {
        // The keyboard is hidden before the switch, so it is closed whichever view was clicked.
        SoftInputUtils.hideSoftMethod(sv.getEdtPlate());
        switch (view.getId()) {

            case R.id.tv_add_farmer:
                UiSwitch.single(this, AddFarmerActivity.class);
                break;
            default:
                break;
        }
    }

    @Subscribe(tags = {@Tag("refresh_farmer_list")})
    public void refreshFarm(Object str) {
        onRefresh();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_farmer_manage;
    }
}
