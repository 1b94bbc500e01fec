/*
 * Binds one trade record per row, filling a collapsed summary section and a detailed second
 * section, and showing or hiding action buttons from the record's flags plus adapter-level
 * settings. The setters only store values that convert reads on every bind, so set them before
 * rows are bound or refresh the list afterwards. convert runs in a fixed order: the chained text
 * and visibility calls, then invalidation badges by isModify, then enabling or disabling actions
 * for simulated records, then the settlement-method text. Child click ids registered in the
 * constructor let the host react to each action area.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.widget.LeanTextView;

public class StatementStatus2Adapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Registers each tappable area of the row with the base adapter so its child-click listener
     * reports taps there; an area not listed produces no child-click callback.
     */
    public StatementStatus2Adapter() {
        super(R.layout.item_time_data_3);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.ll_title);
        addChildClickViewIds(R.id.ll_share);
        addChildClickViewIds(R.id.ll_already_pay);
        addChildClickViewIds(R.id.ll_make_price);
        addChildClickViewIds(R.id.ll_qr_code);
        addChildClickViewIds(R.id.ll_delete);
        addChildClickViewIds(R.id.ll_more);
        addChildClickViewIds(R.id.ll_invalid);
        addChildClickViewIds(R.id.ll_photo);
    }

    private String userType = "";

    /**
     * With the default "1", the row is titled by farmerName and the detail shows category and
     * customer (bossName); any other value titles it by categoryName and shows owner and grower
     * instead. "2" also hides the phone icon.
     */
    private String type = "1";

    public void setType(String type) {
        this.type = type;
    }

    public void setShowOwner(boolean showOwner) {
        this.showOwner = showOwner;
    }

    /**
     * When false, the owner line in the summary section is hidden.
     */
    private boolean showOwner;

    /**
     * Empty or null together with a record whose isSelf is "1" hides the action menu; "-1" hides
     * it for every record.
     */
    private String isPay;

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * True shows the raw layout position and false adds one, so the third row reads "2" or "3".
     */
    private boolean indexShow;

    public void setIndexShow(boolean indexShow) {
        this.indexShow = indexShow;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean bean) {

        // isDefer "0" marks an unpriced record: payable, unit price and total show the pending
        // text, the make-price button shows and already-paid hides. Paid text hides when paid is
        // empty or parses to zero, so "0.00" hides it. A non-empty grossWeightStr swaps the
        // single-weight block for the multi-weight one, where that string prefixes the weight.
        // Photos show only when both lists are non-null and at least one has items. Share is
        // always hidden.
        holder.setText(R.id.tv_index, indexShow ? (holder.getLayoutPosition() + "") : (holder.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_title, TextUtils.equals("1", type) ? bean.farmerName : bean.categoryName)
                .setText(R.id.tv_pay, TextUtils.equals("0", bean.isDefer) ? "待开价" : "应付：" + bean.payAmount)
                .setText(R.id.tv_goods_weight_1, "净重：" + bean.weight)
                .setText(R.id.tv_unit_price_1, TextUtils.equals("0", bean.isDefer) ? "单价：待开价" : "单价：" + bean.price)
                .setText(R.id.tv_place_1, "交易地点：" + bean.marketName)
                .setText(R.id.tv_person_name_1, "货主：" + bean.bossName)
                .setGone(R.id.tv_person_name_1, !showOwner)
                .setText(R.id.tv_deal_time_1, "交易时间：" + bean.createTime)
                //第二部分
                .setText(R.id.tv_goods_name, TextUtils.equals("1", type) ? "品类：" + bean.categoryName : "货主：" + bean.bossName)
                .setText(R.id.tv_collection_name, TextUtils.equals("1", type) ? "客户：" + bean.bossName : "种植户：" + bean.farmerName)
                .setText(R.id.tv_person_name, "操作员：" + bean.agentName)
                .setText(R.id.tv_rough_weight, "毛重：" + bean.grossWeight)
                .setText(R.id.tv_tare, "皮重：" + bean.tareWeight)
                .setText(R.id.tv_loss, "损耗：" + bean.loss + "kg")
                .setText(R.id.tv_rough_weight_multi, bean.grossWeightStr + bean.grossWeight)
                .setText(R.id.tv_tare_multi, bean.tareWeightStr + bean.tareWeight)
                .setText(R.id.tv_goods_weight, "净重：" + bean.weight)
                .setText(R.id.tv_unit_price, !TextUtils.equals("0", bean.isDefer) ? "单价：" + bean.price : "单价：待开价")
                .setText(R.id.tv_total_price, TextUtils.equals("0", bean.isDefer) ? "总价：待开价" : "总价：" + bean.amount)
                .setText(R.id.tv_service_charge, "服务费：" + bean.serviceFee)
                .setText(R.id.tv_place, "交易地点：" + bean.marketName)
                .setText(R.id.tv_already_pay, "已付：" + bean.paid + "元")
                .setText(R.id.tv_deal_time, "交易时间：" + bean.createTime)
                .setGone(R.id.tv_already_pay, TextUtils.isEmpty(bean.paid) || Double.parseDouble(bean.paid) == 0)
                .setGone(R.id.ll_weight_multi, TextUtils.isEmpty(bean.grossWeightStr))
                .setGone(R.id.ll_weight_single, !TextUtils.isEmpty(bean.grossWeightStr))
                .setGone(R.id.ll_menu, (TextUtils.isEmpty(isPay) && TextUtils.equals("1", bean.isSelf)) || TextUtils.equals("2", bean.isModify) || TextUtils.equals("-1", isPay))
                .setGone(R.id.ll_share, true)
                .setGone(R.id.ll_already_pay, TextUtils.equals("0", bean.isPay) || TextUtils.equals("0", bean.isDefer))
                .setGone(R.id.ll_invalid, TextUtils.equals("1", bean.isPay))
                .setGone(R.id.iv_phone, TextUtils.equals("2", type))
                .setGone(R.id.ll_photo, bean.listTare == null || bean.listGross == null || (bean.listTare.isEmpty() && bean.listGross.isEmpty()))
                .setGone(R.id.ll_make_price, !TextUtils.equals("0", bean.isDefer));

        LinearLayout llInvalid = holder.getView(R.id.ll_invalid);
        // Pending invalidation (isModify "2") leaves the invalid button visible but not clickable.
        llInvalid.setEnabled(!TextUtils.equals("2", bean.isModify));

        ImageView ivAlreadyChange = holder.getView(R.id.iv_already_change);//已作废
        ImageView ivAlreadyChange1 = holder.getView(R.id.iv_already_change_1);//已作废
        RelativeLayout rlInvalid = holder.getView(R.id.rl_invalid);//待作废
        LeanTextView tvInvalidDate = holder.getView(R.id.tv_invalid_date);//待作废
        RelativeLayout rlInvalid1 = holder.getView(R.id.rl_invalid1);//待作废
        LeanTextView tvInvalidDate1 = holder.getView(R.id.tv_invalid_date1);//待作废
        ImageView ivTimeSelect = holder.getView(R.id.iv_time_select);//时间显示/隐藏
        ImageView ivPhone = holder.getView(R.id.iv_phone);


        // "1" hides all badges. "2" hides the already-changed badges and shows the pending block
        // with cancelTime. "0" is handled below.
        switch (bean.isModify) {
            case "0":
                // && binds before ||, so this reads (isPay empty and isSelf not "0") or isPay
                // "-1". That branch hides only the pending blocks; otherwise the already-changed
                // badge is shown.
                if (TextUtils.isEmpty(isPay) && !TextUtils.equals("0", bean.isSelf) || TextUtils.equals("-1", isPay)) {
                    rlInvalid.setVisibility(View.GONE);
                    rlInvalid1.setVisibility(View.GONE);
                } else {
                    ivAlreadyChange.setVisibility(View.VISIBLE);
                    ivAlreadyChange1.setVisibility(View.VISIBLE);
                    rlInvalid.setVisibility(View.GONE);
                    rlInvalid1.setVisibility(View.GONE);
                    ivAlreadyChange.setImageResource(R.drawable.ic_already_change);
                    ivAlreadyChange1.setImageResource(R.drawable.ic_already_change);
                }
                break;
            case "1":
                ivAlreadyChange.setVisibility(View.GONE);
                ivAlreadyChange1.setVisibility(View.GONE);
                rlInvalid.setVisibility(View.GONE);
                rlInvalid1.setVisibility(View.GONE);
                break;
            case "2":
                ivAlreadyChange.setVisibility(View.GONE);
                ivAlreadyChange1.setVisibility(View.GONE);

                // The selected state comes from the toggle view as it stands, so the pending block
                // goes into rl_invalid when selected and rl_invalid1 otherwise. Both date views
                // get the same text.
                if (ivTimeSelect.isSelected()) {
                    rlInvalid.setVisibility(View.VISIBLE);
                    rlInvalid1.setVisibility(View.GONE);
                } else {
                    rlInvalid.setVisibility(View.GONE);
                    rlInvalid1.setVisibility(View.VISIBLE);
                }

                tvInvalidDate.setText(bean.cancelTime);
                tvInvalidDate1.setText(bean.cancelTime);
                break;
        }

        TextView tvClearingForm = holder.getView(R.id.tv_clearing_form);

        LinearLayout llAlreadyPay = holder.getView(R.id.ll_already_pay);
        LinearLayout llMakePrice = holder.getView(R.id.ll_make_price);
        LinearLayout llInvalid2 = holder.getView(R.id.ll_invalid);
        LinearLayout llMore = holder.getView(R.id.ll_more);
        LinearLayout llQrCode = holder.getView(R.id.ll_qr_code);

        // Only isDefer "0" shows the make-price button. Every other case, payType "1" included,
        // hides it, matching the visibility set in the chain above.
        if (TextUtils.equals("0", bean.isDefer)) {
            llMakePrice.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("1", bean.payType)) {
            llMakePrice.setVisibility(View.GONE);
        } else {
            llMakePrice.setVisibility(View.GONE);
        }

        //isAnalog是否是模拟数据 0是 1否
        if (!TextUtils.isEmpty(bean.isAnalog) && TextUtils.equals("0", bean.isAnalog)) {
            // For simulated records, each action area and its first two children are disabled.
            // getChildAt(0) and getChildAt(1) need each area to have at least two children.
            ivPhone.setEnabled(false);
            llMore.setEnabled(false);
            llMore.getChildAt(0).setEnabled(false);
            llMore.getChildAt(1).setEnabled(false);
            llQrCode.setEnabled(false);
            llQrCode.getChildAt(0).setEnabled(false);
            llQrCode.getChildAt(1).setEnabled(false);
            llAlreadyPay.setEnabled(false);
            llAlreadyPay.getChildAt(0).setEnabled(false);
            llAlreadyPay.getChildAt(1).setEnabled(false);
            llMakePrice.setEnabled(false);
            llMakePrice.getChildAt(0).setEnabled(false);
            llMakePrice.getChildAt(1).setEnabled(false);
            llInvalid2.setEnabled(false);
            llInvalid2.getChildAt(0).setEnabled(false);
            llInvalid2.getChildAt(1).setEnabled(false);
        } else {
            // Rows are recycled, so real records must re-enable everything a simulated record
            // disabled. The invalid area still follows the isModify "2" rule, while its children
            // are enabled.
            ivPhone.setEnabled(true);
            llMore.setEnabled(true);
            llMore.getChildAt(0).setEnabled(true);
            llMore.getChildAt(1).setEnabled(true);
            llQrCode.setEnabled(true);
            llQrCode.getChildAt(0).setEnabled(true);
            llQrCode.getChildAt(1).setEnabled(true);
            llAlreadyPay.setEnabled(true);
            llAlreadyPay.getChildAt(0).setEnabled(true);
            llAlreadyPay.getChildAt(1).setEnabled(true);
            llMakePrice.setEnabled(true);
            llMakePrice.getChildAt(0).setEnabled(true);
            llMakePrice.getChildAt(1).setEnabled(true);
            llInvalid2.setEnabled(!TextUtils.equals("2", bean.isModify));
            llInvalid2.getChildAt(0).setEnabled(true);
            llInvalid2.getChildAt(1).setEnabled(true);
        }

        // Codes map to cash, credit, bank transfer, online payment and two named wallets. Any
        // other code sets no text, so the view keeps whatever it last showed.
        switch (bean.payType) {
            case "0":
                tvClearingForm.setText("结算方式：现金交易");
                break;
            case "1":
                tvClearingForm.setText("结算方式：赊欠");
                break;
            case "2":
                tvClearingForm.setText("结算方式：银行卡转账");
                break;
            case "3":
                tvClearingForm.setText("结算方式：线上支付");
                break;
            case "4":
                tvClearingForm.setText("结算方式：微信");
                break;
            case "5":
                tvClearingForm.setText("结算方式：支付宝");
                break;
        }
    }
}
