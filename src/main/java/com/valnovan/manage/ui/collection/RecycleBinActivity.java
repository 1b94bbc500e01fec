/*
 * Shows recycle-bin orders in a refreshable list and lets the user search them, expand a row, call
 * its grower or restore an order. A keyword typed into the search view is stored in params, which
 * getParams_2 hands back as the same map, and then onRefresh reloads the list. All taps inside a
 * row go through one child-click listener that switches on the tapped view's id. Restoring goes
 * through the presenter, and its orderRecycleCancel callback broadcasts a refresh event and then
 * reloads this list.
 */
package com.valnovan.manage.ui.collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.RecycleBinAdapter;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.presenter.RecycleBinPresenter;
import com.valnovan.manage.ui.view.RecycleBinView;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.SearchView;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc: 回收站
 */
public class RecycleBinActivity
        extends RVActivity<RecycleBinPresenter> implements RecycleBinView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.sv_deal)
    SearchView svDeal;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Query parameters shared with whatever reads getParams_2; entries persist across refreshes,
     * so a later search replaces keyWords rather than adding another entry.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    public void initListeners() {
        svDeal.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String s) {
                // An empty search string is stored as is, so keyWords stays in the map with an
                // empty value.
                params.put("keyWords",s);
                onRefresh();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // The empty-state text is set on the presenter, which holds the empty view.
        presenter.emptyView = new EmptyView(this).setText("暂无数据");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recycle_bin;
    }

    @Override
    public RecycleBinPresenter createPresenter() {
        return new RecycleBinPresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean orderListBean = (OrderListBean) adapter.getItem(position);
                ImageView ivTimeSelect = (ImageView) adapter.getViewByPosition(position,
                        R.id.iv_time_select);
                LinearLayout llMoreInfo = (LinearLayout) adapter.getViewByPosition(position,
                        R.id.ll_more_info);
                LinearLayout llBaseInfo = (LinearLayout) adapter.getViewByPosition(position,
                        R.id.ll_base_info);
                switch (view.getId()) {

                    // 整个条目
                    case R.id.ll_item:
                        // Visibility is read from the icon's current selected state before it is
                        // flipped: an unselected icon shows ll_more_info, hides ll_base_info and
                        // then becomes selected; the next tap reverses all three.
                        llMoreInfo.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                        llBaseInfo.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                        ivTimeSelect.setSelected(!ivTimeSelect.isSelected());
                        break;

                    // 打电话
                    case R.id.ll_title1:
                    // Either id starts the same call flow.
                    case R.id.ll_title:
                        // A phone value of "未知" (unknown) means there is no number, so a toast is
                        // shown instead of the dialog.
                        if (!TextUtils.equals("未知", orderListBean.farmerPhone)) {
                            new DialogHelper().init(RecycleBinActivity.this, Gravity.BOTTOM)
                                    .setContentView(R.layout.dialog_call)
                                    .setText(R.id.tv_phone, orderListBean.farmerPhone)
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // ACTION_DIAL only opens the dialer with the number
                                            // filled in; the user still places the call.
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + orderListBean.farmerPhone));
                                            startActivity(intent);
                                        }
                                    })
                                    .show();
                        } else {
                            RxToast.normal("未获取到种植户电话号码");
                        }
                        break;

                    // 还原
                    case R.id.rl_restore1:
                    // Both ids show the same confirmation; the restore request is sent only when
                    // the single confirm button is tapped.
                    case R.id.rl_restore:
                        new DialogHelper().init(RecycleBinActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal_single_btn)
                                .setText(R.id.tv_title, "提醒")
                                .setText(R.id.tv_content, "还原后，该笔单据会还原到删除前的位置")
                                .setOnClickListener(R.id.tv_sure_single, v -> presenter
                                        .orderRecycleCancel(orderListBean.orderNo))
                                .show();
                        break;
                }
            }
        });
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        // Returns a new adapter on each call; the base class decides when to ask for it.
        return new RecycleBinAdapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void orderRecycleCancel(RES res) {
        // Posts the value "3" under the deal_refresh tag so RxBus subscribers to that tag can
        // reload, then refreshes this list.
        RxBus.get().post("deal_refresh", "3");
        onRefresh();
    }

}
