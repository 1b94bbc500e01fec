package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.fragment.CashTallyFragment;

/**
 * <pre>
 *    desc: 客户账单 / 种植户账单
 * </pre>
 * Hosts CashTallyFragment for one customer or one grower. The extras are "customerId" (the
 * customer's or the grower's id) and "title"; the title "种植户账单" picks the grower tally
 * (type 2), anything else the customer tally (type 1).
 */
public class CustomerTallyActivity extends BaseActivity<BasePresenter> {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    private String customerId;
    private String title;
    private CashTallyFragment cashTallyFragment;


    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        customerId = getIntent().getStringExtra("customerId");
        title = getIntent().getStringExtra("title");
        titleBar.setTitle(title);
        // 1 客户  2 农户
        int type = TextUtils.equals("种植户账单", title) ? 2 : 1;
        cashTallyFragment = new CashTallyFragment(type);
        // The id must be set before the fragment is shown, since its initThings loads the month.
        cashTallyFragment.setCustomerId(customerId);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, cashTallyFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_customer_tally;
    }
}
