/*
 * Shows a notification banner as a full-width window pinned to the top of the screen, filled from
 * the "title" and "text" extras under a fixed time label. It closes itself three seconds after
 * start, and a tap opens the message list. Every close plays the popup animations.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.UiSwitch;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.activity.MsgActivity;

public class ToastActivity extends BaseActivity {


    @BindView(R.id.tv_assist_toast_title)
    TextView tvAssistToastTitle;
    @BindView(R.id.tv_assist_toast_time)
    TextView tvAssistToastTime;
    @BindView(R.id.tv_assist_toast_content)
    TextView tvAssistToastContent;
    @BindView(R.id.lay)
    LinearLayout lay;

    @Override
    protected int provideContentViewId() {
        return R.layout.toast_top;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        /* 设置对话框充满宽度 */
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Uses the display width so the window spans the screen instead of wrapping its content.
        params.width = display.getWidth();
        params.gravity = Gravity.TOP;
        getWindow().setAttributes(params);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            String title = bundle.getString("title");
            String content = bundle.getString("text");

            // The time label is constant; no time value is read from the extras.
            tvAssistToastTime.setText("刚刚");
            tvAssistToastTitle.setText(title);
            tvAssistToastContent.setText(content);
        }

        // Created on the UI thread, so finish runs there after 3000 ms. The timer is not cancelled
        // by a tap, so the banner still closes after opening the message list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                finish();
            }
        }, 3000);

    }

    @Override
    public void finish() {
        super.finish();
        //添加Activity切换动画
        overridePendingTransition(R.anim.popup_in, R.anim.popup_out);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; the screen only shows what its intent carries.
        return null;
    }

    @OnClick(R.id.lay)
    public void onViewClicked() {
        UiSwitch.single(ToastActivity.this,MsgActivity.class);
    }
}
