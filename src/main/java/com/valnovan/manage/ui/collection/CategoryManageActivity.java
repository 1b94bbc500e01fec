/*
 * Shows the categories linked to either a task or a staff member, and lets the user delete one or
 * open a screen to add more. The mode is set by the "title" extra: empty or missing means task
 * categories keyed by taskNo, anything else means staff categories keyed by staffId. initThings,
 * onRefresh and the delete handler each repeat that same test. Loads go through the presenter,
 * which calls categoryInit back with the full list. A confirmed delete stores its row in
 * removingItem before the request so that categoryRemove can later find and drop that same object.
 * A successful return from the add screen triggers a full reload.
 */
package com.valnovan.manage.ui.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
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
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.CategoryManageAdapter;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.presenter.CategoryManagePresenter;
import com.valnovan.manage.ui.view.CategoryManageView;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

import java.util.ArrayList;

/**
 * Implements CategoryManageView so the presenter can hand back loaded lists and the results of add
 * and remove requests.
 */
public class CategoryManageActivity extends BaseActivity<CategoryManagePresenter> implements CategoryManageView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_add_category)
    TextView tvAddCategory;
    @BindView(R.id.ll_delete_tips)
    LinearLayout llDeleteTips;

    /**
     * Created along with the activity, so listeners and empty views can be attached before any
     * data arrives.
     */
    private CategoryManageAdapter categoryManageAdapter = new CategoryManageAdapter();
    /**
     * title doubles as the mode switch and as the title bar text in staff mode; orderType is only
     * forwarded to the add screen.
     */
    private String taskNo, title, staffId, orderType;

    @Override
    public void initListeners() {
        // Only taps on the tv_delete child view are handled; clicks on any other child view fall
        // through the switch and do nothing.
        categoryManageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The confirmed item is kept so categoryRemove can drop it once the server
                // confirms. The row stays in the list until then.
                CategoryListBean item = (CategoryListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // No request is sent until the user presses the confirm button in this
                        // dialog; the cancel button is given a null listener of its own.
                        new DialogHelper().
                                init(CategoryManageActivity.this, Gravity.CENTER).
                                setContentView(R.layout.dialog_normal).
                                setText(R.id.tv_title, "提示").
                                setText(R.id.tv_content, "您正在删除品类，请谨慎操作！").
                                setText(R.id.tv_sure, "删除").
                                setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30")).
                                setOnClickListener(R.id.tv_cancel, null).
                                setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Set before the request goes out so the callback can find
                                        // the row. A second confirm before the reply overwrites
                                        // it, so the callback removes only the last confirmed row.
                                        removingItem = item;
                                        // Task mode removes by task number and sends both the
                                        // category name and id; staff mode deletes by staff id and
                                        // category id only.
                                        if (TextUtils.isEmpty(title)) {
                                            presenter.categoryRemove(taskNo, item.categoryName, item.categoryId);
                                        } else {
                                            // 删除员工品类
                                            presenter.staffCategoryDelete(staffId, item.categoryId);
                                        }
                                    }
                                }).
                                show();
                        break;
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras, no fields are set and nothing is loaded, but the adapter and divider
        // below are still attached.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            taskNo = extras.getString("taskNo");
            title = extras.getString("title");
            staffId = extras.getString("staffId");
            orderType = extras.getString("orderType");
            // The empty-view text also depends on the mode, so an empty task list and an empty
            // staff list read differently.
            if (TextUtils.isEmpty(title)) {
                // 任务关联的品类
                presenter.categoryInit(taskNo);
                categoryManageAdapter.setEmptyView(new EmptyView(this).setText("暂无品类"));
            } else {
                // 员工品类
                presenter.staffCategoryInit(staffId);
                // 员工品类不显示删除提示
                llDeleteTips.setVisibility(View.GONE);
                // In staff mode the passed title replaces the title bar text, and the add button
                // is relabelled.
                titleBar.getTvTitle().setText(title);
                tvAddCategory.setText("设置品类");
                categoryManageAdapter.setEmptyView(new EmptyView(this).setText("未单独设置品类"));
            }
        }
        // Attached outside the extras check, so the list widget always has an adapter.
        iRecyclerView.setAdapter(categoryManageAdapter);
        // The dp values are converted to pixels before they are handed to the divider decoration,
        // so the spacing scales with screen density.
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this,
                0, UiUtils.dp2Px(this, 10), 0, UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
    }

    /**
     * Reloads the list in the current mode after the base refresh handling. It is also the reload
     * path after an add and after the add screen returns OK.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        if (TextUtils.isEmpty(title)) {
            presenter.categoryInit(taskNo);
        } else {
            presenter.staffCategoryInit(staffId);
        }
    }

    @Override
    public CategoryManagePresenter createPresenter() {
        return new CategoryManagePresenter();
    }

    @Override
    public void categoryInit(ArrayList<CategoryListBean> categoryListBeans) {
        // setList replaces the whole data set, so rows the server no longer returns disappear on
        // each reload.
        categoryManageAdapter.setList(categoryListBeans);
    }

    @Override
    public void categoryAdd(RES res) {
        // The result is not inspected; the list is refetched as a whole rather than having the new
        // row inserted.
        onRefresh();
    }

    /**
     * Item whose delete was last confirmed. categoryRemove drops it from the list.
     */
    private CategoryListBean removingItem;

    @Override
    public void categoryRemove(RES res) {
        // Removes the confirmed item wherever it now sits; nothing is removed if it is gone.
        int index = categoryManageAdapter.getData().indexOf(removingItem);
        if (index >= 0) {
            // Only the local adapter row is dropped; the list is not refetched after a delete.
            categoryManageAdapter.remove(index);
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_add_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Hides the delete-tips bar for this screen instance only.
                llDeleteTips.setVisibility(View.GONE);
                break;
            case R.id.tv_add_category:
                // Cleared before every launch, so the add screen always receives an empty "list";
                // the "flag" value is passed as it stands.
                sendCategory.clear();
                // Started for a result under REQUEST_SELECT_CATEGORY so that onActivityResult can
                // tell this return apart from others.
                UiSwitch.bundleRes(this, CategoryManage2Activity.class, new BUN()
                        .putString("flag", "5")
                        .putPARR("list", sendCategory)
                        .putString("taskNo", taskNo)
                        .putString("staffId", staffId)
                        .putString("orderType", orderType)
                        .ok(), REQUEST_SELECT_CATEGORY);
                break;
        }
    }

    /**
     * Used only to match the add screen's result in onActivityResult.
     */
    private final int REQUEST_SELECT_CATEGORY = 101;
    private ArrayList<CategoryListBean> sendCategory = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled return or a different request code leaves the list
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_CATEGORY) {
            // 选择品类成功
            onRefresh();
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_category_manage;
    }
}
