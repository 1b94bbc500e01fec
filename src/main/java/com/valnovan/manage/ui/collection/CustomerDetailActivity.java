package com.valnovan.manage.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.fragment.CustomerInfoFragment;
import com.valnovan.manage.ui.presenter.CustomerDetailPresenter;
import com.valnovan.manage.ui.view.CustomerDetailView;

/**
 * <pre>
 *    desc: 客户详情
 * </pre>
 * Shows one customer's profile (CustomerInfoFragment, which views and edits it). The title-bar
 * right text deletes the customer after a confirm.
 */
public class CustomerDetailActivity extends BaseActivity<CustomerDetailPresenter> implements CustomerDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * From the launching intent's "customerId" extra.
     */
    private String customerId;
    private CustomerInfoFragment customerInfoFragment;


    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogHelper().init(CustomerDetailActivity.this, Gravity.CENTER).
                        setContentView(R.layout.dialog_normal).
                        setText(R.id.tv_title, "提示").
                        setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！").
                        setText(R.id.tv_sure, "删除").
                        setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30")).
                        setOnClickListener(R.id.tv_cancel, null).
                        setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.customerDelete(customerId);
                            }
                        }).show();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        customerId = getIntent().getStringExtra("customerId");
        // The id must be set before the fragment is shown, since its initThings loads the detail.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof CustomerInfoFragment) {
            customerInfoFragment = (CustomerInfoFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
            customerInfoFragment.setCustomerId(customerId);
            return;
        }
        customerInfoFragment = new CustomerInfoFragment();
        customerInfoFragment.setCustomerId(customerId);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, customerInfoFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter();
    }

    @Override
    public void customerDelete(RES data) {
        // Tells the customer list to reload before this screen closes.
        RxBus.get().post("refresh_customer_list", "");
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_customer_detail;
    }
}
