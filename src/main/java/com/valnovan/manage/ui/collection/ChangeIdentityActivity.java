/*
 * Shows the user's current role from the "type" extra and lets them switch to the other role. Only
 * "1" and "2" are handled: each sets its own avatar and labels. Any other value, or no value,
 * leaves the layout as inflated, and the switch callback then does nothing. Tapping the switch
 * button asks the presenter, and switchIdentity runs on its reply. It opens the other main screen,
 * stores the new type under "type", asks BaseApp to remove the old main screen and the settings
 * screen, and finishes.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.activity.Main2Activity;
import com.valnovan.manage.ui.activity.MainActivity;
import com.valnovan.manage.ui.activity.SettingActivity;
import com.valnovan.manage.ui.presenter.ChangeIdentityPresenter;
import com.valnovan.manage.ui.view.ChangeIdentityView;

/**
 * 切换身份
 */
public class ChangeIdentityActivity extends BaseActivity<ChangeIdentityPresenter> implements ChangeIdentityView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_change_identity)
    TextView tvChangeIdentity;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    /**
     * Captured once in initThings; switchIdentity decides the direction from this value, not from
     * the stored preference.
     */
    private String type;

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getString("type");
        }
        // Without a type, the avatar and labels stay at their layout defaults.
        if (TextUtils.isEmpty(type)) return;
        if ("1".equals(type)) {
            // 当前为收购商身份
            ivAvatar.setImageResource(R.drawable.ic_collection_default);
            tvIdentity.setText("收购商");
            tvChangeIdentity.setText("切换为“种植户”");
        } else if ("2".equals(type)) {
            // 当前为种植户身份
            ivAvatar.setImageResource(R.drawable.ic_farmer_default);
            tvIdentity.setText("种植户");
            tvChangeIdentity.setText("切换为“收购商”");
        }
    }

    @Override
    public ChangeIdentityPresenter createPresenter() {
        return new ChangeIdentityPresenter();
    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.tv_change_identity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // Both the back icon and the back text simply close this screen.
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_change_identity:
                // Nothing changes locally here; the role flips only when the presenter calls
                // switchIdentity back.
                presenter.switchIdentity();
                break;
        }
    }

    @Override
    public void switchIdentity(RES res) {
        if ("1".equals(type)) {
            // 收购商切换为种植户
            UiSwitch.single(this, Main2Activity.class);
            SPUtil.putString("type", "2");
            // The old main screen and the settings screen are passed to BaseApp's removeActivity
            // so the user does not return to them.
            BaseApp.getInstance().removeActivity(MainActivity.class);
            BaseApp.getInstance().removeActivity(SettingActivity.class);
            finish();
        } else if ("2".equals(type)) {
            // 种植户切换为收购商
            UiSwitch.single(this, MainActivity.class);
            // Mirror of the other branch: the type goes back to "1", and the planter main screen
            // is removed along with settings.
            SPUtil.putString("type", "1");
            BaseApp.getInstance().removeActivity(Main2Activity.class);
            BaseApp.getInstance().removeActivity(SettingActivity.class);
            finish();
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_identity;
    }
}
