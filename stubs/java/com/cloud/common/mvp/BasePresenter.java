/*
 * Replacement of the private com.cloud library (not available): the presenter base. It runs a
 * request off the main thread, delivers the response on it and hands an accepted response to the
 * listener. Written from its callers.
 */
package com.cloud.common.mvp;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.ui.BaseActivity;
import com.cloud.common.ui.BaseFragment;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter<V extends BaseView> {

    public static final String NET_ERROR = "网络异常，请稍后重试";

    protected V view;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(V view) {
        this.view = view;
    }

    /** Drops the screen and every pending request, so nothing reaches a closed screen. */
    public void detachView() {
        view = null;
        subscriptions.clear();
    }

    /** Attaches the given screen and returns this presenter, for one-off use. */
    @SuppressWarnings("unchecked")
    public BasePresenter build(BaseView view) {
        attachView((V) view);
        return this;
    }

    protected void requestNormalData(Observable<? extends Res> observable, OnAcceptResListener listener) {
        request(observable, listener, null, false, true);
    }

    protected void requestNormalData(Observable<? extends Res> observable, OnAcceptResListener listener, boolean showDialog) {
        request(observable, listener, null, showDialog, true);
    }

    protected void requestNormalData(Observable<? extends Res> observable, OnAcceptResListener listener, OnFailListener failListener) {
        request(observable, listener, failListener, false, true);
    }

    protected void requestNormalData(Observable<? extends Res> observable, OnAcceptResListener listener, OnFailListener failListener, boolean showDialog) {
        request(observable, listener, failListener, showDialog, true);
    }

    /** showToast false keeps a refused response quiet (a reading that is polled, for one). */
    protected void requestNormalData(Observable<? extends Res> observable, OnAcceptResListener listener, boolean showDialog, boolean showToast) {
        request(observable, listener, null, showDialog, showToast);
    }

    /**
     * Subscribes on an io thread and delivers on the main thread. An accepted response goes to the
     * listener; a refused one to the fail listener, else its msg is toasted; a network error is
     * toasted and goes to onRequestError.
     */
    @SuppressWarnings("unchecked")
    private void request(Observable<? extends Res> observable, final OnAcceptResListener listener,
                         final OnFailListener failListener, final boolean showDialog, final boolean showToast) {
        if (showDialog && view != null) {
            Dialog.showProgressingDialog(view.getContext());
        }
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Res>() {
                    @Override
                    public void call(Res res) {
                        if (showDialog) {
                            Dialog.dismissProgressDialog();
                        }
                        if (view == null) {
                            return;
                        }
                        stopRefreshing();
                        if (res.isOk(view.getContext())) {
                            if (listener != null) {
                                listener.onResAccept(res);
                            }
                        } else if (failListener != null) {
                            failListener.onFail(res);
                        } else if (showToast) {
                            RxToast.normal(res.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (showDialog) {
                            Dialog.dismissProgressDialog();
                        }
                        if (view == null) {
                            return;
                        }
                        stopRefreshing();
                        RxToast.normal(NET_ERROR);
                        onRequestError();
                    }
                });
        subscriptions.add(subscription);
    }

    /** Called on the main thread after a request failed on the network. */
    protected void onRequestError() {
    }

    private void stopRefreshing() {
        if (view instanceof BaseActivity) {
            ((BaseActivity) view).stopRefreshing();
        } else if (view instanceof BaseFragment) {
            ((BaseFragment) view).stopRefreshing();
        }
    }
}
