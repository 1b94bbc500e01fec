/*
 * Replacement of the private com.cloud library (not available): the screen base. Written from its
 * callers. onCreate runs register(), setContentView(provideContentViewId()), initButterKnife(),
 * setStatusBar(), creates and attaches the presenter, then initThings() and initListeners();
 * the refresh layout pulls to onRefresh().
 */
package com.cloud.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity
        implements BaseView, SwipeRefreshLayout.OnRefreshListener {

    private static final int PERMISSION_REQUEST = 0x7f01;

    /** Log tag of the screen. */
    protected final String TAG = getClass().getSimpleName();

    public P presenter;

    private OnPermissionCallBack permissionCallBack;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        register();
        setContentView(provideContentViewId());
        initButterKnife();
        setStatusBar();
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        SwipeRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
        initThings(savedInstanceState);
        initListeners();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        destroyButterKnife();
        unregister();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /** Runs before the content view is set. */
    public void register() {
    }

    /** Runs when the screen is destroyed, the counterpart of register(). */
    public void unregister() {
    }

    /** Stops the pull-to-refresh spinner; called when a request of this screen finishes. */
    public void stopRefreshing() {
        SwipeRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    protected abstract int provideContentViewId();

    protected abstract void initThings(Bundle savedInstanceState);

    public abstract void initListeners();

    public abstract P createPresenter();

    protected abstract void initButterKnife();

    protected abstract void destroyButterKnife();

    protected abstract void setStatusBar();

    protected abstract FrameLayout getBody();

    protected abstract SwipeRefreshLayout getRefreshLayout();

    public abstract void refresh(boolean isNeedDelayedDialog);

    @Override
    public abstract void onRefresh();

    public abstract void goToLoginActivity();

    public abstract void onErrorFail(int errorCode, String message, View.OnClickListener listener);

    public abstract void onErrorFail(int errorCode, View.OnClickListener listener);

    /** Asks for the permissions; the callback runs only when all of them are granted. */
    public void checkPer(Context mContext, OnGrantCallBack callBack, String... permissions) {
        checkPer(mContext, PermissionResult.onGrant(callBack), permissions);
    }

    /** Asks for the permissions: onGranted when all are granted, else onDenyed. */
    public void checkPer(Context mContext, OnPermissionCallBack callBack, String... permissions) {
        String[] missing = PermissionResult.missing(this, permissions);
        if (missing.length == 0) {
            callBack.onGranted();
            return;
        }
        permissionCallBack = callBack;
        ActivityCompat.requestPermissions(this, missing, PERMISSION_REQUEST);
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
