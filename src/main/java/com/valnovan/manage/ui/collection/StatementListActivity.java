/*
 * Lists statements on top of RVActivity. The base class takes the adapter from getAdapter and
 * request parameters from getParams_2, which are null here. The presenter loads the rows and uses
 * the empty view set in initThings. One child-click listener handles two kinds of tap on a row.
 * Tapping the item expands or collapses it. Tapping the title offers to dial the farmer's phone
 * number.
 */
package com.valnovan.manage.ui.collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVActivity;
import com.valnovan.manage.ui.adapter.StatementStatus2Adapter;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.presenter.StatementListPresenter;
import com.valnovan.manage.ui.view.StatementListView;
import com.valnovan.manage.ui.widget.EmptyView;

public class StatementListActivity extends RVActivity<StatementListPresenter> implements StatementListView {
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_statement_list;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Shown by the presenter's list when no rows come back, with the text "暂无数据".
        presenter.emptyView = new EmptyView(this).setText("暂无数据");
    }

    @Override
    public void initListeners() {
    }

    @Override
    public StatementListPresenter createPresenter() {
        return new StatementListPresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean and its views are fetched on every child click, even when only
                // the phone number is needed.
                final OrderListBean orderListBean = (OrderListBean) adapter.getItem(position);
                ImageView ivTimeSelect = (ImageView) adapter.getViewByPosition(position, R.id.iv_time_select);
                RelativeLayout rlMoreInfo = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_more_info);
                RelativeLayout rlBaseInfo = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_base_info);
                RelativeLayout rlInvalid = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_invalid);
                RelativeLayout rlInvalid1 = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_invalid1);
                switch (view.getId()) {
                    case R.id.ll_item:
                        // The selected state of iv_time_select serves as the row's expanded flag.
                        // On the first tap it is false, so rl_more_info becomes VISIBLE and
                        // rl_base_info GONE, and then the flag flips to true. The second tap
                        // reverses both.
                        rlMoreInfo.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                        rlBaseInfo.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                        // The two invalid blocks follow the same flag, but only when isModify is
                        // exactly "2"; otherwise they keep their state.
                        if (TextUtils.equals("2", orderListBean.isModify)) {
                            rlInvalid.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                            rlInvalid1.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                        }
                        // The flip has to come last because every visibility line above reads the
                        // old state.
                        ivTimeSelect.setSelected(!ivTimeSelect.isSelected());
                        break;
                    case R.id.ll_title: //点击拨打电话
                        // Only the exact text "未知" leads to the toast. Any other value, including
                        // null or an empty string, opens the call dialog.
                        if (!TextUtils.equals("未知", orderListBean.farmerPhone)) {
                            new DialogHelper().init(StatementListActivity.this, Gravity.BOTTOM)
                                    .setContentView(R.layout.dialog_call)
                                    .setText(R.id.tv_phone, orderListBean.farmerPhone)
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //用intent启动拨打电话
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            // orderListBean is final so the inner click listener
                                            // can capture it. The number is read when the dial
                                            // button is tapped.
                                            intent.setData(Uri.parse("tel:" + orderListBean.farmerPhone));
                                            startActivity(intent);
                                        }
                                    })
                                    .show();
                        } else {
                            RxToast.normal("未获取到种植户电话号码");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        StatementStatus2Adapter statementStatus2Adapter = new StatementStatus2Adapter();
        // The adapter is configured with "-1" before it is handed to the base class. What that
        // value selects is decided inside the adapter.
        statementStatus2Adapter.setIsPay("-1");
        return statementStatus2Adapter;
    }

    @Override
    public Object getParams_2() {
        // No extra request parameters for this list.
        return null;
    }
}
