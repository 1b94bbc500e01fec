/*
 * getData is empty, so this list presenter sends no request when asked for data.
 */
package com.valnovan.manage.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.manage.ui.view.ReceiveEntrustView;

public class ReceiveEntrustPresenter extends RLRVPresenter<ReceiveEntrustView> {
    @Override
    public void getData() {
    }
}
