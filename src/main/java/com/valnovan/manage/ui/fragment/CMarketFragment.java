/*
 * Shows the fragment_c_market layout with no presenter (createPresenter returns null) and with
 * empty setup and listener hooks. onCreateView inflates the same layout resource that
 * provideLayoutId reports.
 */
package com.valnovan.manage.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.ui.presenter.CMarketPresenter;
import com.valnovan.manage.ui.view.CMarketView;

public class CMarketFragment extends BaseFragment<CMarketPresenter> implements CMarketView {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false means the inflater does not attach the view to container; the returned
        // view is added by whoever calls onCreateView.
        return inflater.inflate(R.layout.fragment_c_market, container, false);
    }

    @Override
    public CMarketPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public int provideLayoutId() {
        // This is the same resource that onCreateView inflates above.
        return R.layout.fragment_c_market;
    }
}
