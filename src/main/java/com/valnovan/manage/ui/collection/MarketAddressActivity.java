/*
 * Lets the user pick an address, either from the device's current location or from keyword
 * suggestions, and returns it to the caller as a MarketDetailBean.AddressListBean under the
 * "address" extra with RESULT_OK. initThings sets up the map, asks for location permission and
 * creates the suggestion search and the popup list, and initListeners then wires these up, so it
 * depends on those objects already existing. Typed text goes to SuggestionSearch, and the results
 * fill a popup RecyclerView. A picked entry is reverse-geocoded by rgcSearch before the activity
 * finishes. Fixes from MyLocationListener keep currentLocation and city up to date, and the
 * current-location row and later searches read them.
 */
package com.valnovan.manage.ui.collection;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.BUN;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.SelectAddressAdapter;
import com.valnovan.manage.ui.bean.MarketDetailBean;
import com.valnovan.manage.ui.bean.SelectAddress;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.ui.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

public class MarketAddressActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.sv)
    SearchView sv;
    private BitmapDescriptor mIconLocation;
    private MyLocationConfiguration.LocationMode mLocationMode = MyLocationConfiguration.LocationMode.NORMAL;
    private float mCurrentX;
    private MyLocationListener mLocationListener;
    private LocationClient mLocationClient;
    /**
     * Set to false after the first location fix, so the address row, the location marker setup and
     * the map recentering happen once; later fixes only refresh currentLocation and city.
     */
    private boolean isFirst = true;
    private BaiduMap baiduMap;
    @BindView(R.id.map)
    TextureMapView map;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;

    private PoiSearch mPoiSearch = null;
    private SuggestionSearch mSuggestionSearch = null;
    private double mLatitude;
    private double mLongitude;
    /**
     * City used to scope suggestion searches. It starts at a fixed default, is overwritten by each
     * location fix and by a successful reverse geocode, and is reset to the default whenever it is
     * empty at search time.
     */
    private String city = "北京";
    private String province;
    private String district;
    private ArrayAdapter<String> sugAdapter = null;
    /**
     * Latest fix from the location client; it stays null until the first callback, which the
     * current-location click checks for.
     */
    private BDLocation currentLocation;

    @Override
    public void initListeners() {
        // Uses mSuggestionSearch, windowText and selectAddressAdapter, which are created in
        // initThings, so this must run after it.
        sv.getEdtPlate().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke empties the shown suggestions before the new query's result
                // arrives, so entries from the previous text do not stay listed.
                addressList.clear();
                selectAddressAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String area = s.toString().trim();
                // Input that is blank after trimming closes the popup instead of querying; for
                // example "  " trims to "" and dismisses it.
                if (TextUtils.isEmpty(area)) {
                    windowText.dismiss();
                } else {
                    if (TextUtils.isEmpty(city)) {
                        city = "北京";
                    }
                    if (TextUtils.isEmpty(area)) {
                        area = "北京";
                    }
                    // The query is asynchronous; its answer arrives in the
                    // OnGetSuggestionResultListener registered below.
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .keyword(area).city(city));
                }
            }

        });
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String keyword) {
                // The current-location row is hidden while a keyword is present and shown again
                // when the keyword is empty.
                llLocation.setVisibility(TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE);
                if (TextUtils.isEmpty(keyword)) {
                    windowText.dismiss();
                } else {
                    if (TextUtils.isEmpty(city)) {
                        city = "北京";
                    }
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .keyword(keyword).city(city));
                }
            }
        });
        mSuggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // A null result or a null suggestion list leaves the previous list and the popup
                // as they were.
                if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
                    return;
                }
                latLngList = new ArrayList<>();
                addressList = new ArrayList<>();
                for (int i = 0; i < suggestionResult.getAllSuggestions().size(); i++) {
                    Log.e(TAG, suggestionResult.getAllSuggestions().toString());
                }
                for (SuggestionResult.SuggestionInfo info : suggestionResult
                        .getAllSuggestions()) {
                    // Keeps only suggestions that have a name and a point whose latitude and
                    // longitude are both positive. Entries with no point, or with a zero or
                    // negative coordinate, are dropped, so the list can end up empty even when the
                    // search returned items.
                    if (info.key != null && info.getPt() != null && info.getPt().latitude > 0 && info.getPt().longitude > 0) {
                        latLngList.add(info.getPt());
                        SelectAddress selectAddress = new SelectAddress();
                        selectAddress.address = info.key;
                        // The area text is the city followed directly by the district with no
                        // separator; for example city "A" and district "B" give "AB". A null part
                        // is joined as the text "null".
                        selectAddress.area = info.city + info.district;
                        selectAddress.lat = info.pt.latitude;
                        selectAddress.lng = info.pt.longitude;
                        addressList.add(selectAddress);
                    }
                }
                rvAddress.setVisibility(View.VISIBLE);
                // On every result the adapter is attached to the popup's list, and the popup is
                // shown anchored below the search view.
                rvAddress.setAdapter(selectAddressAdapter);
                selectAddressAdapter.setNewData(addressList);

                    windowText.showAsDropDown(sv);


                // Re-registered on every result. A tap reverse-geocodes the entry's point and
                // stores the entry's name in pointName, which the geocode callback appends to the
                // street.
                selectAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                        SelectAddress entity = (SelectAddress) baseQuickAdapter.getItem(i);
                        rgcSearch(new LatLng(entity.lat, entity.lng));
                        pointName = entity.address;
                    }
                });
            }
        });

        llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens until at least one location fix has arrived.
                if (currentLocation == null) {
                    return;
                }
                Intent intent = new Intent();
                MarketDetailBean.AddressListBean entity = new MarketDetailBean.AddressListBean();
                entity.province = currentLocation.getProvince();
                entity.city = currentLocation.getCity();
                entity.area = currentLocation.getDistrict();
                // address is the street plus the street number, while name also puts the province,
                // city and district in front, all joined without separators. The coordinates are
                // turned into strings with + "".
                entity.address = currentLocation.getStreet() + currentLocation.getStreetNumber();
                entity.name = currentLocation.getProvince() + currentLocation.getCity() + currentLocation.getDistrict() + currentLocation.getStreet() + currentLocation.getStreetNumber();
                entity.latitude = currentLocation.getLatitude() + "";
                entity.longitude = currentLocation.getLongitude() + "";
                // The caller reads the result from the "address" extra; finish hands control back
                // with RESULT_OK.
                intent.putExtras(new BUN().putP("address",entity).ok());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Reverse-geocodes one chosen point with a GeoCoder created for this call. On success it
     * returns the resulting address and closes the activity.
     */
    private void rgcSearch(LatLng latLng) {
        GeoCoder mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                // On an error or a null result nothing is returned and the activity stays open;
                // the coder is still destroyed below.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    city = reverseGeoCodeResult.getAddressDetail().city;
                    // Province, city and district come from the geocoder, but the coordinates sent
                    // back are the picked suggestion's own point.
                    province = reverseGeoCodeResult.getAddressDetail().province;
                    district = reverseGeoCodeResult.getAddressDetail().district;
                    String address = reverseGeoCodeResult.getAddressDetail().street;
                    reverseGeoCodeResult.getAdcode();
                    Intent intent = new Intent();
                    MarketDetailBean.AddressListBean entity = new MarketDetailBean.AddressListBean();
                    entity.province = province;
                    entity.city = city;
                    entity.area = district;
                    // address and name hold the same text: the geocoded street followed by the
                    // suggestion's name. For example, street "S" and pointName "P" give "SP".
                    entity.address = address + pointName;
                    entity.name = address + pointName;
                    entity.latitude = latLng.latitude + "";
                    entity.longitude = latLng.longitude + "";
                    intent.putExtras(new BUN().putP("address", entity).ok());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                // Runs on success and failure alike, because each call creates its own GeoCoder.
                mCoder.destroy();
            }
        });
        // Starts the lookup within a radius of 500 around the point; the listener above receives
        // the answer.
        mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng).radius(500));
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; this screen calls the map and search libraries directly.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_market_address;
    }
    private List<LatLng> latLngList = new ArrayList<>();
    private List<SelectAddress> addressList = new ArrayList<>();
    private SelectAddressAdapter selectAddressAdapter;
    public CustomPopupWindow windowText;
    private String pointName;
    private View popAddress;
    private RecyclerView rvAddress;
    @Override
    protected void initThings(Bundle savedInstanceState) {
        // An optional "title" extra sets the title bar text; when there are no extras, the
        // layout's own title stays.
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            String title = extras.getString("title");
            titleBar.getTvTitle().setText(title);
        }
        initBaiDuMap();
        // The location client is created only when both location permissions are granted; on
        // denial none exists, which the null check in onDestroy allows for.
        checkPer(this, new OnPermissionCallBack() {
            @Override
            public void onGranted() {
                initLocation();
            }

            @Override
            public void onDenyed() {

            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        mPoiSearch = PoiSearch.newInstance();
        mSuggestionSearch = SuggestionSearch.newInstance();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated into a new LinearLayout, which inflate returns as popAddress; rv_list is then
        // found inside it.
        popAddress = inflater.inflate(R.layout.popup_address_list, new LinearLayout(this));
        rvAddress = popAddress.findViewById(R.id.rv_list);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        selectAddressAdapter = new SelectAddressAdapter();
        windowText = new CustomPopupWindow(popAddress);
        windowText.setCancel(false);
        windowText.initPopupWindow(1);
    }

    private void initBaiDuMap() {
        // The map starts at zoom level 14.
        MapStatusUpdate status = MapStatusUpdateFactory.zoomTo(14.0f);
        baiduMap = map.getMap();
        baiduMap.setMapStatus(status);
        map.setZoomControlsPosition(null);
        map.showZoomControls(false);
        map.showScaleControl(false);
        // The map view's child at index 1 is hidden only if it is an ImageView or a ZoomControls;
        // a child of any other type is left visible.
        View child = map.getChildAt(1);
        if (child instanceof ImageView || child instanceof ZoomControls) {
            child.setVisibility(View.INVISIBLE);
        }
        // Turns on the location layer that setMyLocationData in MyLocationListener draws into.
        baiduMap.setMyLocationEnabled(true);
    }

    private void initLocation() {
        mLocationClient = new LocationClient(this);

        // 设置定位条件
        mLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mLocationListener);
        LocationClientOption option = new LocationClientOption();
        // bd09ll gives fixes in the Baidu latitude/longitude system, which is the same system as
        // the map and the coordinates returned to the caller.
        option.setCoorType("bd09ll");
        // The address lookup is what fills getProvince, getCity, getStreet and the similar fields
        // used by the listener and the location row.
        option.setIsNeedAddress(true);
        // Requests a fix every 1000 ms, so onReceiveLocation keeps firing until stop is called in
        // onDestroy.
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
        // 开始定位
        mLocationClient.start();
    }

    @Override
    public void onResume() {
        // Forwards the activity lifecycle to the map view, which needs these calls to pause and
        // resume its rendering.
        map.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // mLocationClient exists only if permission was granted, hence the null check.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        // The location layer is turned off before the map is destroyed, and map is set to null
        // after it.
        baiduMap.setMyLocationEnabled(false);
        map.onDestroy();
        map = null;
        // windowText, mPoiSearch and mSuggestionSearch are created in initThings and released
        // here.
        windowText.dismiss();
        mPoiSearch.destroy();
        mSuggestionSearch.destroy();
        super.onDestroy();
    }

    /**
     * Receives a fix from the location client at every scan interval.
     */
    private class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Ignores null fixes and any fix that arrives while baiduMap is not set.
            if (bdLocation == null || baiduMap == null) {
                return;
            }
            currentLocation = bdLocation;
            mLatitude = bdLocation.getLatitude();
            mLongitude = bdLocation.getLongitude();
            // Every fix overwrites city, even with an empty value; later searches then fall back
            // to the default city.
            city = bdLocation.getCity();
            if (isFirst) {
                // The address row is shown only when the fix carries a province. Its text joins
                // the province, city, district, town, street and number with no separators.
                if (!TextUtils.isEmpty(bdLocation.getProvince())) {
                    llLocation.setVisibility(View.VISIBLE);
                    tvLocation.setText(bdLocation.getProvince() + bdLocation.getCity() + bdLocation.getDistrict() + bdLocation.getTown() + bdLocation.getStreet() + bdLocation.getStreetNumber());
                }
                MyLocationData data = new MyLocationData.Builder()
                        .direction(mCurrentX)
                        .accuracy(bdLocation.getRadius())
                        .direction(bdLocation.getDirection())
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();
                baiduMap.setMyLocationData(data);
                MyLocationConfiguration configuration = new MyLocationConfiguration(mLocationMode, true, mIconLocation);
                baiduMap.setMyLocationConfiguration(configuration);
                LatLng latlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                // The map recenters on the first fix only when that fix has a province. isFirst is
                // cleared either way, so a first fix without address data never recenters the map.
                if(bdLocation.getProvince()!=null) {
                    MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latlng);
                    baiduMap.animateMapStatus(update);
                }
                isFirst = false;
            }
        }
    }
}
