package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.ClickUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVActivity;
import com.valnovan.manage.ui.adapter.MakePriceSureAdapter;
import com.valnovan.manage.ui.adapter.StatementStatus3Adapter;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.bean.OrderOfferBean;
import com.valnovan.manage.ui.bean.ParcelableMap;
import com.valnovan.manage.ui.presenter.BatchPricePresenter;
import com.valnovan.manage.ui.view.BatchPriceView;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.utils.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <pre>
 *    desc: 批量定价
 * </pre>
 * Lists the orders waiting for a price (待开价) under the filters handed over by the pending-price
 * list (extra "data", a ParcelableMap). Orders are ticked one by one or all at once, then one
 * unit price and one way of settlement is set for all ticked orders, as the single pricing of
 * ToOffFragment does for one order.
 */
public class BatchPriceActivity extends RVActivity<BatchPricePresenter> implements BatchPriceView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.tv_select_count)
    TextView tvSelectCount;
    @BindView(R.id.tv_make_price)
    TextView tvMakePrice;

    /**
     * The list filters: keyWords, startDate, endDate, categoryName (customerId is not used by
     * this list).
     */
    private HashMap<String, String> params;

    /**
     * payType as the server knows it: "0" cash, "1" credit. Reset for every pricing.
     */
    private String payType = "", price;
    private TextView tvCredit, tvCash, tvPayOnline;
    private DialogHelper priceHelper, makePriceSureHelper;
    private MakePriceSureAdapter makePriceSureAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_batch_price;
    }

    @Override
    public BatchPricePresenter createPresenter() {
        return new BatchPricePresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new StatementStatus3Adapter();
    }

    /**
     * The filters are read here, before the first page is asked for.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        ParcelableMap map = getIntent().getParcelableExtra("data");
        params = map.getMap();
        presenter.emptyView = new EmptyView(this).setText("暂无待开价订单");
        updateSelectState();
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row or on its box ticks or unticks the order.
                OrderListBean bean = (OrderListBean) adapter.getItem(position);
                bean.isSelect = !bean.isSelect;
                adapter.notifyItemChanged(position);
                updateSelectState();
            }
        });
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    /**
     * A reload brings new, unticked orders; a further page adds unticked ones.
     */
    @Override
    public void bindData(Object data, boolean isLoadMore) {
        super.bindData(data, isLoadMore);
        updateSelectState();
    }

    @SuppressWarnings("unchecked")
    private List<OrderListBean> getOrders() {
        return (List<OrderListBean>) adapter.getData();
    }

    private List<OrderListBean> getSelected() {
        List<OrderListBean> selected = new ArrayList<>();
        for (OrderListBean bean : getOrders()) {
            if (bean.isSelect) {
                selected.add(bean);
            }
        }
        return selected;
    }

    /**
     * The count and the 全选 box follow the ticked rows; the box is ticked only when every loaded
     * order is.
     */
    private void updateSelectState() {
        int count = getSelected().size();
        int total = getOrders().size();
        tvSelectCount.setText("已选" + count + "单");
        boolean all = total > 0 && count == total;
        ivSelectAll.setImageResource(all ? R.drawable.ic_checked : R.drawable.ic_unchecked);
    }

    @OnClick({R.id.ll_select_all, R.id.tv_make_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_all:
                List<OrderListBean> orders = getOrders();
                // All ticked unticks all, otherwise all are ticked.
                boolean select = getSelected().size() != orders.size();
                for (OrderListBean bean : orders) {
                    bean.isSelect = select;
                }
                adapter.notifyDataSetChanged();
                updateSelectState();
                break;
            case R.id.tv_make_price:
                if (!ClickUtils.isFastClick()) return;
                if (getSelected().isEmpty()) {
                    RxToast.normal("请选择需要定价的订单");
                    return;
                }
                priceDialog();
                break;
        }
    }

    /**
     * 录入单价: the same dialog and check as the single pricing.
     */
    private void priceDialog() {
        payType = "";
        priceHelper = new DialogHelper().init(this, Gravity.CENTER).setContentView(R.layout.dialog_input_price).show();
        final EditText edtPrice = priceHelper.getView(R.id.edt_price);
        edtPrice.setFocusable(true);
        edtPrice.setFocusableInTouchMode(true);
        edtPrice.requestFocus();
        TextView tvCancel = priceHelper.getView(R.id.tv_cancel);
        TextView tvSure = priceHelper.getView(R.id.tv_sure);
        edtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                NumberUtil.setNumber(edtPrice, s, 7, 2);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceHelper.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                price = edtPrice.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    RxToast.normal("请输入单价");
                    return;
                }
                priceHelper.dismiss();
                makePriceDialog(getSelected());
            }
        });
    }

    /**
     * 确认定价: every ticked order with its subtotal at the entered price, and the way of
     * settlement (赊欠 "1" or 现金交易 "0").
     */
    private void makePriceDialog(final List<OrderListBean> orders) {
        makePriceSureHelper = new DialogHelper().init(this, Gravity.CENTER).setContentView(R.layout.dialog_make_price_sure)
                .setOnClickListener(R.id.tv_cancel, null).show();
        TextView tvSure = makePriceSureHelper.getView(R.id.tv_sure);
        RecyclerView rvMakePrice = makePriceSureHelper.getView(R.id.rv_make_price);
        makePriceSureAdapter = new MakePriceSureAdapter();
        makePriceSureAdapter.setPrice(price);
        rvMakePrice.setAdapter(makePriceSureAdapter);
        makePriceSureAdapter.setList(new ArrayList<>(orders));
        tvCredit = makePriceSureHelper.getView(R.id.tv_credit);
        tvCash = makePriceSureHelper.getView(R.id.tv_cash_tally);
        tvPayOnline = makePriceSureHelper.getView(R.id.tv_pay_online);
        payStyle(-1);
        tvCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "1";
                payStyle(0);
                makePriceSureAdapter.setPayType(payType);
            }
        });
        tvCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "0";
                payStyle(1);
                makePriceSureAdapter.setPayType(payType);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(payType)) {
                    RxToast.normal("请选择支付方式");
                    return;
                }
                makePriceSureHelper.dismiss();
                // Each order number followed by a hyphen, as the single pricing sends "A1-":
                // "A1-A2-A3-".
                StringBuilder orderNos = new StringBuilder();
                for (OrderListBean bean : orders) {
                    orderNos.append(bean.orderNo).append("-");
                }
                presenter.orderOffer(orderNos.toString(), price, payType);
            }
        });
    }

    /**
     * 0 selects credit, 1 cash, 2 online; any other value clears all three.
     */
    private void payStyle(int type) {
        tvCredit.setSelected(type == 0);
        tvCash.setSelected(type == 1);
        tvPayOnline.setSelected(type == 2);
    }

    /**
     * The priced orders leave the pending list, so it is loaded again; the deal lists are told
     * to refresh with the same values as after a single pricing ("1" cash, "2" credit).
     */
    @Override
    public void orderOffer(OrderOfferBean res) {
        presenter.page = 1;
        presenter.getData();
        if (TextUtils.equals("0", payType)) {
            RxBus.get().post("deal_refresh", "1");
        } else if (TextUtils.equals("1", payType)) {
            RxBus.get().post("deal_refresh", "2");
        }
    }
}
