/*
 * Shows a swipeable full-screen gallery of order images passed in the launching Intent, one
 * ImageDetailFragment per entry. initThings reads the start index, title, download flag and image
 * list from the extras, attaches the pager adapter and keeps the header text in the form
 * title(indicator) as pages change. The adapter reads the shared urls list for both its count and
 * its pages, so that list must be set before setAdapter. The presenter, refresh, error,
 * permission, status-bar and ButterKnife hooks are overridden with empty bodies or null returns,
 * and the views are found with findViewById.
 */
package com.valnovan.manage.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.ui.BaseActivity;
import com.cloud.ui.fragment.ImageDetailFragment;
import com.cloud.utils.permission.OnGrantCallBack;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.Dialog;
import com.cloud.widget.shapview.ViewPagerFixed;
import com.jaeger.library.StatusBarUtil;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderListBean;

import java.util.ArrayList;

/**
 * 图片浏览页面
 */
public class ImagePagerActivity2 extends BaseActivity {

    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IS_NEED_DOWNLOAD = "is_need_download";

    private static final String STATE_POSITION = "STATE_POSITION";

    private ImageView ivClose;
    private ViewPagerFixed mPager;
    private TextView indicator;
    private ImageView downloadTv;

    /**
     * Defaults to true, so the download icon stays visible unless the caller passes false.
     */
    private boolean is_need_download = true;
    ArrayList<OrderListBean.ListGrossBean> urls;

    ImagePagerAdapter mAdapter;

    private int pagerPosition;

    @Override
    public void initListeners() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.image_detail_pager;
    }

    @Override
    public void refresh(boolean isNeedDelayedDialog) {

    }

    @Override
    protected void destroyButterKnife() {

    }

    @Override
    protected void initButterKnife() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setStatusBar() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        StatusBarUtil.setTransparent(this);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        mPager = (ViewPagerFixed) findViewById(R.id.pager);
        indicator = (TextView) findViewById(R.id.indicator);
        downloadTv = (ImageView) findViewById(R.id.img_down);
        // Page to open on; 0 when the extra is absent.
        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        final String title = getIntent().getStringExtra("title");
        is_need_download = getIntent().getBooleanExtra(EXTRA_IS_NEED_DOWNLOAD, true);
        // Read before the adapter is attached, because getCount and getItem both index into this
        // list.
        urls = getIntent().getParcelableArrayListExtra(EXTRA_IMAGE_URLS);

        mAdapter = new ImagePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mAdapter);
        // The header always starts at page 1 with the full count; for a non-zero start index, the
        // setCurrentItem call at the end moves the pager and onPageSelected rewrites it.
        CharSequence text = getString(R.string.viewpager_indicator, 1, mPager.getAdapter().getCount());
        indicator.setText(title + "(" + text + ")");
        if (!is_need_download) {
            downloadTv.setVisibility(View.GONE);
        }

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so +1 gives the page number shown; swiping to the third
                // of five images formats 3 and 5.
                CharSequence text = getString(R.string.viewpager_indicator, position + 1, mPager.getAdapter().getCount());
                indicator.setText(title + "(" + text + ")");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Called after the listener is registered so that jumping to a non-zero start index also
        // updates the header.
        mPager.setCurrentItem(pagerPosition);
    }

    /**
     * 下载功能
     */
    private void download() {
        Dialog.showProgressingDialog(getContext(), "正在保存...");
        // The pager's current index is also an index into urls, because the adapter maps positions
        // one-to-one onto the list.
        String url = urls.get(mPager.getCurrentItem()).imageUrl;
        okHttpDownloadPic(getApplicationContext(), url);
    }

    public static void okHttpDownloadPic(Context context, String url) {
    }

    @Override
    public void checkPer(Context mContext, OnGrantCallBack callBack, String... permissions) {

    }

    @Override
    public void checkPer(Context mContext, OnPermissionCallBack callBack, String... permissions) {

    }

    @Override
    public void goToLoginActivity() {

    }

    @Override
    public void onErrorFail(int errorCode, String message, View.OnClickListener listener) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected FrameLayout getBody() {
        return null;
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void onErrorFail(int errorCode, View.OnClickListener listener) {

    }

    /**
     * Stateful fragment adapter over urls: position i yields a detail fragment built from the i-th
     * entry's imageUrl and createTime.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public Fragment getItem(int position) {
            OrderListBean.ListGrossBean url = urls.get(position);
            return ImageDetailFragment.newInstance(url.imageUrl, url.createTime);
        }

    }

}
