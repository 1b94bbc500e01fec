/*
 * Shows the detail page for one farmer-hall listing, identified by an id passed in the launching
 * intent. initThings reads the id and the user's coordinates, asks the presenter for the detail,
 * and attaches the photo adapter. The presenter answers through getFarmerHallDetail, which stores
 * the bean, fills every view, marks the first photo of each month, and hands the groups to the
 * adapter. Map and call clicks read the stored bean and do nothing until it has arrived. A
 * favorite click goes to presenter.hallCollect, whose callback hallCollect flips the favorite UI
 * and posts an RxBus refresh event.
 */
package com.valnovan.manage.ui.collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.FarmerDetailAdapter;
import com.valnovan.manage.ui.bean.FarmerHallDetailBean;
import com.valnovan.manage.ui.presenter.FarmerDetail3Presenter;
import com.valnovan.manage.ui.view.FarmerDetail3View;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.utils.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FarmerDetail3Activity extends BaseActivity<FarmerDetail3Presenter> implements FarmerDetail3View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.line_category)
    View lineCategory;
    @BindView(R.id.tv_category_second)
    TextView tvCategorySecond;
    @BindView(R.id.iv_distance)
    ImageView ivDistance;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.ll_map)
    LinearLayout llMap;
    @BindView(R.id.line_distance)
    View lineDistance;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.tv_favorite_state)
    TextView tvFavoriteState;
    @BindView(R.id.ll_favorite)
    LinearLayout llFavorite;
    @BindView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_watch_count)
    TextView tvWatchCount;
    @BindView(R.id.ll_watch_count)
    LinearLayout llWatchCount;
    @BindView(R.id.tv_contact_count)
    TextView tvContactCount;
    @BindView(R.id.ll_contact_count)
    LinearLayout llContactCount;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_plant_area)
    TextView tvPlantArea;
    @BindView(R.id.tv_plant_count)
    TextView tvPlantCount;
    @BindView(R.id.tv_plant_date)
    TextView tvPlantDate;
    @BindView(R.id.tv_plant_days)
    TextView tvPlantDays;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_ripening_time)
    TextView tvRipeningTime;
    @BindView(R.id.tv_plant_address)
    TextView tvPlantAddress;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_recent_deal)
    TextView tvRecentDeal;
    @BindView(R.id.tv_total_deal)
    TextView tvTotalDeal;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.line_contact)
    View lineContact;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.tv_temp)
    TextView tvTemp;

    /**
     * Listing id from the intent extras. It is used both for the detail request and for every
     * favorite toggle, so favoriting works even before the detail loads.
     */
    private String id;
    /**
     * The user's longitude, latitude and address are kept as strings only so they can be forwarded
     * to the detail request and to LocationAroundActivity.
     */
    private String userLongitude;
    private String userLatitude;
    private String userAddress;
    /**
     * Created at field initialization so the adapter already exists when initThings attaches it to
     * rvPhoto.
     */
    private FarmerDetailAdapter farmerDetailAdapter = new FarmerDetailAdapter();
    /**
     * Stays null until getFarmerHallDetail runs. The map and call branches of onClick return early
     * while it is null.
     */
    private FarmerHallDetailBean bean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_farmer_detail3;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // With no extras, no detail request is sent and the page keeps its layout defaults. The
        // adapter is still attached below.
        if (bundle != null) {
            id = bundle.getString("id");
            userLongitude = bundle.getString("userLongitude");
            userLatitude = bundle.getString("userLatitude");
            userAddress = bundle.getString("userAddress");
            presenter.getFarmerHallDetail(id, userLongitude, userLatitude);
        }

        rvPhoto.setAdapter(farmerDetailAdapter);
        // While the list is empty, the adapter shows an EmptyView on an opaque white (0xFFFFFFFF)
        // background.
        farmerDetailAdapter.setEmptyView(new EmptyView(FarmerDetail3Activity.this).setBgColor(0xFFFFFFFF));
    }

    @Override
    public FarmerDetail3Presenter createPresenter() {
        return new FarmerDetail3Presenter();
    }

    /**
     * iv_favorite and ll_favorite fall into the same branch, so tapping either the icon or its row
     * toggles the favorite once.
     */
    @OnClick({R.id.iv_favorite, R.id.ll_call, R.id.ll_map, R.id.ll_favorite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_map:
                if (bean == null) {
                    return;
                }
                // Passes both the listing's location and distance and the user's own location, so
                // the next screen can relate the two.
                UiSwitch.bundle(FarmerDetail3Activity.this, LocationAroundActivity.class, new BUN().putString("longitude", bean.longitude)
                        .putString("latitude", bean.latitude).putString("address", bean.address).putString("distance", bean.distance)
                        .putString("userAddress", userAddress)
                        .putString("userLatitude", userLatitude)
                        .putString("userLongitude", userLongitude)
                        .ok());
                break;
            case R.id.iv_favorite:
            case R.id.ll_favorite:
                presenter.hallCollect(id);
                break;
            case R.id.ll_call:
                if (bean == null) {
                    return;
                }

                // With an empty phone number no dialog opens, so the click does nothing.
                if (!TextUtils.isEmpty(bean.phone)) {
                    new DialogHelper().init(this, Gravity.BOTTOM)
                            .setContentView(R.layout.dialog_call)
                            .setText(R.id.tv_phone, bean.phone)
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Records the contact through the presenter and posts
                                    // "call_farmer_hall" before leaving the app. ACTION_DIAL only
                                    // opens the dialer with the number filled in; it does not
                                    // place the call.
                                    presenter.contactFarmer(bean.phone, bean.id);
                                    RxBus.get().post("call_farmer_hall", "");
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + bean.phone);
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            }).show();
                }
                break;
        }
    }

    /**
     * Presenter callback that renders the whole page from one bean. Status "0" shows ivStatus, and
     * isCollect "0" means already favorited, which selects the icon and label.
     */
    @Override
    public void getFarmerHallDetail(FarmerHallDetailBean bean) {
        this.bean = bean;

        tvCategory.setText(bean.categoryName);
        ivStatus.setVisibility(TextUtils.equals("0", bean.status) ? View.VISIBLE : View.GONE);

        // An empty distance hides the map entry, its icon and its divider together, and puts
        // placeholder text in tvDistance instead of the distance sentence.
        llMap.setVisibility(TextUtils.isEmpty(bean.distance) ? View.GONE : View.VISIBLE);
        ivDistance.setVisibility(TextUtils.isEmpty(bean.distance) ? View.GONE : View.VISIBLE);
        lineDistance.setVisibility(TextUtils.isEmpty(bean.distance) ? View.GONE : View.VISIBLE);
        tvDistance.setText(TextUtils.isEmpty(bean.distance) ? "距离未知" : "距您直线距离" + bean.distance);

        ivFavorite.setSelected(TextUtils.equals("0", bean.isCollect));
        tvFavoriteState.setText(TextUtils.equals("0", bean.isCollect) ? "已收藏" : "收藏");
        tvFavoriteState.setSelected(TextUtils.equals("0", bean.isCollect));

        GlideUtils.lAvatar(getContext(), bean.avatar, ivAvatar);
        tvUserName.setText(bean.name);

        tvPlantArea.setText("种植面积：" + (TextUtils.isEmpty(bean.plantArea) ? "无" : bean.plantArea + "亩"));
        tvPlantCount.setText("种植数量：" + (TextUtils.isEmpty(bean.plantNum) ? "无" : bean.plantNum + "棵"));
        // Each row is hidden when its value is empty, so the fallback text set just above is never
        // visible for an empty value.
        tvPlantArea.setVisibility(TextUtils.isEmpty(bean.plantArea) ? View.GONE : View.VISIBLE);
        tvPlantCount.setVisibility(TextUtils.isEmpty(bean.plantNum) ? View.GONE : View.VISIBLE);

        // The weather icon URL is Constants.BASE_URL plus the bean's relative imageUrl. The
        // temperature text goes into tvWeather, while tvTemp is only shown or hidden by the same
        // emptiness test.
        GlideUtils.lImg(this, Constants.BASE_URL + bean.weather.imageUrl, ivWeather);
        tvWeather.setText(TextUtils.isEmpty(bean.weather.temp) ? "" : " " + bean.weather.temp);
        tvTemp.setVisibility(TextUtils.isEmpty(bean.weather.temp) ? View.GONE : View.VISIBLE);

        tvPlantDate.setText("种植时间：" + (TextUtils.isEmpty(bean.plantTime) ? "未知" : bean.plantTime));
        tvRipeningTime.setText("成熟时间：" + (TextUtils.isEmpty(bean.matureTime) ? "未知" : bean.matureTime + "(预估)"));
        tvPlantDays.setText("种植天数：" + (TextUtils.isEmpty(bean.plantDay) ? "无" : bean.plantDay + "天"));
        tvPlantAddress.setText("种植地址：" + (TextUtils.isEmpty(bean.address) ? "无" : bean.address));
        tvCreateTime.setText("发布时间：" + bean.createTime);
        tvRecentDeal.setText("最近一次交易" + bean.recentWeight + "kg");
        tvTotalDeal.setText("本月累计交易" + bean.monthDealNum + "单" + "  " + bean.monthWeight + "kg");

        // The counts are compared as strings. Exactly "0" hides a row, and the divider between the
        // rows is hidden when either count is "0".
        llContactCount.setVisibility(TextUtils.equals("0", bean.visitNum) ? View.GONE : View.VISIBLE);
        llWatchCount.setVisibility(TextUtils.equals("0", bean.viewNum) ? View.GONE : View.VISIBLE);
        lineContact.setVisibility(TextUtils.equals("0", bean.viewNum) || TextUtils.equals("0", bean.visitNum) ? View.GONE : View.VISIBLE);

        tvWatchCount.setText(bean.viewNum + "次");
        tvContactCount.setText(bean.visitNum + "人");

        //遍历关联的数组区分按月
        List<FarmerHallDetailBean.FarmerImgBosBean> farmerImgBos = bean.farmerImgBos;
        // Holds one map per photo group, in group order, from month key ("yyyy-MM") to the index
        // of that month's first item in the group.
        List<Map<String, Integer>> days2pos = new ArrayList<>();

        // Every distinct month seen across all groups, in the order it was first met.
        List<String> rdays = new ArrayList<>();
        //days2pos存放的日期（年月）对应的目标集合里item的下标位置
        for (int i = 0; i < farmerImgBos.size(); i++) {
            Map<String, Integer> map = new HashMap<>();
            List<FarmerHallDetailBean.FarmerImgBosBean.ListBean> list = farmerImgBos.get(i).list;
            for (int j = list.size() - 1; j >= 0; j--) {
                FarmerHallDetailBean.FarmerImgBosBean.ListBean listBean = list.get(j);
                //倒序遍历，每个年月最终对应该组里最小的下标位置
                map.put(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"), j);
                //不同月份存放到rdays List集合
                if (!rdays.contains(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"))) {
                    rdays.add(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"));
                }
            }

            //最后把该组年月与下标位置的Map集合放到days2pos
            days2pos.add(i, map);
        }

        //更改日期显示
        for (int i = 0; i < days2pos.size(); i++) {
            List<FarmerHallDetailBean.FarmerImgBosBean.ListBean> list = farmerImgBos.get(i).list;
            Map<String, Integer> map = days2pos.get(i);
            for (int j = 0; j < rdays.size(); j++) {
                // Only months present in this group produce a position. With {A:0, B:2}, items 0
                // and 2 get showMonth, so each month header appears once per group on that month's
                // first photo.
                Integer pos = map.get(rdays.get(j));
                if (pos != null) {
                    list.get(pos).showMonth = true;
                }
            }
        }

        // The adapter receives the same group objects whose items were just flagged.
        farmerDetailAdapter.setList(farmerImgBos);
    }

    /**
     * Presenter callback after a favorite toggle. The new state comes from inverting the icon's
     * current selection, not from res. It then posts "refresh_farmer_hall" so RxBus subscribers
     * can reload.
     */
    @Override
    public void hallCollect(RES res) {
        ivFavorite.setSelected(!ivFavorite.isSelected());
        if (!ivFavorite.isSelected()) {
            tvFavoriteState.setText("收藏");
            tvFavoriteState.setSelected(false);
        } else {
            tvFavoriteState.setText("已收藏");
            tvFavoriteState.setSelected(true);
        }
        RxBus.get().post("refresh_farmer_hall", "");
    }
}
