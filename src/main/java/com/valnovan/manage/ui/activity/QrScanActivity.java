package com.valnovan.manage.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.BossBossSearchBean;
import com.valnovan.manage.ui.presenter.QrScanPresenter;
import com.valnovan.manage.ui.view.QrScanView;

/**
 * <pre>
 *    desc: 扫一扫
 * </pre>
 * Started for a result. There is no camera preview: fl_camera only marks where it goes, and the
 * scanned text arrives in edt_code, typed or taken from the system property "qrscan.code" when
 * it is set. With type "3" (a weighing ticket) the text goes back at once under "uuid"; any
 * other type looks the user up by the scanned uuid first and returns the found user.
 */
public class QrScanActivity extends BaseActivity<QrScanPresenter> implements QrScanView {

    /**
     * Where a scanned code can be handed in on a machine without a camera.
     */
    private static final String CODE_PROPERTY = "qrscan.code";

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.fl_camera)
    FrameLayout flCamera;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private String type;
    /**
     * The code being handled; it goes back with the result.
     */
    private String code;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_qr_scan;
    }

    @Override
    public QrScanPresenter createPresenter() {
        return new QrScanPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        String scanned = System.getProperty(CODE_PROPERTY);
        if (!TextUtils.isEmpty(scanned)) {
            edtCode.setText(scanned);
            onScanned(scanned);
        }
    }

    @Override
    public void initListeners() {
        edtCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onScanned(edtCode.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        if (!ClickUtils.isFastClick()) return;
        onScanned(edtCode.getText().toString());
    }

    /**
     * What a decoded code goes through, whichever way it arrived.
     */
    private void onScanned(String text) {
        code = text.trim();
        if (TextUtils.isEmpty(code)) {
            RxToast.normal("请输入二维码内容");
            return;
        }
        if (TextUtils.equals("3", type)) {
            // A weighing ticket: the caller takes the ticket number out of the text itself.
            finishWith(new BUN().putString("uuid", code).ok());
        } else {
            presenter.bossBossSearch(code, "", "");
        }
    }

    private void finishWith(Bundle extras) {
        Intent intent = new Intent();
        intent.putExtras(extras);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void bossBossSearch(BossBossSearchBean bean) {
        if (bean == null) {
            RxToast.normal("未找到该用户");
            return;
        }
        finishWith(new BUN().putString("uuid", code)
                .putString("userId", bean.userId)
                .putString("phone", bean.phone)
                .putString("nickName", bean.nickName)
                .putString("aliasName", bean.aliasName)
                .putString("relationId", bean.relationId)
                .ok());
    }

    /**
     * The code matched no user: the message is shown and another code can be scanned.
     */
    @Override
    public void fail(RES res) {
        RxToast.normal(res.getMsg());
        edtCode.setText("");
    }
}
