/*
 * Loads one market's record through the presenter and lets the user edit it: purchase items,
 * contact name and phones, addresses, business licence image, remark and market photos grouped by
 * year and day. initThings creates the adapters and requests the record, and the marketBuyDetail
 * callback fills them and seeds phoneBeans, addressListBeans and licenseImg. On save, testData
 * checks the form and writes buyJson, phone, addressJson, leader, remark and delImgIds into
 * fields. A chain of presenter callbacks then runs: licence upload, then photo upload, then
 * marketBuyEdit, which finishes the screen. Photo groups are redrawn after every change by a pass
 * that flags the first day group of each month so the adapter can show a month header.
 */
package com.valnovan.manage.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.ImageSelectorUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.BuyInfoAdapter;
import com.valnovan.manage.ui.adapter.FarmerDetailAdapter;
import com.valnovan.manage.ui.adapter.MarketAddressAdapter;
import com.valnovan.manage.ui.adapter.StandbyPhoneAdapter;
import com.valnovan.manage.ui.bean.AllMarketImgBean;
import com.valnovan.manage.ui.bean.FarmerHallDetailBean;
import com.valnovan.manage.ui.bean.MarketDetailBean;
import com.valnovan.manage.ui.bean.MarketRecordBean;
import com.valnovan.manage.ui.bean.OssUrlBean;
import com.valnovan.manage.ui.bean.StandByPhoneBean;
import com.valnovan.manage.ui.collection.MarketAddressActivity;
import com.valnovan.manage.ui.presenter.MarketRecordPresenter;
import com.valnovan.manage.ui.view.MarketRecordView;
import com.valnovan.manage.ui.widget.MineAvatarSingleDialog;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.DateUtil;
import com.valnovan.manage.utils.GridItemDecoration;
import com.valnovan.manage.utils.VerifyUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketRecordActivity extends BaseActivity<MarketRecordPresenter> implements MarketRecordView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.iv_expand_select)
    ImageView ivExpandSelect;
    @BindView(R.id.tv_expand)
    TextView tvExpand;
    @BindView(R.id.rv_add_photo)
    RecyclerView rvAddPhoto;
    @BindView(R.id.edt_contact)
    EditText edtContact;
    @BindView(R.id.iv_contact_tel_select)
    ImageView ivContactTelSelect;
    @BindView(R.id.tv_add_phone)
    TextView tvAddPhone;
    @BindView(R.id.rv_phone)
    RecyclerView rvPhone;
    @BindView(R.id.iv_explain)
    ImageView ivExplain;
    @BindView(R.id.rv_market_address)
    RecyclerView rvMarketAddress;
    @BindView(R.id.tv_add_place)
    TextView tvAddPlace;
    @BindView(R.id.iv_market_address_select)
    ImageView ivMarketAddressSelect;
    @BindView(R.id.rv_buy_info)
    RecyclerView rvBuyInfo;
    @BindView(R.id.iv_business_license_select)
    ImageView ivBusinessLicenseSelect;
    @BindView(R.id.iv_add_business_license)
    ImageView ivAddBusinessLicense;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.edt_market_info)
    EditText edtMarketInfo;
    @BindView(R.id.iv_market_info_select)
    ImageView ivMarketInfoSelect;
    @BindView(R.id.tv_upload_photo)
    TextView tvUploadPhoto;
    @BindView(R.id.iv_market_photo_select)
    ImageView ivMarketPhotoSelect;
    @BindView(R.id.ll_business_license)
    LinearLayout llBusinessLicense;
    @BindView(R.id.ll_business_license_hide)
    LinearLayout llBusinessLicenseHide;
    @BindView(R.id.ll_market_info)
    LinearLayout llMarketInfo;
    @BindView(R.id.ll_market_info_hide)
    LinearLayout llMarketInfoHide;
    @BindView(R.id.ll_market_address)
    LinearLayout llMarketAddress;
    @BindView(R.id.ll_market_address_hide)
    LinearLayout llMarketAddressHide;
    @BindView(R.id.ll_contact_tel)
    LinearLayout llContactTel;
    @BindView(R.id.ll_phone_hide)
    LinearLayout llPhoneHide;
    @BindView(R.id.ll_market_photo)
    LinearLayout llMarketPhoto;
    @BindView(R.id.ll_photo_hide)
    LinearLayout llPhotoHide;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_add_buy_info)
    TextView tvAddBuyInfo;
    /**
     * Request code for the address picker opened from an address row; onActivityResult uses it to
     * route the picked address back to that row.
     */
    private final int REQUEST_LOCATION = 100;

    private MarketAddressAdapter marketAddressAdapter;
    /**
     * Set to true once the phone section has been toggled. From then on testData reads numbers
     * from the editable rows instead of from phoneBeans.
     */
    private boolean expandPhone;
    /**
     * Same role as expandPhone, for the address section: once toggled, testData reads names from
     * the address rows instead of from addressListBeans.
     */
    private boolean expandAddress;
    private BuyInfoAdapter buyInfoAdapter;
    /**
     * Index of the address row whose location button was tapped last; the REQUEST_LOCATION result
     * replaces the row at this index.
     */
    private int addressLocation;
    /**
     * Created at field time, unlike the other adapters, because it is attached to the photo grid
     * and then filled by marketBuyDetail, onActivityResult and refresh.
     */
    private FarmerDetailAdapter farmerDetailAdapter = new FarmerDetailAdapter();
    private StandbyPhoneAdapter standbyPhoneAdapter;
    /**
     * Record returned by marketBuyDetail. The expand and collapse branch of onClick reads its
     * marketImgs, so that branch needs the record to be loaded.
     */
    private MarketRecordBean marketRecordBean;
    /**
     * Local paths of photos picked on this screen, newest first. On upload, entries equal to "-1"
     * or containing "http" are skipped, and refresh removes a path when its image is deleted.
     */
    private ArrayList<String> photoList = new ArrayList<>();
    /**
     * Local path of a newly picked licence image. When it is non-empty, save uploads it before
     * anything else.
     */
    private String localLicenseImg;
    /**
     * Remote licence URL. It is taken from the loaded record and replaced by the first URL
     * returned from the licence upload.
     */
    private String licenseImg;
    private String leader;
    private String phone;
    /**
     * Comma-joined remote photo URLs, built in uploadSuccess and sent with the edit.
     */
    private String marketImg;
    private String remark;
    /**
     * Image ids to delete, taken in testData from the photo sub-adapter's builder text with its
     * last character dropped.
     */
    private String delImgIds;
    /**
     * Purchase rows that came from the server (non-empty id) and were removed by the user.
     * testData appends them to buyJson with delFlag "2" so the server deletes them.
     */
    private ArrayList<MarketRecordBean.BuyListBean> deleteBuyListBeans = new ArrayList<>();

    /**
     * JSON array of purchase maps (id, categoryName, buyNum, delFlag) built by testData.
     */
    private String buyJson;
    /**
     * JSON array of address maps built by testData from the non-blank addresses.
     */
    private String addressJson;
    /**
     * Phone rows used by testData. marketBuyDetail seeds them from the record's comma-split phone
     * string, and they are replaced by the adapter's data once the phone section has been toggled.
     */
    private ArrayList<StandByPhoneBean> phoneBeans = new ArrayList<>();
    private int buyInfoLocation;
    // 编辑使用
    private ArrayList<MarketDetailBean.AddressListBean> addressListBeans = new ArrayList<>();

    /**
     * Handles taps on the row buttons of the address, purchase and phone lists. It uses the
     * adapters made in initThings, so it must run after that method.
     */
    @Override
    public void initListeners() {
        marketAddressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Saved before the picker opens, because the result arrives later in onActivityResult
            // and needs to know which row to replace.
            addressLocation = position;
            int i = view.getId();
            if (i == R.id.tv_location) {
                UiSwitch.singleRes(this, MarketAddressActivity.class, REQUEST_LOCATION);
            } else if (i == R.id.tv_delete) {
                // After a removal the count is below the cap of three, so the add button is shown
                // again.
                adapter.remove(position);
                tvAddPlace.setVisibility(View.VISIBLE);
            }
        });
        buyInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MarketRecordBean.BuyListBean buyListBean = buyInfoAdapter.getItem(position);
            int i = view.getId();
            if (i == R.id.tv_delete) {
                // Only rows with a server id are remembered for deletion; a row added on this
                // screen has no id and is just dropped from the list.
                if (!TextUtils.isEmpty(buyListBean.id)){
                    deleteBuyListBeans.add(buyListBean);
                }
                adapter.remove(position);
                // Shows the add button again, since the list is now below its cap of ten.
                tvAddBuyInfo.setVisibility(View.VISIBLE);
            }
        });
        standbyPhoneAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int i = view.getId();
            if (i == R.id.tv_delete) {
                adapter.remove(position);
                // Shows the add-phone button again, since the list is now below its cap of three.
                tvAddPhone.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds the address, phone, purchase and photo lists and their dividers. It then asks the
     * presenter for the record last, so that the adapters exist before the marketBuyDetail
     * callback fills them.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        marketAddressAdapter = new MarketAddressAdapter();
        marketAddressAdapter.setEdit(true);
        rvMarketAddress.setAdapter(marketAddressAdapter);
        // Each list gets its own divider instance, all in the same light gray.
        CustomDividerItemDecoration customDividerItemDecoration = new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 67f), UiUtils.dp2Px(this, 1f),
                Color.parseColor("#EEEEEE"));
        rvMarketAddress.addItemDecoration(customDividerItemDecoration);

        CustomDividerItemDecoration customDividerItemDecoration2 = new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 67f), UiUtils.dp2Px(this, 1f),
                Color.parseColor("#EEEEEE"));
        standbyPhoneAdapter = new StandbyPhoneAdapter();
        standbyPhoneAdapter.setEdit(true);
        rvPhone.setAdapter(standbyPhoneAdapter);
        rvPhone.addItemDecoration(customDividerItemDecoration2);
        CustomDividerItemDecoration customDividerItemDecoration3 = new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 48f), UiUtils.dp2Px(this, 1f),
                Color.parseColor("#EEEEEE"));
        customDividerItemDecoration3.setLineCount(0);
        buyInfoAdapter = new BuyInfoAdapter();
        // The purchase adapter gets the presenter, so its rows can make presenter calls of their
        // own.
        buyInfoAdapter.setMarketRecordPresenter(presenter);
        rvBuyInfo.setAdapter(buyInfoAdapter);
        rvBuyInfo.addItemDecoration(customDividerItemDecoration3);

        // Photo grid spacing is 9dp both ways, painted white.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(getContext())
                .setHorizontalSpan(UiUtils.dp2Px(getContext(), 9))
                .setVerticalSpan(UiUtils.dp2Px(getContext(), 9))
                .setColorResource(R.color.white)
                .build();

        rvAddPhoto.setAdapter(farmerDetailAdapter);
        rvAddPhoto.addItemDecoration(itemDecoration);
        // Photos show a delete control. Deletions come back through the "refresh_photo" RxBus
        // event and the adapter's deleteChildListBean list.
        farmerDetailAdapter.setShowDelete(true);


        // Loads the record for editing; the result arrives in marketBuyDetail.
        presenter.marketBuyDetail();

    }

    @Override
    public MarketRecordPresenter createPresenter() {
        return new MarketRecordPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_market_record;
    }


    /**
     * Routes every clickable control on the form. Header rows and their arrow icons toggle their
     * section, add buttons append a blank row after checking the rows on screen, and tv_save runs
     * testData and then the upload chain.
     */
    @OnClick({R.id.ll_expand, R.id.tv_upload_photo, R.id.tv_add_phone, R.id.ll_contact_tel,
            R.id.ll_business_license, R.id.ll_market_photo, R.id.ll_market_address, R.id.ll_market_info, R.id.tv_add_place, R.id.iv_add_business_license,
            R.id.tv_save, R.id.iv_market_photo_select, R.id.iv_expand_select, R.id.iv_contact_tel_select,
            R.id.iv_explain, R.id.iv_market_address_select, R.id.iv_business_license_select, R.id.iv_market_info_select,
            R.id.tv_add_buy_info})

    public void onClick(View v) {
        int i = v.getId();
        // Expand and collapse of the photo groups. Expanded shows every year group; collapsed
        // shows only the first two after re-marking month headers.
        if (i == R.id.iv_expand_select || i == R.id.ll_expand) {
            // 展开/收起市场图片
            ivExpandSelect.setSelected(!ivExpandSelect.isSelected());
            if (ivExpandSelect.isSelected()) {
                tvExpand.setText("收起全部");
                // 选中
                //需要展开的集合


                farmerDetailAdapter.setList(marketRecordBean.marketImgs);

            } else {
                tvExpand.setText("展开全部");
                // The month pass below works per year group. Walking the day list from last to
                // first and putting month to index keeps the smallest index for each month. For
                // example, days 2023-05-20, 2023-05-03 and 2023-04-11 at indices 0, 1 and 2 give
                // {2023-05: 0, 2023-04: 2}, so rows 0 and 2 get showMonth.
                List<FarmerHallDetailBean.FarmerImgBosBean> farmerImgBos = marketRecordBean.marketImgs;
                List<Map<String, Integer>> list = new ArrayList<>();
                List<String> monthList = new ArrayList<>();
                //遍历展开的集合
                for (int i1 = 0; i1 < farmerImgBos.size(); i1++) {
                    Map<String, Integer> map1 = new HashMap<>();
                    ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean> beans = farmerImgBos.get(i1).list;
                    //因为这个集合是倒序的，所以从最后一个开始取
                    for (int i2 = beans.size() - 1; i2 >= 0; i2--) {
                        FarmerHallDetailBean.FarmerImgBosBean.ListBean listBean = beans.get(i2);
                        // A day string is parsed as yyyy-MM-dd and reformatted as yyyy-MM to build
                        // the month key.
                        map1.put(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"), i2);
                        // 添加月份
                        if (!monthList.contains(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM")))
                            monthList.add(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"));

                    }
                    // map1 is stored at the same index as its year group, so the second loop can
                    // pair list.get(i1) with farmerImgBos.get(i1).
                    list.add(i1, map1);
                }
                //遍历一个年份中的集合
                for (int i1 = 0; i1 < list.size(); i1++) {
                    //同一年中的集合
                    ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean> beanTemps = farmerImgBos.get(i1).list;
                    Map<String, Integer> map2 = list.get(i1);
                    // monthList holds months from all years, but each lookup goes to this year's
                    // map, so only months present in this year mark a row.
                    for (int i2 = 0; i2 < monthList.size(); i2++) {
                        Integer integer = map2.get(monthList.get(i2));
                        if (integer != null)
                            beanTemps.get(integer).showMonth = true;
                    }
                }
                // With more than two year groups, only the first two are shown while collapsed.
                // subList is a view over the record's list.
                if (farmerImgBos.size() > 2) {
                    //取出前面两组展示
                    farmerDetailAdapter.setList(farmerImgBos.subList(0, 2));
                } else {
                    farmerDetailAdapter.setList(farmerImgBos);
                }
            }
        } else if (i == R.id.tv_upload_photo) {
            //选取照片
            checkPer(this,
                    () -> ImageSelectorUtils.selectMultiPhoto(this, 9)
                    , new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA});
        } else if (i == R.id.iv_contact_tel_select || i == R.id.ll_contact_tel) {
            //联系电话
            ivContactTelSelect.setSelected(!ivContactTelSelect.isSelected());
            llPhoneHide.setVisibility(ivContactTelSelect.isSelected() ? View.VISIBLE : View.GONE);
            // Set even when the section is being closed. Any toggle makes testData read the
            // editable rows from then on.
            expandPhone = true;
        } else if (i == R.id.tv_add_phone) {
            //增加电话
            ArrayList<StandByPhoneBean> list = (ArrayList<StandByPhoneBean>) standbyPhoneAdapter.getData();
            // Blocks adding a new row while any bound row holds an invalid number. Rows whose view
            // is null (not bound) are skipped here.
            for (int j = 0; j < list.size(); j++) {
                EditText editText = (EditText) standbyPhoneAdapter.getViewByPosition(j, R.id.edt_phone);
                if (editText != null) {
                    String phone = editText.getText().toString().trim();
                    if (!VerifyUtil.phone(phone)) {
                        RxToast.normal("请输入正确的手机号码");
                        return;
                    }
                }
            }
            standbyPhoneAdapter.addData(new StandByPhoneBean());
            // Cap of three numbers: adding the third hides the add button, and deleting a row
            // shows it again.
            if (standbyPhoneAdapter.getData().size() == 3)
                //达到三个时隐藏
                tvAddPhone.setVisibility(View.GONE);

        } else if (i == R.id.ll_business_license || i == R.id.iv_business_license_select) {
            //营业执照
            ivBusinessLicenseSelect.setSelected(!ivBusinessLicenseSelect.isSelected());
            llBusinessLicenseHide.setVisibility(ivBusinessLicenseSelect.isSelected() ? View.VISIBLE : View.GONE);
            // The scroll is posted so it runs after layout has measured the newly shown licence
            // section, and it can reach the true bottom.
            scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
        } else if (i == R.id.iv_add_business_license) {
            //营业执照
            MineAvatarSingleDialog mineAvatarDialog = new MineAvatarSingleDialog(this);
            // The picked licence image comes back to onActivityResult under request code 1 or 909.
            mineAvatarDialog.setCrop(false).show();
        } else if (i == R.id.ll_market_info || i == R.id.iv_market_info_select) {
            //市场备注
            ivMarketInfoSelect.setSelected(!ivMarketInfoSelect.isSelected());
            llMarketInfoHide.setVisibility(ivMarketInfoSelect.isSelected() ? View.VISIBLE : View.GONE);

        } else if (i == R.id.ll_market_address || i == R.id.iv_market_address_select) {
            //市场地址
            ivMarketAddressSelect.setSelected(!ivMarketAddressSelect.isSelected());
            llMarketAddressHide.setVisibility(ivMarketAddressSelect.isSelected() ? View.VISIBLE : View.GONE);
            // Same as expandPhone: after any toggle, testData reads addresses from the rows on
            // screen.
            expandAddress = true;
        } else if (i == R.id.tv_add_place) {
            //增加地址
            ArrayList<MarketDetailBean.AddressListBean> list = (ArrayList<MarketDetailBean.AddressListBean>) marketAddressAdapter.getData();
            // A new address row is allowed only when every bound row already has a non-empty name.
            for (int j = 0; j < list.size(); j++) {
                EditText editText = (EditText) marketAddressAdapter.getViewByPosition(j, R.id.edt_place);
                if (editText != null) {
                    String address = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(address)) {
                        RxToast.normal("请填写完整市场信息");
                        return;
                    }
                }
            }
            MarketDetailBean.AddressListBean addressBean = new MarketDetailBean.AddressListBean();

            marketAddressAdapter.addData(addressBean);
            // Cap of three addresses, the same as for phones.
            if (marketAddressAdapter.getData().size() == 3)
                tvAddPlace.setVisibility(View.GONE);
        } else if (i == R.id.ll_market_photo || i == R.id.iv_market_photo_select) {
            //市场照片
            ivMarketPhotoSelect.setSelected(!ivMarketPhotoSelect.isSelected());
            llPhotoHide.setVisibility(ivMarketPhotoSelect.isSelected() ? View.VISIBLE : View.GONE);
            // The upload button is visible only while the photo section is open.
            tvUploadPhoto.setVisibility(ivMarketPhotoSelect.isSelected() ? View.VISIBLE : View.GONE);
        } else if (i == R.id.iv_explain) {
            //说明
            new DialogHelper().init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "休市提示")
                    .setText(R.id.tv_content, "为避免数据异常，系统休市期间请尽量避免交易！")
                    .setText(R.id.tv_sure_single, "知道了")
                    .setGone(R.id.tv_sure_single, false)
                    .setGone(R.id.ll_cancel, true)
                    .setOnClickListener(R.id.tv_sure_single, null)
                    .show();
        } else if (i == R.id.tv_save) {
            //更新数据
            if (testData()) {
                // Three paths. A new licence is uploaded first, and uploadLicense goes on to the
                // photos or the edit. With no licence and no picked photos, the edit is sent at
                // once. Otherwise only the local photos are uploaded and uploadSuccess sends the
                // edit.
                if (!TextUtils.isEmpty(localLicenseImg)) {
                    presenter.uploadLicense("license", new File(localLicenseImg));
                } else {
                    if (TextUtils.isEmpty(localLicenseImg) && photoList.size() == 0) {
                        presenter.marketBuyEdit(leader, phone, addressJson, buyJson, licenseImg, marketImg, remark, delImgIds);

                    } else {
                        List<File> files = new ArrayList<>();
                        for (int i1 = 0; i1 < photoList.size(); i1++) {
                            // Entries equal to "-1" or containing "http" are not local files, so
                            // they are not uploaded.
                            if (!TextUtils.equals("-1", photoList.get(i1)) && !photoList.get(i1).contains("http"))
                                files.add(new File(photoList.get(i1)));
                        }
                        // The upload starts only when at least one local file is left after
                        // filtering.
                        if (files.size() > 0) {
                            presenter.uploadFile("market", files);
                        }
                    }

                }
            }

        } else if (i == R.id.tv_add_buy_info) {
            //增加收购信息
            ArrayList<MarketRecordBean.BuyListBean> list = (ArrayList<MarketRecordBean.BuyListBean>) buyInfoAdapter.getData();
            // Unlike the phone check, a row with no bound view counts as empty here, because both
            // strings start as "".
            for (int j = 0; j < list.size(); j++) {
                EditText category = (EditText) buyInfoAdapter.getViewByPosition(j, R.id.edt_category);
                EditText price = (EditText) buyInfoAdapter.getViewByPosition(j, R.id.edt_price);
                String categoryString = "";
                String priceString = "";
                if (category != null) {
                    categoryString = category.getText().toString().trim();
                }
                if (price != null) {
                    priceString = price.getText().toString().trim();
                }
                if (TextUtils.isEmpty(categoryString) || TextUtils.isEmpty(priceString)) {
                    RxToast.normal("请补充完整收购信息");
                    return;
                }
            }
            MarketRecordBean.BuyListBean buyListBean = new MarketRecordBean.BuyListBean();
            buyInfoAdapter.addData(buyListBean);
            // Cap of ten purchase rows; marketBuyDetail applies the same cap to loaded data.
            if (buyInfoAdapter.getData().size() == 10) {
                tvAddBuyInfo.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Validates the form in order (purchases, contact, phones, addresses) and stores the request
     * fields as it goes. It returns false at the first failure after showing a toast. Fields set
     * before the failure, such as buyJson, keep their new values.
     */
    public boolean testData() {
        remark = edtMarketInfo.getText().toString().trim();
        if (farmerDetailAdapter.farmerDetail2Adapter != null) {
            if (!TextUtils.isEmpty(farmerDetailAdapter.farmerDetail2Adapter.builder)) {
                // The sub-adapter's builder text loses its last character before it is used as
                // delImgIds.
                delImgIds = farmerDetailAdapter.farmerDetail2Adapter.builder.substring(0, farmerDetailAdapter.farmerDetail2Adapter.builder.length() - 1);
            }
        }
        ArrayList<MarketRecordBean.BuyListBean> list = (ArrayList<MarketRecordBean.BuyListBean>) buyInfoAdapter.getData();
        List<Map<String, String>> buyList = new ArrayList<>();
        // Maps category name to row index. Since a map keeps one key per name, a size smaller than
        // the row count means a name repeats.
        Map<String, String> builder = new HashMap<>();
        int num = 0;
        for (int j = 0; j < list.size(); j++) {
            MarketRecordBean.BuyListBean bean = list.get(j);
            Map<String, String> buy = new HashMap<>();
            EditText category = (EditText) buyInfoAdapter.getViewByPosition(j, R.id.edt_category);
            EditText price = (EditText) buyInfoAdapter.getViewByPosition(j, R.id.edt_price);

            String categoryString = category.getText().toString().trim();
            String priceString = price.getText().toString().trim();
            buy.put("id", bean.id);
            buy.put("categoryName", categoryString);
            buy.put("buyNum", priceString);
            buy.put("delFlag", bean.delFlag);

            if (TextUtils.isEmpty(categoryString) || TextUtils.isEmpty(priceString)) {
                RxToast.normal("请补充完整收购信息");
                return false;
            }
            // The amount must parse as a number greater than zero. "abc" fails the parse and gets
            // the incomplete-info toast, and "0" or "-1" get the cannot-be-zero toast.
            double priceValue;
            try {
                priceValue = Double.parseDouble(priceString);
            } catch (NumberFormatException e) {
                RxToast.normal("请补充完整收购信息");
                return false;
            }
            if (priceValue <= 0) {
                RxToast.normal("预期收购量不能为0");
                return false;
            }
            buyList.add(buy);
            // num ends as the row count. It stays 0 only when the list is empty, and it is checked
            // after the deleted rows are appended, so those rows never count toward it.
            num = j + 1;
            builder.put(categoryString, j + "");
        }
        // For example, rows "pear", "apple", "pear" give a map of size 2 against 3 rows, so the
        // save is refused.
        if (builder.size() != list.size()) {
            RxToast.normal("品类名称不允许重复");
            return false;
        }
        for (int i = 0; i < deleteBuyListBeans.size(); i++) {
            Map<String, String> buyListMap = new HashMap<>();
            MarketRecordBean.BuyListBean buyListBean = deleteBuyListBeans.get(i);
            buyListMap.put("id", buyListBean.id);
            buyListMap.put("categoryName", buyListBean.categoryName);
            buyListMap.put("buyNum", buyListBean.buyNum);
            //为2代表删除
            buyListMap.put("delFlag", "2");
            buyList.add(buyListMap);
        }
        if (num == 0) {
            RxToast.normal("请添加收购信息");
            return false;
        }
        buyJson = new Gson().toJson(buyList);
        leader = edtContact.getText().toString().trim();
        if (TextUtils.isEmpty(leader)) {
            RxToast.normal("请输入市场联系人姓名");
            return false;
        }
        // Before the section is toggled, numbers come from phoneBeans as loaded. After it, they
        // come from the adapter and its EditTexts.
        if (expandPhone) {
            //展开过数据
            phoneBeans = (ArrayList<StandByPhoneBean>) standbyPhoneAdapter.getData();
        }
        StringBuilder stringBuilder = new StringBuilder();
        builder = new HashMap<>();
        for (int j = 0; j < phoneBeans.size(); j++) {
            String phoneNum = "";
            if (expandPhone) {
                EditText editText = (EditText) standbyPhoneAdapter.getViewByPosition(j, R.id.edt_phone);

                if (editText != null) {
                    phoneNum = editText.getText().toString().trim();
                }

            } else {
                phoneNum = phoneBeans.get(j).phone;
            }
            // A number whose row has no bound view stays "" and fails this check.
            if (!VerifyUtil.phone(phoneNum)) {
                RxToast.normal("请输入正确的手机号码");
                return false;
            }
            // Numbers are joined as "A,B," and the trailing comma is cut below. This is the same
            // format marketBuyDetail splits.
            stringBuilder.append(phoneNum).append(",");
            builder.put(phoneNum, j + "");
        }
        // builder is reused as a number-to-index map, so two equal numbers shrink it below
        // phoneBeans.size().
        if (builder.size() != phoneBeans.size()) {
            RxToast.normal("手机号码不允许重复");
            return false;
        }

        if (TextUtils.isEmpty(stringBuilder)) {
            RxToast.normal("请添加联系电话");
            return false;
        } else {
            String phone0 = stringBuilder.substring(0, stringBuilder.length() - 1);
            phone = phone0;
        }
        // 市场地址
        if (expandAddress) {
            addressListBeans = (ArrayList<MarketDetailBean.AddressListBean>) marketAddressAdapter.getData();
        }
        List<Map<String, String>> addressList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        int addressEdit = 0;
        for (int j = 0; j < addressListBeans.size(); j++) {
            MarketDetailBean.AddressListBean bean = addressListBeans.get(j);
            Map<String, String> map1 = new HashMap<>();
            String address = "";

            if (expandAddress) {
                EditText editText = (EditText) marketAddressAdapter.getViewByPosition(j, R.id.edt_place);
                if (editText != null) {
                    address = editText.getText().toString().trim();
                }
            } else {
                address = addressListBeans.get(j).name;
            }
            // Blank addresses are counted and left out of the request instead of failing the save.
            if (TextUtils.isEmpty(address)) {
                addressEdit++;
            } else {
                map1.put("name", address);
                map1.put("province", bean.province);
                map1.put("city", bean.city);
                map1.put("area", bean.area);
                map1.put("address", bean.address);
                map1.put("longitude", bean.longitude);
                map1.put("latitude", bean.latitude);
                // addressId is sent only for addresses that already have one; new addresses go
                // without it.
                if (!TextUtils.isEmpty(bean.addressId)) {
                    map1.put("addressId", bean.addressId);

                }
                addressList.add(map1);
                map.put(address, j + "");
            }


        }
        // The map holds one key per distinct non-blank name. For example, 3 rows with one blank
        // and two named "North" give map size 1 against 2 non-blank rows, so the save is refused.
        if (map.size() != addressListBeans.size() - addressEdit) {
            RxToast.normal("市场地址不允许重复");
            return false;

        }
        // This also fails when there are no address rows at all, since 0 equals 0.
        if (addressEdit == addressListBeans.size()) {
            RxToast.normal("请添加市场地址");
            return false;
        }
        addressJson = new Gson().toJson(addressList);

        return true;
    }


    /**
     * Handles the photo, address and licence pickers. Any result that is not RESULT_OK or has no
     * data is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();

            switch (requestCode) {
                // REQUEST_MULTI_PHOTO carries a multi-image pick for the market photos.
                case ImageSelectorUtils.REQUEST_MULTI_PHOTO:
                    //相册图片返回
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Both photoList and the new image list are prepended to, so picks a, b, c end
                    // up as c, b, a, newest first.
                    ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean.ChildListBean> list = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            photoList.add(0, result.get(i).getAndroidQToPath());
                        } else {
                            photoList.add(0, result.get(i).getPath());
                        }
                        FarmerHallDetailBean.FarmerImgBosBean.ListBean.ChildListBean listBean = new FarmerHallDetailBean.FarmerImgBosBean.ListBean.ChildListBean();
                        if (Build.VERSION.SDK_INT >= 29) {
                            listBean.imageUrl = result.get(i).getAndroidQToPath();
                        } else {
                            listBean.imageUrl = result.get(i).getPath();
                        }
                        list.add(0, listBean);
                    }
                    ArrayList<FarmerHallDetailBean.FarmerImgBosBean> imgTabBeans = (ArrayList<FarmerHallDetailBean.FarmerImgBosBean>) farmerDetailAdapter.getData();
                    // First case: the first year group is this year (formatted "yyyy年"), and its
                    // day list is missing, empty or starts with today. New images then join
                    // today's group instead of creating one.
                    if (imgTabBeans.size() != 0 && (imgTabBeans.get(0).list == null || imgTabBeans.get(0).list.size() == 0 || imgTabBeans.get(0).list.get(0).dateString.equals(DateUtil.convertDate2String(new Date(), "yyyy-MM-dd"))) && imgTabBeans.get(0).dateString.equals(DateUtil.convertDate2String(new Date(), "yyyy年"))) {

                        //为空或年份存在且当前时间的集合存在
                        //此时集合中第一个一定是当日的，直接添加
                        //遍历集合查询被选中的集合并且删除
                        //该年、该组、是否存在今日？、遍历集合得到片段imageList

                        for (int i = 0; i < imgTabBeans.size(); i++) {
                            ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean> beans = imgTabBeans.get(i).list;
                            for (int j = 0; j < beans.size(); j++) {

                                FarmerHallDetailBean.FarmerImgBosBean.ListBean listBean = beans.get(j);
                                ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean.ChildListBean> imageList = listBean.list;
                                for (int k = 0; k < imageList.size(); k++) {
                                    ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean.ChildListBean> childListBeans = farmerDetailAdapter.deleteChildListBean;
                                    for (int l = 0; l < childListBeans.size(); l++) {
                                        if (childListBeans.get(l) == imageList.get(k)) {
                                            imageList.remove(k);
                                            k = -1;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (imgTabBeans.size() > 0) {
                            ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean> beanTempList = imgTabBeans.get(0).list;
                            // Images are added only when the year group already has at least one
                            // day group; the first of these is today's.
                            if (beanTempList != null && beanTempList.size() > 0) {
                                beanTempList.get(0).list.addAll(0, list);
                            }

                        }

                        List<Map<String, Integer>> list1 = new ArrayList<>();
                        List<String> monthList = new ArrayList<>();
                        //遍历展开的集合
                        for (int i = 0; i < imgTabBeans.size(); i++) {
                            Map<String, Integer> map1 = new HashMap<>();
                            ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean> beans = imgTabBeans.get(i).list;
                            //因为这个集合是倒序的，所以从最后一个开始取
                            for (int j = beans.size() - 1; j >= 0; j--) {
                                FarmerHallDetailBean.FarmerImgBosBean.ListBean listBean = beans.get(j);
                                map1.put(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"), j);
                                // 添加月份
                                if (!monthList.contains(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM")))
                                    monthList.add(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"));
                            }
                            list1.add(i, map1);
                        }
                        //遍历一个年份中的集合
                        for (int i = 0; i < list1.size(); i++) {
                            //同一年中的集合
                            ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean> beanTemps = imgTabBeans.get(i).list;
                            Map<String, Integer> map1 = list1.get(i);
                            for (int j = 0; j < monthList.size(); j++) {
                                Integer index = map1.get(monthList.get(j));
                                if (index != null)
                                    beanTemps.get(index).showMonth = true;
                            }
                        }
                        // The queued deletions have been applied, so the queue is cleared. The
                        // method returns early, so the general month pass below does not run.
                        farmerDetailAdapter.setList(imgTabBeans);
                        farmerDetailAdapter.deleteChildListBean.clear();
                        return;
                    }
                    // Second case: this year's group exists but has no day group for today, so a
                    // today group holding the new images is put at its front.
                    if (imgTabBeans.size() != 0 && imgTabBeans.get(0).dateString.equals(DateUtil.convertDate2String(new Date(), "yyyy年"))) {
                        //这里是说明当前年份中没有当日的集合，所以存在一个年份
                        FarmerHallDetailBean.FarmerImgBosBean imgTabBean = imgTabBeans.get(0);
                        imgTabBean.dateString = DateUtil.convertDate2String(new Date(), "yyyy年");
                        ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean> dateList = new ArrayList<>();
                        FarmerHallDetailBean.FarmerImgBosBean.ListBean dateListBean = new FarmerHallDetailBean.FarmerImgBosBean.ListBean();
                        dateListBean.dateString = DateUtil.convertDate2String(new Date(), "yyyy-MM-dd");
                        dateListBean.list = list;
                        dateList.add(dateListBean);
                        imgTabBean.list.addAll(0, dateList);
                    } else {
                        //这里就是说都没创建
                        FarmerHallDetailBean.FarmerImgBosBean imgTabBean = new FarmerHallDetailBean.FarmerImgBosBean();
                        imgTabBean.dateString = DateUtil.convertDate2String(new Date(), "yyyy年");

                        ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean> dateList = new ArrayList<>();
                        FarmerHallDetailBean.FarmerImgBosBean.ListBean dateListBean = new FarmerHallDetailBean.FarmerImgBosBean.ListBean();
                        dateListBean.dateString = DateUtil.convertDate2String(new Date(), "yyyy-MM-dd");
                        dateListBean.list = list;
                        dateList.add(dateListBean);
                        imgTabBean.list = dateList;
                        imgTabBeans.add(0, imgTabBean);
                    }
                    List<Map<String, Integer>> list1 = new ArrayList<>();
                    List<String> monthList = new ArrayList<>();
                    //遍历展开的集合
                    for (int i = 0; i < imgTabBeans.size(); i++) {
                        Map<String, Integer> map1 = new HashMap<>();
                        ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean> beans = imgTabBeans.get(i).list;
                        //因为这个集合是倒序的，所以从最后一个开始取
                        for (int j = beans.size() - 1; j >= 0; j--) {
                            FarmerHallDetailBean.FarmerImgBosBean.ListBean listBean = beans.get(j);
                            // This pass clears every showMonth flag before marking, so a header
                            // left over from an earlier first day of the month does not stay set.
                            listBean.showMonth = false;
                            map1.put(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"), j);
                            // 添加月份
                            if (!monthList.contains(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM")))
                                monthList.add(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"));
                        }
                        list1.add(i, map1);
                    }
                    //遍历一个年份中的集合
                    for (int i = 0; i < list1.size(); i++) {
                        //同一年中的集合
                        ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean> beanTemps = imgTabBeans.get(i).list;
                        Map<String, Integer> map1 = list1.get(i);
                        for (int j = 0; j < monthList.size(); j++) {
                            Integer index = map1.get(monthList.get(j));
                            if (index != null)
                                beanTemps.get(index).showMonth = true;
                        }
                    }
                    farmerDetailAdapter.setList(imgTabBeans);
                    break;
                case REQUEST_LOCATION:
                    if (bundle != null) {
                        MarketDetailBean.AddressListBean addressListBean = bundle.getParcelable("address");
                        // The picked address replaces the row but keeps that row's addressId, so
                        // the edit updates the same server address instead of adding one.
                        addressListBean.addressId = marketAddressAdapter.getData().get(addressLocation).addressId;

                        marketAddressAdapter.setData(addressLocation, addressListBean);
                    }
                    break;
                case 1:
                case 909:
                    //营业执照
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used as the licence. It is shown at once and
                    // uploaded on save.
                    if (Build.VERSION.SDK_INT >= 29) {
                        localLicenseImg = localMedias.get(0).getAndroidQToPath();
                    } else {
                        localLicenseImg = localMedias.get(0).getPath();
                    }
                    GlideUtils.lImg(getContext(), localLicenseImg, ivBusinessLicense);
                    ivBusinessLicense.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * RxBus event carrying an image to drop from the photo groups and, if it was picked here, from
     * photoList.
     */
    @Subscribe(tags = {
            @Tag("refresh_photo")
    })
    //使用RxBus
    public void refresh(Object child) {
        // Removes the image from every day group. Day groups left empty are removed, then year
        // groups left empty. The month headers are rebuilt afterwards without clearing the old
        // flags. photoList.remove only matches if the image's imageUrl is a path picked on this
        // screen.
        photoList.remove(((FarmerHallDetailBean.FarmerImgBosBean.ListBean.ChildListBean) child).imageUrl);
        ArrayList<FarmerHallDetailBean.FarmerImgBosBean> imgTabBeans = (ArrayList<FarmerHallDetailBean.FarmerImgBosBean>) farmerDetailAdapter.getData();
        //遍历，查询数据
        for (int i = 0; i < imgTabBeans.size(); i++) {
            FarmerHallDetailBean.FarmerImgBosBean imgTabBean = imgTabBeans.get(i);
            ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean> list = imgTabBean.list;
            for (int j = 0; j < list.size(); j++) {
                FarmerHallDetailBean.FarmerImgBosBean.ListBean listBean = list.get(j);

                ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean.ChildListBean> imageList = listBean.list;
                // 找到当前的数据,删除片段
                imageList.remove(child);
                // An empty day group is removed and the scan index reset, so emptied groups do not
                // stay in the grid.
                if (imageList.size() == 0) {
                    // 移除空的日期分组并重新遍历
                    if (list.remove(listBean)) {
                        j = 0;
                    }
                }
            }
            // A year group with no day groups left is removed the same way.
            if (list.size() == 0) {
                if (imgTabBeans.remove(imgTabBean)) {
                    i = 0;
                }
            }
        }
        //重新计算

        List<Map<String, Integer>> list1 = new ArrayList<>();
        List<String> monthList = new ArrayList<>();
        //遍历展开的集合
        for (int i = 0; i < imgTabBeans.size(); i++) {
            Map<String, Integer> map1 = new HashMap<>();
            ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean> beans = imgTabBeans.get(i).list;
            //因为这个集合是倒序的，所以从最后一个开始取
            for (int j = beans.size() - 1; j >= 0; j--) {
                FarmerHallDetailBean.FarmerImgBosBean.ListBean listBean = beans.get(j);
                map1.put(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"), j);
                // 添加月份
                if (!monthList.contains(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM")))
                    monthList.add(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"));
            }
            list1.add(i, map1);
        }
        //遍历一个年份中的集合
        for (int i = 0; i < list1.size(); i++) {
            //同一年中的集合
            ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean> beanTemps = imgTabBeans.get(i).list;
            Map<String, Integer> map1 = list1.get(i);
            for (int j = 0; j < monthList.size(); j++) {
                Integer index = map1.get(monthList.get(j));
                if (index != null)
                    beanTemps.get(index).showMonth = true;
            }
        }
        farmerDetailAdapter.setList(imgTabBeans);

    }

    @Override
    public void marketBuyEdit(RES res) {
        // Success callback of the edit request: it shows a toast and closes the screen.
        RxToast.normal("编辑成功");
        finish();
    }

    /**
     * Fills the form from the loaded record and seeds the fields that testData falls back on until
     * a section is toggled. It also applies the caps of ten purchases, three phones and three
     * addresses to the add buttons.
     */
    @Override
    public void marketBuyDetail(MarketRecordBean marketRecordBean) {
        //填充
        this.marketRecordBean = marketRecordBean;
        buyInfoAdapter.setList(marketRecordBean.buyList);
        if (marketRecordBean.buyList.size() >= 10)
            tvAddBuyInfo.setVisibility(View.GONE);
        edtMarketInfo.setText(marketRecordBean.remark);
        // -----------------------------------------------------------------------------------------
        // 市场图片
        List<FarmerHallDetailBean.FarmerImgBosBean> farmerImgBos = marketRecordBean.marketImgs;
        List<Map<String, Integer>> list = new ArrayList<>();
        List<String> monthList = new ArrayList<>();
        //遍历展开的集合
        for (int i = 0; i < farmerImgBos.size(); i++) {
            Map<String, Integer> map = new HashMap<>();
            ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean> beans = farmerImgBos.get(i).list;
            //因为这个集合是倒序的，所以从最后一个开始取
            for (int j = beans.size() - 1; j >= 0; j--) {
                FarmerHallDetailBean.FarmerImgBosBean.ListBean listBean = beans.get(j);
                map.put(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"), j);
                // 添加月份
                if (!monthList.contains(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM")))
                    monthList.add(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(listBean.dateString, "yyyy-MM-dd"), "yyyy-MM"));
            }
            list.add(i, map);
        }
        //遍历一个年份中的集合
        for (int i = 0; i < list.size(); i++) {
            //同一年中的集合
            ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean> beanTemps = farmerImgBos.get(i).list;
            Map<String, Integer> map = list.get(i);
            for (int j = 0; j < monthList.size(); j++) {
                Integer index = map.get(monthList.get(j));
                if (index != null)
                    beanTemps.get(index).showMonth = true;
            }
        }
        // More than two year groups makes the expand toggle visible and shows only the first two;
        // otherwise the toggle is hidden.
        if (farmerImgBos.size() > 2) {
            //取出前面两组展示
            farmerDetailAdapter.setList(farmerImgBos.subList(0, 2));
            llExpand.setVisibility(View.VISIBLE);
        } else {
            farmerDetailAdapter.setList(farmerImgBos);
            llExpand.setVisibility(View.GONE);
        }
        // 市场联系人名字和电话
        edtContact.setText(marketRecordBean.leader);
        if (!TextUtils.isEmpty(marketRecordBean.phone)) {
            String phone = marketRecordBean.phone;
            // The stored phone string is comma-separated. For example, "A,B" gives two rows, and
            // phoneBeans keeps the same list for testData.
            String[] split = phone.split(",");
            ArrayList<StandByPhoneBean> list1 = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                StandByPhoneBean standByPhoneBean = new StandByPhoneBean(split[i]);
                list1.add(standByPhoneBean);
            }
            if (list1.size() >= 3)
                tvAddPhone.setVisibility(View.GONE);
            standbyPhoneAdapter.setList(list1);
            phoneBeans = list1;
        }
        if (marketRecordBean.addressList.size() >= 3) {
            tvAddPlace.setVisibility(View.GONE);
        }
        marketAddressAdapter.setList(marketRecordBean.addressList);
        licenseImg = marketRecordBean.licenseImg;
        if (!TextUtils.isEmpty(marketRecordBean.licenseImg)) {
            ivBusinessLicense.setVisibility(View.VISIBLE);
            GlideUtils.lImg(getContext(), marketRecordBean.licenseImg, ivBusinessLicense);
        }
        // If the record has any photos, the photo section starts open with its upload button. With
        // none, the expand toggle is hidden.
        if (marketRecordBean.marketImgs.size() != 0) {
            llPhotoHide.setVisibility(View.VISIBLE);
            ivMarketPhotoSelect.setSelected(true);
            tvUploadPhoto.setVisibility(View.VISIBLE);
        } else {
            llExpand.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(marketRecordBean.remark)) {
        }
        if (TextUtils.isEmpty(marketRecordBean.leader)) {
        }
        if (TextUtils.isEmpty(marketRecordBean.phone)) {
        }
        if (marketRecordBean.addressList.size() == 0) {
        }
        // The four lists are made non-focusable so they do not take focus inside the scroll view.
        rvPhone.setFocusable(false);
        rvMarketAddress.setFocusable(false);
        rvAddPhoto.setFocusable(false);
        rvBuyInfo.setFocusable(false);
        // testData uses this list until the address section is toggled, and the picker result
        // writes into the adapter's rows.
        addressListBeans = (ArrayList<MarketDetailBean.AddressListBean>) marketRecordBean.addressList;
    }

    /**
     * Replaces the photo grid with every group returned. No month pass runs here, so the showMonth
     * flags stay as the response gives them.
     */
    @Override
    public void getAllMarketImg(AllMarketImgBean allMarketImgBean) {
        List<FarmerHallDetailBean.FarmerImgBosBean> farmerImgBos = allMarketImgBean.marketImgs;
        farmerDetailAdapter.setList(farmerImgBos);
    }


    @Override
    public void uploadSuccess(String data) {
        // Builds marketImg from photoList plus the returned URLs, keeping only entries that
        // contain "http". For example, one local path plus one returned URL gives just that URL.
        // The edit is sent afterwards.
        OssUrlBean ossUrlBean = new Gson().fromJson(data, OssUrlBean.class);
        List<String> data1 = ossUrlBean.data;
        StringBuilder stringBuilder = new StringBuilder();
        List<String> img = new ArrayList<>();
        img.addAll(photoList);
        img.addAll(data1);
        for (int i = 0; i < img.size(); i++) {
            if (img.get(i).contains("http")) {
                stringBuilder.append(img.get(i)).append(",");
            }
        }
        // If no URL is found, marketImg keeps its earlier value.
        if (!TextUtils.isEmpty(stringBuilder))
            marketImg = stringBuilder.substring(0, stringBuilder.length() - 1);
        presenter.marketBuyEdit(leader, phone, addressJson, buyJson, licenseImg, marketImg, remark, delImgIds);
    }

    /**
     * Stores the first returned URL as licenseImg, then continues the save chain: it uploads local
     * photos if photoList has any, or else sends the edit at once.
     */
    @Override
    public void uploadLicense(String data) {
        OssUrlBean ossUrlBean = new Gson().fromJson(data, OssUrlBean.class);
        List<String> data1 = ossUrlBean.data;

        licenseImg = data1.get(0);
        // The photo step works the same as in onClick's save branch: only local files are
        // uploaded, and uploadSuccess sends the edit.
        if (photoList.size() > 0) {
            List<File> files = new ArrayList<>();
            for (int i = 0; i < photoList.size(); i++) {
                if (!TextUtils.equals("-1", photoList.get(i)) && !photoList.get(i).contains("http"))
                    files.add(new File(photoList.get(i)));
            }
            if (files.size() > 0) {
                presenter.uploadFile("market", files);
            }
        } else {
            presenter.marketBuyEdit(leader, phone, addressJson, buyJson, licenseImg, marketImg, remark, delImgIds);
        }
    }
}
