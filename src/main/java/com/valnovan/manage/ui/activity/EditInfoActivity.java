/*
 * Lets the user edit a single text value that is passed in under the "info" extra and shown with
 * the cursor at the end. Tapping the title bar's right-hand text trims the input, rejects it if
 * empty, and asks the presenter to save it. When the presenter reports success through updateInfo,
 * the activity posts a "user_refresh" bus event, returns the saved text under "info" with
 * RESULT_OK, and finishes. userInfo is set in the click handler and read in updateInfo, so the
 * result carries exactly what was sent.
 */
package com.valnovan.manage.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.presenter.EditInfoPresenter;
import com.valnovan.manage.ui.view.EditInfoView;

/**
 * 修改昵称
 */

public class EditInfoActivity extends BaseActivity<EditInfoPresenter> implements EditInfoView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_info)
    EditText edtInfo;

    //昵称信息
    private String userInfo;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_info;
    }

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is stored in the field because updateInfo needs it later to
                // build the result intent.
                userInfo = edtInfo.getText().toString().trim();
                // Input made only of spaces trims to empty and is rejected before any request is
                // made.
                if (TextUtils.isEmpty(userInfo)) {
                    RxToast.normal("请输入昵称");
                    return;
                }
                presenter.updateInfo(userInfo);
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String info = extras.getString("info");
            edtInfo.setText(info);//回显原数据
            edtInfo.setSelection(edtInfo.getText().toString().length());//光标移动到最后
        }
    }

    @Override
    public EditInfoPresenter createPresenter() {
        return new EditInfoPresenter();
    }

    @Override
    public void updateInfo(RES res) {
        // The event is posted before finish, so any screen subscribed to "user_refresh" can reload
        // while this one closes.
        RxBus.get().post("user_refresh", "");
        Intent intent = new Intent();
        intent.putExtra("info", userInfo);
        setResult(RESULT_OK, intent);
        finish();
    }
}
