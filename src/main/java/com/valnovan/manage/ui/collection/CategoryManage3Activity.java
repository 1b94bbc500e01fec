/*
 * Lets the user pick one category and returns it to the caller as "data". Without a "flag" extra
 * it loads a staff member's categories; with one, it loads a flow category list filtered by staff
 * user, creation time, series number and a search keyword, and shows the search box. Presenter
 * results come back through categoryList into a locally owned adapter, and onRefresh repeats
 * whichever request the mode uses. The add button opens CategoryManage2Activity in mode "5" and
 * reloads when it returns RESULT_OK.
 */
package com.valnovan.manage.ui.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.CategoryManage2Adapter;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.presenter.CategoryManage3Presenter;
import com.valnovan.manage.ui.view.CategoryManage3View;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.SearchView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

import java.util.ArrayList;

public class CategoryManage3Activity extends BaseActivity<CategoryManage3Presenter> implements CategoryManage3View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_add_category)
    TextView tvAddCategory;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Created with the activity, so it exists whenever initListeners and initThings touch it.
     */
    private CategoryManage2Adapter adapter = new CategoryManage2Adapter();

    private String taskNo;
    private final int REQUEST_ADD_CATEGORY = 100;//品类新增
    private String flag;
    private String createTime;
    private String staffUserId;
    private String seriesNo;
    private String staffId;
    /**
     * Starts empty and keeps the last search text, so onRefresh re-runs the flow query with the
     * same filter.
     */
    private String keyWords = "";

    @Override
    public void initListeners() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CategoryListBean item = (CategoryListBean) adapter.getItem(position);
                switch (view.getId()) {
                    // Any row tap ends the screen with that row returned under "data" and
                    // RESULT_OK.
                    case R.id.ll_item:
                        Intent intent = new Intent();
                        intent.putExtras(new BUN().putP("data", item).ok());
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String searchContent) {
                // Search always goes to the flow query, regardless of mode.
                keyWords = searchContent;
                presenter.flowCategoryList(staffUserId, createTime, seriesNo, searchContent);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Calls the base refresh first, then picks the request from the same flag test as
        // initThings.
        super.onRefresh();
        if (TextUtils.isEmpty(flag)) {
            presenter.categoryList(staffId);
        } else
            presenter.flowCategoryList(staffUserId, createTime, seriesNo, keyWords);

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag");
            // An empty or missing flag selects staff mode; the bottom add bar appears only when
            // userType is "0".
            if (TextUtils.isEmpty(flag)) {
                staffId = bundle.getString("staffId");
                taskNo = bundle.getString("taskNo");
                String userType = bundle.getString("userType");
                llBottom.setVisibility(TextUtils.equals("0", userType) ? View.VISIBLE : View.GONE);
                presenter.categoryList(staffId);
            } else {
                llSearch.setVisibility(View.VISIBLE);//是否显示搜索框
                seriesNo = bundle.getString("seriesNo");
                taskNo = bundle.getString("taskNo");
                createTime = bundle.getString("createTime");
                staffUserId = bundle.getString("staffUserId");
                // getBoolean returns false when the extra is absent, so the add bar stays hidden
                // unless the caller grants it.
                boolean isCanAddCategory = bundle.getBoolean("isCanAddCategory");
                llBottom.setVisibility(isCanAddCategory ? View.VISIBLE : View.GONE);//是否有添加权限
                presenter.flowCategoryList(staffUserId, createTime, seriesNo, keyWords);
            }
            // The adapter is attached only when extras exist; without them nothing is requested
            // and the list stays detached.
            iRecyclerView.setAdapter(adapter);
        }
        // The empty view and type "3" are set whatever the mode.
        adapter.setEmptyView(new EmptyView(this).setText("暂无品类"));
        adapter.setType("3");
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(CategoryManage3Activity.this, 15), UiUtils.dp2Px(CategoryManage3Activity.this, 0), UiUtils.dp2Px(CategoryManage3Activity.this, 1), Color.parseColor("#EEEEEE")));
    }

    @Override
    public CategoryManage3Presenter createPresenter() {
        return new CategoryManage3Presenter();
    }

    @Override
    public void categoryList(ArrayList<CategoryListBean> list) {
        // setList replaces the rows wholesale, so each reload shows only the latest result.
        adapter.setList(list);
    }

    @OnClick(R.id.tv_add_category)
    public void onClick() {
        // Mode "5" has no case in CategoryManage2Activity's switches, and the non-empty orderType
        // hides its title action; taskNo and an empty list are passed along.
        UiSwitch.bundleRes(CategoryManage3Activity.this, CategoryManage2Activity.class, new BUN()
                .putString("flag", "5")
                .putString("taskNo", taskNo)
                .putPARR("list", new ArrayList<CategoryListBean>())
                .putString("orderType", "1")
                .ok(), REQUEST_ADD_CATEGORY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ADD_CATEGORY:
                // Only a RESULT_OK return, which CategoryManage2Activity sends after a successful
                // add, triggers a reload.
                if (resultCode == RESULT_OK)
                    onRefresh();
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_category_manage3;
    }
}
