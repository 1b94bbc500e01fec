/*
 * Replacement of the private com.cloud library (not available): the presenter of a paged list.
 * Written from its callers: page starts at 1, getData() asks for the current page, the list of
 * the response goes to the screen's bindData and from there into the adapter.
 */
package com.cloud.common.mvp;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;

import java.util.ArrayList;
import java.util.Collection;

import rx.Observable;

public abstract class RLRVPresenter<V extends RLRVView> extends BasePresenter<V> {

    public int page = 1;
    public int pageSize = 20;
    /** Set before a reload that should show the progress dialog; cleared when it starts. */
    public boolean showLoading;
    /** Shown in the list when the first page is empty; may be null. */
    public View emptyView;

    /** Asks for the current page. */
    public abstract void getData();

    protected void requestNormalListData(Observable<? extends Res> observable) {
        requestNormalListData(observable, null);
    }

    /** Binds the list of an accepted response, then hands the whole response to the listener. */
    protected void requestNormalListData(Observable<? extends Res> observable, final OnAcceptResListener listener) {
        boolean showDialog = showLoading;
        showLoading = false;
        requestNormalData(observable, new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                Object data = res.getData();
                view.bindData(data == null ? new ArrayList<>() : data, page > 1);
                if (listener != null) {
                    listener.onResAccept(res);
                }
                return false;
            }
        }, showDialog);
    }

    /** A page that failed on the network is asked for again on the next load-more. */
    @Override
    protected void onRequestError() {
        if (page > 1) {
            page--;
        }
    }

    /**
     * Puts one page into the adapter: the first page replaces the list (an empty one shows
     * emptyView), later pages are appended; a page shorter than pageSize ends load-more.
     */
    @SuppressWarnings("unchecked")
    public void fillAdapter(BaseQuickAdapter adapter, Object data, boolean isLoadMore) {
        if (adapter == null) {
            return;
        }
        Collection list = data instanceof Collection ? (Collection) data : new ArrayList();
        if (isLoadMore) {
            adapter.addData(list);
        } else {
            adapter.setList(list);
            if (list.isEmpty() && emptyView != null) {
                if (emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
        if (adapter instanceof LoadMoreModule) {
            BaseLoadMoreModule loadMore = adapter.getLoadMoreModule();
            loadMore.setEnableLoadMore(true);
            if (list.size() < pageSize) {
                loadMore.loadMoreEnd(!isLoadMore);
            } else {
                loadMore.loadMoreComplete();
            }
        }
    }
}
