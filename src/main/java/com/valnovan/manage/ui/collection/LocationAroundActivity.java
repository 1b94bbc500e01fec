/*
 * Shows one place on a Baidu map, with its address and straight-line distance, and opens a
 * navigation chooser from the user's position to that place. initThings reads the coordinates and
 * texts from the intent extras and builds the map only when extras are present. The resume, pause
 * and destroy lifecycle calls are passed on to the map view. The screen has no presenter and sends
 * no requests.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.widget.DialogMapNavi;

public class LocationAroundActivity extends BaseActivity {
    private MyLocationConfiguration.LocationMode mLocationMode = MyLocationConfiguration.LocationMode.NORMAL;
    private LocationClient mLocationClient;
    private BitmapDescriptor mIconLocation;
    /**
     * Map controller taken from the map view; it stays null until initBaiDuMap runs, which is why
     * onDestroy checks it.
     */
    private BaiduMap mBitMap;
    @BindView(R.id.map)
    TextureMapView map;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_navigation)
    LinearLayout llNavigation;

    /**
     * The target coordinates arrive as decimal text and must parse as doubles when the map is
     * built.
     */
    private String latitude;//纬度
    private String longitude;//经度
    private String address;//地址
    /**
     * Shown as given after a fixed prefix; no unit is added, and a null value appears as the text
     * "null".
     */
    private String distance;
    /**
     * The user's own position and address are only used as the start point for navigation.
     */
    private String userLatitude;//纬度
    private String userLongitude;//经度
    private String userAddress;//地址

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_location_around;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is shown and the map is not set up, yet the navigation button
        // still sends null fields to the dialog.
        if(bundle != null){
            longitude = bundle.getString("longitude");
            latitude = bundle.getString("latitude");
            address = bundle.getString("address");
            distance = bundle.getString("distance");

            userAddress = bundle.getString("userAddress");
            userLatitude = bundle.getString("userLatitude");
            userLongitude = bundle.getString("userLongitude");

            tvAddress.setText(address);
            tvDistance.setText("距您直线距离" + distance);
            initBaiDuMap();
        }

    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter, since this screen only displays values it was handed.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (map != null) {
            map.onResume();
        }
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity itself, and resumed after it in onResume.
        if (map != null) {
            map.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location layer is switched off before the map view is destroyed.
        if (mBitMap != null) {
            mBitMap.setMyLocationEnabled(false);
        }
        if (map != null) {
            map.onDestroy();
        }
        super.onDestroy();
    }

    //初始化百度地图
    private void initBaiDuMap() {
        if (map == null) {
            return;
        }
        mBitMap = map.getMap();
        //开启地图的定位图层
        mBitMap.setMyLocationEnabled(true);
        map.showZoomControls(false);
        map.showScaleControl(false);
        // On top of turning off the zoom and scale controls, the child at index 1 of the map view
        // is hidden when it is an image or a zoom control.
        View child = map.getChildAt(1);
        if (child instanceof ImageView || child instanceof ZoomControls) {
            child.setVisibility(View.INVISIBLE);
        }
        //定位初始化
        mLocationClient = new LocationClient(this);

        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        // bd09ll is Baidu's latitude/longitude system, the same one the map uses, so fixes and the
        // marker line up.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);


        // One location request per second, with GPS allowed, once the client runs.
        option.setScanSpan(1000);
        option.setOpenGps(true);

        //设置locationClientOption
        mLocationClient.setLocOption(option);
        mIconLocation = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_location);

        MapStatus.Builder builder = new MapStatus.Builder();
        // Both extras are required: parseDouble throws NullPointerException on null and
        // NumberFormatException on text that is not a number; the camera centres on the target at
        // zoom 14.
        builder.target(new LatLng(Double.parseDouble(latitude),Double.parseDouble(longitude)))
                .zoom(14);
        mBitMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // The marker sits on the same point as the camera target, using the location icon loaded
        // above.
        MarkerOptions option1 = new MarkerOptions()
                .position(new LatLng(Double.parseDouble(latitude),Double.parseDouble(longitude)))
                .icon(mIconLocation);
        //在地图上添加Marker，并显示
        mBitMap.addOverlay(option1);

    }
    @OnClick(R.id.ll_navigation)
    public void onClick() {
        DialogMapNavi dialogMapNavi = new DialogMapNavi(this);
        //参数1   传入终点经纬度
        dialogMapNavi.seteAddress(address);
        dialogMapNavi.seteLat(latitude);
        dialogMapNavi.seteLng(longitude);
        //参数2   传入起点经纬度
        dialogMapNavi.setsAddress(userAddress);
        dialogMapNavi.setsLat(userLatitude);
        dialogMapNavi.setsLng(userLongitude);
        // The chooser opens from the bottom of the screen and closes on a tap outside it.
        new DialogHelper().init(this, Gravity.BOTTOM)
                .setContentView(dialogMapNavi).cancelOutside(true)
                .setOnClickListener(R.id.tv_cancel, null).show();
    }
}
