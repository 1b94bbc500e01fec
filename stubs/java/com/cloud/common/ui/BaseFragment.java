/*
 * Replacement of the private com.cloud library (not available): the fragment base. Written from
 * its callers. The view is inflated from provideLayoutId(); then register(), initButterKnife(),
 * the presenter is created and attached, initThings() and initListeners() run; the view with id
 * refresh_layout pulls to onRefresh().
 */
package com.cloud.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment
        implements BaseView, SwipeRefreshLayout.OnRefreshListener {

    private static final int PERMISSION_REQUEST = 0x7f02;

    public P presenter;

    protected View rootView;

    /** The pull-to-refresh layout of this fragment's view, when it has one. */
    protected SwipeRefreshLayout refresh_layout;

    private OnPermissionCallBack permissionCallBack;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(provideLayoutId(), container, false);
        return rootView;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        register();
        initButterKnife(view);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        refresh_layout = findRefreshLayout(view);
        if (refresh_layout != null) {
            refresh_layout.setOnRefreshListener(this);
        }
        initThings(view, savedInstanceState);
        initListeners();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        destroyButterKnife();
        unregister();
        super.onDestroyView();
    }

    public abstract int provideLayoutId();

    protected abstract void initThings(View rootView, Bundle savedInstanceState);

    public abstract void initListeners();

    public abstract P createPresenter();

    /** Runs before the views are bound. */
    public void register() {
    }

    public void unregister() {
    }

    protected void initButterKnife(View rootView) {
    }

    protected void destroyButterKnife() {
    }

    /** The refresh layout of the view, or null; the project base finds it by id. */
    protected SwipeRefreshLayout findRefreshLayout(View rootView) {
        return null;
    }

    @Override
    public void onRefresh() {
    }

    /** Stops the pull-to-refresh spinner; called when a request of this fragment finishes. */
    public void stopRefreshing() {
        if (refresh_layout != null) {
            refresh_layout.setRefreshing(false);
        }
    }

    /** True while the fragment is added and not hidden. */
    public boolean isFragmentVisible() {
        return isAdded() && !isHidden();
    }

    /** Asks for the permissions; the callback runs only when all of them are granted. */
    public void checkPer(Context mContext, OnGrantCallBack callBack, String... permissions) {
        checkPer(mContext, PermissionResult.onGrant(callBack), permissions);
    }

    /** Asks for the permissions: onGranted when all are granted, else onDenyed. */
    public void checkPer(Context mContext, OnPermissionCallBack callBack, String... permissions) {
        String[] missing = PermissionResult.missing(mContext, permissions);
        if (missing.length == 0) {
            callBack.onGranted();
            return;
        }
        permissionCallBack = callBack;
        requestPermissions(missing, PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST || permissionCallBack == null) {
            return;
        }
        OnPermissionCallBack callBack = permissionCallBack;
        permissionCallBack = null;
        PermissionResult.deliver(callBack, grantResults);
    }
}
