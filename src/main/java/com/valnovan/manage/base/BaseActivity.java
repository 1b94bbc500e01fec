package com.valnovan.manage.base;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.activity.OneKeyLoginActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Screens of the app: views are bound through the checked-in _ViewBinding classes, @Subscribe
 * methods are registered with RxBus for the life of the screen, and the view with id
 * refresh_layout pulls to onRefresh().
 */
public abstract class BaseActivity<P extends BasePresenter> extends com.cloud.common.ui.BaseActivity<P> {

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
    protected void initButterKnife() {
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void destroyButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * A white status bar with dark icons; a few screens recolour it in initThings.
     */
    @Override
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected FrameLayout getBody() {
        return findViewById(android.R.id.content);
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        View view = findViewById(R.id.refresh_layout);
        return view instanceof SwipeRefreshLayout ? (SwipeRefreshLayout) view : null;
    }

    @Override
    public void refresh(boolean isNeedDelayedDialog) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void goToLoginActivity() {
        UiSwitch.single(this, OneKeyLoginActivity.class);
        finish();
    }

    @Override
    public void onErrorFail(int errorCode, String message, View.OnClickListener listener) {
        RxToast.normal(message);
    }

    @Override
    public void onErrorFail(int errorCode, View.OnClickListener listener) {
    }
}
