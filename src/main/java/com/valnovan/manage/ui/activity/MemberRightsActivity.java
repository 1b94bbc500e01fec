/*
 * Shows the VIP membership offer and opens the purchase screen. On start and on each refresh it
 * asks MemberRightsPresenter for details, and the vipDetail callback from MemberRightsView fills
 * the text views and keeps the bean. The two open buttons later pass that bean on to
 * OpenVipActivity.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.bean.VipDetailBean;
import com.valnovan.manage.ui.presenter.MemberRightsPresenter;
import com.valnovan.manage.ui.view.MemberRightsView;
import com.valnovan.manage.utils.DialogUtils;

/**
 * 会员权益
 */
public class MemberRightsActivity extends BaseActivity<MemberRightsPresenter> implements MemberRightsView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_get_rights)
    ImageView ivGetRights;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_open_vip)
    ImageView ivOpenVip;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @BindView(R.id.tv_gift)
    TextView tvGift;
    /**
     * Null until the first vipDetail call and replaced by each later one; onClick passes whatever
     * it holds at click time.
     */
    private VipDetailBean vipDetailBean;

    @Override
    public void initListeners() {
        // The title bar's right-hand text view gets a plain listener here rather than through
        // @OnClick, and opens OpenRecordActivity.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //开通记录
                UiSwitch.single(getContext(), OpenRecordActivity.class);
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        presenter.vipDetail();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Requests the details again, so the views are refilled and vipDetailBean is replaced when
        // the new result comes back through vipDetail.
        presenter.vipDetail();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_member_rights;
    }

    @Override
    public MemberRightsPresenter createPresenter() {
        return new MemberRightsPresenter();
    }

    @Override
    public void vipDetail(VipDetailBean vipDetailBean) {
        this.vipDetailBean = vipDetailBean;
        tvVipTitle.setText(vipDetailBean.vipTitle);
        // The amount is appended as is after the yuan sign, with no number formatting here.
        tvMoney.setText("¥" + vipDetailBean.amount);
        // The parentheses make vipMonth and giftMonth combine before the text is joined; with int
        // values 12 and 3 the line reads 开通即可享受15个月优惠.
        tvDesc.setText("开通即可享受" + (vipDetailBean.vipMonth + vipDetailBean.giftMonth)+"个月优惠");
        tvGift.setText(vipDetailBean.giftTitle);
    }

    @OnClick({R.id.iv_get_rights, R.id.iv_open_vip})
    public void onClick(View view) {
        int i = view.getId();
       // Both images lead to the same flow, so the check accepts either id.
       if (i == R.id.iv_get_rights || i == R.id.iv_open_vip) {
            //立即开通
           if (TextUtils.equals("1", App.getInstance().userInfo.isCreateMarket)) {
               // When the current user's isCreateMarket equals "1", the market dialog is shown and
               // the return skips opening OpenVipActivity; any other value, null included, falls
               // through to the open step.
               DialogUtils.showMarketDialog(getContext());
               return;
           }
            //去开通
            UiSwitch.bundle(getContext(), OpenVipActivity.class, new BUN().putP("vipDetailBean", vipDetailBean).putString("flag", "1").ok());
        }
    }
}
