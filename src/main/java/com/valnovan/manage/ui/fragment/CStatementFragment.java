/*
 * Builds one purchase record from weighings and sends it to the presenter. The user enters gross
 * and tare weights by hand or from a scanned code, along with a loss rate, a unit price and a
 * service charge. From these the fragment works out net weight, total, fee and payable amount.
 * Weight-row actions go through weightDialog, changeDialog and resetDialog, and each ends in
 * calculateSuttle; text edits recompute the same figures in afterTextChanged. Saving or submitting
 * runs testData and then orderCreate, and the presenter callbacks write results back into the
 * shared string fields and views. Most click paths read loginInfoBean and addressBean, so getUser
 * or setUser must run first.
 */
package com.valnovan.manage.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.activity.ChangePayPasswordActivity;
import com.valnovan.manage.ui.activity.QrScanActivity;
import com.valnovan.manage.ui.adapter.AddWeightAdapter;
import com.valnovan.manage.ui.adapter.ContactAdapter;
import com.valnovan.manage.ui.adapter.PlaceFlagAdapter;
import com.valnovan.manage.ui.bean.AddWeightBean;
import com.valnovan.manage.ui.bean.AddressListBean;
import com.valnovan.manage.ui.bean.BossBossSearchBean;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.bean.FarmerListBean;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.bean.OrderCreateBean;
import com.valnovan.manage.ui.bean.OrderScanBean;
import com.valnovan.manage.ui.bean.TaskListBean2;
import com.valnovan.manage.ui.bean.TempDetailBean;
import com.valnovan.manage.ui.collection.ChangeAddressActivity;
import com.valnovan.manage.ui.collection.DealActivity;
import com.valnovan.manage.ui.collection.TaskManageActivity;
import com.valnovan.manage.ui.presenter.CStatementPresenter;
import com.valnovan.manage.ui.presenter.UpdateInter;
import com.valnovan.manage.ui.view.CStatementView;
import com.valnovan.manage.ui.view.UpdateView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.DialogUtils;
import com.valnovan.manage.utils.NumberUtil;
import com.valnovan.manage.utils.SoftKeyBoardListener;
import com.valnovan.manage.utils.VerifyUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * One TextWatcher instance, this fragment, is attached to all five edit fields. afterTextChanged
 * therefore cannot tell which field fired and uses hasFocus to decide what to do.
 */
public class CStatementFragment extends BaseFragment<CStatementPresenter> implements CStatementView, TextWatcher, UpdateView {

    @BindView(R.id.ll_default_place)
    LinearLayout llDefaultPlace;
    @BindView(R.id.tv_default_address)
    TextView tvDefaultAddress;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_task_hint)
    TextView tvTaskHint;
    @BindView(R.id.tv_order_task)
    TextView tvOrderTask;
    @BindView(R.id.ll_task_order)
    LinearLayout llTaskOrder;
    @BindView(R.id.edt_farmer_name)
    EditText edtFarmerName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.iv_scan_rough)
    ImageView ivScanRough;
    @BindView(R.id.rv_rough_weight)
    RecyclerView rvRoughWeight;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_scan_tare)
    ImageView ivScanTare;
    @BindView(R.id.rv_tare)
    RecyclerView rvTare;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_item)
    RelativeLayout llItem;
    @BindView(R.id.tv_suttle)
    TextView tvSuttle;
    @BindView(R.id.edt_loss)
    EditText edtLoss;
    @BindView(R.id.edt_unit_price)
    EditText edtUnitPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.edt_service_charge)
    EditText edtServiceCharge;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    /**
     * Built in showName and showPhone. Each holds the suggestion list inside its popup window.
     */
    private RecyclerView rvName;
    private RecyclerView rvPhone;
    private RecyclerView rvList;

    private ArrayList<String> categoryList = new ArrayList<>();

    /**
     * These two adapters feed the name and phone suggestion popups. Both show the same
     * FarmerListBean results, filtered by the presenter's orderFarmerList.
     */
    private ContactAdapter nameAdapter = new ContactAdapter();
    private ContactAdapter phoneAdapter = new ContactAdapter();
    private ContactAdapter contactAdapter = new ContactAdapter();

    private Object object;
    private UpdateInter updateInter = new UpdateInter();

    /**
     * With this constructor orderNo stays null, so initThings starts a blank record and skips
     * loading a draft.
     */
    public CStatementFragment() {
    }

    /**
     * A non-empty orderNo makes initThings load that draft through tempDetail and getUser. It is
     * also sent with every orderCreate call.
     */
    public CStatementFragment(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_c_statement;
    }

    /**
     * 提示气泡，箭头位置按所在列（position % 3）显示
     */
    public void popTips(String msg, int position) {
        // Only builds the bubble and stores it in windowTip; callers decide whether to show it.
        // The arrow is picked from position % 3. For example, position 4 gives flag 1, which hides
        // both arrow images, and position 5 gives flag 2, which shows the third arrow.
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.popup_deal_tip, new LinearLayout(getActivity()));
        TextView tvTip = contentView.findViewById(R.id.tv_tip);
        ImageView ivTriangleDown1 = contentView.findViewById(R.id.iv_triangle_down1);
        ImageView ivTriangleDown3 = contentView.findViewById(R.id.iv_triangle_down3);
        int flag = position % 3;
        if (flag == 0) {
            ivTriangleDown1.setVisibility(View.VISIBLE);
            ivTriangleDown3.setVisibility(View.GONE);
        } else if (flag == 1) {
            ivTriangleDown1.setVisibility(View.GONE);
            ivTriangleDown3.setVisibility(View.GONE);
        } else if (flag == 2) {
            ivTriangleDown1.setVisibility(View.GONE);
            ivTriangleDown3.setVisibility(View.VISIBLE);
        }

        tvTip.setText(msg);
        windowTip = new CustomPopupWindow(contentView);
        windowTip.initPopupWindow(2);

    }

    private CustomPopupWindow windowCategory;
    /**
     * @param flag 0添加 1修改
     * @param type 0毛重 1皮重
     */
    public void weightDialog(int flag, int type, String title, int position, String weight) {
        // Shows a bottom dialog prefilled with weight. With flag 0 it replaces the last row of the
        // chosen list with a new active weight. With flag 1 it writes into roughWeightBean or
        // tareBean, which the item click handler must have stored first. position is only used in
        // the flag 1 branches.
        View viewCategory = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_change_weight, null);
        DialogHelper dialogCategory = new DialogHelper().init(getActivity(), Gravity.BOTTOM).setContentView(viewCategory).show();
        TextView tvTitle = viewCategory.findViewById(R.id.tv_title);
        EditText edtWeight = viewCategory.findViewById(R.id.edt_weight);
        // Focus is requested so the keyboard goes to this field. The watcher below only filters
        // input while the field has focus.
        edtWeight.setText(weight);
        edtWeight.setFocusable(true);
        edtWeight.setFocusableInTouchMode(true);
        edtWeight.requestFocus();
        TextView tvCancel = viewCategory.findViewById(R.id.tv_cancel);
        TextView tvSure = viewCategory.findViewById(R.id.tv_sure);
        tvTitle.setText(title);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCategory.dismiss();
            }
        });
        edtWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edtWeight.hasFocus()) {
                    // Applies the same 7 and 2 limits that afterTextChanged uses for the unit
                    // price and service charge fields.
                    NumberUtil.setNumber(edtWeight, editable, 7, 2);
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChangeKey is set even when the checks below reject the input.
                isChangeKey = true;
                String weight = edtWeight.getText().toString().trim();
                // On empty input the dialog stays open and only a toast is shown.
                if (TextUtils.isEmpty(weight)) {
                    RxToast.normal("请输入重量");
                    return;
                }

                double dWeight = Double.parseDouble(weight);
                // This preference gates a one-time hint. After the first added weight it is set to
                // true, so the "tap again to edit" bubble never appears again.
                boolean isFirstChange = SPUtil.getBoolean("first_delete_change");
                if (flag == 0) {
                    if (type == 0) {
                        // Only the exact texts "0", "0.0" and "0.00" count as zero, and only gross
                        // weights are checked, so a tare of 0 is accepted.
                        if (TextUtils.equals("0", weight) || TextUtils.equals("0.0", weight) || TextUtils.equals("0.00", weight)) {
                            RxToast.normal("毛重不能为0");
                            return;
                        }
                        // Overwrites the last row, which holds the placeholder when adding, with
                        // an active bean whose delFlag is "0".
                        roughWeightAdapter.setData(roughWeightAdapter.getData().size() - 1, new AddWeightBean(dWeight, "0"));
                        if (!isFirstChange) {
                            popTips("再次点击可修改重量", roughWeightAdapter.getData().size() - 1);
                            SPUtil.putBoolean("first_delete_change", true);
                            if (!windowTip.getmPopupWindow().isShowing()) {
                                // The bubble is shown only if not already visible. For gross
                                // weight it is anchored to row 0's rl_item view.
                                windowTip.showAsPopUp(roughWeightAdapter.getViewByPosition(0, R.id.rl_item), 0, 0);
                            }
                        }
                        // A typed weight is no longer tied to a scanned slip, so the scanned
                        // number that orderCreate would send is dropped.
                        grossNo = "";
                    } else if (type == 1) {
                        tareAdapter.setData(tareAdapter.getData().size() - 1, new AddWeightBean(dWeight, "0"));
                        if (!isFirstChange) {
                            popTips("再次点击可修改重量", tareAdapter.getData().size() - 1);
                            SPUtil.putBoolean("first_delete_change", true);
                            if (!windowTip.getmPopupWindow().isShowing()) {
                                // For tare weight the bubble is anchored to the last row instead.
                                windowTip.showAsPopUp(tareAdapter.getViewByPosition(tareAdapter.getData().size() - 1, R.id.rl_item), 0, 0);
                            }
                        }
                        tareNo = "";
                    }
                } else if (flag == 1) {
                    if (type == 0) {
                        if (TextUtils.equals("0", weight) || TextUtils.equals("0.0", weight) || TextUtils.equals("0.00", weight)) {
                            RxToast.normal("毛重不能为0");
                            return;
                        }
                        // Mutates the bean object the click handler took from the adapter, then
                        // writes it back at the same position so the row is redrawn.
                        roughWeightBean.weight = dWeight;
                        roughWeightAdapter.setData(position, roughWeightBean);
                        grossNo = "";
                    } else if (type == 1) {
                        tareBean.weight = dWeight;
                        tareAdapter.setData(position, tareBean);
                        tareNo = "";
                    }
                }
                // Totals are recomputed before the dialog closes. Early returns above skip both
                // steps and leave the dialog open.
                calculateSuttle();
                dialogCategory.dismiss();
            }
        });
    }

    private AddWeightBean roughWeightBean;
    private AddWeightBean tareBean;

    /**
     * @param type 0毛重 1皮重
     */
    public void changeDialog(int type, String title, int position, String weight) {
        // Opens the edit dialog with the clicked row's weight, already rounded to two decimals by
        // roundWeightTo2Places.
        new DialogHelper().init(getActivity(), Gravity.BOTTOM).setContentView(R.layout.dialog_change_delete)
                .setOnClickListener(R.id.tv_change, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // "Change" reopens weightDialog in edit mode (flag 1) for the same list
                        // and row, prefilled with the rounded weight.
                        weightDialog(1, type, title, position, weight);
                    }
                }).setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // "Delete" does not act directly; it opens resetDialog with flag 0, so the
                        // user must confirm in a second dialog.
                        resetDialog(0, type, position);
                    }
                }).setOnClickListener(R.id.tv_cancel, null).show();
    }

    /**
     * Confirmation dialog for soft delete (flag 0) or restore (flag 1) of the row last tapped. It
     * works on roughWeightBean or tareBean, so an item click must have set that field.
     */
    public void resetDialog(int flag, int type, int position) {
        DialogHelper dialogCategory = new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_normal).setText(R.id.tv_title, "提示");
        // Title, body and button texts are chosen from flag and type, so one layout serves all
        // four delete and restore cases.
        dialogCategory.setText(R.id.tv_content, (flag == 0 ? ("您正在删除该" + (type == 0 ? "毛重" : "皮重") + "，请谨慎操作！")
                : ("您即将恢复此" + (type == 0 ? "毛重" : "皮重") + "信息"))).setText(R.id.tv_sure, (flag == 0 ? "删除" : "恢复")).setOnClickListener(R.id.tv_cancel, null).setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isChangeKey = true;
                if (flag == 0) {
                    if (type == 0) {
                        // delFlag "2" keeps the row in the list. calculateSuttle leaves it out of
                        // totals and counts but still writes it as "weight,2;".
                        roughWeightBean.delFlag = "2";
                        roughWeightAdapter.setData(position, roughWeightBean);
                    } else if (type == 1) {
                        tareBean.delFlag = "2";
                        tareAdapter.setData(position, tareBean);
                    }
                } else if (flag == 1) {
                    if (type == 0) {
                        // Setting delFlag back to "0" makes the row count again in totals and in
                        // the gross and tare counts.
                        roughWeightBean.delFlag = "0";
                        roughWeightAdapter.setData(position, roughWeightBean);
                    } else if (type == 1) {
                        tareBean.delFlag = "0";
                        tareAdapter.setData(position, tareBean);
                    }
                }
                // Recomputes right away so the net, total and payable views reflect the delete or
                // restore.
                calculateSuttle();
            }
        }).show();
    }

    /**
     * Active-row counts from the last calculateSuttle run. Submit refuses to proceed unless these
     * two are equal.
     */
    private int roughWeightCount;
    private int tareCount;
    /**
     * Rows serialized as "weight,flag;" pairs and sent to orderCreate. Deleted rows are kept in
     * the string with flag 2.
     */
    private String grossWeightList;
    private String tareWeightList;

    /**
     * Walks both lists, summing and counting only delFlag "0" rows; placeholder rows with "-1"
     * match neither branch. Example: gross rows 50.0 active and 30.0 deleted, tare 5.0 active,
     * loss 10, price 2, service 0.1. That gives sbGross "50.0,0;30.0,2;", net (50-5)*90/100 =
     * 40.5, shown as "40.50". The total is 40.5*2*2 = 162.00, the fee 40.5*0.1*2 = 8.10, and the
     * payable amount 153.90.
     */
    public void calculateSuttle() {
        ArrayList<AddWeightBean> roughWeightBeanList = (ArrayList<AddWeightBean>) roughWeightAdapter.getData();
        ArrayList<AddWeightBean> tareBeanList = (ArrayList<AddWeightBean>) tareAdapter.getData();
        roughWeightCount = 0;
        tareCount = 0;
        StringBuilder sbGross = new StringBuilder();
        StringBuilder sbTare = new StringBuilder();
        double roughTotal = 0;
        double tareTotal = 0;
        for (int i = 0; i < roughWeightBeanList.size(); i++) {
            AddWeightBean bean = roughWeightBeanList.get(i);
            if (TextUtils.equals(bean.delFlag, "0")) {
                roughTotal += bean.weight;
                sbGross.append(bean.weight + ",0;");
                roughWeightCount++;
            } else if (TextUtils.equals(bean.delFlag, "2")) {
                sbGross.append(bean.weight + ",2;");
            }
        }

        for (int i = 0; i < tareBeanList.size(); i++) {
            AddWeightBean bean = tareBeanList.get(i);
            if (TextUtils.equals(bean.delFlag, "0")) {
                tareTotal += bean.weight;
                sbTare.append(bean.weight + ",0;");
                tareCount++;
            } else if (TextUtils.equals(bean.delFlag, "2")) {
                sbTare.append(bean.weight + ",2;");
            }
        }
        grossWeightList = sbGross.toString();
        tareWeightList = sbTare.toString();
        // Stored as Double text, for example "50.0". testData and orderCreate use these strings,
        // and afterTextChanged and categoryList rebuild net weight from them.
        grossWeight = roughTotal + "";
        tareWeight = tareTotal + "";
        lossRate = edtLoss.getText().toString().trim();
        // An empty loss field means 0%, so the net weight is plain gross minus tare.
        if (TextUtils.isEmpty(lossRate)) {
            lossRate = "0";
        }
        lossRateNum = Double.parseDouble(lossRate);
        double sub = (roughTotal - tareTotal) * (100 - lossRateNum) / 100;
        BigDecimal decimalSub = BigDecimal.valueOf(sub);
        // BigDecimal.valueOf uses the double's shortest decimal text, so HALF_UP rounds as
        // written. For example, 40.505 becomes "40.51".
        suttleS = decimalSub.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        Log.e("sssss", "净重：" + suttleS);
        tvSuttle.setText(suttleS);
        price = edtUnitPrice.getText().toString();
        // With no unit price the method stops here. The total, fee and payable views and fields
        // keep their previous values.
        if (TextUtils.isEmpty(price)) {
            return;
        }
        totalPriceS = BigDecimal.valueOf(sub * Double.parseDouble(price) * 2).setScale(2, BigDecimal.ROUND_HALF_UP);
        Log.e("sssss", "总价：" + totalPriceS);
        tvTotalPrice.setText(totalPriceS + "");
        // The field, not the edit box, is defaulted. After this it holds "0", which is what
        // orderCreate later receives.
        if (TextUtils.isEmpty(servicePrice)) {
            servicePrice = "0";
        }
        bdServiceCharge = BigDecimal.valueOf(sub * Double.parseDouble(servicePrice) * 2).setScale(2, BigDecimal.ROUND_HALF_UP);
        Log.e("sssss", "服务费：" + bdServiceCharge);
        double pay = totalPriceS.doubleValue() - bdServiceCharge.doubleValue();
        // new BigDecimal(double) keeps the full binary value of pay. Rounding to two places
        // happens only where it is displayed, here and in showInfoDialog.
        bdPay = new BigDecimal(pay);
        tvPay.setText(bdPay.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
    }

    /**
     * Builds from the exact binary value of the double and rounds HALF_UP to two places. For
     * example, 7 gives "7.00" and 12.5 gives "12.50". Used to prefill the edit dialog.
     */
    public BigDecimal roundWeightTo2Places(double weight) {
        BigDecimal decimalSub = new BigDecimal(weight);
        return decimalSub.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Public flags that this class only sets. isChangeKey records edits to weights, task, address
     * or payment type. showKeyboard records that the soft keyboard has appeared. isChangeData
     * records a text change after that.
     */
    public boolean isChangeKey;
    public boolean showKeyboard;
    public boolean isChangeData;

    @Override
    public void initListeners() {
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Never reset here, so after the keyboard first appears every later text change
                // sets isChangeData.
                showKeyboard = true;
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
        roughWeightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every weight action is gated the same way. isCreateMarket "1" shows the market
                // dialog, and any vipStatus other than "1" shows the VIP dialog; both checks run
                // before the row is touched.
                if (TextUtils.equals("1", loginInfoBean.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", loginInfoBean.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                // Stores the tapped bean so weightDialog and resetDialog, which run later from
                // dialog buttons, can change it in place.
                roughWeightBean = (AddWeightBean) adapter.getItem(position);
                // delFlag picks the action. "0" edits or deletes an active weight, "2" offers to
                // restore a deleted one, and "-1" adds a new one. Any other value does nothing.
                switch (roughWeightBean.delFlag) {
                    case "0":
                        changeDialog(0, "修改毛重", position, roundWeightTo2Places(roughWeightBean.weight) + "");
                        break;
                    case "2":
                        resetDialog(1, 0, position);
                        break;
                    case "-1":
                        // Adding ignores position, because weightDialog flag 0 always writes to
                        // the list's last row.
                        weightDialog(0, 0, "添加毛重", 0, "");
                        break;
                }
            }
        });
        tareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (TextUtils.equals("1", loginInfoBean.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", loginInfoBean.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                // Same flow as the gross list. The bean goes into tareBean and type 1 is passed to
                // the dialogs.
                tareBean = (AddWeightBean) adapter.getItem(position);
                switch (tareBean.delFlag) {
                    case "0":
                        changeDialog(1, "修改皮重", position, roundWeightTo2Places(tareBean.weight) + "");
                        break;
                    case "2":
                        resetDialog(1, 1, position);
                        break;
                    case "-1":
                        weightDialog(0, 1, "添加皮重", 0, "");
                        break;
                }
            }
        });

        nameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Focus is cleared first, so the setText calls below do not start another name
                // lookup. afterTextChanged only queries for the focused field.
                edtFarmerName.clearFocus();
                FarmerListBean bean = (FarmerListBean) adapter.getItem(position);
                // Kept in the fields right away, so a later click handler sees the chosen contact
                // even before re-reading the edit boxes.
                farmerName = bean.realName;
                farmerPhone = bean.phone;
                edtFarmerName.setText(bean.realName);
                edtPhone.setText(bean.phone);
                windowName.dismiss();
                SoftInputUtils.hideSoftMethod(edtFarmerName);
            }
        });
        phoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // As with names, dropping focus stops the two setText calls from triggering a new
                // phone lookup.
                edtPhone.clearFocus();
                FarmerListBean bean = (FarmerListBean) adapter.getItem(position);
                edtFarmerName.setText(bean.realName);
                edtPhone.setText(bean.phone);
                windowPhone.dismiss();
                SoftInputUtils.hideSoftMethod(edtPhone);
            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // All five fields report to this fragment's afterTextChanged, which reformats input and
        // recomputes totals.
        edtUnitPrice.addTextChangedListener(this);
        edtServiceCharge.addTextChangedListener(this);
        edtFarmerName.addTextChangedListener(this);
        edtPhone.addTextChangedListener(this);
        edtLoss.addTextChangedListener(this);

        rvRoughWeight.setAdapter(roughWeightAdapter);
        rvTare.setAdapter(tareAdapter);

        // Each list starts with one placeholder row, weight 0 and delFlag "-1". Tapping it opens
        // the add dialog, and testData treats a first row of "-1" as "no weight entered".
        roughWeightAdapter.addData(new AddWeightBean(0, "-1"));
        tareAdapter.addData(new AddWeightBean(0, "-1"));

        // Both popups are created up front, so windowName and windowPhone exist before any text
        // change or lookup result arrives.
        showName();
        showPhone();

        // The update check runs once, at setup, and only on the main screen, not in DealActivity.
        if (!(getActivity() instanceof DealActivity)) {
            updateInter.attachView(this);
            updateInter.getUpdateInfo(getActivity(), 0);
        }

        // Only draft records are loaded here. The user info for a new record comes from elsewhere
        // through setUser.
        if (!TextUtils.isEmpty(orderNo)) {
            presenter.tempDetail(orderNo);
            presenter.getUser();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("请输入");
        SpannableString ss = new SpannableString(sb.toString());
        // The hint gets a fixed 15dp size (second argument true) and the default typeface,
        // independent of the field's own text style. The one SpannedString is shared by three
        // fields.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);
        ss.setSpan(sizeSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TypefaceSpan typefaceSpan = new TypefaceSpan("default");
        ss.setSpan(typefaceSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString spannedString = new SpannedString(ss);
        edtLoss.setHint(spannedString);
        edtUnitPrice.setHint(spannedString);
        edtServiceCharge.setHint(spannedString);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.getUser();
        if (!TextUtils.isEmpty(orderNo)) {
            presenter.tempDetail(orderNo);
        }
        refresh_layout.setRefreshing(false);
    }

    private PlaceFlagAdapter placeFlagAdapter = new PlaceFlagAdapter();
    /**
     * One adapter per list. Field initializers run before initThings, so these are ready when the
     * RecyclerViews are bound.
     */
    private AddWeightAdapter roughWeightAdapter = new AddWeightAdapter();
    private AddWeightAdapter tareAdapter = new AddWeightAdapter();


    @Override
    public CStatementPresenter createPresenter() {
        return new CStatementPresenter();
    }

    /**
     * Presenter failures get no feedback on this screen.
     */
    @Override
    public void fail(RES res) {
    }

    private OrderCreateBean orderCreateBean;

    @Override
    public void orderCreate(OrderCreateBean bean) {
        if (getActivity() instanceof DealActivity) {
            getActivity().finish();
        }
        orderCreateBean = bean;
        if (isSubmit) {
            if (TextUtils.isEmpty(price)) {
                edtUnitPrice.setText("");
                edtFarmerName.setText("");
                edtPhone.setText("");
                tvSuttle.setText("0.00");
                tvTotalPrice.setText("0.00");
                tvPay.setText("0.00");
                farmerId = "";
                farmerName = "";
                farmerPhone = "";
                grossWeight = "";
                tareWeight = "";
                price = "";
                // Resets each list to the single "-1" placeholder row that a new record starts
                // with.
                roughWeightAdapter.setList(new ArrayList<AddWeightBean>());
                tareAdapter.setList(new ArrayList<AddWeightBean>());
                roughWeightAdapter.addData(new AddWeightBean(0, "-1"));
                tareAdapter.addData(new AddWeightBean(0, "-1"));
                RxBus.get().post("deal_refresh", "0");
                RxBus.get().post("deal_refresh", "-2");
            } else if (TextUtils.equals("0", payType)) {
                // Cash payment ("0") needs a second request. Its result, orderManualPayment, does
                // the form reset.
                presenter.orderManualPayment(bean.orderNo, payType);
            } else {
                edtUnitPrice.setText("");
                edtFarmerName.setText("");
                edtPhone.setText("");
                tvSuttle.setText("0.00");
                tvTotalPrice.setText("0.00");
                tvPay.setText("0.00");
                farmerId = "";
                farmerName = "";
                farmerPhone = "";
                grossWeight = "";
                tareWeight = "";
                price = "";
                roughWeightAdapter.setList(new ArrayList<AddWeightBean>());
                tareAdapter.setList(new ArrayList<AddWeightBean>());
                roughWeightAdapter.addData(new AddWeightBean(0, "-1"));
                tareAdapter.addData(new AddWeightBean(0, "-1"));
                RxBus.get().post("deal_refresh", "2");
                RxBus.get().post("deal_refresh", "-2");
            }
        } else {
            // Outside DealActivity a saved draft keeps the unit price box as typed, although the
            // price field itself is cleared below.
            if (!(getActivity() instanceof DealActivity)) {
                edtUnitPrice.setText("");
            }
            edtFarmerName.setText("");
            edtPhone.setText("");
            tvSuttle.setText("0.00");
            tvTotalPrice.setText("0.00");
            tvPay.setText("0.00");
            farmerId = "";
            farmerName = "";
            farmerPhone = "";
            grossWeight = "";
            tareWeight = "";
            price = "";
            roughWeightAdapter.setList(new ArrayList<AddWeightBean>());
            tareAdapter.setList(new ArrayList<AddWeightBean>());
            roughWeightAdapter.addData(new AddWeightBean(0, "-1"));
            tareAdapter.addData(new AddWeightBean(0, "-1"));
            RxBus.get().post("deal_refresh", "-1");
        }
        // Scanned slip numbers belong to the record just sent, so they are cleared on every
        // branch.
        grossNo = "";
        tareNo = "";
    }

    @Override
    public void orderScan(OrderScanBean orderScanBean) {
        // scanType was set when a scan icon was tapped: 1 fills the gross list, 2 the tare list.
        // The scanned weight replaces the last row as an active entry.
        if (scanType == 1) {
            roughWeightAdapter.setData(roughWeightAdapter.getData().size() - 1, new AddWeightBean(Double.parseDouble(orderScanBean.weight), "0"));
        } else if (scanType == 2) {
            tareAdapter.setData(tareAdapter.getData().size() - 1, new AddWeightBean(Double.parseDouble(orderScanBean.weight), "0"));
        }
        calculateSuttle();
    }

    private LoginInfoBean.AddressBean addressBean;
    private String address;

    @Override
    public void getUser(LoginInfoBean loginInfoBean) {
        // Stores the login info that the click gates read. The default address is applied only
        // while no address is shown, so a refresh does not overwrite a picked or draft address.
        this.loginInfoBean = loginInfoBean;
        addressBean = loginInfoBean.address;
        if (TextUtils.isEmpty(addressBean.name)) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
        marketName = addressBean.name;
        address = addressBean.address;
        if (TextUtils.isEmpty(tvDefaultAddress.getText().toString())) {
            addressId = addressBean.addressId;
            tvDefaultAddress.setText(addressBean.address);
        }
    }

    /**
     * Same steps as getUser, for callers that already hold the login info and skip the presenter.
     */
    public void setUser(LoginInfoBean loginInfoBean) {
        this.loginInfoBean = loginInfoBean;
        addressBean = loginInfoBean.address;
        if (TextUtils.isEmpty(addressBean.name)) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
        marketName = addressBean.name;
        address = addressBean.address;
        if (TextUtils.isEmpty(tvDefaultAddress.getText().toString())) {
            addressId = addressBean.addressId;
            tvDefaultAddress.setText(addressBean.address);
        }
    }

    @Override
    public void payFail(RES res) {
        // The form is left filled so the user can retry; only a toast and a refresh event are
        // issued.
        RxToast.normal(res.msg);
        RxBus.get().post("deal_refresh", "2");
    }

    @Override
    public void orderManualPayment(RES res) {
        // Cash payment finished. The form is reset to a blank record like the other orderCreate
        // branches, and a DealActivity host is closed.
        RxBus.get().post("deal_refresh", "1");
        RxBus.get().post("deal_refresh", "-2");
        edtUnitPrice.setText("");
        edtFarmerName.setText("");
        edtPhone.setText("");
        tvSuttle.setText("0.00");
        tvTotalPrice.setText("0.00");
        tvPay.setText("0.00");
        farmerId = "";
        farmerName = "";
        farmerPhone = "";
        grossWeight = "";
        tareWeight = "";
        price = "";
        roughWeightAdapter.setList(new ArrayList<AddWeightBean>());
        tareAdapter.setList(new ArrayList<AddWeightBean>());
        roughWeightAdapter.addData(new AddWeightBean(0, "-1"));
        tareAdapter.addData(new AddWeightBean(0, "-1"));
        if (getActivity() instanceof DealActivity) {
            getActivity().finish();
        }
    }

    @Override
    public void bossBossSearch(BossBossSearchBean bossBossSearchBean) {
        // Filling both fields fires afterTextChanged. If one of them has focus, that can start a
        // new suggestion lookup.
        edtPhone.setText(bossBossSearchBean.phone);
        edtFarmerName.setText(bossBossSearchBean.nickName);
    }

    @Override
    public void orderFarmerList(ArrayList<FarmerListBean> farmerListBeans) {
        // Results go to whichever field currently has focus. An empty list hides the recycler but
        // still shows the popup window. If focus has moved away from both fields, nothing is
        // shown.
        if (edtFarmerName.hasFocus()) {
            if (farmerListBeans.size() > 0) {
                rvName.setVisibility(View.VISIBLE);
                nameAdapter.setList(farmerListBeans);
            } else {
                rvName.setVisibility(View.GONE);
            }
            if (windowName != null) {
                windowName.showAsPopUp(edtFarmerName, 0, 0);
            }
        }
        if (edtPhone.hasFocus()) {
            if (farmerListBeans.size() > 0) {
                rvPhone.setVisibility(View.VISIBLE);
                phoneAdapter.setList(farmerListBeans);
            } else {
                rvPhone.setVisibility(View.GONE);
            }
            if (windowPhone != null) {
                windowPhone.showAsPopUp(edtPhone, 0, 0);
            }
        }

    }

    private LoginInfoBean loginInfoBean;

    @Override
    public void categoryList(ArrayList<CategoryListBean> bean) {
        // Only a list with exactly one category is applied; any other size leaves all fields
        // unchanged. stripTrailingZeros with toPlainString shows "10.00" as "10" and "0.50" as
        // "0.5".
        if (bean.size() == 1) {
            CategoryListBean categoryListBean = bean.get(0);
            categoryName = categoryListBean.categoryName;
            categoryId = categoryListBean.categoryId;
            lossRate = categoryListBean.lossRate;
            servicePrice = categoryListBean.servicePrice;
            if (!TextUtils.isEmpty(servicePrice)) {
                edtServiceCharge.setText(BigDecimal.valueOf(Double.parseDouble(servicePrice)).stripTrailingZeros().toPlainString());
            }
            if (!TextUtils.isEmpty(lossRate)) {
                lossRateNum = Double.parseDouble(lossRate);
                edtLoss.setText(BigDecimal.valueOf(lossRateNum).stripTrailingZeros().toPlainString());
            }

            // grossWeight and tareWeight are text left by the last calculation. Null or empty
            // becomes "0", so parseDouble below has a value.
            if (TextUtils.isEmpty(grossWeight)) {
                grossWeight = "0";
            }

            if (TextUtils.isEmpty(tareWeight)) {
                tareWeight = "0";
            }
            // Same formula as calculateSuttle, but starting from the stored total strings instead
            // of walking the lists.
            double sub = (Double.parseDouble(grossWeight) - Double.parseDouble(tareWeight)) * (100 - lossRateNum) / 100;
            BigDecimal decimalSub = BigDecimal.valueOf(sub);
            suttleS = decimalSub.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            Log.e("sssss", "净重：" + suttleS);
            tvSuttle.setText(suttleS);
            if (TextUtils.isEmpty(price)) {
                return;
            }
            totalPriceS = BigDecimal.valueOf(sub * Double.parseDouble(price) * 2).setScale(2, BigDecimal.ROUND_HALF_UP);
            Log.e("sssss", "总价：" + totalPriceS);
            tvTotalPrice.setText(totalPriceS + "");
            if (TextUtils.isEmpty(servicePrice)) {
                servicePrice = "0";
            }
            bdServiceCharge = BigDecimal.valueOf(sub * Double.parseDouble(servicePrice) * 2).setScale(2, BigDecimal.ROUND_HALF_UP);
            Log.e("sssss", "服务费：" + bdServiceCharge);
            double pay = totalPriceS.doubleValue() - bdServiceCharge.doubleValue();
            bdPay = new BigDecimal(pay);
            tvPay.setText(bdPay.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
        }
    }

    /**
     * Number of the draft being edited. It is null for a new record and replaced by tempDetail
     * with the server's value.
     */
    private String orderNo;

    /**
     * Request codes that route results in onActivityResult: task choice, address choice and weight
     * scan.
     */
    public final int REQUEST_TASK_ORDER = 100;
    public final int REQUEST_ADDRESS_SELECT = 101;
    private String addressId;
    private String marketAddress = "";
    private String marketName = "";
    private String categoryName = "";
    private String isPay = "";
    private String staffId;
    private String farmerId;
    public final int REQUEST_SCAN_WEIGHT = 102;
    private int scanType; //1毛重 2皮重

    @OnClick({R.id.ll_default_place, R.id.ll_item, R.id.tv_save, R.id.tv_submit, R.id.iv_scan_rough, R.id.iv_scan_tare, R.id.ll_task_order, R.id.tv_goods_name})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped. For any tap that passes, name and phone are read from the
        // boxes before the branches use them.
        if (!ClickUtils.isFastClick()) return;
        farmerName = edtFarmerName.getText().toString().trim();
        farmerPhone = edtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ll_default_place:
                // An empty market name means no market is set up, so the market dialog replaces
                // the address picker. The picker receives the current addressId.
                if (TextUtils.isEmpty(addressBean.name)) {
                    DialogUtils.showMarketDialog(getContext());
                } else {
                    Intent intent = new Intent(getActivity(), ChangeAddressActivity.class);
                    intent.putExtras(new BUN().putString("addressId", addressId).ok());
                    startActivityForResult(intent, REQUEST_ADDRESS_SELECT);
                }
                break;
            case R.id.iv_scan_rough://毛重扫码
                // The scan screen opens only once camera permission is granted. scanType is set
                // after this call, which still comes before the result reaches onActivityResult.
                checkPer(getActivity(), new OnPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(getActivity(), QrScanActivity.class);
                        intent.putExtras(new BUN().putString("type", "3").ok());
                        startActivityForResult(intent, REQUEST_SCAN_WEIGHT);
                    }

                    @Override
                    public void onDenyed() {
                        RxToast.normal("获取相机权限失败");
                    }
                }, Manifest.permission.CAMERA);
                scanType = 1;
                break;
            case R.id.iv_scan_tare://皮重扫码
                checkPer(getActivity(), new OnPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(getActivity(), QrScanActivity.class);
                        intent.putExtras(new BUN().putString("type", "3").ok());
                        startActivityForResult(intent, REQUEST_SCAN_WEIGHT);
                    }

                    @Override
                    public void onDenyed() {
                        RxToast.normal("获取相机权限失败");
                    }
                }, Manifest.permission.CAMERA);
                scanType = 2;
                break;
            case R.id.ll_task_order://设置任务
            case R.id.tv_goods_name:
                // Opening the task screen follows the same market and VIP gates as the weight
                // rows. The result returns as REQUEST_TASK_ORDER.
                if (TextUtils.equals("1", loginInfoBean.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", loginInfoBean.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                Intent intent = new Intent(getActivity(), TaskManageActivity.class);
                intent.putExtras(new BUN().putString("flag", "2").ok());
                startActivityForResult(intent, REQUEST_TASK_ORDER);
                break;
            case R.id.ll_item:
                if (TextUtils.equals("1", loginInfoBean.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }

                if (!TextUtils.equals("1", loginInfoBean.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                // Tapping the task row clears the chosen task. It resets staffId, category,
                // service price and loss, then recomputes, so the net weight falls back to a 0%
                // loss.
                isChangeKey = true;
                llItem.setVisibility(View.GONE);
                tvTaskHint.setVisibility(View.VISIBLE);
                staffId = "";
                categoryId = "";
                servicePrice = "";
                lossRate = "";
                tvGoodsName.setText("");
                edtServiceCharge.setText("");
                categoryList.clear();
                edtLoss.setText("");
                tvSubmit.setVisibility(View.VISIBLE);
                calculateSuttle();
                break;
            case R.id.tv_save:
                if (TextUtils.equals("1", loginInfoBean.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", loginInfoBean.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                // Saving needs a chosen task (staffId). The dialog's button simulates a tap on the
                // task row to open the task screen.
                if (TextUtils.isEmpty(staffId)) {
                    new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "提示")
                            .setText(R.id.tv_content, "您还未设置收购单，是否设置收购单？")
                            .setGone(R.id.ll_cancel, true)
                            .setGone(R.id.tv_sure_single, false)
                            .setText(R.id.tv_sure_single, "去设置")
                            .setOnClickListener(R.id.tv_sure_single, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    llTaskOrder.performClick();
                                }
                            }).show();
                    return;
                } else {
                    // A save sends isTemp "0" straight to orderCreate after testData, without the
                    // payment summary dialog.
                    isSubmit = false;
                    isTemp = "0";
                    if (testData()) {
                        presenter.orderCreate(addressId, staffId, categoryId, farmerName, farmerPhone, grossWeight, tareWeight, price, payType, isTemp, grossWeightList, tareWeightList, orderNo, servicePrice, lossRate, grossNo, tareNo);
                    }
                }
                break;
            case R.id.tv_submit:
                if (TextUtils.equals("1", loginInfoBean.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", loginInfoBean.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                // Submit checks in this order: testData, a chosen task, equal active gross and
                // tare counts, and then a price. Only when all pass does it show the payment
                // summary.
                isSubmit = true;
                isTemp = "1";
                if (testData()) {
                    if (TextUtils.isEmpty(staffId)) {
                        new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "您还未设置收购单，是否设置收购单？")
                                .setGone(R.id.ll_cancel, true)
                                .setGone(R.id.tv_sure_single, false)
                                .setText(R.id.tv_sure_single, "去设置")
                                .setOnClickListener(R.id.tv_sure_single, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        llTaskOrder.performClick();
                                    }
                                }).show();
                        return;
                    }
                    // For example, 3 active gross rows and 2 tare rows show the mismatch dialog
                    // and ask for another tare weight.
                    if (roughWeightCount != tareCount) {
                        new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_deal_remind).setText(R.id.tv_content, "您的皮重与毛重数量不对应，请添加" + ((roughWeightCount > tareCount) ? "皮重" : "毛重") + "后再提交")
                                .setText(R.id.tv_rough_weight, roughWeightCount + "个").setText(R.id.tv_tare, tareCount + "个").setOnClickListener(R.id.tv_change, null).show();
                        return;
                    }
                    // With no price, confirming the dialog creates the record unpriced and skips
                    // the payment summary. orderCreate then takes its no-price branch.
                    if (TextUtils.isEmpty(price)) {
                        new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "请确保已与种植户协商一致，先成交后开价")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, view1 -> {
                                    price = "";
                                    presenter.orderCreate(addressId, staffId, categoryId, farmerName, farmerPhone, grossWeight, tareWeight, price, payType, isTemp, grossWeightList, tareWeightList, orderNo, servicePrice, lossRate, grossNo, tareNo);
                                }).show();
                        return;
                    }
                    showInfoDialog();
                }
                break;
        }
    }

    private TextView tvCredit;
    private TextView tvCash;
    private TextView tvPayOnline;

    /**
     * Selects exactly one of the three buttons: 0 credit, 1 cash, 2 online. Each caller sets
     * payType to "1", "0" or "3" before calling.
     */
    private void payStyle(int position) {
        isChangeKey = true;
        tvCredit.setSelected(position == 0);
        tvCash.setSelected(position == 1);
        tvPayOnline.setSelected(position == 2);
    }

    private BigDecimal bdServiceCharge;
    private BigDecimal bdServiceRate;

    public void showInfoDialog() {
        // Shows the figures from the last calculation. bdPay and totalPriceS are only set when a
        // price is present, which submit ensures before calling this. The service charge line is
        // blank when servicePrice is empty.
        lossRate = edtLoss.getText().toString().trim();
        DialogHelper dialogHelper = new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_submit_order)
                .setText(R.id.tv_person_name, farmerName + "  " + farmerPhone)
                .setText(R.id.tv_goods_name, categoryName)
                .setText(R.id.tv_rough_weight, grossWeight + "kg")
                .setText(R.id.tv_tare, tareWeight + "kg")
                .setText(R.id.tv_suttle, suttleS)
                .setText(R.id.tv_loss, TextUtils.isEmpty(lossRate) ? "0%" : lossRate + "%")
                .setText(R.id.tv_unit_price, price + "元/斤")
                .setText(R.id.tv_service_charge, TextUtils.isEmpty(servicePrice) ? "" : (bdServiceCharge + "元"))
                .setText(R.id.tv_total_price, totalPriceS + "元")
                .setText(R.id.tv_pay, bdPay.setScale(2, BigDecimal.ROUND_HALF_UP) + "元")
                .setText(R.id.tv_address, (!TextUtils.isEmpty(address) ? address : ""))
                .setOnClickListener(R.id.tv_cancel, null).show();
        tvCredit = dialogHelper.getView(R.id.tv_credit);
        tvCash = dialogHelper.getView(R.id.tv_cash_tally);
        tvPayOnline = dialogHelper.getView(R.id.tv_pay_online);
        // Preselects the button matching a payType loaded from a draft. With no payType, none is
        // selected.
        tvCredit.setSelected(TextUtils.equals("1", payType));
        tvCash.setSelected(TextUtils.equals("0", payType));
        tvPayOnline.setSelected(TextUtils.equals("3", payType));
        tvCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = "1";
                payStyle(0);
            }
        });
        tvCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = "0";
                payStyle(1);
            }
        });
        tvPayOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                payType = "3";
                payStyle(2);
            }
        });
        TextView tvSure = dialogHelper.getView(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm needs a pay type. Online payment ("3") also needs a valid phone number,
                // and when App's isPwd is "1" it sends the user to set a payment password instead.
                if (TextUtils.isEmpty(payType)) {
                    RxToast.normal("请选择支付方式");
                    return;
                }

                if (TextUtils.equals("3", payType)) {
                    if (TextUtils.isEmpty(farmerPhone)) {
                        RxToast.normal("请输入手机号码");
                        return;
                    }
                    if (!VerifyUtil.phone(farmerPhone)) {
                        RxToast.normal("请输入正确的手机号码");
                        return;
                    }
                }

                if (TextUtils.equals("3", payType)) {
                    if (TextUtils.equals("1", App.getInstance().isPwd)) {
                        new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_normal_no_title)
                                .setText(R.id.tv_content, "您还未设置支付密码")
                                .setText(R.id.tv_sure, "设置密码")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        UiSwitch.bundle(getActivity(), ChangePayPasswordActivity.class, new BUN().putString("type", "1").ok());
                                    }
                                }).show();
                        return;
                    }
                }
                // Sends the record with the isTemp chosen by the submit path and the pay type
                // picked here. The dialog closes only when this call is reached.
                presenter.orderCreate(addressId, staffId, categoryId, farmerName, farmerPhone, grossWeight, tareWeight, price, payType, isTemp, grossWeightList, tareWeightList, orderNo, servicePrice, lossRate, grossNo, tareNo);
                dialogHelper.dismiss();
            }
        });
    }

    private String tareWeight;
    private String grossWeight;
    /**
     * Slip numbers taken from scanned codes. They are sent with orderCreate and cleared whenever a
     * weight is typed by hand.
     */
    private String grossNo;
    private String tareNo;
    private String farmerName;
    private String farmerPhone;
    private String price;
    private String payType;
    private String categoryId;
    private BigDecimal totalPriceS;
    private BigDecimal bdPay;
    private String suttleS;
    private boolean isSelect;
    /**
     * Chooses the orderCreate branch: true after submit, false after save.
     */
    private boolean isSubmit;
    private String isTemp;
    private String servicePrice;
    private String lossRate;
    private double lossRateNum;

    /**
     * Re-reads the edit boxes, then checks them. A market address is required only for a new
     * record (no orderNo). Each list must not start with the "-1" placeholder. A non-empty phone
     * must be valid. Gross must not be below tare. The weight strings come from the last
     * calculateSuttle.
     */
    private boolean testData() {
        price = edtUnitPrice.getText().toString().trim();
        farmerName = edtFarmerName.getText().toString().trim();
        farmerPhone = edtPhone.getText().toString().trim();
        lossRate = edtLoss.getText().toString().trim();
        if (TextUtils.isEmpty(orderNo) && TextUtils.isEmpty(addressId)) {
            RxToast.normal("请选择市场地址");
            return false;
        }
        if (!roughWeightAdapter.getData().isEmpty()) {
            if (TextUtils.equals("-1", roughWeightAdapter.getData().get(0).delFlag)) {
                RxToast.normal("请输入毛重");
                return false;
            }
        }
        if (!tareAdapter.getData().isEmpty()) {
            if (TextUtils.equals("-1", tareAdapter.getData().get(0).delFlag)) {
                RxToast.normal("请输入皮重");
                return false;
            }
        }
        if (!TextUtils.isEmpty(farmerPhone)) {
            if (!VerifyUtil.phone(farmerPhone)) {
                RxToast.normal("请输入正确手机号");
                return false;
            }
        }
        if (Double.parseDouble(grossWeight) < Double.parseDouble(tareWeight)) {
            RxToast.normal("净重不能为负数");
            return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            isChangeKey = true;
            switch (requestCode) {
                case REQUEST_TASK_ORDER://交易任务返回
                    // Stores the task's staff and category and requests the category list. A
                    // single category fills loss and service charge through categoryList.
                    if (bundle != null) {
                        TaskListBean2 item = bundle.getParcelable("data");
                        staffId = item.bossStaffId;
                        categoryId = item.categoryId;
                        presenter.categoryList(categoryId);
                        tvOrderTask.setText(item.categoryName + "-" + item.bossName);
                        tvGoodsName.setText(item.categoryName);
                        llItem.setVisibility(View.VISIBLE);
                        tvTaskHint.setVisibility(View.GONE);
                    }
                    break;
                case REQUEST_ADDRESS_SELECT:
                    isSelect = true;
                    // The picked address's name, not its street text, is shown in the address
                    // view.
                    AddressListBean item = bundle.getParcelable("address");
                    if (item == null) return;
                    addressId = item.addressId;
                    marketName = item.name;
                    tvDefaultAddress.setText(marketName);
                    tvDefaultAddress.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                    break;
                case REQUEST_SCAN_WEIGHT://扫码返回
                    // Only codes containing "no=" are used, and the slip number is everything
                    // after the last "=". For example, "a?no=ABC123" gives "ABC123". That number
                    // is sent to orderScan, whose callback fills the weight row.
                    String str = null;
                    if (bundle != null) {
                        str = bundle.getString("uuid");
                    }
                    if (TextUtils.isEmpty(str)) return;
                    if (!str.contains("no=")) return;
                    int index = str.lastIndexOf("=");
                    if (scanType == 1) {
                        grossNo = str.substring(index + 1);
                        presenter.orderScan(grossNo);
                    } else if (scanType == 2) {
                        tareNo = str.substring(index + 1);
                        presenter.orderScan(tareNo);
                    }
                    break;
            }

        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs for changes in any of the five fields, including programmatic setText calls.
        if (showKeyboard) {
            isChangeData = true;
        }
        if (edtUnitPrice.hasFocus()) {
            NumberUtil.setNumber(edtUnitPrice, editable, 7, 2);
        }
        if (edtServiceCharge.hasFocus()) {
            NumberUtil.setNumber(edtServiceCharge, editable, 7, 2);
        }
        if (edtLoss.hasFocus()) {
            // The loss field gets tighter limits, 2 and 1, than the price and service charge
            // fields.
            NumberUtil.setNumber(edtLoss, editable, 2, 1);
        }
        farmerName = edtFarmerName.getText().toString().trim();
        farmerPhone = edtPhone.getText().toString().trim();
        if (edtFarmerName.hasFocus()) {
            // Name lookups start at 2 characters and phone lookups at 3. For example, "13" in the
            // phone box only hides the popup, while "138" queries the presenter.
            if (TextUtils.isEmpty(farmerName) || farmerName.length() < 2) {
                if (windowName != null) {
                    windowName.dismiss();
                }
            } else {
                presenter.orderFarmerList("", farmerName);
            }
        }

        if (edtPhone.hasFocus()) {
            if (TextUtils.isEmpty(farmerPhone) || farmerPhone.length() < 3) {
                if (windowPhone != null) {
                    windowPhone.dismiss();
                }
            } else {
                presenter.orderFarmerList(farmerPhone, "");
            }
        }


        price = edtUnitPrice.getText().toString().trim();
        servicePrice = edtServiceCharge.getText().toString().trim();

        // Unlike calculateSuttle, this path does not walk the lists. It reuses the last totals,
        // which are null or empty before any weight is entered and default to "0".
        if (TextUtils.isEmpty(grossWeight)) {
            grossWeight = "0";
        }
        if (TextUtils.isEmpty(tareWeight)) {
            tareWeight = "0";
        }
        String s = edtLoss.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            lossRateNum = 0;
        } else {
            lossRateNum = Double.parseDouble(s);
        }
        double sub = (Double.parseDouble(grossWeight) - Double.parseDouble(tareWeight)) * (100 - lossRateNum) / 100;
        BigDecimal decimalSub = BigDecimal.valueOf(sub);
        suttleS = decimalSub.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        Log.e("sssss", "净重：" + suttleS);
        tvSuttle.setText(suttleS);
        // Here an empty price zeroes the total and payable views. calculateSuttle instead leaves
        // them as they were.
        if (TextUtils.isEmpty(price)) {
            tvTotalPrice.setText("0.00");
            tvPay.setText("0.00");
            return;
        }
        totalPriceS = BigDecimal.valueOf(sub * Double.parseDouble(price) * 2).setScale(2, BigDecimal.ROUND_HALF_UP);
        Log.e("sssss", "总价：" + totalPriceS);
        tvTotalPrice.setText(totalPriceS + "");
        if (TextUtils.isEmpty(servicePrice)) {
            servicePrice = "0";
        }
        bdServiceCharge = BigDecimal.valueOf(sub * Double.parseDouble(servicePrice) * 2).setScale(2, BigDecimal.ROUND_HALF_UP);
        Log.e("sssss", "服务费：" + bdServiceCharge);
        double pay = totalPriceS.doubleValue() - bdServiceCharge.doubleValue();
        bdPay = new BigDecimal(pay);
        tvPay.setText(bdPay.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
    }

    /**
     * Builds the name suggestion popup once. Its list uses nameAdapter and a divider decoration,
     * and the window is kept in windowName for orderFarmerList and afterTextChanged.
     */
    private void showName() {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupName = layoutInflater.inflate(R.layout.popup_list_3, new LinearLayout(getActivity()));
        rvName = popupName.findViewById(R.id.rv_list);
        rvName.setAdapter(nameAdapter);
        rvName.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 15F),
                UiUtils.dp2Px(getActivity(), 0F), UiUtils.dp2Px(getActivity(), 1F), Color.parseColor("#EEEEEE")));
        windowName = new CustomPopupWindow(popupName);
        windowName.initPopupWindow(1);
    }

    /**
     * Suggestion and tip windows. windowName and windowPhone are created in initThings; windowTip
     * is replaced on each popTips call.
     */
    private CustomPopupWindow windowName;
    private CustomPopupWindow windowPhone;
    private CustomPopupWindow windowTip;
    private View popupPhone;
    private View popupName;
    private View popupList;
    private CustomPopupWindow windowList;

    /**
     * Same construction as showName, for phone suggestions through phoneAdapter and windowPhone.
     */
    private void showPhone() {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupPhone = layoutInflater.inflate(R.layout.popup_list_3, new LinearLayout(getActivity()));
        rvPhone = popupPhone.findViewById(R.id.rv_list);
        rvPhone.setAdapter(phoneAdapter);
        rvPhone.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 15F),
                UiUtils.dp2Px(getActivity(), 0F), UiUtils.dp2Px(getActivity(), 1F), Color.parseColor("#EEEEEE")));
        windowPhone = new CustomPopupWindow(popupPhone);
        windowPhone.initPopupWindow(1);
    }

    @Subscribe(tags = {@Tag("delete_address")})
    public void deleteAddress(Object addressId) {
        // Any delete_address event clears the shown market whatever addressId is posted, but the
        // payload must be a String.
        String name1 = (String) addressId;
        if (TextUtils.equals(name1, name1)) {
            // Only the name and views are reset; addressId keeps its value.
            marketName = "";
            tvDefaultAddress.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void tempDetail(TempDetailBean tempDetailBean) {
        // Fills the form from a stored draft: task, loss, service charge, farmer, price, pay type
        // and both weight lists. A price of "0.00" counts as unpriced. The net, total and pay
        // texts set from the draft are then recomputed by calculateSuttle; total and pay are
        // recomputed only when a price was loaded.
        TempDetailBean.OrderBean detail = tempDetailBean.order;

        TempDetailBean.OrderBean.UserCategoryBean categoryBean = tempDetailBean.order.userCategory;
        if (categoryBean != null) {
            categoryId = categoryBean.categoryId;
        }
        servicePrice = detail.serviceFeePrice;
        lossRate = detail.lossRate;
        if (!TextUtils.isEmpty(servicePrice)) {
            edtServiceCharge.setText(BigDecimal.valueOf(Double.parseDouble(servicePrice)).stripTrailingZeros().toPlainString());
        }
        if (!TextUtils.isEmpty(lossRate)) {
            lossRateNum = Double.parseDouble(lossRate);
            edtLoss.setText(BigDecimal.valueOf(lossRateNum).stripTrailingZeros().toPlainString());
        }

        categoryName = detail.categoryName;
        // staffId is set here and again below; both use detail.staffId.
        staffId = detail.staffId;
        farmerName = detail.farmerName;
        farmerPhone = detail.farmerPhone;
        if (!TextUtils.isEmpty(detail.price)) {
            if (!TextUtils.equals("0.00", detail.price)) {
                price = detail.price;
                edtUnitPrice.setText(BigDecimal.valueOf(Double.parseDouble(detail.price)).stripTrailingZeros().toPlainString());
            }
        }
        isPay = detail.isPay;
        orderNo = detail.orderNo;
        staffId = detail.staffId;
        // The task row is shown only when the draft has a task title. Otherwise the hint stays and
        // staffId alone marks a chosen task.
        if (!TextUtils.isEmpty(detail.taskTitle)) {
            llItem.setVisibility(View.VISIBLE);
            tvTaskHint.setVisibility(View.GONE);
            tvOrderTask.setText(detail.categoryName + "-" + detail.bossName);
        }

        tvDefaultAddress.setText(detail.marketAddress);
        tvSuttle.setText(detail.weight);
        tvTotalPrice.setText(detail.amount);
        tvPay.setText(detail.payAmount);
        payType = detail.payType;
        tvGoodsName.setText(detail.categoryName);
        edtFarmerName.setText(detail.farmerName);
        edtPhone.setText(detail.farmerPhone);
        // The server lists replace the local ones, including any placeholder row. The walk below
        // then rebuilds counts, weight strings and totals from them.
        roughWeightAdapter.setList(tempDetailBean.grossWeightList);
        tareAdapter.setList(tempDetailBean.tareWeightList);

        calculateSuttle();

    }

    public void statementData(Object object) {
        // Same steps as the task result in onActivityResult, fed from a summary object the caller
        // passes in. The object must be an RLRES.SummaryBean or the cast fails.
        RLRES.SummaryBean summaryBean = (RLRES.SummaryBean) object;
        staffId = summaryBean.bossStaffId;
        categoryId = summaryBean.categoryId;
        presenter.categoryList(categoryId);
        tvOrderTask.setText(summaryBean.categoryName + "-" + summaryBean.bossName);
        tvGoodsName.setText(summaryBean.categoryName);
        llItem.setVisibility(View.VISIBLE);
        tvTaskHint.setVisibility(View.GONE);
    }
}
