/*
 * Runs one screen in two modes, chosen by the "isCreateMarket" extra: "1" or "2" fills in a new
 * market, and "0" shows an existing market read-only with an option to edit it.
 * ApplyMarketPresenter does the network work and reports back through the ApplyMarketView
 * callbacks marketDetail, marketAdd, marketEdit and quitMarket. testData must run before marketAdd
 * or marketEdit is called, because it reads the inputs into the deptName, phone, leader and
 * addressJson fields that those calls send. Address rows live in MarketAddressAdapter; a row's
 * position is saved in location when its location button opens MarketAddressActivity, and
 * onActivityResult writes the picked address back into that row.
 */
package com.valnovan.manage.ui.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.activity.LogoutFirstActivity;
import com.valnovan.manage.ui.adapter.MarketAddressAdapter;
import com.valnovan.manage.ui.bean.MarketAddBean;
import com.valnovan.manage.ui.bean.MarketDetailBean;
import com.valnovan.manage.ui.presenter.ApplyMarketPresenter;
import com.valnovan.manage.ui.presenter.UserPresenter;
import com.valnovan.manage.ui.view.ApplyMarketView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.VerifyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请市场
 */
public class ApplyMarketActivity extends BaseActivity<ApplyMarketPresenter> implements ApplyMarketView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_market_name)
    EditText edtMarketName;
    @BindView(R.id.rv_place)
    RecyclerView rvPlace;
    @BindView(R.id.tv_add_place)
    TextView tvAddPlace;
    @BindView(R.id.edt_principal)
    EditText edtPrincipal;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_sure_edit)
    TextView tvSureEdit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_explain)
    ImageView ivExplain;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;


    // 编辑框能否编辑
    private boolean isEdit;
    // 添加市场后是否不进入成功页
    private  boolean isNotAddStaff;
    /**
     * Its data list is what testData serializes and what the five-row cap in onClick counts.
     */
    private MarketAddressAdapter marketAddressAdapter;
    // 0市场信息 1、2申请市场
    private String isCreateMarket;
    // 用户类型，1 可解散市场，其他为退出市场
    private String role;
    /**
     * Request code that onActivityResult matches to know a result came from the address picker.
     */
    private final int REQUEST_LOCATION = 100;
    /**
     * Position of the last row whose child view was tapped; onActivityResult replaces the row at
     * this index.
     */
    private int location;
    // 市场地址 json
    private String addressJson;
    // 市场名称
    private String deptName;
    // 市场电话
    private String phone;
    // 市场负责人
    private String leader;
    // 市场 详情bean
    private MarketDetailBean marketDetailBean;

    /**
     * Dereferences marketAddressAdapter, so it must run after initThings has created the adapter.
     */
    @Override
    public void initListeners() {
        // 解散或退出市场
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any role other than "1", including a missing (null) one, takes the quit path;
                // only role "1" is sent to the dissolve screen.
                if (!TextUtils.equals("1", role)) {
                    // 点击退出市场
                    new DialogHelper().init(ApplyMarketActivity.this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "即将退出市场，请谨慎操作！")
                            .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // On success the presenter calls quitMarket(RES), which closes
                                    // this screen.
                                    presenter.quitMarket();
                                }
                            })
                            .show();
                } else {
                    // 去解散市场界面
                    UiSwitch.bundle(ApplyMarketActivity.this, LogoutFirstActivity.class,
                            new BUN().putString("flag", "2").ok());

                }
            }
        });
        // 操作地址
        marketAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before the switch so that a later picker result can find this row.
                location = position;
                switch (view.getId()) {
                    // 删除
                    case R.id.tv_delete:
                        // Removing a row shifts every later row's position down by one.
                        adapter.remove(position);
                        break;
                    // 定位
                    case R.id.tv_location:
                        // Opens the picker for a result under REQUEST_LOCATION, handled in
                        // onActivityResult.
                        UiSwitch.singleRes(ApplyMarketActivity.this, MarketAddressActivity.class, REQUEST_LOCATION);
                        break;
                    default:
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        marketAddressAdapter = new MarketAddressAdapter();
        rvPlace.setAdapter(marketAddressAdapter);
        // Divider sizes are converted from dp, so they scale with screen density.
        rvPlace.addItemDecoration(new CustomDividerItemDecoration(this,
                0, UiUtils.dp2Px(this, 67),
                UiUtils.dp2Px(this, 1), Color.parseColor("#FFEEEEEE")));
        // 用户类型
        role = SPUtil.getString("type");
        // 读取界面参数
        Bundle bundle = getIntent().getExtras();
        // Without extras, isCreateMarket stays null and neither mode branch runs.
        if(bundle!=null){
            isCreateMarket = bundle.getString("isCreateMarket");
            // getBoolean returns false when the extra is absent, which allows the success page
            // after an add.
            isNotAddStaff = bundle.getBoolean("isNotAddStaff");
            if (isCreateMarket != null) {
                switch (isCreateMarket) {
                    case "1":
                    case "2":
                        // 申请市场
                        titleBar.getTvTitle().setText("申请市场");
                        marketAddressAdapter.setEdit(true);
                        tvSureEdit.setText("确定");
                        break;
                    case "0":
                        titleBar.getTvTitle().setText("市场信息");
                        tvSureEdit.setText("编辑");
                        titleBar.getTvRight().setTextColor(Color.parseColor("#FFFF3B30"));
                        titleBar.setRightText("解散市场");
                        // The request returns asynchronously; the fields are filled later in
                        // marketDetail(bean).
                        presenter.marketDetail();
                        marketAddressAdapter.setEdit(false);
                        // 不可输入
                        tvAddPlace.setVisibility(View.GONE);
                        // isEdit still holds its default false here, so the three fields start
                        // disabled and grey.
                        doEditText(edtMarketName, isEdit);
                        doEditText(edtPhone, isEdit);
                        doEditText(edtPrincipal, isEdit);
                        break;

                }
            }
        }
        // 不能解散市场时只能退出
        if (TextUtils.equals("0", isCreateMarket) && !TextUtils.equals("1", role)) {
            titleBar.setRightText("退出市场");
            // In mode "0" without role "1" the bottom buttons are hidden, so this user cannot edit
            // from here.
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * In the editable branch, setFocusableInTouchMode(true) is needed because setFocusable(false)
     * also clears touch-mode focus, so without it the field could not be tapped into again. The
     * grey or dark text colour shows which state the field is in.
     */
    public void doEditText(EditText editText, boolean isEdit) {
        if (isEdit) {
            editText.setEnabled(true);
            editText.setFocusable(true);
            editText.setClickable(true);
            editText.setFocusableInTouchMode(true);
            editText.setTextColor(Color.parseColor("#FF333333"));
        } else {
            editText.setEnabled(false);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setClickable(false);
            editText.setTextColor(Color.parseColor("#FFCCCCCC"));
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_apply_market;
    }

    @Override
    public ApplyMarketPresenter createPresenter() {
        return new ApplyMarketPresenter();
    }

    @Override
    public void marketDetail(MarketDetailBean bean) {
        // Kept so that tv_cancel can restore these values after an edit is abandoned.
        this.marketDetailBean = bean;
        edtMarketName.setText(bean.deptName);
        edtPhone.setText(bean.phone);
        edtPrincipal.setText(bean.leader);
        // Replaces all rows with the server's list, including each row's addressId that later
        // edits send back.
        marketAddressAdapter.setList(bean.addressList);

    }

    /**
     * Called after an add succeeds. It hides the cursor in every field, including the EditText in
     * each address row, which getViewByPosition finds by position. It then refreshes the user
     * data, because the user's market role has changed, and leaves the screen either at once or
     * after the gift dialog.
     */
    @Override
    public void marketAdd(MarketAddBean bean) {
        // 关闭光标
        edtMarketName.setCursorVisible(false);
        edtPhone.setCursorVisible(false);
        edtPrincipal.setCursorVisible(false);
        List<MarketDetailBean.AddressListBean> list = marketAddressAdapter.getData();
        for(int i=0;i<list.size();i++){
            EditText edtAddress = (EditText) marketAddressAdapter.getViewByPosition(i,R.id.edt_place);
            edtAddress.setCursorVisible(false);
        }
        // 市场身份改变、刷新我的页面
        RxBus.get().post("user_refresh", "");
        // 刷新用户信息
        UserPresenter userPresenter = (UserPresenter) new UserPresenter().build((BaseActivity) getContext());
        userPresenter.getUser();
        // 是否展示赠送会员的弹窗
        if(TextUtils.equals("0",bean.isShow)){
            // 赠送会员天数
            new DialogHelper().init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_free_vip)
                    // 不可以取消
                    .setCancle(false)
                    .cancelOutside(false)
                    .setText(R.id.tv_title, "赠送"+bean.giftDay+"天")
                    .setOnClickListener(R.id.iv_sure, v -> {
                        // For example, isCreateMarket "1" with isNotAddStaff false opens
                        // MarketSuccessActivity and then finishes. Mode "2", or isNotAddStaff
                        // true, only finishes.
                        if(TextUtils.equals("1",isCreateMarket)&&!isNotAddStaff){
                            // 跳转到创建成功页
                            UiSwitch.single(this,MarketSuccessActivity.class);
                        }
                        // 关闭当前页面
                        finish();
                    }).show();
        }else {
            if(TextUtils.equals("1",isCreateMarket)&&!isNotAddStaff){
                // 跳转到创建成功页
                UiSwitch.single(this,MarketSuccessActivity.class);
            }
            // 关闭当前页面
            finish();
        }


    }

    @Override
    public void marketEdit(RES bean) {
        finish();


    }

    @Override
    public void quitMarket(RES bean) {
        finish();
    }

    @OnClick({R.id.iv_explain, R.id.tv_add_place, R.id.tv_cancel,
            R.id.tv_sure, R.id.tv_sure_edit, R.id.iv_switch})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_explain:
                // 休市提示
                new DialogHelper().init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        // 设置内容
                        .setText(R.id.tv_title, "休市提示")
                        .setText(R.id.tv_content, "为避免数据异常，系统休市期间请尽量避免交易！")
                        .setText(R.id.tv_sure_single, "知道了")
                        .setGone(R.id.tv_sure_single, false)
                        .setGone(R.id.ll_cancel, true)
                        .setOnClickListener(R.id.tv_sure_single, null)
                        .show();
                break;
            case R.id.tv_add_place:
                // 最多只能添加5个地址
                if (marketAddressAdapter.getData().size() == 5) {
                    RxToast.normal("最多添加5条市场地址");
                    return;
                }
                // 添加市场地址
                MarketDetailBean.AddressListBean bean = new MarketDetailBean.AddressListBean();
                marketAddressAdapter.addData(bean);
                break;
            case R.id.tv_sure:
                // 确认修改
                if (testData()) {
                    tvAddPlace.setVisibility(View.GONE);
                    presenter.marketEdit(deptName, phone, addressJson, leader);
                }
                break;
            case R.id.tv_sure_edit:
                // 编辑
                switch (isCreateMarket) {
                    case "1":
                    case "2":
                        // 添加市场
                        if (testData()) {
                            presenter.marketAdd(deptName, phone, addressJson, leader);
                        }
                        break;
                    case "0":
                        // 进入编辑状态 可输入
                        tvSureEdit.setVisibility(View.GONE);
                        tvSure.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.VISIBLE);
                        tvAddPlace.setVisibility(View.VISIBLE);
                        doEditText(edtMarketName, true);
                        doEditText(edtPhone, true);
                        doEditText(edtPrincipal, true);
                        marketAddressAdapter.setEdit(true);
                        // Rebinds the visible rows so that they pick up the adapter's new edit
                        // flag.
                        marketAddressAdapter.notifyDataSetChanged();
                        break;
                }
                break;
            // Reads marketDetailBean, so it relies on marketDetail having already run. Restoring
            // from it drops any typed changes, and setList also brings back deleted rows and
            // removes rows that were added.
            case R.id.tv_cancel:
                // 取消编辑 不可输入
                tvSureEdit.setVisibility(View.VISIBLE);
                tvSure.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvAddPlace.setVisibility(View.GONE);
                doEditText(edtMarketName, false);
                doEditText(edtPhone, false);
                doEditText(edtPrincipal, false);
                marketAddressAdapter.setEdit(false);
                marketAddressAdapter.notifyDataSetChanged();
                edtMarketName.setText(marketDetailBean.deptName);
                edtPhone.setText(marketDetailBean.phone);
                edtPrincipal.setText(marketDetailBean.leader);
                marketAddressAdapter.setList(marketDetailBean.addressList);
                break;
        }
    }

    // 校验填入的数据
    public boolean testData() {
        deptName = edtMarketName.getText().toString().trim();
        phone = edtPhone.getText().toString().trim();
        leader = edtPrincipal.getText().toString().trim();
        if (TextUtils.isEmpty(deptName)) {
            RxToast.normal("请输入市场名称");
            return false;
        }

        if (!TextUtils.isEmpty(phone) && !VerifyUtil.phone(phone)) {
            RxToast.normal("请输入正确的手机号码");
            return false;
        }

        List<MarketDetailBean.AddressListBean> list = marketAddressAdapter.
                getData();
        // 输入的有效地址
        List<Map<String, Object>> validAddressList = new ArrayList<>();
        // 名字为空的地址
        int emptyAddressCount = 0;

        // Each row's name is read from its EditText view, while the other fields come from the
        // row's bean. Rows with a blank name are skipped without a warning.
        for (int i = 0; i < list.size(); i++) {
            MarketDetailBean.AddressListBean addressBean = list.get(i);
            Map<String, Object> map = new HashMap<>();
            EditText edtAddress = (EditText) marketAddressAdapter.
                    getViewByPosition(i, R.id.edt_place);
            String name = edtAddress.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                emptyAddressCount++;
                continue;
            }
            map.put("name", name);
            map.put("province", addressBean.province);
            map.put("city", addressBean.city);
            map.put("area", addressBean.area);
            map.put("address", addressBean.address);
            map.put("longitude", addressBean.longitude);
            map.put("latitude", addressBean.latitude);
            // 修改已有市场时带addressId
            if(TextUtils.equals("0",isCreateMarket)){
                map.put("addressId", addressBean.addressId);
            }
            validAddressList.add(map);
        }
        // For example, 3 rows with 1 blank gives a count of 1, not 3, so 2 addresses are sent.
        // With zero rows, 0 == 0, so an empty list is rejected as well.
        if (emptyAddressCount == list.size()) {
            RxToast.normal("请添加市场地址");
            return false;
        }
        // 有效地址
        Gson gson = new Gson();
        // Produces a JSON array with one object per valid row, holding the keys put above.
        addressJson = gson.toJson(validAddressList);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one with no data leaves the row unchanged.
        if (resultCode == RESULT_OK&&data!=null) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                // 定位.
                case REQUEST_LOCATION:
                    if (bundle != null) {
                        MarketDetailBean.AddressListBean bean = bundle.getParcelable("address");
                        // 赋值id 不然会添加而不是修改
                        bean.addressId = marketAddressAdapter.getData().get(location).addressId;
                        marketAddressAdapter.setData(location, bean);
                    }

                    break;

            }
        }
    }
}
