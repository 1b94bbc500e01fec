/*
 * Shows one recorded purchase deal, identified by the "orderNo" extra, and lets the user edit it.
 * The presenter loads the deal, and tempDetail fills the labels and two weight lists, one for
 * gross weights and one for tare weights. The user then adds, changes, deletes or restores single
 * weights and may change the unit price. Every such change runs calculateSuttle, which rebuilds
 * the shared totals, active counts, serialized weight strings, net weight, total price, service
 * charge and payment. Submit checks those fields and sends them through the presenter; on success
 * two RxBus events are posted and the screen closes.
 */
package com.valnovan.manage.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.SPUtil;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.AddWeightAdapter;
import com.valnovan.manage.ui.bean.AddWeightBean;
import com.valnovan.manage.ui.bean.TempDetailBean;
import com.valnovan.manage.ui.presenter.EditDealPresenter;
import com.valnovan.manage.ui.view.EditDealView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 商品交易记录页面
 */
public class EditDealActivity extends BaseActivity<EditDealPresenter> implements EditDealView, TextWatcher {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_order_task)
    TextView tvOrderTask;
    @BindView(R.id.tv_suttle)
    TextView tvSuttle;
    @BindView(R.id.edt_unit_price)
    EditText edtUnitPrice;
    @BindView(R.id.tv_unit_price_tips)
    TextView tvUnitPriceTips;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_loss)
    TextView tvLoss;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.edt_farmer_name)
    EditText edtFarmerName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_rough_weight)
    RecyclerView rvRoughWeight;
    @BindView(R.id.ll_task_order)
    LinearLayout llTaskOrder;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rv_tare)
    RecyclerView rvTare;

    /**
     * Both lists use the same adapter type. Each bean's delFlag drives it: "0" is active, "2" is
     * deleted but can be restored, and "-1" is an entry whose click opens the add dialog.
     */
    private AddWeightAdapter roughWeightAdapter = new AddWeightAdapter();
    private AddWeightAdapter tareAdapter = new AddWeightAdapter();


    /**
     * Results written by calculateSuttle. suttleS is the net weight rounded to two places, as
     * shown in tvSuttle.
     */
    private String suttleS;//净重
    private BigDecimal totalPriceS;//总价
    private BigDecimal bdServiceCharge;//服务费
    private BigDecimal bdPay;//支付金额

    private String lossRate;//损耗费率
    /**
     * lossRate keeps the server text that submit sends back. lossRateNum is the parsed percentage
     * used in the net formula, and it stays 0 if the server never sends a rate.
     */
    private double lossRateNum;//损耗费率
    /**
     * Sums of active entries as double text, for example "80.0". They stay null until
     * calculateSuttle first runs, so submit does nothing before the details load.
     */
    private String grossWeight;//毛重总重量
    private String tareWeight;//皮重总重量
    /**
     * Each holds "weight,flag;" pairs for active and deleted entries, built by calculateSuttle and
     * sent on submit.
     */
    private String grossWeightList;
    private String tareWeightList;
    private String price;//单价
    private String orderNo;

    /**
     * The bean last clicked in each list. The dialogs change this object in place and push it back
     * with setData(position, bean), so they depend on the click that opened them having set it.
     */
    private AddWeightBean roughWeightBean;
    private AddWeightBean tareBean;

    private int scanType;
    public final int REQUEST_SCAN_WEIGHT = 102;

    /**
     * Counts only active ("0") entries and is recomputed from zero on each calculateSuttle call.
     * Submit requires the two counts to be equal.
     */
    private int roughWeightCount;//毛重个数
    private int tareCount;//皮重个数

    private String servicePrice;//服务费
    private String farmerName;//农户名
    /**
     * A non-empty value also lets submit go ahead with an empty price.
     */
    private String type;//不为空时单价不可编辑

    /**
     * Created anew on each popTips call. The add branch of weightDialog reads it right after
     * popTips, so that order must hold.
     */
    private CustomPopupWindow windowTip;


    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The comparison uses the sums of active entries. For example, gross "80.0" and
                // tare "95.0" show the negative-net toast and nothing is sent.
                if (grossWeight == null || tareWeight == null) return;
                if (Double.parseDouble(grossWeight) < Double.parseDouble(tareWeight)) {
                    RxToast.normal("净重不能为负数");
                    return;
                }
                price = edtUnitPrice.getText().toString().trim();
                // A price is required only when type is empty. With a locked price field, an empty
                // price passes and is sent as "".
                if (TextUtils.isEmpty(type) && TextUtils.isEmpty(price)) {
                    RxToast.normal("请输入单价");
                } else {
                    //输入单价后再校验毛皮重数量
                    if (roughWeightCount != tareCount) {
                        // Shows both active counts and names the side with fewer entries. For
                        // example, 3 gross and 2 tare asks for another tare; nothing is sent.
                        new DialogHelper().init(EditDealActivity.this, Gravity.CENTER).setContentView(R.layout.dialog_deal_remind)
                                .setText(R.id.tv_content, "您的皮重与毛重数量不对应，请添加" + (roughWeightCount > tareCount ? "皮重" : "毛重") + "后再提交")
                                .setText(R.id.tv_rough_weight, roughWeightCount + "个").setText(R.id.tv_tare, tareCount + "个")
                                .setOnClickListener(R.id.tv_change, null).show();
                    } else {
                        // Every value comes from fields kept current by calculateSuttle and
                        // afterTextChanged. farmerName is set only by afterTextChanged, which also
                        // fires when tempDetail fills the name field.
                        presenter.orderEdit(orderNo, grossWeight, tareWeight, price, lossRate, grossWeightList, tareWeightList, farmerName);
                    }
                }
                break;
        }

    }

    @Override
    public void initListeners() {//初始化监听
        roughWeightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked bean is kept in a field so the edit, delete and restore dialogs can
                // change it later. Each list has its own field.
                roughWeightBean = (AddWeightBean) adapter.getItem(position);
                // Restoring passes flag 1 to resetDialog. The position 0 handed to the add dialog
                // has no effect, because adding always writes to the last slot of the list.
                switch (roughWeightBean.delFlag) {
                    case "0":
                        //修改毛重
                        changeDialog(0, "修改毛重", position, BigDecimal.valueOf(roughWeightBean.weight).stripTrailingZeros().toPlainString());
                        break;
                    case "2":
                        //恢复毛重
                        resetDialog(1, 0, position);
                        break;
                    case "-1":
                        //添加毛重
                        weightDialog(0, 0, "添加毛重", 0, "");
                        break;
                }
            }
        });
        tareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                tareBean = (AddWeightBean) adapter.getItem(position);
                switch (tareBean.delFlag) {
                    case "0":
                        //修改皮重
                        changeDialog(1, "修改皮重", position, BigDecimal.valueOf(tareBean.weight).stripTrailingZeros().toPlainString());
                        break;
                    case "2":
                        //恢复皮重
                        resetDialog(1, 1, position);
                        break;
                    case "-1":
                        //添加皮重
                        weightDialog(0, 1, "添加皮重", 0, "");
                        break;
                }
            }
        });
    }

    /**
     * new BigDecimal(double) keeps the exact binary value before rounding half up. So 2.675,
     * stored slightly below that value, becomes 2.67, while BigDecimal.valueOf would give 2.68.
     */
    public BigDecimal toScaledDecimal(double number) {
        return new BigDecimal(number).setScale(2, BigDecimal.ROUND_HALF_UP);
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {

        // One watcher serves both fields. afterTextChanged re-reads both texts, so a change in
        // either one refreshes price, farmerName and the totals.
        edtUnitPrice.addTextChangedListener(this);
        edtFarmerName.addTextChangedListener(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras, no orderNo is set and no details are requested, so both lists stay
        // empty.
        if (bundle != null) {
            orderNo = bundle.getString("orderNo");

            type = bundle.getString("type");
            if (!TextUtils.isEmpty(type)) {//无单价
                // Removing focus and the key listener makes the price read-only while it still
                // shows the loaded value. Because the field never gains focus, setTwoNumber never
                // runs on it.
                edtUnitPrice.setFocusableInTouchMode(false);
                edtUnitPrice.setKeyListener(null);
                edtUnitPrice.setClickable(false);
                edtUnitPrice.setFocusable(false);

                tvUnitPriceTips.setTextColor(Color.parseColor("#999999"));
            }
            SpannableString hint = new SpannableString("请输入");
            // The hint gets an absolute 15dp size (true selects dip units) and the default
            // typeface as spans, so its style does not follow the typed text's style.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);
            hint.setSpan(sizeSpan, 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//用相应字体大小
            TypefaceSpan typefaceSpan = new TypefaceSpan("default");
            hint.setSpan(typefaceSpan, 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//用相应字体
            SpannedString spannedHint = new SpannedString(hint);
            edtUnitPrice.setHint(spannedHint);
            // The answer arrives in tempDetail, which replaces the adapters' lists.
            presenter.tempDetail(orderNo);
        }
        rvRoughWeight.setAdapter(roughWeightAdapter);
        rvTare.setAdapter(tareAdapter);

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Pulling to refresh reloads the same order and replaces both weight lists with the
        // server's copy, so weight edits not yet submitted are lost.
        presenter.tempDetail(orderNo);
    }

    @Override
    public EditDealPresenter createPresenter() {
        return new EditDealPresenter();
    }


    @Override
    public void tempDetail(TempDetailBean detail) {
        TempDetailBean.OrderBean order = detail.order;
        servicePrice = order.serviceFeePrice;
        lossRate = order.lossRate;
        // The service price and loss rate are parsed only when non-empty. Otherwise the earlier
        // displayed values and lossRateNum stay as they were.
        if (!TextUtils.isEmpty(servicePrice)) {
            tvServiceCharge.setText(BigDecimal.valueOf(Double.parseDouble(servicePrice)).stripTrailingZeros().toPlainString());
        }
        if (!TextUtils.isEmpty(order.lossRate)) {
            lossRateNum = Double.parseDouble(order.lossRate);
            tvLoss.setText(BigDecimal.valueOf(lossRateNum).stripTrailingZeros().toPlainString());
        }
        tvGoodsName.setText(order.categoryName);//品种
        tvOrderTask.setText(order.taskTitle);//收购任务
        // The server's net weight shows first, then the calculateSuttle call at the end of this
        // method overwrites it.
        tvSuttle.setText(order.weight);//皮毛差
        // An empty price or "0.00" counts as no price, and the field keeps its hint. setText fires
        // afterTextChanged, which already runs calculateSuttle on the lists held from before; the
        // final call below recomputes with the new lists.
        if (!TextUtils.isEmpty(order.price) && !TextUtils.equals("0.00", order.price)) {
            price = order.price;
            edtUnitPrice.setText(BigDecimal.valueOf(Double.parseDouble(order.price)).stripTrailingZeros().toPlainString());//单价
        }
        // The server's amount and payment stay on screen only while no price is set. With a price,
        // calculateSuttle replaces both.
        tvTotalPrice.setText(order.amount);//总价
        tvPay.setText(order.payAmount);//付款金额


        servicePrice = order.serviceFeePrice;
        // Any payType not listed here leaves the pay style label unchanged.
        switch (order.payType) {
            case "0":
                tvPayStyle.setText("现金");
                break;
            case "1":
                tvPayStyle.setText("赊欠");
                break;
            case "3":
                tvPayStyle.setText("线上支付");
                break;
            case "4":
                tvPayStyle.setText("结算方式：微信");
                break;
            case "5":
                tvPayStyle.setText("结算方式：支付宝");
                break;
            default:
                break;
        }
        // setText fires the shared watcher, which copies the name into farmerName for submit.
        edtFarmerName.setText(order.farmerName);//农户名

        tvPhone.setText(order.farmerPhone);
        roughWeightAdapter.setList(detail.grossWeightList);
        tareAdapter.setList(detail.tareWeightList);
        calculateSuttle();
    }


    /**
     * 提交成功
     */
    @Override
    public void orderEdit(RES res) {

        //刷新对账单列表
        RxBus.get().post("statement_refresh", "");
        // Both events are posted by tag with an empty payload before the screen closes.
        RxBus.get().post("refresh_customer_detail", "");//刷新交易客户详情
        finish();

    }

    /**
     * Builds a hint bubble for a list item. position % 3 picks the arrow: remainder 0 shows the
     * first arrow image, 2 shows the third, and 1 hides both, so item 4 gives remainder 1.
     */
    public void popTips(String tips, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        //引入窗口配置文件
        View view = layoutInflater.inflate(R.layout.popup_deal_tip, new LinearLayout(EditDealActivity.this));
        TextView tvTip = view.findViewById(R.id.tv_tip);
        ImageView ivTriangleDown1 = view.findViewById(R.id.iv_triangle_down1);
        ImageView ivTriangleDown3 = view.findViewById(R.id.iv_triangle_down3);
        switch (position % 3) {
            case 0:
                ivTriangleDown1.setVisibility(View.VISIBLE);
                ivTriangleDown3.setVisibility(View.GONE);
                break;
            case 1:
                ivTriangleDown1.setVisibility(View.GONE);
                ivTriangleDown3.setVisibility(View.GONE);
                break;
            case 2:
                ivTriangleDown1.setVisibility(View.GONE);
                ivTriangleDown3.setVisibility(View.VISIBLE);
                break;
        }
        tvTip.setText(tips);

        // Only creates and configures the window. The caller shows it anchored to the item view.
        windowTip = new CustomPopupWindow(view);
        windowTip.initPopupWindow(2);
    }

    /**
     * 毛/皮重添加或修改弹窗
     *
     * @param flag     0添加，1修改
     * @param type     0毛重，1皮重
     * @param position 要修改的下标
     */
    public void weightDialog(final int flag, final int type, String title, int position, String weight) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_change_weight, null);
        final DialogHelper helper = new DialogHelper().init(this, Gravity.BOTTOM).setContentView(view).show();

        final TextView tvTitle = view.findViewById(R.id.tv_title);
        final EditText edtWeight = view.findViewById(R.id.edt_weight);
        // The prefilled weight is set before requestFocus, so the focus-guarded watcher below does
        // not trim it.
        edtWeight.setText(weight);
        edtWeight.setFocusable(true);
        edtWeight.setFocusableInTouchMode(true);
        edtWeight.requestFocus();

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvTitle.setText(title);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.dismiss();
            }
        });

        edtWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText calls inside setFourNumber fire this watcher again, and it repeats until
                // the text stops changing.
                if (edtWeight.hasFocus()) {
                    setFourNumber(edtWeight, s);
                }
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String weightText = edtWeight.getText().toString().trim();
                if (TextUtils.isEmpty(weightText)) {
                    RxToast.normal("请输入重量");
                    return;
                }
                // The zero check below runs only for gross weights, so a tare of 0 is accepted.
                double v = Double.parseDouble(weightText);
                // Stays false until the first add, so the "tap again to edit" tip appears at most
                // once while the preference is kept.
                boolean firstDeleteChange = SPUtil.getBoolean("first_delete_change");

                switch (flag) {
                    case 0://添加
                        switch (type) {
                            case 0://毛重
                                if (TextUtils.equals("0", weightText) || TextUtils.equals("0.0", weightText) || TextUtils.equals("0.00", weightText)) {
                                    RxToast.normal("毛重不能为0");
                                    return;
                                }
                                // Adding overwrites the bean in the last slot of the list with a
                                // new active one, whatever position was passed in.
                                roughWeightAdapter.setData(roughWeightAdapter.getData().size() - 1, new AddWeightBean(v, "0"));
                                if (!firstDeleteChange) {
                                    // popTips must run before the isShowing check because it
                                    // creates windowTip. The preference is saved before the tip
                                    // shows.
                                    popTips("再次点击可修改重量", roughWeightAdapter.getData().size() - 1);
                                    SPUtil.putBoolean("first_delete_change", true);
                                    if (!windowTip.getmPopupWindow().isShowing()) {
                                        windowTip.showAsPopUp(roughWeightAdapter.getViewByPosition(roughWeightAdapter.getData().size() - 1, R.id.rl_item), 0, 0);
                                    }
                                }
                                break;
                            case 1://皮重
                                tareAdapter.setData(tareAdapter.getData().size() - 1, new AddWeightBean(v, "0"));

                                if (!firstDeleteChange) {
                                    popTips("再次点击可修改重量", tareAdapter.getData().size() - 1);
                                    SPUtil.putBoolean("first_delete_change", true);
                                    if (!windowTip.getmPopupWindow().isShowing()) {
                                        windowTip.showAsPopUp(tareAdapter.getViewByPosition(tareAdapter.getData().size() - 1, R.id.rl_item), 0, 0);
                                    }
                                }
                                break;
                        }
                        break;
                    case 1://修改
                        switch (type) {
                            case 0:
                                if (TextUtils.equals("0", weightText) || TextUtils.equals("0.0", weightText) || TextUtils.equals("0.00", weightText)) {
                                    RxToast.normal("毛重不能为0");
                                    return;
                                }
                                // Changing a weight edits the clicked bean in place and rebinds
                                // that row, keeping its delFlag.
                                roughWeightBean.weight = v;
                                roughWeightAdapter.setData(position, roughWeightBean);
                                break;
                            case 1:
                                tareBean.weight = v;
                                tareAdapter.setData(position, tareBean);
                                break;
                        }
                        break;
                }
                // Every confirmed path recalculates the totals and then dismisses. The empty and
                // zero checks return earlier and leave the dialog open.
                calculateSuttle();//计算净重、总价、服务费、支付金额
                helper.dismiss();
            }
        });
    }


    /**
     * The change|delete dialog
     * 修改|删除
     */
    public void changeDialog(final int type, final String title, final int position, final String weight) {
        // "Change" reopens the weight dialog in modify mode with the current weight filled in.
        // "Delete" opens the confirm dialog with flag 0.
        new DialogHelper().init(this, Gravity.BOTTOM).setContentView(R.layout.dialog_change_delete)
                .setOnClickListener(R.id.tv_change, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        weightDialog(1, type, title, position, weight);
                    }
                }).setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetDialog(0, type, position);
                    }
                }).setOnClickListener(R.id.tv_cancel, null)
                .show();
    }


    /**
     * The reset|delete dialog
     * 恢复、删除
     */
    public void resetDialog(int flag, int type, int position) {
        // Flag 0 deletes and flag 1 restores. Both only switch delFlag between "0" and "2" on the
        // remembered bean, so a deleted weight stays in the list and is still submitted with flag
        // 2.
        new DialogHelper().init(this, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_content,
                        flag == 0 ? "您正在删除该" + (type == 0 ? "毛重" : "皮重") + "，请谨慎操作！" : "您即将恢复此" + (type == 0 ? "毛重" : "皮重") + "信息")
                .setText(R.id.tv_sure, flag == 0 ? "删除" : "恢复")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (flag) {
                            case 0://删除
                                switch (type) {
                                    case 0://毛重
                                        roughWeightBean.delFlag = "2";
                                        roughWeightAdapter.setData(position, roughWeightBean);
                                        break;
                                    case 1://皮重
                                        tareBean.delFlag = "2";
                                        tareAdapter.setData(position, tareBean);
                                        break;
                                }
                                break;
                            case 1://恢复
                                switch (type) {
                                    case 0://毛重
                                        roughWeightBean.delFlag = "0";
                                        roughWeightAdapter.setData(position, roughWeightBean);
                                        break;
                                    case 1://皮重
                                        tareBean.delFlag = "0";
                                        tareAdapter.setData(position, tareBean);
                                        break;
                                }
                                break;
                        }
                        // Recalculating right after the flag changes keeps the active counts,
                        // which the submit check compares, in step with deletions.
                        calculateSuttle();//计算净重、总价、服务费、支付金额
                    }
                })
                .show();
    }


    /**
     * 计算净重、总价、服务费、支付金额
     */
    public void calculateSuttle() {
        // The casts require both adapters to hold ArrayList instances.
        ArrayList<AddWeightBean> grossData = (ArrayList<AddWeightBean>) roughWeightAdapter.getData();
        ArrayList<AddWeightBean> tareData = (ArrayList<AddWeightBean>) tareAdapter.getData();
        //数量
        roughWeightCount = 0;
        tareCount = 0;
        //重量列表
        StringBuilder grossWeightSb = new StringBuilder();
        StringBuilder tareWeightSb = new StringBuilder();
        //总重量
        double rough = 0;
        double tare = 0;
        // Example: gross 50 and 30 active plus 20 deleted gives rough 80 and grossWeightList
        // "50.0,0;30.0,0;20.0,2;". Entries flagged "-1" are skipped in both the sums and the
        // strings.
        for (int i = 0; i < grossData.size(); i++) {
            AddWeightBean weightBean = grossData.get(i);
            if (TextUtils.equals(weightBean.delFlag, "0")) {
                rough = rough + weightBean.weight;
                grossWeightSb.append(weightBean.weight + "," + 0 + ";");
                roughWeightCount++;
            } else if (TextUtils.equals(weightBean.delFlag, "2")) {
                grossWeightSb.append(weightBean.weight + "," + 2 + ";");
            }
        }
        for (int i = 0; i < tareData.size(); i++) {
            AddWeightBean weightBean = tareData.get(i);
            if (TextUtils.equals(weightBean.delFlag, "0")) {
                tare = tare + weightBean.weight;
                tareWeightSb.append(weightBean.weight + "," + 0 + ";");
                tareCount++;
            } else if (TextUtils.equals(weightBean.delFlag, "2")) {
                tareWeightSb.append(weightBean.weight + "," + 2 + ";");
            }
        }
        grossWeightList = grossWeightSb.toString();
        tareWeightList = tareWeightSb.toString();
        // Concatenating a double adds ".0" to whole numbers, so 80 becomes "80.0".
        grossWeight = rough + "";//毛重总重量
        tareWeight = tare + "";//皮重总重量

        // net = (gross − tare) × (100 − lossRate) / 100. For example, 80 − 15 with a 2 rate gives
        // 65 × 98 / 100 = 63.7.
        double suttleDouble = (rough - tare) * (100 - lossRateNum) / 100;
        BigDecimal bigDecimal = BigDecimal.valueOf(suttleDouble);
        // setScale returns a new value, so bigDecimal keeps the unrounded net that the service
        // charge uses later.
        suttleS = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP) + "";//净重，保留两位小数
        Log.e("sssss", "净重：" + suttleS);
        tvSuttle.setText(suttleS);
        // Without a price, only the net weight updates; the total, charge and payment keep their
        // earlier text.
        if (!TextUtils.isEmpty(price)) {
            //计算总价
            totalPriceS = BigDecimal.valueOf(suttleDouble * Double.parseDouble(price) * 2).setScale(2, BigDecimal.ROUND_HALF_UP);
            Log.e("sssss", "总价：" + totalPriceS);
            tvTotalPrice.setText(totalPriceS + "");
            //计算服务费
            if (TextUtils.isEmpty(servicePrice)) {
                servicePrice = "0";
            }
            // charge = unrounded net × service price × 2. Net 63.7 at 0.1 gives 12.74.
            bdServiceCharge = BigDecimal.valueOf(bigDecimal.doubleValue() * Double.parseDouble(servicePrice) * 2).setScale(2, BigDecimal.ROUND_HALF_UP);

            Log.e("sssss", "服务费：" + bdServiceCharge);
            //计算支付金额
            double pay = totalPriceS.doubleValue() - bdServiceCharge.doubleValue();
            // bdPay keeps the exact double difference and is rounded only for display. 382.20 −
            // 12.74 shows 369.46.
            bdPay = new BigDecimal(pay);
            tvPay.setText(bdPay.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
        }
    }


    /**
     * 设置输入四位小数
     */
    private void setFourNumber(EditText edit, CharSequence s) {
        // Rules applied in order, each working on the possibly trimmed text: "12345678" becomes
        // "1234567", "1.23456" becomes "1.234", "." becomes "0.", and "05" becomes "0".
        if (!s.toString().contains(".")) {//输入的数字不包含"."
            if (s.toString().length() > 7) {
                s = s.toString().subSequence(0, 7);
                edit.setText(s);
                edit.setSelection(s.length());//让光标保持在最后
            }
        }

        if (s.toString().contains(".")) {//输入的数字包含"."
            if (s.length() - 1 - s.toString().indexOf(".") > 3) {
                //小数位超过三位时截取
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 4);
                edit.setText(s);
                edit.setSelection(s.length());

            }
        }

        if (s.toString().trim().substring(0).equals(".")) {
            //第一个字符是"."时，前面加上"0"
            s = "0" + s;
            edit.setText(s);
            edit.setSelection(2);
        }

        // A leading zero followed by anything other than "." collapses to "0". So "07" becomes
        // "0", while "0.5" stays.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {

            if (!s.toString().substring(1, 2).equals(".")) {
                edit.setText(s.subSequence(0, 1));
                edit.setSelection(1);
            }
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        // Trimming happens only while the price field has focus, so text filled in by tempDetail
        // passes unchanged.
        if (edtUnitPrice.hasFocus()) {
            setTwoNumber(edtUnitPrice, s);
        }

        price = edtUnitPrice.getText().toString().trim();
        farmerName = edtFarmerName.getText().toString().trim();
        // An empty price shows zero totals without running calculateSuttle, so the stored totals
        // and the net label keep their earlier values.
        if (TextUtils.isEmpty(price)) {
            tvTotalPrice.setText("0.00");
            tvPay.setText("0.00");
        } else {
            calculateSuttle();//计算总价、服务费、支付金额
        }
    }

    /**
     * 设置输入两位小数
     */
    private void setTwoNumber(EditText edit, CharSequence s) {
        // Same rules as setFourNumber, but at most two decimals are kept, so "3.456" becomes
        // "3.45".
        if (!s.toString().contains(".")) {//输入的数字不包含"."
            if (s.toString().length() > 7) {
                s = s.toString().subSequence(0, 7);
                edit.setText(s);
                edit.setSelection(s.length());//让光标保持在最后
            }
        }

        if (s.toString().contains(".")) {//输入的数字包含"."
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                //小数位超过两位时截取
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                edit.setText(s);
                edit.setSelection(s.length());

            }
        }

        if (s.toString().trim().substring(0).equals(".")) {
            //第一个字符是"."时，前面加上"0"
            s = "0" + s;
            edit.setText(s);
            edit.setSelection(2);
        }

        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {

            if (!s.toString().substring(1, 2).equals(".")) {
                edit.setText(s.subSequence(0, 1));
                edit.setSelection(1);
            }
        }
    }

    /**
     * Nothing to do here; all the work happens in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected int provideContentViewId() {
        // The layout that the @BindView ids above refer to.
        return R.layout.activity_edit_deal;
    }
}
