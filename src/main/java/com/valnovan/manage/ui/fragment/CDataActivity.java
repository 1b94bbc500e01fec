/*
 * Shows statistics for one category on three CDataDetailFragment pages, built with "2", "1" and
 * "0" under the titles 日, 月 and 年, in a ViewPager with a sliding tab strip. The category is chosen
 * from a searchable popup list filled by the presenter through the reportCategoryList callback.
 * Only the first result sets a default category and pushes it into all pages. A later pick from
 * the popup also writes the category into all three pages, but refreshes only the page whose
 * getUserVisibleHint is true. Any page change closes each page's own popup.
 */
package com.valnovan.manage.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.widget.tablayout.SlidingTabLayout;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.CategoryPopAdapter;
import com.valnovan.manage.ui.adapter.MyPagerAdapter;
import com.valnovan.manage.ui.bean.ReportCategoryBean;
import com.valnovan.manage.ui.presenter.CDataPresenter;
import com.valnovan.manage.ui.view.CDataView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.SearchView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

import java.util.ArrayList;

public class CDataActivity extends BaseActivity<CDataPresenter> implements CDataView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tab_statistics)
    SlidingTabLayout tabStatistics;
    @BindView(R.id.vp_statistics)
    ViewPager vpStatistics;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_category)
    ImageView ivCategory;
    @BindView(R.id.ll_category_filter)
    LinearLayout llCategoryFilter;
    private CustomPopupWindow windowCategory;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> title = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Created with the activity so initCategoryPopup and reportCategoryList share one instance.
     */
    private CategoryPopAdapter categoryPopAdapter = new CategoryPopAdapter();
    private CDataDetailFragment dayFragment, monthFragment, yearFragment;
    /**
     * An empty string means no category is chosen; the pages receive this value as it is.
     */
    private String categoryName = "";
    /**
     * True until the first reportCategoryList result arrives. Later results, from searches or from
     * reopening the popup, only refill the list.
     */
    private boolean isFirstLoad = true;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_c_data;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        title.add("日");
        title.add("月");
        title.add("年");
        dayFragment = new CDataDetailFragment("2");
        monthFragment = new CDataDetailFragment("1");
        yearFragment = new CDataDetailFragment("0");
        mFragments.add(dayFragment);
        mFragments.add(monthFragment);
        mFragments.add(yearFragment);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, title);
        vpStatistics.setAdapter(mAdapter);
        tabStatistics.setViewPager(vpStatistics);
        // A limit of 4 is more than the three pages need, so every page stays alive and its fields
        // can be written at any time.
        vpStatistics.setOffscreenPageLimit(4);
        initCategoryPopup();
        // Starts an unfiltered category query; its result arrives in reportCategoryList and sets
        // the default category.
        presenter.reportCategoryList("");
        vpStatistics.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All three pages are closed because the new position is not checked.
                dayFragment.closePop();
                monthFragment.closePop();
                yearFragment.closePop();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public CDataPresenter createPresenter() {
        return new CDataPresenter();
    }

    private void initCategoryPopup() {
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to the new LinearLayout and returns
        // that LinearLayout, which becomes the popup content.
        View ll = inflater.inflate(R.layout.popup_category_list, new LinearLayout(this));
        RecyclerView rvCategory = ll.findViewById(R.id.rv_category);
        SearchView svCategory = ll.findViewById(R.id.sv_category);
        rvCategory.setAdapter(categoryPopAdapter);
        rvCategory.addItemDecoration(new CustomDividerItemDecoration(this, 0));
        windowCategory = new CustomPopupWindow(ll);
        windowCategory.setCancel(false);
        windowCategory.initPopupWindow(1);
        // Makes the popup focusable so views inside it, such as the search box, can take focus.
        windowCategory.getmPopupWindow().setFocusable(true);
        svCategory.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String categoryName) {
                // Each search re-queries with the typed text, and the result replaces the list in
                // reportCategoryList.
                presenter.reportCategoryList(categoryName);
            }
        });
        categoryPopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter item at the clicked position is cast to the bean type.
                ReportCategoryBean reportCategoryBean = (ReportCategoryBean) adapter.getItem(position);
                categoryName = reportCategoryBean.categoryName;
                tvCategory.setText(reportCategoryBean.categoryName);
                windowCategory.dismiss();
                ivCategory.setSelected(false);
                // All pages get the new category. The visible page refreshes now, and isFirst is
                // set to true on the other two.
                dayFragment.categoryName = categoryName;
                monthFragment.categoryName = categoryName;
                yearFragment.categoryName = categoryName;
                //判断那个可见先,再刷新,不可见不刷新
                if (dayFragment.getUserVisibleHint()) {
                    monthFragment.isFirst = true;
                    yearFragment.isFirst = true;
                    dayFragment.onRefresh();
                }
                if (monthFragment.getUserVisibleHint()) {
                    dayFragment.isFirst = true;
                    yearFragment.isFirst = true;
                    monthFragment.onRefresh();
                }
                if (yearFragment.getUserVisibleHint()) {
                    dayFragment.isFirst = true;
                    monthFragment.isFirst = true;
                    yearFragment.onRefresh();
                }
            }
        });
    }


    @OnClick({R.id.iv_left, R.id.ll_category_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_category_filter:
                if (windowCategory != null) {
                    // Opening the popup also re-queries with an empty name, so the list starts
                    // unfiltered each time. A second click closes it.
                    if (!windowCategory.getmPopupWindow().isShowing()) {
                        windowCategory.showAsDropDown(llCategoryFilter);
                        presenter.reportCategoryList("");
                    } else {
                        windowCategory.dismiss();
                    }
                }
                // The arrow's selected state flips on every click, even when windowCategory is
                // null. An item pick resets it to false.
                ivCategory.setSelected(!ivCategory.isSelected());
                break;
            default:
                break;
        }
    }

    @Override
    public void reportCategoryList(ArrayList<ReportCategoryBean> totalAmountBeans) {
        if (isFirstLoad) {
            // For example, a result of [A, B] on first load makes A the category and the label. An
            // empty result clears the category and shows the 选择种类 prompt instead.
            if (totalAmountBeans.size() > 0) {
                categoryName = totalAmountBeans.get(0).categoryName;
                tvCategory.setText(categoryName);
            } else {
                categoryName = "";
                tvCategory.setText("选择种类");
            }
            dayFragment.categoryName = categoryName;
            monthFragment.categoryName = categoryName;
            yearFragment.categoryName = categoryName;
            // Only visible pages refresh here; the hidden pages hold the new category without
            // reloading.
            if (dayFragment.getUserVisibleHint())
                dayFragment.onRefresh();
            if (monthFragment.getUserVisibleHint())
                monthFragment.onRefresh();
            if (yearFragment.getUserVisibleHint())
                yearFragment.onRefresh();
            isFirstLoad = false;
        }
        // The empty view is set on every result and shows when the list is empty.
        categoryPopAdapter.setEmptyView(new EmptyView(this).setText("您还没有品类，因为您还未创建过收购收购"));
        // Replaces the whole popup list with the latest result.
        categoryPopAdapter.setList(totalAmountBeans);
    }

}
