/*
 * A list fragment that inflates fragment_deal_complete_balance itself in onCreateView, which
 * replaces the base class's view creation. It provides no presenter, adapter, request params or
 * listeners, since every hook is empty or returns null. The type value comes only from the
 * one-argument constructor and stays 0 otherwise.
 */
package com.valnovan.manage.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVFragment;
import com.valnovan.manage.ui.presenter.DealCompleteBalancePresenter;
import com.valnovan.manage.ui.view.DealCompleteBalanceView;

public class DealCompleteBalanceFragment extends RVFragment<DealCompleteBalancePresenter> implements DealCompleteBalanceView {


    private int type;

    public DealCompleteBalanceFragment(int type) {
        this.type = type;
    }

    public DealCompleteBalanceFragment() {
    }

    @Override
    protected void initThings(View mRootView, Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public DealCompleteBalancePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attaching, so the container only supplies layout params and the
        // fragment framework adds the view.
        return inflater.inflate(R.layout.fragment_deal_complete_balance, container, false);
    }

    @Override
    public Object getParams_2() {
        return null;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_deal_complete_balance;
    }

    @Override
    protected void initAdapterListener() {

    }
}
