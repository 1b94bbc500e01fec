/*
 * Shows the signed-in user's profile and management menu, and lets the user pick a Bluetooth
 * receipt printer. MinePresenter is asked for the user in initThings, onResume, onHiddenChanged
 * and after a nickname change. getUser then fills the header, role, market and VIP views and
 * caches the bean in userInfo, in the App instance and in SPUtil. Most menu entries check that
 * bean before opening their screen. The Bluetooth entry lists bonded and discovered devices in a
 * bottom dialog, and picking one opens a port in DeviceConnFactoryManager slot id on the
 * ThreadPool. A receiver registered in initThings tracks connection broadcasts, and onDestroy
 * unregisters it and closes all ports.
 */
package com.valnovan.manage.ui.fragment;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.RxToast;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseFragment;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.printer.DeviceConnFactoryManager;
import com.valnovan.manage.printer.ThreadPool;
import com.valnovan.manage.ui.activity.FeedBackActivity;
import com.valnovan.manage.ui.activity.MarketRecordActivity;
import com.valnovan.manage.ui.activity.MemberRightsActivity;
import com.valnovan.manage.ui.activity.MemberTaskActivity;
import com.valnovan.manage.ui.activity.SettingActivity;
import com.valnovan.manage.ui.activity.UserInfoActivity;
import com.valnovan.manage.ui.activity.WebViewActivity;
import com.valnovan.manage.ui.adapter.BlueListAdapter;
import com.valnovan.manage.ui.adapter.PlaceFlagAdapter;
import com.valnovan.manage.ui.bean.BluetoothBean;
import com.valnovan.manage.ui.bean.LoginInfoBean;
import com.valnovan.manage.ui.collection.ApplyMarketActivity;
import com.valnovan.manage.ui.collection.CategoryManage2Activity;
import com.valnovan.manage.ui.collection.CustomerBuyActivity;
import com.valnovan.manage.ui.collection.CustomerManageActivity;
import com.valnovan.manage.ui.collection.FarmerManageActivity;
import com.valnovan.manage.ui.collection.StaffManageActivity;
import com.valnovan.manage.ui.collection.TaskManageActivity;
import com.valnovan.manage.ui.presenter.MinePresenter;
import com.valnovan.manage.ui.view.MineView;
import com.valnovan.manage.utils.BluetoothUtils;
import com.valnovan.manage.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Acts as the MineView for MinePresenter: the presenter is made in createPresenter and calls back
 * into getUser and updateInfo.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineView {

    @BindView(R.id.iv_open_vip)
    ImageView ivOpenVip;
    @BindView(R.id.ll_open_vip)
    LinearLayout llOpenVip;
    @BindView(R.id.iv_wx_share)
    ImageView ivWxShare;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_portrait)
    RoundImageView ivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_market_name)
    TextView tvMarketName;
    @BindView(R.id.tv_market_address)
    TextView tvMarketAddress;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_customer_manage)
    LinearLayout llCustomerManage;
    @BindView(R.id.ll_task_manage)
    LinearLayout llTaskManage;
    @BindView(R.id.ll_staff_manage)
    LinearLayout llStaffManage;
    @BindView(R.id.ll_category_manage)
    LinearLayout llCategoryManage;
    @BindView(R.id.ll_bluetooth)
    LinearLayout llBluetooth;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_contact_us)
    LinearLayout llContactUs;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_menu1)
    LinearLayout llMenu1;
    @BindView(R.id.tv_vip_date)
    TextView tvVipDate;
    @BindView(R.id.ll_member_task)
    LinearLayout llMemberTask;
    @BindView(R.id.tv_connect_status)
    TextView tvConnectStatus;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.ll_menu2)
    LinearLayout llMenu2;
    @BindView(R.id.ll_farmer)
    LinearLayout llFarmer;
    @BindView(R.id.ll_customer_buy)
    LinearLayout llCustomerBuy;
    @BindView(R.id.ll_customer_manage2)
    LinearLayout llCustomerManage2;
    @BindView(R.id.ll_category_manage2)
    LinearLayout llCategoryManage2;
    @BindView(R.id.ll_task_manage2)
    LinearLayout llTaskManage2;
    @BindView(R.id.ll_farmer2)
    LinearLayout llFarmer2;
    @BindView(R.id.ll_market_record)
    LinearLayout llMarketRecord;
    @BindView(R.id.ll_apply_market)
    LinearLayout llApplyMarket;

    /**
     * Null until the first getUser callback arrives; while it is null, most click cases return
     * without doing anything.
     */
    private LoginInfoBean userInfo;


    private PlaceFlagAdapter placeFlagAdapter = new PlaceFlagAdapter();

    /**
     * Reassigned each time showDialog builds a new list dialog; getDeviceList attaches
     * blueListAdapter to whichever dialog is current.
     */
    private RecyclerView rvBluetooth;

    /**
     * Holds the most recent Bluetooth list dialog so the item click can dismiss it once a device
     * is picked.
     */
    private DialogHelper helper;

    /**
     * One adapter reused by every list dialog; initBluetooth resets it to an empty list so devices
     * from an earlier scan do not carry over.
     */
    private BlueListAdapter blueListAdapter = new BlueListAdapter();

    /**
     * Taken from ThreadPool.getInstantiation on each device pick and stopped and cleared in
     * onDestroy.
     */
    private ThreadPool threadPool;

    /**
     * Slot index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(); it stays 0 here and
     * is used to build, open, close and match connection broadcasts, so all of them refer to the
     * same slot.
     */
    private int id = 0;

    /**
     * Text that tvConnectStatus shows when a CONN_STATE_CONNECTED broadcast arrives; it is seeded
     * from BluetoothUtils in initThings and replaced by the name of the picked device.
     */
    private String deviceName;
    private String isPwd;

    /**
     * Frees the slot's current port before a new connection is built. It cancels the reader first
     * if there is one, then closes the port and nulls mPort. It does nothing when the slot is
     * empty or holds no port.
     */
    private void closeport() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader != null) {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            }
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    @Override
    public void initListeners() {

        blueListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BluetoothBean bluetooth = (BluetoothBean) adapter.getItem(position);
                // Closes any earlier connection in the same slot before it is replaced, so the old
                // port is not left open.
                closeport();
                String macAddress = bluetooth.address;
                // Describes a Bluetooth connection for slot id to the picked MAC address; the task
                // below opens the port it reads back from that same slot.
                new DeviceConnFactoryManager.Build()
                        .setId(id)
                        .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)//设置连接方式
                        .setMacAddress(macAddress)//设置连接的蓝牙mac地址
                        .build();
                threadPool = ThreadPool.getInstantiation();
                // Opens the port on the pool rather than on the UI thread; the result comes back
                // later as ACTION_CONN_STATE broadcasts, which mFindBlueToothReceiver turns into
                // the status label.
                threadPool.addTask(new Runnable() {
                    @Override
                    public void run() {
                        //打开端口
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                    }
                });
                helper.dismiss();
                // Stored after the open is queued so that the CONNECTED case of the receiver can
                // show this device's name.
                deviceName = bluetooth.name;
            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        SPUtil.putBoolean("allow_privacy", true);
        // The role stored by an earlier getUser picks the menu: "3" shows llMenu2 and any other
        // value, or none, shows llMenu1. This runs only when the view is set up, so a role change
        // saved later by getUser takes effect the next time the view is created.
        if (TextUtils.equals("3", SPUtil.getString("type"))) {
            llMenu1.setVisibility(View.GONE);
            llMenu2.setVisibility(View.VISIBLE);
        } else {
            llMenu1.setVisibility(View.VISIBLE);
            llMenu2.setVisibility(View.GONE);
        }
        // Starts the first user fetch; onResume asks again right after, so getUser can arrive
        // twice on start.
        presenter.getUser();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The receiver handles exactly these four actions; Bluetooth discovery results, Bluetooth
        // and USB disconnects, and the connection state from DeviceConnFactoryManager.
        IntentFilter mf = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        mf.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        mf.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        mf.addAction(DeviceConnFactoryManager.ACTION_CONN_STATE);
        // Registered on the host activity; onDestroy unregisters it from the same activity.
        getActivity().registerReceiver(mFindBlueToothReceiver, mf);

        // Shows the device already connected, if any, before any broadcast arrives; an empty or
        // null name shows the not-connected label.
        deviceName = BluetoothUtils.getConnectedDeviceName();
        if (TextUtils.isEmpty(deviceName)) {
            tvConnectStatus.setText("未连接");
        } else {
            tvConnectStatus.setText(deviceName);
        }

    }


    @OnClick({R.id.iv_portrait, R.id.tv_name, R.id.iv_setting, R.id.ll_contact_us,
            R.id.iv_wx_share, R.id.ll_customer_manage, R.id.ll_task_manage, R.id.ll_staff_manage,
            R.id.ll_category_manage, R.id.ll_bluetooth, R.id.ll_feedback, R.id.ll_help,
            R.id.ll_member_task, R.id.ll_open_vip, R.id.ll_customer_manage2, R.id.ll_category_manage2,
            R.id.ll_task_manage2, R.id.ll_farmer2, R.id.ll_customer_buy, R.id.ll_farmer, R.id.ll_market_record,
            R.id.ll_apply_market})
    public void onClick(View view) {
        // Most management entries apply the same checks in order: no userInfo yet does nothing,
        // isCreateMarket "1" shows the market dialog, and a vipStatus other than "1" shows the VIP
        // dialog. For example, vipStatus "2" (expired) stops at the VIP dialog even when a market
        // exists.
        switch (view.getId()) {
            case R.id.iv_portrait:
                if (userInfo == null) {
                    return;
                }
                // Passes the trimmed displayed name rather than userInfo.userName, plus the avatar
                // URL from the cached bean.
                UiSwitch.bundle(getActivity(), UserInfoActivity.class,
                        new BUN()
                                .putString("info", tvName.getText().toString().trim())
                                .putString("avatar", userInfo.avatar)
                                .ok());
                break;
            case R.id.ll_open_vip://开通会员
                UiSwitch.single(getActivity(), MemberRightsActivity.class);
                break;
            case R.id.ll_member_task://会员任务
                UiSwitch.single(getActivity(), MemberTaskActivity.class);
                break;
            case R.id.tv_name:
                //修改昵称
                showUpdateDialog();
                break;
            case R.id.iv_setting:
                UiSwitch.single(getActivity(), SettingActivity.class);
                break;
            case R.id.ll_contact_us://联系我们
                // ACTION_DIAL below only fills in the number in the dialer; the user still places
                // the call, so no call permission is involved.
                new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_call)
                        .setText(R.id.tv_phone, "12345678900")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //使用隐式的Intent去调用系统的拨号程序
                                Intent intent = new Intent(Intent.ACTION_DIAL); //弹出跳转到拨号界面
                                Uri data = Uri.parse("tel:12345678900");
                                intent.setData(data);  //将电话号码填入到拨号界面
                                startActivity(intent);
                            }
                        })
                        .show();
                break;
            case R.id.iv_wx_share:
                // The WeChat option only shows a toast; no sharing happens from this dialog.
                new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_share)
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.ll_wechat, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RxToast.normal("暂时不能分享");
                            }
                        }).show();
                break;
            case R.id.ll_apply_market:
                if (userInfo == null) {
                    return;
                }
                // Forwards the isCreateMarket flag with no VIP check, so a user without a market
                // can reach the application screen.
                UiSwitch.bundle(getActivity(), ApplyMarketActivity.class, new BUN().putString("isCreateMarket", userInfo.isCreateMarket).ok());
                break;
            case R.id.ll_market_record:
                if (userInfo == null) {
                    return;
                }
                if (TextUtils.equals("1", userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                UiSwitch.single(getActivity(), MarketRecordActivity.class);
                break;
            case R.id.ll_staff_manage://员工管理
                if (userInfo == null) {
                    return;
                }
                // Unlike the other entries, staff management builds its own dialog, whose confirm
                // button opens ApplyMarketActivity directly.
                if (TextUtils.equals("1", userInfo.isCreateMarket)) {
                    //没有市场
                    new DialogHelper().init(getActivity(), Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "提示")
                            .setText(R.id.tv_content, "请先开通市场，开通即赠送30天会员")
                            .setText(R.id.tv_sure, "去申请")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v -> {
                                UiSwitch.bundle(getActivity(), ApplyMarketActivity.class, new BUN().putString("isCreateMarket", userInfo.isCreateMarket).ok());
                            }).show();
                    return;
                }
                if (!TextUtils.equals("1", userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                UiSwitch.single(getActivity(), StaffManageActivity.class);
                break;
            case R.id.ll_customer_manage://客户管理
            case R.id.ll_customer_manage2://客户管理
                if (userInfo == null) {
                    return;
                }
                if (TextUtils.equals("1", userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                UiSwitch.single(getActivity(), CustomerManageActivity.class);
                break;
            case R.id.ll_farmer://菜农管理
            case R.id.ll_farmer2://菜农管理
                if (userInfo == null) {
                    return;
                }
                if (TextUtils.equals("1", userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                UiSwitch.single(getActivity(), FarmerManageActivity.class);
                break;
            case R.id.ll_task_manage: //任务管理
            case R.id.ll_task_manage2: //任务管理
                if (userInfo == null) {
                    return;
                }
                if (TextUtils.equals("1", userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                // TaskManageActivity is opened with flag "1"; the category entry below passes the
                // same extra to its screen.
                UiSwitch.bundle(getActivity(), TaskManageActivity.class, new BUN().putString("flag", "1").ok());
                break;
            case R.id.ll_customer_buy: //最近采购
                // Opens with no userInfo, market or VIP check, so it works even before the first
                // getUser callback.
                UiSwitch.single(getActivity(), CustomerBuyActivity.class);
                break;
            case R.id.ll_category_manage: //品类管理
            case R.id.ll_category_manage2: //品类管理
                if (userInfo == null) {
                    return;
                }
                if (TextUtils.equals("1", userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                UiSwitch.bundle(getActivity(), CategoryManage2Activity.class, new BUN().putString("flag", "1").ok());
                break;
            case R.id.ll_bluetooth:
                if (userInfo == null) {
                    return;
                }
                if (TextUtils.equals("1", userInfo.isCreateMarket)) {
                    DialogUtils.showMarketDialog(getContext());
                    return;
                }
                if (!TextUtils.equals("1", userInfo.vipStatus)) {
                    DialogUtils.showVipDialog(getContext());
                    return;
                }
                // The list dialog appears only after all three permissions are granted; a denial
                // shows a toast and opens nothing.
                checkPer(getActivity(), new OnPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        showDialog();
                    }

                    @Override
                    public void onDenyed() {
                        RxToast.normal("请开启蓝牙权限");
                    }
                }, android.Manifest.permission.BLUETOOTH, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
                break;
            case R.id.ll_feedback:
                UiSwitch.single(getActivity(), FeedBackActivity.class);
                break;
            case R.id.ll_help:
                UiSwitch.bundle(getActivity(), WebViewActivity.class, new BUN().putString("from", Constants.help).ok());
                break;
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onRefresh();
        }
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void onResume() {
        // Fetches the user again every time the fragment resumes, so the header reflects changes
        // made in the screens it opens.
        super.onResume();
        onRefresh();
    }

    @Override
    public void getUser(LoginInfoBean userInfo) {
        App.getInstance().userInfo = userInfo;
        this.userInfo = userInfo;
        SPUtil.putString("token", userInfo.token);
        SPUtil.putString("type", userInfo.role);
        GlideUtils.lAvatar(getActivity(), userInfo.avatar, ivPortrait);
        tvName.setText(userInfo.userName);
        tvPhone.setText(userInfo.phone);
        // Only roles "0" to "3" set a label; any other value leaves tvType as it was.
        switch (userInfo.role) {
            case "0":
                tvType.setText("未分配");
                break;
            case "1":
                tvType.setText("创建者");
                break;
            case "2":
                tvType.setText("管理员");
                break;
            case "3":
                tvType.setText("开票员");
                break;
        }
        // isCreateMarket "1" means no market yet, so the address fields show the application
        // prompt; otherwise address.name and address.address are read from the bean.
        if (TextUtils.equals("1", userInfo.isCreateMarket)) {
            tvMarketName.setText("申请市场");
            tvMarketAddress.setText("申请市场后可使用商易通全部功能");
        } else {
            tvMarketName.setText(userInfo.address.name);
            tvMarketAddress.setText(userInfo.address.address);
        }
        // The level badge is hidden only for "0" and selected only for "1"; for "2" it stays
        // visible but unselected, next to the open icon.
        ivLevel.setVisibility(TextUtils.equals("0", userInfo.vipStatus) ? View.GONE : View.VISIBLE);
        tvVipDate.setText(userInfo.vipDesc);
        switch (userInfo.vipStatus) {
            case "0": //未开通
                ivOpenVip.setImageResource(R.drawable.ic_open);
                ivLevel.setSelected(false);
                break;
            case "1": //续费
                ivOpenVip.setImageResource(R.drawable.ic_renew);
                ivLevel.setSelected(true);
                break;
            case "2": //过期
                ivOpenVip.setImageResource(R.drawable.ic_open);
                ivLevel.setSelected(false);
                break;
        }
    }

    @Override
    public void updateInfo(RES res) {
        onRefresh();
    }

    /**
     * Builds a new dialog on each call and stores it and its RecyclerView in fields, then starts
     * the device listing, which needs rvBluetooth to be set.
     */
    public void showDialog() {
        helper = new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                .setContentView(R.layout.dialog_bluetooth_list)
                .setText(R.id.tv_dialog_title, Html.fromHtml("只支持<font color='#22D59D'>佳博ZH-280A</font>型号蓝牙打印机"))
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
        rvBluetooth = helper.getView(R.id.rv_bluetooth);
        initBluetooth();
    }


    private BluetoothAdapter mBluetoothAdapter;
    public static final int REQUEST_ENABLE_BT = 2;


    /**
     * Clears the list first, so a device only appears once this run finds it again. With no
     * adapter it stops after a toast. With Bluetooth off it only asks the system to enable it, so
     * nothing is listed from this call.
     */
    private void initBluetooth() {
        blueListAdapter.setList(new ArrayList<>());
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            RxToast.normal("Bluetooth is not supported by the device");
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) { //如果蓝牙没有打开，则打开蓝牙
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            //搜索已配对蓝牙
            getDeviceList();
        }
    }

    /**
     * Lists bonded devices at once, then starts discovery; each device found later reaches the
     * receiver as ACTION_FOUND and is appended there.
     */
    protected void getDeviceList() {
        rvBluetooth.setAdapter(blueListAdapter);
        //搜索已配对蓝牙
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {//遍历
                blueListAdapter.addData(new BluetoothBean(device.getName(), device.getAddress()));
            }
        }
        // Stops a scan that is already running before starting a new one, so each dialog gets a
        // fresh discovery.
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        mBluetoothAdapter.startDiscovery();
    }

    /**
     * Turns the broadcast action into a code: 0 for found, 1 for ACL disconnect, 2 for USB
     * detached and 3 for connection state. An action that matches none keeps -1, passes the checks
     * for 1 and 2, fails the check for 3, and does nothing.
     */
    private final BroadcastReceiver mFindBlueToothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device;
            String action = intent.getAction();
            if (action != null) {
                int actionType = -1;
                switch (action) {
                    case DeviceConnFactoryManager.ACTION_CONN_STATE:
                        actionType = 3;
                        break;
                    case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                        actionType = 1;
                        break;
                    case BluetoothDevice.ACTION_FOUND:
                        actionType = 0;
                        break;
                    case UsbManager.ACTION_USB_DEVICE_DETACHED:
                        actionType = 2;
                        break;
                }
                if (actionType == 0) {
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                        // Discovered devices are skipped when their bond state is
                        // BluetoothDevice.BOND_BONDED, because bonded ones were already listed
                        // from getBondedDevices. Unnamed devices are skipped too. An address
                        // already in the list is not added again, so a device the scan reports
                        // twice shows up once.
                        if (blueListAdapter != null) {
                            if (device.getName() != null && device.getName().length() > 0) {
                                List<BluetoothBean> data = blueListAdapter.getData();
                                int count = 0;
                                for (int i = 0; i < data.size(); i++) {
                                    if (TextUtils.equals(data.get(i).address, device.getAddress())) {
                                        count += 1;
                                    }
                                }
                                if (count == 0) {
                                    blueListAdapter.addData(new BluetoothBean(device.getName(), device.getAddress()));
                                }
                            }
                        }
                    }
                } else if (actionType != 1) {
                    if (actionType != 2) {
                        if (actionType == 3) {
                            // Only CONN_STATE_DISCONNECT checks that the broadcast id matches this
                            // slot before resetting the label. CONN_STATE_CONNECTING,
                            // CONN_STATE_FAILED and CONN_STATE_CONNECTED update it whatever the id.
                            // A missing extra reads as -1 and matches no case.
                            int state = intent.getIntExtra(DeviceConnFactoryManager.STATE, -1);
                            int deviceId = intent.getIntExtra(DeviceConnFactoryManager.DEVICE_ID, -1);
                            switch (state) {
                                case DeviceConnFactoryManager.CONN_STATE_DISCONNECT:
                                    if (id == deviceId) {
                                        tvConnectStatus.setText("未连接");
                                    }
                                    break;
                                case DeviceConnFactoryManager.CONN_STATE_CONNECTING:
                                    tvConnectStatus.setText("连接中");
                                    break;
                                case DeviceConnFactoryManager.CONN_STATE_FAILED:
                                    RxToast.normal("连接失败");
                                    tvConnectStatus.setText("未连接");
                                    break;
                                case DeviceConnFactoryManager.CONN_STATE_CONNECTED:
                                    tvConnectStatus.setText(deviceName);
                                    break;
                            }
                        }
                    } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                        RxToast.normal("断开蓝牙连接");
                    }
                } else {
                    // The disconnected device in the broadcast is not compared with the printer,
                    // so any Bluetooth ACL disconnect closes the port in slot id.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                        RxToast.normal("断开蓝牙连接");
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any scan this fragment started so discovery does not keep running after it is
        // gone.
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery();
        }
        if (mFindBlueToothReceiver != null) {
            getActivity().unregisterReceiver(mFindBlueToothReceiver);
        }
        // Closes every slot and not only slot id, then stops the pool used to open ports.
        DeviceConnFactoryManager.closeAllPort();
        if (threadPool != null) {
            threadPool.stopThreadPool();
            threadPool = null;
        }
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.getUser();
    }

    /**
     * Prefills the current name with the cursor at the end and requests focus. An input that is
     * empty after trimming shows a toast and keeps the dialog open. Otherwise the presenter is
     * asked to update and the dialog closes, and the updateInfo callback fetches the user again.
     */
    private void showUpdateDialog() {
        DialogHelper dialogHelper = new DialogHelper().init(getActivity(), Gravity.CENTER).setContentView(R.layout.dialog_change_nickname)
                .setOnClickListener(R.id.tv_cancel, null).show();
        EditText edtNickname = dialogHelper.getView(R.id.edt_nickname);
        edtNickname.setText(tvName.getText().toString());
        edtNickname.setSelection(tvName.getText().length());
        edtNickname.setFocusable(true);
        edtNickname.setFocusableInTouchMode(true);
        edtNickname.requestFocus();
        TextView tvSure = dialogHelper.getView(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickName = edtNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    RxToast.normal("请输入昵称");
                    return;
                }
                presenter.updateInfo(nickName);
                dialogHelper.dismiss();
            }
        });
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_mine;
    }
}
