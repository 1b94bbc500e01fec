/*
 * Shows one web page from the "from" extra in a full-screen WebView and puts the page's title in
 * the title bar once loading ends.
 */
package com.valnovan.manage.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.presenter.WebViewPresenter;
import com.valnovan.manage.ui.view.WebViewView;

import butterknife.BindView;

/**
 * 网页：用户协议、隐私政策和帮助中心。The address comes in the "from" extra; the title is the page's.
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // With a WebViewClient set, links on the page load inside this view instead of going to
        // another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A page with no title leaves the bar's current text unchanged.
                if (view.getTitle() != null) {
                    titleBar.setTitle(view.getTitle());
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("from"));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public WebViewPresenter createPresenter() {
        return new WebViewPresenter();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity so that its resources are released with
        // this screen.
        webView.destroy();
        super.onDestroy();
    }
}
