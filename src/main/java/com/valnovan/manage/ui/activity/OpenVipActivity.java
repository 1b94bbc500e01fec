/*
 * Shows the price and gift offer of one VIP plan and starts a WeChat payment for it. initThings
 * reads the extras: flag "1" fills the screen from a VipDetailBean for a new purchase, and flag
 * "2" fills it from an OpenRecordBean so an earlier order can be paid again. A pay click first
 * checks that WeChat is installed, then asks the presenter to create or re-pay the order. The
 * presenter answers through vipToPay, which hands the payment info to WeChatUtil. The outcome
 * comes back over RxBus on the "pay_success" and "pay_cancel" tags.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.utils.AppUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.Constant;
import com.valnovan.manage.ui.bean.OpenRecordBean;
import com.valnovan.manage.ui.bean.VipDetailBean;
import com.valnovan.manage.ui.presenter.OpenVipPresenter;
import com.valnovan.manage.ui.view.OpenVipView;
import com.valnovan.manage.wxapi.WeChatPayInfo;
import com.valnovan.manage.wxapi.WeChatUtil;

/**
 * 开通VIP
 */
public class OpenVipActivity extends BaseActivity<OpenVipPresenter> implements OpenVipView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    //开通参数
    private VipDetailBean vipDetailBean;
    //重新支付参数
    private OpenRecordBean openRecordBean;
    /**
     * Chooses which bean drives both the texts and the pay request: "1" uses vipDetailBean and "2"
     * uses openRecordBean; any other value leaves the texts unset and makes a pay click do
     * nothing.
     */
    private String flag;

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle bundle) {
        Bundle bundle1 = getIntent().getExtras();
        if (bundle1 != null) {
            vipDetailBean = bundle1.getParcelable("vipDetailBean");
            openRecordBean = bundle1.getParcelable("openRecordBean");
            flag = bundle1.getString("flag");
            // Each case reads only its own bean, so the caller must pass the parcelable that
            // matches the flag; for example, flag "2" with an amount of 99 shows "¥99" as both the
            // price and the total.
            switch (flag) {
                case "1":
                    tvVipTitle.setText(vipDetailBean.vipTitle);
                    tvMoney.setText("¥" + vipDetailBean.amount);
                    tvDesc.setText("优惠活动：" + vipDetailBean.giftTitle);
                    tvTotal.setText("合计：" + "¥" + vipDetailBean.amount);
                    break;
                case "2":
                    tvVipTitle.setText(openRecordBean.vipTitle);
                    tvMoney.setText("¥" + openRecordBean.amount);
                    tvDesc.setText("优惠活动：" + openRecordBean.giftTitle);
                    tvTotal.setText("合计：" + "¥" + openRecordBean.amount);
                    break;
            }

        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_open_vip;
    }

    @Override
    public OpenVipPresenter createPresenter() {
        return new OpenVipPresenter();
    }


    @Override
    public void vipToPay(WeChatPayInfo wXPayInfo) {
        WeChatUtil.weChatPay(this, wXPayInfo);
    }

    @OnClick(R.id.tv_pay)
    public void onClick() {
        // Without the WeChat app, a one-button dialog offers to open an app market for
        // Constant.WE_CHAT, and the return ensures no order is requested.
        if (!App.wxapi.isWXAppInstalled()) {
            new DialogHelper().init(getContext(), Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_content, "请先安装微信")
                    .setText(R.id.tv_sure_single, "知道了")
                    .setGone(R.id.ll_cancel, true)
                    .setOnClickListener(R.id.tv_sure_single, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppUtils.openApplicationMarket(getContext(), Constant.WE_CHAT);
                        }
                    })
                    .show();
            return;
        }
        // Flag "1" asks the presenter for a new order without arguments, while "2" re-pays the
        // existing order identified by its flowNo.
        switch (flag) {
            case "1":
                presenter.vipToPay();
                break;
            case "2":
                presenter.vipRePay(openRecordBean.flowNo);
                break;
        }

    }

    /**
     * The dialog can be neither cancelled nor dismissed by touching outside it, so the user must
     * confirm; confirming closes OpenRecordActivity and MemberRightsActivity through BaseApp, then
     * this screen.
     */
    @Subscribe(tags = {@Tag("pay_success")})
    public void success(String code) {
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, "您已支付成功")
                .setCancle(false).cancelOutside(false)
                .setGone(R.id.tv_cancel, true)
                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseApp.getInstance().removeActivity(OpenRecordActivity.class);
                        BaseApp.getInstance().removeActivity(MemberRightsActivity.class);
                        finish();
                    }
                }).show();
    }

    /**
     * A cancelled payment closes both earlier screens and then opens OpenRecordActivity again
     * through UiSwitch.single, so the user lands on that screen instead of on this one.
     */
    @Subscribe(tags = {@Tag("pay_cancel")})
    public void cancel(String code) {
        BaseApp.getInstance().removeActivity(MemberRightsActivity.class);
        BaseApp.getInstance().removeActivity(OpenRecordActivity.class);
        UiSwitch.single(getContext(), OpenRecordActivity.class);
        finish();
    }

}
