package com.valnovan.manage.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.R;

/**
 * A screen that shows one paged list: the adapter from getAdapter() goes on the RecyclerView
 * R.id.iRecyclerView, the first page loads once the screen is set up, pulling refresh_layout
 * reloads page 1 and scrolling to the end asks for the next page.
 */
public abstract class RVActivity<P extends RLRVPresenter> extends BaseActivity<P> implements RLRVView {

    protected BaseQuickAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAdapterListener();
        if (adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                presenter.page++;
                presenter.getData();
            });
        }
        if (presenter != null) {
            presenter.getData();
        }
    }

    /**
     * The adapter is taken once, right after the views are bound, so initThings can use it.
     */
    @Override
    protected void initButterKnife() {
        super.initButterKnife();
        adapter = getAdapter();
        setUpList(findViewById(R.id.iRecyclerView), adapter);
    }

    static void setUpList(View view, BaseQuickAdapter adapter) {
        if (!(view instanceof RecyclerView) || adapter == null) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) view;
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        recyclerView.setAdapter(adapter);
    }

    public abstract BaseQuickAdapter getAdapter();

    protected abstract void initAdapterListener();

    @Override
    public void bindData(Object data, boolean isLoadMore) {
        presenter.fillAdapter(adapter, data, isLoadMore);
        stopRefreshing();
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.page = 1;
            presenter.getData();
        }
    }
}
