/*
 * Shows the price quotations for one category on one release date, taken from a parcelable "data"
 * bean in the extras. initThings builds the title from the category name and the release date,
 * then asks the presenter for the detail rows. priceCategoryDetail replaces the adapter's list
 * with the reply, and onRefresh repeats the same request from the stored bean.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.CategoryQuotationAdapter;
import com.valnovan.manage.ui.bean.MarketQuotationBean;
import com.valnovan.manage.ui.presenter.CategoryQuotationPresenter;
import com.valnovan.manage.ui.view.CategoryQuotationView;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.utils.DateUtil;

import java.util.ArrayList;

public class CategoryQuotationActivity extends BaseActivity<CategoryQuotationPresenter> implements CategoryQuotationView {
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    private CategoryQuotationAdapter adapter = new CategoryQuotationAdapter();
    /**
     * Read once from the extras and reused by every refresh request.
     */
    private MarketQuotationBean bean;

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            bean = extras.getParcelable("data");
            // Caps the title's width at 220 dp before the text is set.
            titleBar.getTvTitle().setMaxWidth(UiUtils.dp2Px(this, 220));
            // The release time is parsed with the year-month-day pattern and re-formatted as
            // month-day only. It is then appended straight after the category name with no
            // separator.
            long timeStamp = DateUtil.date2TimeStamp(bean.releaseTime, "yyyy-MM-dd");
            titleBar.setTitle(bean.categoryName + DateUtil.timeStamp2Date(timeStamp, "MM-dd"));
            presenter.priceCategoryDetail(bean.releaseTime, bean.categoryName);
            // The adapter and empty view are attached only when extras were passed.
            iRecyclerView.setAdapter(adapter);
            adapter.setEmptyView(new EmptyView(this));
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.priceCategoryDetail(bean.releaseTime, bean.categoryName);
    }

    @Override
    public CategoryQuotationPresenter createPresenter() {
        return new CategoryQuotationPresenter();
    }

    @Override
    public void priceCategoryDetail(ArrayList<MarketQuotationBean> list) {
        // Replaces the whole list with the rows from the latest request.
        adapter.setList(list);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_category_quotation;
    }
}
