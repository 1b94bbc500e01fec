/*
 * Shows a customer record list and a farmer record list in one container, with a tab bar to switch
 * between them and two drop-down popups that filter both. The presenter fills the sort popup from
 * a system dictionary and the category popup from a category list. Picking an item writes
 * dictValue or categoryName into whichever list fragments exist and makes each of them refresh.
 * The customer list is created in initThings and the farmer list only on its first tab click, so
 * code that touches the farmer list checks it for null. switchFragment keeps a list added to the
 * child fragment manager once it has been shown, and afterwards only changes which list is
 * visible.
 */
package com.valnovan.manage.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiUtils;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.base.RVFragment;
import com.valnovan.manage.ui.adapter.CategoryAdapter;
import com.valnovan.manage.ui.adapter.MyPagerAdapter;
import com.valnovan.manage.ui.adapter.Sort2Adapter;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.bean.SysDictBean;
import com.valnovan.manage.ui.presenter.RecordPresenter;
import com.valnovan.manage.ui.view.RecordView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

import java.util.ArrayList;

public class RecordFragment extends BaseFragment<RecordPresenter> implements RecordView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.iv_condition_select)
    ImageView ivConditionSelect;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_category_select)
    ImageView ivCategorySelect;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.tv_customer_record)
    TextView tvCustomerRecord;
    @BindView(R.id.tv_farmer_record)
    TextView tvFarmerRecord;
    @BindView(R.id.ll_change_bar)
    LinearLayout llChangeBar;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Reassigned from getChildFragmentManager on each switchFragment call, so the lists live in
     * this fragment's child manager.
     */
    private FragmentManager manager;
    /**
     * The list now shown in fl_container. It is null until the first switchFragment and is
     * compared by identity to skip redundant transactions.
     */
    private RVFragment currentFragment;
    private CustomerRecordFragment customerRecordFragment;
    private FarmerRecordFragment farmerRecordFragment;
    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> title = new ArrayList<>();

    private View popupSort;
    /**
     * Created with the field so initListeners can attach its click listener before showSort puts
     * the adapter into a popup.
     */
    private Sort2Adapter sortAdapter = new Sort2Adapter();
    private CustomPopupWindow windowSort;

    private View popupCategory;
    private CategoryAdapter categoryAdapter = new CategoryAdapter();
    private CustomPopupWindow windowCategory;

    @Override
    public void initListeners() {
        // Only lists that already exist receive the chosen dictValue. The farmer list is created
        // on its first tab click and then copies the customer list's choices.
        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked item's dictValue is what the lists filter on, while its dictLabel
                // becomes the visible condition text.
                SysDictBean bean = (SysDictBean) adapter.getItem(position);
                String sort = bean.dictValue;
                tvCondition.setText(bean.dictLabel);
                if (customerRecordFragment != null) {
                    customerRecordFragment.dictValue = sort;
                    customerRecordFragment.refreshData();
                }
                if (farmerRecordFragment != null) {
                    farmerRecordFragment.dictValue = sort;
                    farmerRecordFragment.refreshData();
                }
                // Clearing the arrow here keeps its selected state in step with the popup, which
                // onClick relies on when it toggles the arrow.
                if (windowSort != null) {
                    windowSort.dismiss();
                    ivConditionSelect.setSelected(false);
                }
            }
        });

        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                CategoryListBean bean = (CategoryListBean) baseQuickAdapter.getItem(position);
                String category = bean.categoryName;
                // The label is shown as picked, but the entry that categoryList inserts at index 0
                // is sent as an empty string. For example, choosing that first row sets tvCategory
                // to its label and categoryName to "", so no category filter reaches the lists.
                tvCategory.setText(bean.categoryName);
                if (TextUtils.equals("全部品类", bean.categoryName)) {
                    category = "";
                }
                if (customerRecordFragment != null) {
                    customerRecordFragment.categoryName = category;
                    customerRecordFragment.refreshData();
                }
                if (farmerRecordFragment != null) {
                    farmerRecordFragment.categoryName = category;
                    farmerRecordFragment.refreshData();
                }
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect.setSelected(false);
                }
            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        titleBar.getImgLeft().setVisibility(View.GONE);

        tvCustomerRecord.setSelected(true);
        tvFarmerRecord.setSelected(false);

        // currentFragment is still null here, so switchFragment takes the replace branch for this
        // first list.
        switchFragment(customerRecordFragment = new CustomerRecordFragment("1"));

        // Both popups are built once and bound to the adapters that the presenter's results fill
        // later.
        showSort();
        showCategory();

        // The sort options arrive asynchronously through sysDict, and the categories through
        // categoryList.
        presenter.sysDict("syt_order_sort");
        presenter.categoryList();

        // When the stored "type" is "3", the title changes and the tab bar is hidden, so the
        // farmer list can never be created.
        if (TextUtils.equals("3", SPUtil.getString("type"))) {
            titleBar.getTvTitle().setText("客户流水");
            llChangeBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Both option lists are requested again; setList in the callbacks replaces the old rows
        // instead of appending to them.
        presenter.sysDict("syt_order_sort");
        presenter.categoryList();
    }

    @Override
    public RecordPresenter createPresenter() {
        return new RecordPresenter();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_record;
    }

    /**
     * Whenever this fragment is shown again, each record list that exists reloads its first page.
     * The farmer list may not exist yet.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (customerRecordFragment.presenter != null) {
                customerRecordFragment.presenter.page = 1;
                customerRecordFragment.presenter.getData();
            }
            if (farmerRecordFragment != null) {
                if (farmerRecordFragment.presenter != null) {
                    farmerRecordFragment.presenter.page = 1;
                    farmerRecordFragment.presenter.getData();
                }
            }
        }
    }

    @OnClick({R.id.ll_condition, R.id.ll_category, R.id.tv_customer_record, R.id.tv_farmer_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_condition:
                // Opening this popup first dismisses the category popup and clears its arrow, so
                // at most one popup is open at a time.
                if (windowSort != null) {
                    if (!windowSort.getmPopupWindow().isShowing()) {
                        windowSort.showAsDropDown(llCondition);
                        if (windowCategory != null) {
                            windowCategory.dismiss();
                            ivCategorySelect.setSelected(false);
                        }
                    } else {
                        windowSort.dismiss();
                    }
                }
                // The arrow flips on every click, open or close, so it mirrors the popup only
                // while every other dismiss path also clears it.
                ivConditionSelect.setSelected(!ivConditionSelect.isSelected());
                break;

            case R.id.ll_category:
                if (windowCategory != null) {
                    if (!windowCategory.getmPopupWindow().isShowing()) {
                        windowCategory.showAsDropDown(llCategory);
                        if (windowSort != null) {
                            windowSort.dismiss();
                            ivConditionSelect.setSelected(false);
                        }
                    } else {
                        windowCategory.dismiss();
                    }
                }
                ivCategorySelect.setSelected(!ivCategorySelect.isSelected());
                break;

            case R.id.tv_customer_record:
                // The field is set in initThings, so this normally reuses the existing list and
                // its loaded data.
                if (customerRecordFragment == null) {
                    customerRecordFragment = new CustomerRecordFragment("1");
                }
                switchFragment(customerRecordFragment);
                tvCustomerRecord.setSelected(true);
                tvFarmerRecord.setSelected(false);
                break;

            case R.id.tv_farmer_record:
                if (farmerRecordFragment == null) {
                    // Copying the filters before switching makes the new list match the texts
                    // already shown in the condition and category bars.
                    farmerRecordFragment = new FarmerRecordFragment("1");
                    farmerRecordFragment.dictValue = customerRecordFragment.dictValue;
                    farmerRecordFragment.categoryName = customerRecordFragment.categoryName;
                }
                switchFragment(farmerRecordFragment);
                tvCustomerRecord.setSelected(false);
                tvFarmerRecord.setSelected(true);
                break;
        }
    }

    /**
     * Switches with one transaction. The first list replaces the container's content. A list not
     * yet added is added and the current one hidden. An already added list is shown and the
     * current one hidden.
     */
    private void switchFragment(RVFragment fragment) {
        manager = getChildFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // Switching to the list already shown commits nothing, so clicking the active tab reloads
        // nothing.
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) {
                // 隐藏当前的fragment，add下一个到容器中
                if (currentFragment == null) {
                    ft.replace(R.id.fl_container, fragment);
                } else {
                    ft.add(R.id.fl_container, fragment).hide(currentFragment);
                }
            } else {
                // 隐藏当前的fragment，显示下一个
                if (null != currentFragment)
                    ft.hide(currentFragment).show(fragment);
            }
            // commitAllowingStateLoss lets the switch run even after the host's state has been
            // saved, at the cost that such a switch may not be restored.
            ft.commitAllowingStateLoss();
        }
        // Assigned on every call, including the no-op case, so the next switch hides the right
        // list.
        currentFragment = fragment;
    }

    @Override
    public void sysDict(ArrayList<SysDictBean> list) {
        sortAdapter.setList(list);
    }

    @Override
    public void categoryList(ArrayList<CategoryListBean> list) {
        categoryAdapter.setList(list);
        // Inserted after setList on every load, so the all-categories row always sits at index 0.
        // For example, 3 categories from the server give 4 rows.
        categoryAdapter.addData(0, new CategoryListBean("全部品类", ""));
    }

    private void showSort() {
        // inflate with a non-null root attaches to it, so popupSort is the new LinearLayout
        // wrapping popup_list_2, and findViewById still reaches its children.
        popupSort = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_list_2, new LinearLayout(getActivity()));
        RecyclerView rv = popupSort.findViewById(R.id.rv_list);
        rv.setAdapter(sortAdapter);
        rv.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 1.0F), Color.parseColor("#EEEEEE")));

        windowSort = new CustomPopupWindow(popupSort);
        windowSort.setCancel(false);
        windowSort.initPopupWindow(1);

        // Tapping the view_dismiss area closes the popup and resets the arrow, the same as
        // choosing an item without changing the filter.
        popupSort.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowSort.dismiss();
                ivConditionSelect.setSelected(false);
            }
        });
    }

    private void showCategory() {
        // Built the same way as the sort popup, but with categoryAdapter and the category arrow.
        popupCategory = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_list_2, new LinearLayout(getActivity()));
        RecyclerView rv = popupCategory.findViewById(R.id.rv_list);
        rv.setAdapter(categoryAdapter);
        rv.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 1.0F), Color.parseColor("#EEEEEE")));

        windowCategory = new CustomPopupWindow(popupCategory);
        windowCategory.setCancel(false);
        windowCategory.initPopupWindow(1);

        popupCategory.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowCategory.dismiss();
                ivCategorySelect.setSelected(false);
            }
        });
    }
}
