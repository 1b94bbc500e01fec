/*
 * Shows a paged list of farmer entries and lets the user narrow it by keyword, sort order,
 * village, category, distance, day range and a province/city/district picker. Each applied filter
 * writes into the shared params map, resets the presenter to page 1 and calls getData together
 * with villageStatistics and categoryStatistics, so the list and both dropdown counts refresh
 * together. The presenter answers through the FarmerHallView callbacks, which fill the sort,
 * village and category adapters. Location fixes from LocationUtil seed the area, city and
 * coordinates until the user picks a region by hand. When isCollect is "0" the title and filter
 * bar are hidden, no permission request is made, and pull-to-refresh falls back to the base class.
 */
package com.valnovan.manage.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVFragment;
import com.valnovan.manage.ui.adapter.FarmerHall2Adapter;
import com.valnovan.manage.ui.adapter.HallCategory2Adapter;
import com.valnovan.manage.ui.adapter.HallCategoryAdapter;
import com.valnovan.manage.ui.adapter.HallFilterAdapter;
import com.valnovan.manage.ui.adapter.Sort2Adapter;
import com.valnovan.manage.ui.adapter.VillageAdapter;
import com.valnovan.manage.ui.bean.AreaBean;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.bean.CategoryStatisticsBean;
import com.valnovan.manage.ui.bean.FarmerHallListBean;
import com.valnovan.manage.ui.bean.SysDictBean;
import com.valnovan.manage.ui.bean.VillageStatisticsBean;
import com.valnovan.manage.ui.collection.FarmerDetail3Activity;
import com.valnovan.manage.ui.collection.MyFavoriteActivity;
import com.valnovan.manage.ui.presenter.FarmerHallPresenter;
import com.valnovan.manage.ui.view.FarmerHallView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.SearchView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.GridItemDecoration;
import com.valnovan.manage.utils.KeyboardStateObserver;
import com.valnovan.manage.utils.LocalJsonResolutionUtils;
import com.valnovan.manage.utils.location.LocationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FarmerHallFragment extends RVFragment<FarmerHallPresenter> implements FarmerHallView {
    /**
     * Request parameters shared by every filter handler and exposed through getParams_2. The keys
     * written here are isCollect, keyWords, dictValue, village, categoryId, distance, beginDay,
     * endDay, userLongitude, userLatitude, area and city. Values persist between requests, so a
     * filter stays applied until a handler overwrites its key or onRefresh clears it.
     */
    private Map<String, String> params = new HashMap<>();
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.iv_category_select)
    ImageView ivCategorySelect;
    @BindView(R.id.iv_filter_select)
    ImageView ivFilterSelect;
    @BindView(R.id.iv_sort_select)
    ImageView ivSortSelect;
    @BindView(R.id.iv_village_select)
    ImageView ivVillageSelect;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.ll_filter_total)
    LinearLayout llFilterTotal;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.ll_village)
    LinearLayout llVillage;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.tv_filter_count)
    TextView tvFilterCount;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_village)
    TextView tvVillage;
    /**
     * Mode flag. "0", set by the String constructor, hides the title and filter bar and uses the
     * base refresh. Any other value, including the default empty string, enables the
     * location-driven filtered hall. It is saved in onSaveInstanceState and restored in onCreate.
     */
    public String isCollect = "";
    private View rvLine;
    private String categoryId;
    private String area;
    private String city;
    public String province;
    /**
     * Position of the last list row whose child view was tapped, recorded by the child-click
     * listener in initAdapterListener.
     */
    public int adapterPosition;
    private Sort2Adapter sortAdapter = new Sort2Adapter();
    private VillageAdapter villageAdapter = new VillageAdapter();
    private HallCategory2Adapter hallCategory2Adapter = new HallCategory2Adapter();
    private HallCategoryAdapter hallCategoryAdapter1 = new HallCategoryAdapter(1);
    private HallCategoryAdapter hallCategoryAdapter2 = new HallCategoryAdapter(2);
    private HallCategoryAdapter hallCategoryAdapter3 = new HallCategoryAdapter(3);
    private String dictValue;
    /**
     * Chooses which of the three HallCategoryAdapter instances hallCategoryList fills. It starts
     * at 1, and onRefresh sets it back to 1.
     */
    private int type = 1;
    /**
     * Choices for the two filter grids: distances for the first, day windows for the second. Both
     * are filled in initThings after showFilter has attached the grid adapters.
     */
    private ArrayList<Integer> distanceList = new ArrayList<>();
    private ArrayList<Integer> daysList = new ArrayList<>();
    private HallFilterAdapter hallFilterAdapter1 = new HallFilterAdapter(1);
    private HallFilterAdapter hallFilterAdapter2 = new HallFilterAdapter(2);
    private CustomPopupWindow windowCategory;
    private CustomPopupWindow windowSort;
    private CustomPopupWindow windowFilter;
    private CustomPopupWindow windowVillage;
    private View popupCategory;
    private View popupFilter;
    private View popupSort;
    /**
     * Pending filter values chosen inside the filter popup. They reach params only when the
     * popup's confirm button is pressed, and onRefresh clears them to empty strings. They start as
     * null, which TextUtils.isEmpty treats the same as empty.
     */
    private String distance;
    private String beginDay;
    private String endDay;
    private RangeSeekBar seekBar;
    private String keyWords;
    /**
     * position1 holds the last tapped row of the category dropdown. hallCategoryList replays it
     * onto hallCategoryAdapter1 when category data arrives while type is 1.
     */
    private int position1;
    private int position2;
    private int position3;
    private FarmerHallListBean farmerHallListBean;
    private String userLatitude;
    private String userLongitude;
    private String userAddress;
    private String village;
    private View popupVillage;
    /**
     * Counts the location fixes handled outside the "0" mode. The listener stops location updates
     * when this reaches 2.
     */
    private int loadCount;
    /**
     * Set once the user confirms a region in the picker. After that the location listener returns
     * early and onResume no longer restarts location, so later fixes cannot overwrite the chosen
     * region.
     */
    private boolean isChangeAddress;
    /**
     * Three-level picker data built by setCityData. options1Items holds the provinces,
     * options2Items[i] the cities of province i, and options3Items[i][j] the districts of city j,
     * with a synthetic "全部" entry at index 0.
     */
    private List<AreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaBean.CityListBean>> options2Items = new ArrayList<>();      //地区数据
    private ArrayList<ArrayList<ArrayList<AreaBean.CityListBean.AreaListBean>>> options3Items = new ArrayList<>();  //县数据
    private OptionsPickerView pvOptions;
    /**
     * Initial wheel positions for the picker, computed in showPickerView from the current
     * province, city and area names. Because they are fields, they keep their previous values when
     * no name matches.
     */
    private int provinceIndex;
    private int cityIndex;
    private int areaIndex;

    /**
     * Handles the "refresh_farmer_hall" bus event by reloading the list with the current params
     * and page. Neither statistics dropdown is refetched here.
     */
    @Subscribe(tags = {@Tag("refresh_farmer_hall")})
    public void refreshData(Object object) {
        presenter.getData();
    }

    @Subscribe(tags = {@Tag("call_farmer_hall")})
    public void refreshData2(Object object) {

    }


    @Override
    public FarmerHall2Adapter getAdapter() {
        // Clears the inherited openRequest flag before handing the base class a fresh
        // FarmerHall2Adapter. Every load in this class is triggered explicitly through
        // presenter.getData.
        openRequest = false;
        return new FarmerHall2Adapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    public FarmerHallFragment() {
    }

    /**
     * Ignores code and only switches the fragment into the "0" mode. The system recreates
     * fragments through the no-argument constructor, so without the save and restore below the
     * flag would be lost on recreation.
     */
    public FarmerHallFragment(String code) {
        super();
        isCollect = "0";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores the mode flag before super.onCreate, so it is already set when later lifecycle
        // steps such as initThings read it.
        if (savedInstanceState != null && savedInstanceState.containsKey("isCollect")) {
            isCollect = savedInstanceState.getString("isCollect");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("isCollect", isCollect);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_farmer_hall;
    }

    @Override
    public void initListeners() {
        // A search stores the keyword, restarts paging at page 1, and refreshes the list and both
        // statistics. It then closes every open dropdown and clears its arrow icon.
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String words) {
                keyWords = words;
                params.put("keyWords", keyWords);
                presenter.page = 1;
                presenter.showLoading = true;
                presenter.getData();
                // villageStatistics receives the category but not the village, and
                // categoryStatistics receives the village but not the category. Each dropdown's
                // counts therefore follow the other dropdown's choice plus the shared filters,
                // never its own current selection.
                presenter.villageStatistics(area, categoryId, beginDay, endDay, keyWords, city);
                presenter.categoryStatistics(area, village, beginDay, endDay, keyWords, city);
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect.setSelected(false);
                }
                if (windowFilter != null) {
                    windowFilter.dismiss();
                    ivFilterSelect.setSelected(false);
                }
                if (windowVillage != null) {
                    windowVillage.dismiss();
                    ivVillageSelect.setSelected(false);
                }
                if (windowSort != null) {
                    windowSort.dismiss();
                    ivSortSelect.setSelected(false);
                }
            }
        });
        // Picking a sort option stores its dictValue, shows its label, moves the highlight and
        // reloads from page 1. The sort, village and category popups are closed; the filter popup
        // is not among them.
        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SysDictBean item = (SysDictBean) adapter.getItem(position);
                dictValue = item.dictValue;
                tvSort.setText(item.dictLabel);
                if (windowSort != null) {
                    windowSort.dismiss();
                    ivSortSelect.setSelected(false);
                }
                if (windowVillage != null) {
                    windowVillage.dismiss();
                    ivVillageSelect.setSelected(false);
                }
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect.setSelected(false);
                }

                sortAdapter.setSelectPosition(position);
                sortAdapter.notifyDataSetChanged();
                params.put("dictValue", dictValue);
                presenter.page = 1;
                presenter.showLoading = true;
                presenter.getData();
                presenter.villageStatistics(area, categoryId, beginDay, endDay, keyWords, city);
                presenter.categoryStatistics(area, village, beginDay, endDay, keyWords, city);
            }
        });
        villageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // An empty village value is the "all villages" row: it is sent as an empty string
                // and labelled 全部村. Any other name gets the 村 suffix, so a village "X" is labelled
                // "X村".
                VillageStatisticsBean item = (VillageStatisticsBean) adapter.getItem(position);
                village = item.village;
                if (TextUtils.isEmpty(item.village)) {
                    tvVillage.setText("全部村");
                } else {
                    tvVillage.setText(item.village + "村");
                }
                if (windowSort != null) {
                    windowSort.dismiss();
                    ivSortSelect.setSelected(false);
                }
                if (windowVillage != null) {
                    windowVillage.dismiss();
                    ivVillageSelect.setSelected(false);
                }
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect.setSelected(false);
                }
                villageAdapter.setSelectPosition(position);
                villageAdapter.notifyDataSetChanged();
                params.put("village", village);
                presenter.page = 1;
                presenter.showLoading = true;
                presenter.getData();
                presenter.villageStatistics(area, categoryId, beginDay, endDay, keyWords, city);
                presenter.categoryStatistics(area, village, beginDay, endDay, keyWords, city);
            }
        });
        hallCategory2Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // An empty categoryName is the "all categories" row. position1 remembers the
                // tapped row so that hallCategoryList can restore the highlight on
                // hallCategoryAdapter1.
                CategoryStatisticsBean item = (CategoryStatisticsBean) adapter.getItem(position);
                if (TextUtils.isEmpty(item.categoryName)) {
                    tvCategory.setText("全部品类");
                } else {
                    tvCategory.setText(item.categoryName);
                }
                categoryId = item.categoryId;
                params.put("categoryId", categoryId);
                position1 = position;
                presenter.page = 1;
                presenter.showLoading = true;
                presenter.getData();
                presenter.villageStatistics(area, categoryId, beginDay, endDay, keyWords, city);
                presenter.categoryStatistics(area, village, beginDay, endDay, keyWords, city);
                hallCategory2Adapter.setPosition(position);
                hallCategory2Adapter.notifyDataSetChanged();
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect.setSelected(false);
                }
            }
        });
        hallFilterAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A distance chip only records the pending value. Tapping the third chip of 1, 3,
                // 5, … gives "5", and nothing is sent until the filter popup's confirm button is
                // pressed.
                distance = "" + adapter.getItem(position);
                hallFilterAdapter1.setPosition(position);
                hallFilterAdapter1.notifyDataSetChanged();
            }
        });
        hallFilterAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A day chip selects the window 0 to N days. The seek bar is reset to its full
                // 0–365 span first, and beginDay/endDay are assigned afterwards, so any
                // range-changed callback fired by the reset is overwritten. For example, the 60
                // chip yields beginDay "0" and endDay "60".
                seekBar.setProgress(0, 365);
                seekBar.setIndicatorText("0天", "365天");
                beginDay = "0";
                endDay = "" + adapter.getItem(position);
                hallFilterAdapter2.setPosition(position);
                hallFilterAdapter2.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // In the "0" mode the title bar and filter bar are hidden, and location starts at once
        // without a permission request.
        if (TextUtils.equals("0", isCollect)) {
            rlTitle.setVisibility(View.GONE);
            llFilterTotal.setVisibility(View.GONE);
            LocationUtil.start();
        }
        // The search row is hidden in both modes. params receives the mode flag before the first
        // request. The region data is parsed here, so the picker already has it when the address
        // row is tapped.
        llSearch.setVisibility(View.GONE);
        params.put("isCollect", isCollect);
        initJsonData();

        if (!TextUtils.equals("0", isCollect)) {
            // Outside the "0" mode both location permissions are requested. If both are granted,
            // location starts; if the system location switch is off, a dialog offers to open the
            // location settings screen. A partial grant only shows a toast.
            XXPermissions.with(this)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                LocationUtil.init(getActivity());
                                LocationUtil.start();
                                if (!isLocationEnabled()) {
                                    new DialogHelper().init(getActivity(), Gravity.CENTER)
                                            .setContentView(R.layout.dialog_normal)
                                            .setText(R.id.tv_title, "提示")
                                            .setText(R.id.tv_content, "需要打开系统定位开关")
                                            .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            })
                                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent();
                                                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                    // FLAG_ACTIVITY_NEW_TASK opens the system location
                                                    // settings screen as its own task.
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(intent);
                                                }
                                            }).show();

                                }
                            } else {
                                RxToast.normal("获取部分权限成功，但部分权限未正常授予");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // On denial the list and statistics are still loaded, without location
                            // values, because location was never started on this path. A permanent
                            // denial also opens the app's permission settings through
                            // XXPermissions.
                            presenter.getData();
                            presenter.villageStatistics(area, categoryId, beginDay, endDay, keyWords, city);
                            presenter.categoryStatistics(area, village, beginDay, endDay, keyWords, city);
                            if (never) {
                                RxToast.normal("被永久拒绝授权，请手动授予定位权限");
                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                            } else {
                                RxToast.normal("获取定位权限失败");
                            }
                        }
                    });
        }
        // The empty view is handed to the presenter. Sort options are then requested for the
        // "syt_market_farmer_sort" dictionary; the sysDict view callback below loads a received
        // list into sortAdapter.
        presenter.emptyView = new EmptyView(getActivity());
        presenter.sysDict("syt_market_farmer_sort");
        // All four dropdowns are built here, so the popup fields are set before a header click
        // reaches onClick. The chip lists are filled only after showFilter has attached their
        // adapters.
        showSort();
        showCategory();
        showFilter();
        showVillage();
        distanceList.add(1);
        distanceList.add(3);
        distanceList.add(5);
        distanceList.add(10);
        distanceList.add(20);
        distanceList.add(30);
        distanceList.add(50);
        distanceList.add(100);
        daysList.add(30);
        daysList.add(60);
        daysList.add(90);
        daysList.add(120);
        hallFilterAdapter1.setList(distanceList);
        hallFilterAdapter2.setList(daysList);

        // Whenever the soft keyboard appears, every dropdown is dismissed and its arrow cleared,
        // so no popup stays open over the keyboard.
        KeyboardStateObserver.getKeyboardStateObserver(getActivity()).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {
                        if (windowCategory != null) {
                            windowCategory.dismiss();
                            ivCategorySelect.setSelected(false);
                        }
                        if (windowFilter != null) {
                            windowFilter.dismiss();
                            ivFilterSelect.setSelected(false);
                        }
                        if (windowVillage != null) {
                            windowVillage.dismiss();
                            ivVillageSelect.setSelected(false);
                        }
                        if (windowSort != null) {
                            windowSort.dismiss();
                            ivSortSelect.setSelected(false);
                        }
                    }

                    @Override
                    public void onKeyboardHide() {

                    }
                });
    }

    @Override
    public void onRefresh() {
        // In the "0" mode, pull-to-refresh is left to the base class. Otherwise every filter
        // returns to its default in the fields, labels, params and adapter highlights (sort,
        // village, category, distance, day range and badge). It then reloads from page 1,
        // refetches both statistics and the sort dictionary, and resets type to 1. Keyword, area,
        // city and coordinates are kept.
        if (TextUtils.equals("0", isCollect)) {
            super.onRefresh();
        } else {
            presenter.page = 1;
            dictValue = "";
            params.put("dictValue", dictValue);
            tvSort.setText("综合排序");
            sortAdapter.setSelectPosition(0);
            sortAdapter.notifyDataSetChanged();

            village = "";
            params.put("village", village);
            tvVillage.setText("全部村");
            villageAdapter.setSelectPosition(0);
            villageAdapter.notifyDataSetChanged();

            categoryId = "";
            params.put("categoryId", categoryId);
            tvCategory.setText("全部品类");
            hallCategory2Adapter.setPosition(0);
            hallCategory2Adapter.notifyDataSetChanged();

            // Returning the seek bar to 0–365 may itself fire the range listener. beginDay and
            // endDay are blanked afterwards so the cleared values win, and both chip grids drop
            // their highlight through position -1.
            seekBar.setProgress(0, 365);
            seekBar.setIndicatorText("0天", "365天");
            hallFilterAdapter1.setPosition(-1);
            hallFilterAdapter1.notifyDataSetChanged();
            hallFilterAdapter2.setPosition(-1);
            hallFilterAdapter2.notifyDataSetChanged();

            distance = "";
            beginDay = "";
            endDay = "";
            params.put("distance", distance);
            params.put("beginDay", beginDay);
            params.put("endDay", endDay);

            tvFilterCount.setVisibility(View.GONE);
            ivFilterSelect.setVisibility(View.VISIBLE);

            presenter.getData();
            presenter.villageStatistics(area, categoryId, beginDay, endDay, keyWords, city);
            presenter.categoryStatistics(area, village, beginDay, endDay, keyWords, city);
            presenter.sysDict("syt_market_farmer_sort");

            type = 1;
        }
    }


    @Override
    public FarmerHallPresenter createPresenter() {
        return new FarmerHallPresenter();
    }

    @Override
    protected void initAdapterListener() {
        // Each location fix is dropped once the user has picked a region by hand. Otherwise the
        // coordinates, address and administrative names are stored; the coordinates become strings
        // by concatenation, so a longitude of 116.4 is stored as "116.4".
        LocationUtil.setOnLocationListener(new LocationUtil.OnLocationListener() {
            @Override
            public void onLocation(BDLocation location) {
                if (isChangeAddress) {
                    return;
                }
                userLongitude = "" + location.getLongitude();
                userLatitude = "" + location.getLatitude();
                userAddress = "" + location.getAddress().address;
                area = location.getDistrict();
                province = location.getProvince();
                city = location.getCity();

                // A fix changes the UI only outside the "0" mode. There it sets the address label,
                // showing 未知 when no district is known, writes the location into params, and
                // reloads from page 1.
                if (!TextUtils.equals("0", isCollect)) {
                    if (TextUtils.isEmpty(area)) {
                        tvAddress.setText("未知");
                    } else {
                        tvAddress.setText(area);
                    }
                    params.put("userLongitude", userLongitude);
                    params.put("userLatitude", userLatitude);
                    params.put("area", area);
                    params.put("city", city);
                    Log.e("userLongitudessss", "" + location.getLongitude());
                    Log.e("userLatitudessss", "" + location.getLatitude());
                    loadCount++;
                    presenter.page = 1;
                    presenter.getData();
                    presenter.villageStatistics(area, categoryId, beginDay, endDay, keyWords, city);
                    presenter.categoryStatistics(area, village, beginDay, endDay, keyWords, city);
                    // Updates stop on the second fix handled here. Separately, any fix with a
                    // non-empty province stops them just below, so this count only decides the
                    // outcome while fixes arrive without a province.
                    if (loadCount == 2) {
                        LocationUtil.stop();
                    }
                }

                if (!TextUtils.isEmpty(province)) {
                    LocationUtil.stop();
                }

            }
        });
        // Child taps store the row position and item in fields. The dial handler below reads
        // farmerHallListBean when its button is pressed, so it uses the phone number of the most
        // recently tapped row.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapterPosition = position;
                farmerHallListBean = (FarmerHallListBean) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.ll_item:
                        // The detail screen receives the entry id together with the user's last
                        // stored coordinates and address. These fields are still null if no
                        // location fix has been handled yet.
                        UiSwitch.bundle(getActivity(), FarmerDetail3Activity.class,
                                new BUN().putString("id", farmerHallListBean.id)
                                        .putString("userLongitude", userLongitude)
                                        .putString("userLatitude", userLatitude)
                                        .putString("userAddress", userAddress)
                                        .ok());

                        break;
                    case R.id.ll_user_info:
                        // The call dialog appears only when the entry has a phone number.
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call.
                        if (!TextUtils.isEmpty(farmerHallListBean.phone)) {
                            new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                                    .setContentView(R.layout.dialog_call)
                                    .setText(R.id.tv_phone, farmerHallListBean.phone)
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            Uri data = Uri.parse("tel:" + farmerHallListBean.phone);
                                            intent.setData(data);
                                            startActivity(intent);
                                        }
                                    }).show();
                        }

                        break;

                }

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the list and both statistics are reloaded
        // with the current params. The page number is not reset here.
        if (!hidden) {
            presenter.getData();
            presenter.villageStatistics(area, categoryId, beginDay, endDay, keyWords, city);
            presenter.categoryStatistics(area, village, beginDay, endDay, keyWords, city);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location restarts on resume only in the filtered mode, and only while no region has been
        // picked by hand and no fix has yet supplied a province. The location listener stops
        // updates once a province arrives.
        if (!TextUtils.equals("0", isCollect)) {
            if (!isChangeAddress && TextUtils.isEmpty(province)) {
                LocationUtil.reStart();
            }
        }
    }

    @OnClick({R.id.ll_sort, R.id.ll_category, R.id.ll_filter, R.id.rl_address, R.id.ll_village,
            R.id.tv_favorite})
    public void onClick(View view) {
        // Each dropdown header toggles its own popup. If the popup is closed, it opens under the
        // header and the other three close with their arrows cleared; if it is open, it closes.
        // The header's arrow is flipped after the branch, which keeps it in step only while every
        // other dismissal also clears it.
        switch (view.getId()) {
            case R.id.ll_sort:
                if (windowSort != null) {
                    if (!windowSort.getmPopupWindow().isShowing()) {
                        windowSort.showAsDropDown(llSort);
                        if (windowCategory != null) {
                            windowCategory.dismiss();
                            ivCategorySelect.setSelected(false);
                        }
                        if (windowFilter != null) {
                            windowFilter.dismiss();
                            ivFilterSelect.setSelected(false);
                        }
                        if (windowVillage != null) {
                            windowVillage.dismiss();
                            ivVillageSelect.setSelected(false);
                        }
                    } else {
                        windowSort.dismiss();
                    }
                }
                ivSortSelect.setSelected(!ivSortSelect.isSelected());
                break;
            case R.id.ll_village:
                if (windowVillage != null) {
                    if (!windowVillage.getmPopupWindow().isShowing()) {
                        windowVillage.showAsDropDown(llVillage);
                        if (windowCategory != null) {
                            windowCategory.dismiss();
                            ivCategorySelect.setSelected(false);
                        }
                        if (windowFilter != null) {
                            windowFilter.dismiss();
                            ivFilterSelect.setSelected(false);
                        }
                        if (windowSort != null) {
                            windowSort.dismiss();
                            ivSortSelect.setSelected(false);
                        }
                    } else {
                        windowVillage.dismiss();
                    }
                }
                ivVillageSelect.setSelected(!ivVillageSelect.isSelected());
                break;
            case R.id.ll_category:
                if (windowCategory != null) {
                    if (!windowCategory.getmPopupWindow().isShowing()) {
                        windowCategory.showAsDropDown(llCategory);
                        if (windowSort != null) {
                            windowSort.dismiss();
                            ivSortSelect.setSelected(false);
                        }
                        if (windowFilter != null) {
                            windowFilter.dismiss();
                            ivFilterSelect.setSelected(false);
                        }
                        if (windowVillage != null) {
                            windowVillage.dismiss();
                            ivVillageSelect.setSelected(false);
                        }
                    } else {
                        windowCategory.dismiss();
                    }
                }
                ivCategorySelect.setSelected(!ivCategorySelect.isSelected());
                break;
            case R.id.ll_filter:
                if (windowFilter != null) {
                    if (!windowFilter.getmPopupWindow().isShowing()) {
                        windowFilter.showAsDropDown(llFilter);
                        if (windowCategory != null) {
                            windowCategory.dismiss();
                            ivCategorySelect.setSelected(false);
                        }
                        if (windowSort != null) {
                            windowSort.dismiss();
                            ivSortSelect.setSelected(false);
                        }
                        if (windowVillage != null) {
                            windowVillage.dismiss();
                            ivVillageSelect.setSelected(false);
                        }
                    } else {
                        windowFilter.dismiss();
                    }
                }
                ivFilterSelect.setSelected(!ivFilterSelect.isSelected());
                break;
            case R.id.tv_favorite:
                UiSwitch.single(getActivity(), MyFavoriteActivity.class);
                break;
            // The address row closes every dropdown and clears its arrow before opening the region
            // picker, so no popup is left above it.
            case R.id.rl_address:
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect.setSelected(false);
                }
                if (windowFilter != null) {
                    windowFilter.dismiss();
                    ivFilterSelect.setSelected(false);
                }
                if (windowSort != null) {
                    windowSort.dismiss();
                    ivSortSelect.setSelected(false);
                }
                if (windowVillage != null) {
                    windowVillage.dismiss();
                    ivVillageSelect.setSelected(false);
                }
                showPickerView();
                break;

        }
    }

    /**
     * Presenter callback with the sort options; the received list replaces the sort dropdown's
     * rows.
     */
    @Override
    public void sysDict(ArrayList<SysDictBean> list) {
        sortAdapter.setList(list);
    }

    @Override
    public void hallCategoryList(ArrayList<CategoryListBean> list) {
        // With type 1, the remembered position1 highlight is applied before the data is set. Types
        // 2 and 3 start with no highlight (-1), and any other type leaves all three adapters
        // unchanged.
        if (type == 1) {
            hallCategoryAdapter1.setPosition(position1);
            hallCategoryAdapter1.setList(list);
        } else if (type == 2) {
            hallCategoryAdapter2.setPosition(-1);
            hallCategoryAdapter2.setList(list);
        } else if (type == 3) {
            hallCategoryAdapter3.setPosition(-1);
            hallCategoryAdapter3.setList(list);
        }
    }

    /**
     * The statistics callbacks replace the village and category dropdown rows. The village and
     * categoryId fields are not touched here.
     */
    @Override
    public void villageStatistics(ArrayList<VillageStatisticsBean> list) {
        villageAdapter.setList(list);
    }

    @Override
    public void categoryStatistics(ArrayList<CategoryStatisticsBean> list) {
        hallCategory2Adapter.setList(list);
    }

    private void showSort() {
        // Builds the sort dropdown. inflate with a non-null root attaches the layout to that new
        // LinearLayout and returns the LinearLayout, so popupSort is the wrapper and findViewById
        // still reaches the inflated children. The list gets a 1dp #EEEEEE divider, and tapping
        // the view_dismiss area closes the popup and clears the arrow.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        popupSort = inflater.inflate(R.layout.popup_list_2, new LinearLayout(getActivity()));
        RecyclerView rvList = popupSort.findViewById(R.id.rv_list);

        rvList.setAdapter(sortAdapter);
        rvList.addItemDecoration(new CustomDividerItemDecoration(getActivity(),
                LinearLayoutManager.HORIZONTAL, UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE")));

        windowSort = new CustomPopupWindow(popupSort);
        windowSort.setCancel(false);
        windowSort.initPopupWindow(1);

        popupSort.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowSort.dismiss();
                ivSortSelect.setSelected(false);
            }
        });
    }

    private void showVillage() {
        // Same construction as showSort, bound to villageAdapter and the village header's arrow.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        popupVillage = inflater.inflate(R.layout.popup_list_2, new LinearLayout(getActivity()));
        RecyclerView rvList = popupVillage.findViewById(R.id.rv_list);

        rvList.setAdapter(villageAdapter);
        rvList.addItemDecoration(new CustomDividerItemDecoration(getActivity(),
                LinearLayoutManager.HORIZONTAL, UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE")));

        windowVillage = new CustomPopupWindow(popupVillage);
        windowVillage.setCancel(false);
        windowVillage.initPopupWindow(1);

        popupVillage.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowVillage.dismiss();
                ivVillageSelect.setSelected(false);
            }
        });
    }

    private void showCategory() {
        // Same construction again, bound to hallCategory2Adapter. The rows shown in this dropdown
        // come from categoryStatistics, not from the three HallCategoryAdapter instances.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        popupCategory = inflater.inflate(R.layout.popup_list_2, new LinearLayout(getActivity()));
        RecyclerView rvList = popupCategory.findViewById(R.id.rv_list);

        rvList.setAdapter(hallCategory2Adapter);
        rvList.addItemDecoration(new CustomDividerItemDecoration(getActivity(),
                LinearLayoutManager.HORIZONTAL, UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE")));

        windowCategory = new CustomPopupWindow(popupCategory);
        windowCategory.setCancel(false);
        windowCategory.initPopupWindow(1);

        popupCategory.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowCategory.dismiss();
                ivCategorySelect.setSelected(false);
            }
        });
    }

    private void showFilter() {
        // Builds the filter popup: a distance grid, a day grid and a 0–365 day range bar, with
        // reset and confirm buttons. A single GridItemDecoration with 9dp white gaps is shared by
        // both grids.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        popupFilter = inflater.inflate(R.layout.popup_farmer_hall_filter, new LinearLayout(getActivity()));
        RecyclerView rvList1 = popupFilter.findViewById(R.id.rv_distance);
        RecyclerView rvList2 = popupFilter.findViewById(R.id.rv_days);
        seekBar = popupFilter.findViewById(R.id.seekbar);
        TextView tvReset = popupFilter.findViewById(R.id.tv_reset);
        TextView tvSure = popupFilter.findViewById(R.id.tv_sure);
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(getContext())
                .setHorizontalSpan(UiUtils.dp2Px(getContext(), 9))    //水平分割线的粗细
                .setVerticalSpan(UiUtils.dp2Px(getContext(), 9))    //垂直分割线的粗细
                .setColorResource(R.color.white)//分割线的颜色
                .build();
        rvList1.addItemDecoration(gridItemDecoration);
        rvList2.addItemDecoration(gridItemDecoration);
        rvList1.setAdapter(hallFilterAdapter1);
        rvList2.setAdapter(hallFilterAdapter2);

        windowFilter = new CustomPopupWindow(popupFilter);
        windowFilter.setCancel(false);
        windowFilter.initPopupWindow(1);

        // The range is set before the progress, so both thumbs start at the ends of 0–365 and are
        // labelled 0天 and 365天.
        seekBar.setRange(0, 365);
        seekBar.setProgress(0, 365);
        seekBar.setIndicatorText("0天", "365天");
        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Dragging either thumb writes the truncated day values; thumbs at 12.7 and 200.2
                // give beginDay "12" and endDay "200". It also clears the day chip highlight,
                // because the chosen range no longer corresponds to a chip.
                beginDay = "" + (int) leftValue;
                endDay = "" + (int) rightValue;
                seekBar.setIndicatorText((int) leftValue + "天", (int) rightValue + "天");
                hallFilterAdapter2.setPosition(-1);
                hallFilterAdapter2.notifyDataSetChanged();
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apart from onRefresh clearing them, confirm is the only place the pending
                // distance and day values reach params. It then reloads from page 1 and refreshes
                // both statistics.
                params.put("distance", distance);
                params.put("beginDay", beginDay);
                params.put("endDay", endDay);
                presenter.page = 1;
                presenter.showLoading = true;
                presenter.getData();
                presenter.villageStatistics(area, categoryId, beginDay, endDay, keyWords, city);
                presenter.categoryStatistics(area, village, beginDay, endDay, keyWords, city);
                windowFilter.dismiss();
                ivFilterSelect.setSelected(false);

                tvFilterCount.setVisibility(View.VISIBLE);
                ivFilterSelect.setVisibility(View.GONE);
                // The badge counts active filter groups. Distance "5" with endDay "90" shows 2;
                // only one of them shows 1; neither brings back the arrow in place of the badge. A
                // seek-bar change alone counts as a day filter, because it sets endDay.
                if (!TextUtils.isEmpty(distance) && !TextUtils.isEmpty(endDay)) {
                    tvFilterCount.setText("2");
                } else if (TextUtils.isEmpty(distance) && TextUtils.isEmpty(endDay)) {
                    tvFilterCount.setVisibility(View.GONE);
                    ivFilterSelect.setVisibility(View.VISIBLE);
                } else {
                    tvFilterCount.setText("1");
                }

            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset reuses onRefresh to clear every filter and reload. The badge is hidden
                // again here because in the "0" mode onRefresh goes to the base class and leaves
                // the badge as it was.
                onRefresh();
                windowFilter.dismiss();
                ivFilterSelect.setSelected(false);

                tvFilterCount.setVisibility(View.GONE);
                ivFilterSelect.setVisibility(View.VISIBLE);
            }
        });
        popupFilter.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowFilter.dismiss();
                ivFilterSelect.setSelected(false);
            }
        });
    }

    /**
     * 判断定位是否开启
     * 判断GPS是否打开，部分功能是需要判断GPS是否打开
     *
     * @return true 表示开启
     */
    public boolean isLocationEnabled() {
        // From KitKat on, the single LOCATION_MODE setting is read: any mode other than off counts
        // as enabled, and a missing setting counts as off. Before KitKat, a non-empty list of
        // allowed providers counts as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                int locationMode = Settings.Secure.getInt(getActivity().getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    private void initJsonData() {//解析数据

        // Parses the bundled BRCity.json into the province list. setCityData guards against a null
        // or empty result.
        String JsonData = LocalJsonResolutionUtils.getJson(getActivity(), "BRCity.json");
        Gson gson = new Gson();
        options1Items = gson.fromJson(JsonData, new TypeToken<List<AreaBean>>() {
        }.getType());

        /**
         * 添加省份数据
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        setCityData();
    }

    private void setCityData() {
        // Flattens the provinces into the parallel lists the three-level picker needs. Each city's
        // district list gets a synthetic "全部" at index 0, so picker district row k+1 is source
        // district k. A city with districts a, b, c yields [全部, a, b, c]; a city with none yields
        // [全部]. Missing data shows a toast and leaves the lists empty.
        if (options1Items == null || options1Items.size() == 0) {
            RxToast.normal("暂未获得省市数据");
            return;
        }

        int option1Count = options1Items.size();

        for (int i = 0; i < option1Count; i++) {            //遍历省份
            ArrayList<AreaBean.CityListBean> options2Items_temp = new ArrayList<>();
            ArrayList<ArrayList<AreaBean.CityListBean.AreaListBean>> options3Items_temp = new ArrayList<>();

            int city2Count = options1Items.get(i).cityList.size();

            for (int j = 0; j < city2Count; j++) {  //遍历该省份的所有城市

                options2Items_temp.add(options1Items.get(i).cityList.get(j));
                //添加城市
                int area2Count = options1Items.get(i).cityList.get(j).areaList.size();

                ArrayList<AreaBean.CityListBean.AreaListBean> area_temp = new ArrayList<>();
                area_temp.add(new AreaBean.CityListBean.AreaListBean("全部"));
                for (int k = 0; k < area2Count; k++) {//遍历该城市的所有地区
                    area_temp.add(options1Items.get(i).cityList.get(j).areaList.get(k));
                }

                options3Items_temp.add(area_temp);

            }


            options2Items.add(options2Items_temp);
            options3Items.add(options3Items_temp);

        }
    }

    private void showPickerView() {// 弹出选择器

        // Before the picker opens, the current province, city and area names are looked up to
        // preselect the wheels through setSelectOptions. The city and district scans run over
        // every province and city, so the last matching name anywhere sets cityIndex and
        // areaIndex, and an unmatched name leaves the previous index.
        int option1Count = options1Items.size();

        for (int i = 0; i < option1Count; i++) {            //遍历省份

            if (TextUtils.equals(province, options1Items.get(i).name)) {
                provinceIndex = i;
            }

            int city2Count = options1Items.get(i).cityList.size();
            for (int j = 0; j < city2Count; j++) {  //遍历该省份的所有城市
                if (TextUtils.equals(city, options1Items.get(i).cityList.get(j).name)) {
                    cityIndex = j;
                }
                int area2Count = options1Items.get(i).cityList.get(j).areaList.size();
                for (int k = 0; k < area2Count; k++) {//遍历该城市的所有地区
                    // A "全部" area selects the synthetic first row. A real district at source index
                    // k maps to picker row k+1 because of the prepended entry.
                    if (TextUtils.equals(area, "全部")) {
                        areaIndex = 0;
                    }
                    if (TextUtils.equals(area, options1Items.get(i).cityList.get(j).areaList.get(k).name)) {
                        areaIndex = k + 1;
                    }
                }

            }

        }

        //条件选择器
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            // The three wheel positions are mapped back to names, with an empty string for any
            // level that has no data. The chosen names then replace province, city and area.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String provinceName = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                String cityName = "";
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    cityName = options2Items.get(options1).get(options2).name;
                } else {
                    cityName = "";
                }

                String areaName = "";
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    areaName = options3Items.get(options1).get(options2).get(options3).name;
                } else {
                    areaName = "";
                }
                province = provinceName;
                city = cityName;
                area = areaName;
                // Choosing 全部 shows the city name in the address label while area keeps "全部". If
                // the district name comes back empty, the city name becomes both the label and the
                // area.
                if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaName)) {
                    area = areaName;
                    if (TextUtils.equals("全部", area)) {
                        tvAddress.setText(cityName);
                    } else {
                        tvAddress.setText(areaName);
                    }
                } else if (!TextUtils.isEmpty(cityName) && TextUtils.isEmpty(areaName)) {
                    tvAddress.setText(cityName);
                    area = cityName;
                }
                // Changing the region clears the village and category filters in the fields, the
                // labels, the request params and the dropdowns' highlighted rows.
                village = "";
                tvVillage.setText("全部村");
                params.put("village", "");
                villageAdapter.setSelectPosition(0);
                villageAdapter.notifyDataSetChanged();
                // "全部" means no district filter, so the list request gets an empty area (the
                // presenter's statistics calls do the same) while the field keeps "全部" for the
                // next picker opening.
                if (TextUtils.equals("全部", area)) {
                    params.put("area", "");
                } else {
                    params.put("area", area);
                }

                categoryId = "";
                tvCategory.setText("全部品类");
                params.put("categoryId", "");
                hallCategory2Adapter.setPosition(0);
                hallCategory2Adapter.notifyDataSetChanged();
                // city is written to params after the region reset. province is kept only in the
                // field and is never placed in params.
                params.put("city", city);

                // A region change reloads from page 1 with the village and category filters
                // already cleared above.
                presenter.page = 1;
                presenter.showLoading = true;
                presenter.getData();
                presenter.villageStatistics(area, categoryId, beginDay, endDay, keyWords, city);
                presenter.categoryStatistics(area, village, beginDay, endDay, keyWords, city);

                pvOptions.dismiss();

                // Marks the region as chosen by hand. After this, location fixes and onResume
                // restarts leave the region alone.
                isChangeAddress = true;

            }
        })
                .setLayoutRes(R.layout.pickerview_customer_options, new CustomListener() {
                    // The custom picker layout has its own confirm and close views. Confirm calls
                    // returnData, which hands the wheel positions to onOptionsSelect above; close
                    // dismisses the picker without changing anything.
                    @Override
                    public void customLayout(View v) {
                        TextView tvSure = v.findViewById(R.id.tv_sure);
                        ImageView ivClose = v.findViewById(R.id.iv_close);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.returnData();
                            }
                        });
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setTextColorCenter(Color.parseColor("#b3000000"))
                .setDividerColor(Color.parseColor("#999999"))
                .setContentTextSize(16)
                .setSelectOptions(provinceIndex, cityIndex, areaIndex)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // The picker gets the same three lists setCityData built, so a district wheel row lines up
        // with options3Items exactly as the select handler reads it.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }
}
