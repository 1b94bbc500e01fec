/*
 * A list-screen fragment that inflates fragment_receive_entrust and pairs with a
 * ReceiveEntrustPresenter; RVFragment calls these hooks, and apart from the layout and the
 * presenter each one does nothing or returns null.
 */
package com.valnovan.manage.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVFragment;
import com.valnovan.manage.ui.presenter.ReceiveEntrustPresenter;
import com.valnovan.manage.ui.view.ReceiveEntrustView;

public class ReceiveEntrustFragment extends RVFragment<ReceiveEntrustPresenter> implements ReceiveEntrustView {
    @Override
    protected void initAdapterListener() {

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_receive_entrust;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public ReceiveEntrustPresenter createPresenter() {
        return new ReceiveEntrustPresenter();
    }

    @Override
    public Object getParams_2() {
        return null;
    }

}
