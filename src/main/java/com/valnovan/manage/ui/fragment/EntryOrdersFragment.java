/*
 * Lists orders in a refreshable list and lets the user narrow them by keyword, boss and category.
 * Searches and filter choices are written into the shared params map, which getParams_2 hands to
 * the base list fragment, and each change calls onRefresh to reload. Tapping the filter bar asks
 * the presenter for category and boss names, and their callbacks mark the previously chosen
 * entries before filling the two single-select lists in the popup. Confirming the popup reads the
 * selections back into bossPhone and categoryName. Row taps check market and VIP status from the
 * app's user info before opening the order, dialing the farmer or deleting.
 */
package com.valnovan.manage.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVFragment;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.BossFilterAdapter;
import com.valnovan.manage.ui.adapter.CategoryFilterAdapter;
import com.valnovan.manage.ui.adapter.DealUnderwayAdapter;
import com.valnovan.manage.ui.bean.OrderBossNameBean;
import com.valnovan.manage.ui.bean.OrderCategoryNameBean;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.collection.DealActivity;
import com.valnovan.manage.ui.presenter.EntryOrdersPresenter;
import com.valnovan.manage.ui.view.EntryOrdersView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.ui.widget.EmptyFilterView;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.SearchView;
import com.valnovan.manage.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class EntryOrdersFragment extends RVFragment<EntryOrdersPresenter> implements EntryOrdersView{

    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.iv_date_suttle)
    ImageView ivDateSuttle;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    /**
     * Query map passed to the base fragment through getParams_2. The keys keyWords, bossPhone and
     * categoryName are overwritten in place, so a new search keeps the current filter and a new
     * filter keeps the current keyword.
     */
    private HashMap<String, String> params = new HashMap<>();
    private BossFilterAdapter bossFilterAdapter = new BossFilterAdapter();
    private CategoryFilterAdapter categoryFilterAdapter = new CategoryFilterAdapter();
    /**
     * Replaced on each orderBossNames callback, and the same list is given to the adapter, so the
     * click listener toggles exactly the beans the adapter shows.
     */
    private ArrayList<OrderBossNameBean> bossNameBeans;
    private ArrayList<OrderCategoryNameBean> categoryNameBeans;
    public CustomPopupWindow windowFilter;
    /**
     * Last confirmed filter values, with empty meaning no filter. They persist across popup
     * openings so the name callbacks can mark them again.
     */
    private String bossPhone = "";
    private String categoryName = "";

    @Override
    public void initListeners() {
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String keyWords) {
                params.put("keyWords", keyWords);
                onRefresh();
            }
        });

        // Makes the category list single-select: the tapped row flips and every other row is
        // cleared, so tapping a selected row leaves none selected. Example: with rows 0 to 2 and
        // row 1 selected, tapping 1 clears all rows, while tapping 2 selects only row 2.
        categoryFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < categoryNameBeans.size(); i++) {
                    OrderCategoryNameBean bean = categoryNameBeans.get(i);
                    if (position == i) {
                        bean.isSelect = !bean.isSelect;
                    } else {
                        bean.isSelect = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });


        // Same single-select toggle as the category list, applied to the boss rows.
        bossFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < bossNameBeans.size(); i++) {
                    OrderBossNameBean bean = bossNameBeans.get(i);
                    if (position == i) {
                        bean.isSelect = !bean.isSelect;
                    } else {
                        bean.isSelect = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Entry point for a search started outside this fragment; it has the same effect as the
     * SearchView listener above.
     */
    public void setKeyWords(String keyWords){
        params.put("keyWords", keyWords);
        onRefresh();
    }

    /**
     * Stores both values, including empty ones that clear a filter, then reloads with the keyword
     * already in params.
     */
    public void filter(String bossPhone, String categoryName){
        params.put("bossPhone", bossPhone);
        params.put("categoryName", categoryName);
        onRefresh();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_entry_orders;
    }

    @Override
    protected void initThings(View rootView, Bundle savedInstanceState) {
        // The presenter gets the empty view for the main list; the two filter lists get their own
        // empty views.
        presenter.emptyView = new EmptyView(getActivity()).setText("暂无数据");
        bossFilterAdapter.setEmptyView(new EmptyFilterView(getActivity()));
        categoryFilterAdapter.setEmptyView(new EmptyFilterView(getActivity()));
        initFilterPopup();
    }

    private void initFilterPopup() {
        // Inflated without a parent, so a tap on the dim area around the panel falls outside the
        // content's children and closes the popup.
        View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_entry_orders_filter, null);
        RecyclerView rvCategory = view.findViewById(R.id.rv_category);
        RecyclerView rvBoss = view.findViewById(R.id.rv_boss);
        rvCategory.setAdapter(categoryFilterAdapter);
        rvBoss.setAdapter(bossFilterAdapter);
        windowFilter = new CustomPopupWindow(view);
        windowFilter.initPopupWindow(1);
        // Shown at the top-left of the screen rather than under an anchor, so it is made as tall
        // as the screen here.
        windowFilter.getmPopupWindow().setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is remembered, so the lists mark it again when the popup reopens.
                bossPhone = "";
                // If no row is selected, the value stays empty, and filter then clears that
                // criterion from the query.
                for (OrderBossNameBean bean : bossFilterAdapter.getData()) {
                    if (bean.isSelect) {
                        bossPhone = bean.bossPhone;
                    }
                }
                categoryName = "";
                for (OrderCategoryNameBean bean : categoryFilterAdapter.getData()) {
                    if (bean.isSelect) {
                        categoryName = bean.categoryName;
                    }
                }
                windowFilter.dismiss();
                // Writes the confirmed values into params and reloads the list.
                filter(bossPhone, categoryName);
            }
        });
    }
    @Override
    public EntryOrdersPresenter createPresenter() {
        return new EntryOrdersPresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The checks run in order before any action. If isCreateMarket is "1", the market
                // dialog is shown. Otherwise, a vipStatus other than "1", including null, shows
                // the VIP dialog. Only after both checks pass is the tapped order handled.
                String isCreateMarket = App.getInstance().userInfo.isCreateMarket;
                if (TextUtils.equals("1", isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                String vipStatus = App.getInstance().userInfo.vipStatus;
                if (!TextUtils.equals("1", vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                // The dialog listeners below capture this bean, so they act on the tapped row's
                // order no matter when the user confirms.
                OrderListBean orderListBean = (OrderListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_item: //交易
                        UiSwitch.bundle(getActivity(), DealActivity.class, new BUN()
                                .putString("orderNo", orderListBean.orderNo).ok());
                        break;
                    case R.id.ll_title: //联系电话
                        // When farmerPhone holds this fixed marker, there is no number to dial, so
                        // a toast is shown instead of the call dialog.
                        if (TextUtils.equals("未知", orderListBean.farmerPhone)) {
                            RxToast.normal("未获取到种植户电话号码");
                        } else {
                            new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                                    .setContentView(R.layout.dialog_call)
                                    .setText(R.id.tv_phone, orderListBean.farmerPhone)
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // ACTION_DIAL only opens the dialer with the number
                                            // filled in. It does not place the call, so no call
                                            // permission is involved.
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + orderListBean.farmerPhone));
                                            startActivity(intent);
                                        }
                                    })
                                    .show();
                        }
                        break;
                    case R.id.iv_delete: //删除
                        new DialogHelper().init(getActivity(), Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "即将删除暂存单！")
                                .setText(R.id.tv_sure, "删除")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Deletion goes through the presenter, and its result
                                        // comes back to orderTempRemove below.
                                        presenter.orderTempRemove(orderListBean.orderNo);
                                    }
                                })
                                .show();
                        break;
                }
            }
        });
    }

    @Override
    public DealUnderwayAdapter getAdapter() {
        // Called by the base fragment to build the list adapter; each call returns a new instance.
        return new DealUnderwayAdapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void orderTempRemove(RES res) {
        // Instead of refreshing this list directly, it posts "-2" on the "deal_refresh" RxBus tag,
        // and subscribers to that tag decide what to reload.
        RxBus.get().post("deal_refresh", "-2");
    }

    @Override
    public void orderCategoryNames(ArrayList<OrderCategoryNameBean> categoryNameBeans) {
        // Each bean whose categoryName equals the remembered choice is marked selected before the
        // list is shown, so the popup reopens with the last confirmed category highlighted.
        this.categoryNameBeans = categoryNameBeans;
        for (int i = 0; i < this.categoryNameBeans.size(); i++) {
            OrderCategoryNameBean bean = this.categoryNameBeans.get(i);
            if (TextUtils.equals(bean.categoryName, categoryName)) {
                bean.isSelect = true;
            }
        }
        categoryFilterAdapter.setList(this.categoryNameBeans);
    }

    @Override
    public void orderBossNames(ArrayList<OrderBossNameBean> bossNameBeans) {
        // Same re-marking as for categories, matched on bossPhone.
        this.bossNameBeans = bossNameBeans;
        for (int i = 0; i < this.bossNameBeans.size(); i++) {
            OrderBossNameBean bean = this.bossNameBeans.get(i);
            if (TextUtils.equals(bean.bossPhone, bossPhone)) {
                bean.isSelect = true;
            }
        }
        bossFilterAdapter.setList(this.bossNameBeans);
    }

    @OnClick(R.id.ll_filter)
    public void onViewClicked() {
        // Both name lists are requested and the popup is shown immediately. The lists fill in
        // whenever the two callbacks arrive.
        presenter.orderCategoryNames();
        presenter.orderBossNames();
        windowFilter.getmPopupWindow().setAnimationStyle(R.style.AnimationActivity);
        windowFilter.getmPopupWindow().setClippingEnabled(false);
        // The popup is placed at the window origin over the decor view with clipping disabled, so
        // the full-height popup is not confined to the screen's usual bounds.
        windowFilter.getmPopupWindow().showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

}
