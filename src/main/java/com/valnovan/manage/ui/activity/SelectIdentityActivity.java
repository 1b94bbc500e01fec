/*
 * Lets the user pick one of three identity cards and submit the choice. Each card click stores a
 * code of "0", "1" or "2" in type and calls setSelect, which highlights just that card and enables
 * the next button. The next button passes the code to the presenter's authType. When the presenter
 * calls back authType(RES), the code is saved under the "type" preference and the verify-result
 * screen opens.
 */
package com.valnovan.manage.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.presenter.SelectIdentityPresenter;
import com.valnovan.manage.ui.view.SelectIdentityView;

public class SelectIdentityActivity extends BaseActivity<SelectIdentityPresenter> implements SelectIdentityView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.siv_goods_owner)
    com.valnovan.manage.ui.widget.SelectIdentityView sivGoodsOwner;
    @BindView(R.id.siv_collection)
    com.valnovan.manage.ui.widget.SelectIdentityView sivCollection;
    @BindView(R.id.siv_farmer)
    com.valnovan.manage.ui.widget.SelectIdentityView sivFarmer;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * type starts empty, and the next-button check relies on that start value to tell that no card
     * has been picked.
     */
    private String type = "";

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle paramBundle) {
        // The next button starts disabled; setSelect enables it once a card is chosen.
        tvNext.setEnabled(false);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
    }

    @Override
    public SelectIdentityPresenter createPresenter() {
        return new SelectIdentityPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_identity;
    }

    @OnClick({R.id.siv_goods_owner, R.id.siv_collection, R.id.siv_farmer, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.siv_goods_owner:
                type = "0";
                setSelect(0);
                break;
            case R.id.siv_collection:
                type = "1";
                setSelect(1);
                break;
            case R.id.siv_farmer:
                type = "2";
                setSelect(2);
                break;
            case R.id.tv_next:
                // A non-empty type is required before submitting; otherwise a prompt asks the user
                // to choose an identity.
                if (!TextUtils.isEmpty(type)) {
                    presenter.authType(type);
                } else {
                    RxToast.normal("请选择身份类型");
                }
                break;
        }
    }

    /**
     * Marks exactly the card at position as selected and clears the other two. Position 1, for
     * example, selects the collection card only. Any position outside 0..2 clears all three cards
     * but still enables next.
     */
    public void setSelect(int position) {
        sivGoodsOwner.setSelect(position == 0);
        sivCollection.setSelect(position == 1);
        sivFarmer.setSelect(position == 2);
        tvNext.setEnabled(true);
    }

    @Override
    public void authType(RES response) {
        SPUtil.putString("type", type);
        // VerifyResultActivity always gets a fixed "type" of "2", whichever card was chosen.
        // finish() then removes this screen from the back stack.
        UiSwitch.bundle(this, VerifyResultActivity.class, new BUN().putString("type", "2").ok());
        finish();
    }
}
