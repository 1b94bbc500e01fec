/*
 * Connects a paged presenter to a list inside a fragment. The adapter is taken and attached right
 * after binding. In onViewCreated the subclass listeners are added, a load-more listener raises
 * presenter.page and fetches, and the first fetch runs only while openRequest is true. Answers
 * come back through bindData, which lets the presenter fill the adapter for a first or a following
 * page and stops the refresh spinner.
 */
package com.valnovan.manage.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.cloud.common.mvp.RLRVPresenter;
import com.cloud.common.mvp.RLRVView;
import com.valnovan.manage.R;

/**
 * A fragment that shows one paged list, as RVActivity does. The first page loads by itself unless
 * getAdapter() or initThings() clears openRequest.
 */
public abstract class RVFragment<P extends RLRVPresenter> extends BaseFragment<P> implements RLRVView {

    protected BaseQuickAdapter adapter;
    /**
     * Read only once, in onViewCreated; setting it to true later does not start a load.
     */
    protected boolean openRequest = true;

    @Override
    protected void initButterKnife(View rootView) {
        super.initButterKnife(rootView);
        adapter = getAdapter();
        RVActivity.setUpList(rootView.findViewById(R.id.iRecyclerView), adapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapterListener();
        // The page goes up before the fetch, so with page 1 shown the next request asks for page
        // 2.
        if (adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                presenter.page++;
                presenter.getData();
            });
        }
        if (openRequest && presenter != null) {
            presenter.getData();
        }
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
            // Reset to 1 first so a pull-down replaces the list rather than adding to it.
            presenter.page = 1;
            presenter.getData();
        }
    }
}
