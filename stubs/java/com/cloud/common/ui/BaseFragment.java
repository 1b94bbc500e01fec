/*
 * Replacement of the private com.cloud library (not available): the fragment base. Written from
 * its callers. The view is inflated from provideLayoutId(); then register(), initButterKnife(),
 * the presenter is created and attached, initThings() and initListeners() run; the view with id
 * refresh_layout pulls to onRefresh().
 */
package com.cloud.common.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;

import java.util.ArrayList;
import java.util.List;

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
    public void checkPer(Context mContext, final OnGrantCallBack callBack, String... permissions) {
        checkPer(mContext, new OnPermissionCallBack() {
            @Override
            public void onGranted() {
                callBack.onGranted();
            }

            @Override
            public void onDenyed() {
            }
        }, permissions);
    }

    /** Asks for the permissions: onGranted when all are granted, else onDenyed. */
    public void checkPer(Context mContext, OnPermissionCallBack callBack, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callBack.onGranted();
            return;
        }
        permissionCallBack = callBack;
        requestPermissions(missing.toArray(new String[0]), PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST || permissionCallBack == null) {
            return;
        }
        OnPermissionCallBack callBack = permissionCallBack;
        permissionCallBack = null;
        if (PermissionResult.allGranted(grantResults)) {
            callBack.onGranted();
        } else {
            callBack.onDenyed();
        }
    }
}
