/*
 * Shows today's farmer trades in a list, a rotating notice banner and a QR-code dialog. Each
 * onResume, each unhide and each refresh calls onRefresh, which asks the presenter for trades,
 * user and notices. The results come back through farmerTradeToday, getUser and getNoticeBean.
 * Tapping a trade row expands or collapses parts of that row directly on its views, depending on
 * the trade's status, without rebuilding the list. An update check is also started once during
 * setup through a separate UpdateInter attached to this fragment.
 */
package com.valnovan.manage.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.ui.adapter.FarmTradeAdapter;
import com.valnovan.manage.ui.adapter.HomeNoticeAdapter;
import com.valnovan.manage.ui.bean.FarmerTradeTodayBean;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.bean.SysNewsBean;
import com.valnovan.manage.ui.presenter.FarmerDealPresenter;
import com.valnovan.manage.ui.presenter.UpdateInter;
import com.valnovan.manage.ui.view.FarmerDealView;
import com.valnovan.manage.ui.view.UpdateView;
import com.valnovan.manage.ui.widget.EmptyView;

import java.util.ArrayList;

public class FarmerDealFragment extends BaseFragment<FarmerDealPresenter> implements FarmerDealView, UpdateView, OnLoadMoreListener {

    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.avf)
    AdapterViewFlipper avf;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    private FarmTradeAdapter farmTradeAdapter = new FarmTradeAdapter();
    private UpdateInter updateInter = new UpdateInter();
    private HomeNoticeAdapter homeNoticeAdapter;
    private String qrCode;


    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        farmTradeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FarmerTradeTodayBean item = (FarmerTradeTodayBean) adapter.getItem(position);
                ImageView ivTimeSelect = (ImageView) adapter.getViewByPosition(position, R.id.iv_time_select);
                RelativeLayout rlDeal = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_deal);
                LinearLayout llDeal3 = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_deal_3);
                RelativeLayout rlBaseInfo = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_base_info);
                RelativeLayout rlInvalid = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_invalid);
                RelativeLayout rlInvalid1 = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_invalid1);
                // Only ll_item clicks are handled. The selected state of iv_time_select records
                // whether the row is expanded and is flipped after the visibility change. Example:
                // a status "1" row with the icon unselected shows ll_deal_3, hides the base info
                // and marks the icon selected, so the next tap reverses it.
                switch (view.getId()){
                    case R.id.ll_item:
                        switch (item.status) {
                            // Status "0" changes no views, but the icon still flips below.
                            case "0":
                                break;
                            case "1":
                                llDeal3.setVisibility(ivTimeSelect.isSelected()?View.GONE: View.VISIBLE);
                                rlBaseInfo.setVisibility(ivTimeSelect.isSelected()?View.VISIBLE: View.GONE);
                                break;
                            case "2":
                                rlDeal.setVisibility(ivTimeSelect.isSelected()?View.GONE: View.VISIBLE);
                                rlBaseInfo.setVisibility(ivTimeSelect.isSelected()?View.VISIBLE: View.GONE);
                                // For status "2", the two invalid sections swap only when isModify
                                // is "2".
                                if (TextUtils.equals("2", item.isModify)) {
                                    rlInvalid.setVisibility(ivTimeSelect.isSelected()?View.GONE: View.VISIBLE);
                                    rlInvalid1.setVisibility(ivTimeSelect.isSelected()?View.VISIBLE: View.GONE);
                                }
                                break;
                        }
                        ivTimeSelect.setSelected(!ivTimeSelect.isSelected());
                        break;
                }
            }
        });
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_farmer_deal;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // These are three independent requests, and each result arrives on its own callback.
        presenter.farmerTradeToday();
        presenter.getUser();
        presenter.getNoticeBean();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        titleBar.getImgLeft().setVisibility(View.GONE);
        iRecyclerView.setAdapter(farmTradeAdapter);
        // Load more is enabled with auto-load, but each result immediately calls loadMoreEnd, so
        // the whole day's list arrives as one page and onLoadMore does nothing.
        farmTradeAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        farmTradeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        farmTradeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

        updateInter.attachView(this);
        // UpdateInter is attached to this fragment as its UpdateView before the request, so the
        // update result has somewhere to be delivered.
        updateInter.getUpdateInfo(getActivity(), 0);

        farmTradeAdapter.setEmptyView(new EmptyView(getActivity()).setText("今日暂无交易数据"));
        homeNoticeAdapter = new HomeNoticeAdapter(getContext());
        avf.setInAnimation(getActivity(), R.animator.bottom_in);
        avf.setOutAnimation(getActivity(), R.animator.top_out);
        avf.setAdapter(homeNoticeAdapter);
    }

    @Override
    public FarmerDealPresenter createPresenter() {
        return new FarmerDealPresenter();
    }

    @Override
    public void farmerTradeToday(ArrayList<FarmerTradeTodayBean> farmerTradeTodayBeans) {
        // Load more is re-enabled on each result so that loadMoreEnd(true) can mark the end; the
        // true argument hides the end-of-list footer.
        farmTradeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        farmTradeAdapter.setList(farmerTradeTodayBeans);
        farmTradeAdapter.getLoadMoreModule().loadMoreEnd(true);
    }

    @Override
    public void getUser(LoginInfoBean loginInfoBean) {
    }

    @Override
    public void getNoticeBean(ArrayList<SysNewsBean> sysNewsBeans) {
        // Null or empty notices hide the banner. Otherwise the flipper adapter gets the list and
        // starts cycling with the bottom-in and top-out animations set in initThings.
        if (sysNewsBeans != null && sysNewsBeans.size() > 0) {
            rlNotice.setVisibility(View.VISIBLE);
            homeNoticeAdapter.setIndexMsg(sysNewsBeans);
            avf.startFlipping();
        } else {
            rlNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore() {

    }

    @OnClick(R.id.tv_qr_code)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qr_code:
                // The dialog is shown first, then its image view is fetched from it, and the image
                // is then loaded into that view via Glide from qrCode.
                ImageView ivQrCode = (ImageView) new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_qr_code).setOnClickListener(R.id.tv_cancel, null).show().getView(R.id.iv_qr_code);
                GlideUtils.lImg(getActivity(), qrCode, ivQrCode);
                break;
        }
    }
}
