/*
 * Binds and releases the fragment's views and joins it to the shared RxBus. initButterKnife binds
 * the fields against the inflated root view and keeps the Unbinder, and destroyButterKnife
 * releases it. register and unregister add and remove this fragment's @Subscribe methods.
 * findRefreshLayout looks the refresh view up in the same root.
 */
package com.valnovan.manage.base;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.common.mvp.BasePresenter;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragments of the app: the same binding, RxBus registration and pull-to-refresh as BaseActivity.
 */
public abstract class BaseFragment<P extends BasePresenter> extends com.cloud.common.ui.BaseFragment<P> {

    private Unbinder unbinder;

    @Override
    public void register() {
        RxBus.get().register(this);
    }

    @Override
    public void unregister() {
        RxBus.get().unregister(this);
    }

    @Override
    protected void initButterKnife(View rootView) {
        // The fields are bound against rootView because the fragment itself is not a view.
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    protected void destroyButterKnife() {
        // Unbinding twice would throw, so the Unbinder is used once and then dropped; a call
        // before binding does nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected SwipeRefreshLayout findRefreshLayout(View rootView) {
        View view = rootView.findViewById(R.id.refresh_layout);
        // Returns null when there is no refresh_layout or it is another widget, instead of failing
        // the cast.
        return view instanceof SwipeRefreshLayout ? (SwipeRefreshLayout) view : null;
    }
}
