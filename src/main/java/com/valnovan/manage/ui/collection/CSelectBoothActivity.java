/*
 * Shows the booth-selection layout and nothing more: listener setup and initialisation are empty,
 * and createPresenter returns null.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;

import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.presenter.CSelectBoothPresenter;
import com.valnovan.manage.ui.view.CSelectBoothView;

public class CSelectBoothActivity extends BaseActivity<CSelectBoothPresenter> implements CSelectBoothView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the same layout id that provideContentViewId also returns.
        setContentView(R.layout.activity_c_select_booth);
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public CSelectBoothPresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_c_select_booth;
    }
}
