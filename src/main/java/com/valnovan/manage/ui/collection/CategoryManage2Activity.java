/*
 * Shows a list of categories in one of several modes chosen by the "flag" extra, and either
 * returns a picked category to the caller, opens it for editing, or deletes it. initThings reads
 * the extras, fills the request params handed out through getParams_2 and shows or hides the
 * bottom buttons. bindData stamps every loaded row with an isShow value for the mode before
 * passing the list to the base class. Row clicks, checkbox toggles and the confirm button all work
 * off categoryListBeans and mSelectedPositions, and deletes, edits and bus events end in onRefresh
 * to reload.
 */
package com.valnovan.manage.ui.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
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
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.CategoryManage2Adapter;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.presenter.CategoryManage2Presenter;
import com.valnovan.manage.ui.view.CategoryManage2View;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CategoryManage2Activity extends RVActivity<CategoryManage2Presenter> implements CategoryManage2View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_add_category)
    TextView tvAddCategory;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    private String staffId;
    private String taskNo;
    /**
     * Request code for opening AddCategoryActivity on an existing row; only this code triggers a
     * reload in onActivityResult.
     */
    private final int REQUEST_DETAIL = 101;//品类新增
    /**
     * Query filters handed out by getParams_2; only flags "3" and "4" put entries here, so other
     * modes send an empty map.
     */
    private Map<String, String> params = new HashMap<>();
    private ArrayList<CategoryListBean> sendCategory = new ArrayList<>();
    private String flag;

    /**
     * Absent keys read as false, so rows never toggled count as unselected.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private ArrayList<CategoryListBean> listBeans = new ArrayList<>();//选择中的品类

    @Override
    public void initListeners() {
        // The title bar's right button opens an empty AddCategoryActivity for a new category;
        // several modes hide it below.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiSwitch.single(CategoryManage2Activity.this, AddCategoryActivity.class);
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag");
            taskNo = bundle.getString("taskNo");
            staffId = bundle.getString("staffId");
            String orderType = bundle.getString("orderType");
            String seriesNo = bundle.getString("seriesNo");
            String createTime = bundle.getString("createTime");
            String staffUserId = bundle.getString("staffUserId");
            // Modes, as this switch handles them: "1" shows only the add button in the bottom bar,
            // "2" hides the bottom bar, "3" filters by task and attaches the adapter here, and "4"
            // filters by staff user, time and series and hides the title action like "1". Any
            // other value, such as the "5" sent by CategoryManage3Activity, changes nothing here.
            switch (flag) {
                case "1":
                    titleBar.getTvRight().setVisibility(View.GONE);
                    tvAddCategory.setVisibility(View.VISIBLE);
                    tvSure.setVisibility(View.GONE);
                    break;
                case "2":
                    llBottom.setVisibility(View.GONE);
                    break;
                case "3":
                    params.put("taskNo", taskNo);
                    iRecyclerView.setAdapter(adapter);
                    break;
                case "4":
                    params.put("staffUserId", staffUserId);
                    params.put("createTime", createTime);
                    params.put("seriesNo", seriesNo);
                    params.put("flag", flag);
                    titleBar.getTvRight().setVisibility(View.GONE);
                    tvAddCategory.setVisibility(View.VISIBLE);
                    tvSure.setVisibility(View.GONE);
                    break;
            }
            // A non-empty orderType hides the title action in every mode; for example,
            // CategoryManage3Activity passes orderType "1".
            if (!TextUtils.isEmpty(orderType))
                titleBar.getTvRight().setVisibility(View.GONE);
        }
        presenter.emptyView = new EmptyView(this).setText("暂无品类");
        // The divider decoration gets dp values 15, 0 and 1 converted to pixels for this screen's
        // density, in a light grey.
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(CategoryManage2Activity.this, 15), UiUtils.dp2Px(CategoryManage2Activity.this, 0), UiUtils.dp2Px(CategoryManage2Activity.this, 1), Color.parseColor("#EEEEEE")));
    }

    /**
     * Last list passed to bindData. The confirm button maps checked positions back onto it, and it
     * starts empty, so a confirm before any load sends nothing.
     */
    private ArrayList<CategoryListBean> categoryListBeans = new ArrayList<>();

    @Override
    public void bindData(Object bean, boolean isRefresh) {
        // The cast assumes the presenter delivered an ArrayList of CategoryListBean; the list is
        // modified in place and kept as categoryListBeans.
        categoryListBeans = (ArrayList<CategoryListBean>) bean;
        for (int i = 0; i < categoryListBeans.size(); i++) {
            CategoryListBean listBean = categoryListBeans.get(i);
            // Stamps isShow per mode: "1" gets 0, "2" and "4" get -1, and any other flag keeps
            // whatever value arrived. For flag "2" with three rows, all three end with isShow -1.
            switch (flag) {
                case "1":
                    listBean.isShow = 0;
                    break;
                case "2":
                    listBean.isShow = -1;
                    break;
                case "4":
                    listBean.isShow = -1;
                    break;
            }
            categoryListBeans.set(i, listBean);
        }
        super.bindData(categoryListBeans, isRefresh);
        // Load-more is switched off again after every bind, as in initAdapterListener, so the list
        // is shown as a single page.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    @Override
    public CategoryManage2Presenter createPresenter() {
        return new CategoryManage2Presenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CategoryListBean item = (CategoryListBean) adapter.getItem(position);
                switch (view.getId()) {
                    // On a row tap, mode "1" opens the row in AddCategoryActivity for
                    // REQUEST_DETAIL, while "2" and "4" return the row under "data" with RESULT_OK
                    // and close; other modes ignore the tap.
                    case R.id.ll_item:
                        switch (flag) {
                            case "1":
                                UiSwitch.bundleRes(CategoryManage2Activity.this, AddCategoryActivity.class, new BUN().putP("data", item).ok(), REQUEST_DETAIL);
                                break;
                            case "2": {
                                Intent intent = new Intent();
                                intent.putExtras(new BUN().putP("data", item).ok());
                                setResult(RESULT_OK, intent);
                                finish();
                                break;
                            }
                            case "4": {
                                Intent intent = new Intent();
                                intent.putExtras(new BUN().putP("data", item).ok());
                                setResult(RESULT_OK, intent);
                                finish();
                                break;
                            }
                        }
                        break;
                    case R.id.iv_select:
                        // Toggles the row between unselected (1) and selected (2) and records it
                        // for the confirm button.
                        item.isShow = item.isShow == 2 ? 1 : 2;
                        // The key is the adapter position, which the confirm button later reads
                        // back as an index into categoryListBeans.
                        mSelectedPositions.put(position, item.isShow == 2);
                        // setData replaces the row at that position so the adapter redraws it with
                        // its new isShow.
                        adapter.setData(position, item);
                        break;
                    case R.id.tv_delete:
                        // Deleting asks for confirmation first; only the red confirm button calls
                        // the presenter, whose success callback categoryDelete reloads the list.
                        new DialogHelper()
                                .init(CategoryManage2Activity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setText(R.id.tv_sure, "删除")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, v -> {
                                    presenter.categoryDelete(item.categoryId);
                                })
                                .show();
                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new CategoryManage2Adapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @OnClick({R.id.tv_add_category, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_category:
                UiSwitch.single(this, AddCategoryActivity.class);
                break;
            case R.id.tv_sure:
                // Rebuilds the selection from scratch each time: with 3 rows and positions 0 and 2
                // checked, sendCategory becomes rows 0 and 2 in list order.
                sendCategory.clear();
                for (int i = 0; i < categoryListBeans.size(); i++) {
                    if (mSelectedPositions.get(i)) {
                        sendCategory.add(categoryListBeans.get(i));
                    }
                }

                // The selection is returned under "list" only in mode "2"; in any other mode the
                // confirm button collects it and leaves the screen open.
                if (TextUtils.equals("2", flag)) {
                    Intent intent = new Intent();
                    intent.putExtras(new BUN().putPARR("list", sendCategory).ok());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_DETAIL:
                // Only a successful edit reloads; a cancelled AddCategoryActivity leaves the list
                // as it is.
                if (resultCode == RESULT_OK)
                    onRefresh();
                break;
        }
    }

    /**
     * Reloads whenever an event tagged refresh_category_list is posted on the RxBus, whatever its
     * payload.
     */
    @Subscribe(
            tags = {
                    @Tag("refresh_category_list")
            }
    )
    public void refreshCategoryList(Object o) {
        onRefresh();
    }


    @Override
    public void categoryDelete(RES res) {
        onRefresh();
    }

    /**
     * After a successful add the screen reports RESULT_OK and closes, which
     * CategoryManage3Activity takes as a cue to reload.
     */
    @Override
    public void categoryAdd(RES res) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_category_manage2;
    }
}
