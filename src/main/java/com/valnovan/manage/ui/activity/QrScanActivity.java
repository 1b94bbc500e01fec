package com.valnovan.manage.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cloud.utils.BUN;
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
 * Started for a result. The camera scanner spots while the screen shows and hands over the text
 * it decodes. With type "3" (a weighing ticket) the text goes back at once under "uuid"; any
 * other type looks the user up by the scanned uuid first and returns the found user.
 */
public class QrScanActivity extends BaseActivity<QrScanPresenter> implements QrScanView, QRCodeView.Delegate {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.zxing_view)
    ZXingView zxingView;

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
        zxingView.setDelegate(this);
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        zxingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        zxingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zxingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        code = result;
        if (TextUtils.equals("3", type)) {
            // A weighing ticket: the caller takes the ticket number out of the text itself.
            finishWith(new BUN().putString("uuid", code).ok());
        } else {
            presenter.bossBossSearch(code, "", "");
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        RxToast.normal("打开相机出错");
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
            zxingView.startSpot();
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
     * The code matched no user: the message is shown and scanning goes on.
     */
    @Override
    public void fail(RES res) {
        RxToast.normal(res.getMsg());
        zxingView.startSpot();
    }
}
