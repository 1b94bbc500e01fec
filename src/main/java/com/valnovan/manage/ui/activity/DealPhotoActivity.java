/*
 * Shows the gross-weight and tare-weight photos of an order in two carousels, and opens a
 * full-screen pager when an image is tapped. initThings reads the order parcelable stored under
 * "data" in the intent extras and passes it to weightImage. weightImage hides each section whose
 * list is empty, gives each banner its own adapter, and wires the clicks and indicators. Both
 * banners are then resized to a 16:9 height that follows the screen width.
 */
package com.valnovan.manage.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.UiUtils;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.ImageAdapter;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

/**
 * 交易信息
 */

public class DealPhotoActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.banner_rough)
    Banner bannerRough;
    @BindView(R.id.banner_tare)
    Banner bannerTare;
    @BindView(R.id.ll_rough)
    LinearLayout llRough;
    @BindView(R.id.ll_tare)
    LinearLayout llTare;
    @BindView(R.id.ci_rough)
    CircleIndicator ciRough;
    @BindView(R.id.ci_tare)
    CircleIndicator ciTare;

    //详情
    private OrderListBean orderListBean;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_deal_photo;
    }

    /**
     * Nothing to register here: the banner click handlers are attached in weightImage.
     */
    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras the banners get no adapter, but they are still resized below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderListBean = extras.getParcelable("data");
            weightImage(orderListBean);
        }
        setLayoutParams(bannerTare);
        setLayoutParams(bannerRough);
    }

    //按屏幕宽度设置16:9的高度
    public void setLayoutParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // For example, a 1080 px screen at density 3 gives 1080 - 60 = 1020 px. Integer division
        // then gives 1020 / 16 = 63, and 63 * 9 = 567, so the height is 567 px rather than 573.75.
        int width = UiUtils.getScreenWidthPixels(this) - UiUtils.dp2Px(this, 20.0F);
        int height = width / 16 * 9;
        // Only the height is replaced; the width keeps whatever the layout set.
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * @param imgBean 交易图片
     */
    public void weightImage(OrderListBean imgBean) {
        //毛重
        llRough.setVisibility(imgBean.listGross.size() > 0 ? View.VISIBLE : View.GONE);
        //皮重
        llTare.setVisibility(imgBean.listTare.size() > 0 ? View.VISIBLE : View.GONE);
        // Each banner gets its own adapter over its own list, so the two carousels page
        // independently.
        ImageAdapter adapterRough = new ImageAdapter(imgBean.listGross);
        ImageAdapter adapterTare = new ImageAdapter(imgBean.listTare);
        bannerRough.setAdapter(adapterRough)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        //跳转查看大图
                        Intent intent = new Intent(getContext(), ImagePagerActivity2.class);
                        // The whole list and the tapped position are passed, so the pager opens on
                        // the image that was tapped and can still swipe through the rest.
                        intent.putParcelableArrayListExtra("image_urls", imgBean.listGross);
                        intent.putExtra("image_index", position);
                        intent.putExtra("is_need_download", true);
                        intent.putExtra("title", "毛重交易快照");
                        startActivity(intent);
                    }
                })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(ciRough, false);
        bannerTare.setAdapter(adapterTare)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        //跳转查看大图
                        Intent intent = new Intent(getContext(), ImagePagerActivity2.class);
                        intent.putParcelableArrayListExtra("image_urls", imgBean.listTare);
                        intent.putExtra("image_index", position);
                        intent.putExtra("is_need_download", true);
                        intent.putExtra("title", "皮重交易快照");
                        startActivity(intent);
                    }
                })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(ciTare, false);
    }

    /**
     * No presenter is used, because this screen only displays data it receives through the intent.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
