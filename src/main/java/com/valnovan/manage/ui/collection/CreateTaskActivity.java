/*
 * Creates a purchase task, prefills a new one from a purchase listing, or shows an existing task
 * read-only with edit and delete. The mode comes from the launch extras in initThings and is kept
 * in the bundle and taskNo fields, which the publish and sure buttons branch on. One TextWatcher
 * serves six inputs and uses focus to tell which field changed, sending customer and category
 * searches to CreateTaskPresenter. The presenter answers through the CreateTaskView callbacks,
 * which fill popup lists whose item clicks write back into the fields. Customer and category can
 * also be picked in other activities and come back through onActivityResult; create, edit and
 * delete all post refresh_task_list on RxBus.
 */
package com.valnovan.manage.ui.collection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.CategoryPopupAdapter3;
import com.valnovan.manage.ui.adapter.NamePhoneAdapter;
import com.valnovan.manage.ui.adapter.PersonSelectAdapter;
import com.valnovan.manage.ui.bean.BossAgentBean;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.bean.CustomerListBean;
import com.valnovan.manage.ui.bean.PurchaseListBean;
import com.valnovan.manage.ui.bean.TaskDetailBean2;
import com.valnovan.manage.ui.presenter.CreateTaskPresenter;
import com.valnovan.manage.ui.view.CreateTaskView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.NumberUtil;
import com.valnovan.manage.utils.VerifyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建收购
 */

public class CreateTaskActivity extends BaseActivity<CreateTaskPresenter> implements CreateTaskView, TextWatcher {
    @BindView(R.id.edt_customer_name)
    EditText edtCustomerName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_category)
    EditText edtCategory;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.edt_farmer_rate)
    EditText edtFarmerRate;
    @BindView(R.id.edt_customer_rate)
    EditText edtCustomerRate;
    @BindView(R.id.edt_loss_rate)
    EditText edtLossRate;
    @BindView(R.id.tv_category_select)
    TextView tvCategorySelect;
    @BindView(R.id.tv_customer_select)
    TextView tvCustomerSelect;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_create_task;
    }

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.rv_partner)
    RecyclerView rvPartner;
    /**
     * Holds BossAgentBean entries received through the add_collection RxBus tag; addCollection
     * keeps one entry per memberId.
     */
    private PersonSelectAdapter collectionAdapter = new PersonSelectAdapter();

    /**
     * Suggestion popups for name, phone and category; the name and phone windows are built once in
     * initThings, while the category window is rebuilt on every category search response.
     */
    private CustomPopupWindow windowName;
    private View popupName;
    private CustomPopupWindow windowPhone;
    private View popupPhone;
    private CustomPopupWindow windowCategory;
    private View popupCategory;

    private RecyclerView rvName;
    private RecyclerView rvPhone;
    private RecyclerView rvCategory;

    /**
     * Values sent by taskCreate; testData refreshes aliasName, phone and categoryName from the
     * inputs, and the three rates are read from their inputs just before the call.
     */
    private String categoryName;
    /**
     * Id of the chosen category, set by a category popup click, the category picker result or
     * taskDetail; typing a category name by hand does not change it, so create and edit send
     * whichever id was last set.
     */
    private String categoryIds;
    private String aliasName;
    private String phone;
    /**
     * Set only when the screen opens an existing task; used by taskDetail, taskEdit and
     * taskRemove, and null otherwise.
     */
    private String taskNo;
    /**
     * Launch extras kept only for the existing-task mode: null when launched without extras and
     * cleared after a purchaseListBean prefill, so tv_publish reads non-null as enter edit mode
     * and null as create.
     */
    private Bundle bundle;
    /**
     * Copied from a purchaseListBean and passed through to taskCreate; null when creating from a
     * blank form.
     */
    private String bidNo;
    private String servicePrice;
    private String managePrice;
    private String lossRate;

    @Override
    public void initListeners() {
        // The delete dialog is wired in every mode, but only the existing-task mode gives the
        // right title view its delete text; confirming calls taskRemove with the current taskNo,
        // and the taskRemove callback closes the screen.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogHelper().init(CreateTaskActivity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！")
                        .setText(R.id.tv_sure, "删除")
                        .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.taskRemove(taskNo);
                                    }
                                }).show();
            }
        });
        nameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Focus is cleared before setText so afterTextChanged, which acts only on the
                // focused input, does not start another customer search for the chosen name; the
                // phone is filled too because each suggestion carries both values.
                edtCustomerName.clearFocus();
                CustomerListBean item = (CustomerListBean) adapter.getItem(position);
                edtCustomerName.setText(item.aliasName);
                edtPhone.setText(item.phone);
                windowName.dismiss();
                SoftInputUtils.hideSoftMethod(edtCustomerName);
            }
        });
        phoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same as the name list, but focus is cleared on the phone input, which is the one
                // that had focus and would otherwise query again.
                edtPhone.clearFocus();
                CustomerListBean item = (CustomerListBean) adapter.getItem(position);
                edtCustomerName.setText(item.aliasName);
                edtPhone.setText(item.phone);
                windowPhone.dismiss();
                SoftInputUtils.hideSoftMethod(edtPhone);
            }
        });
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                edtCategory.clearFocus();
                CategoryListBean item = (CategoryListBean) adapter.getItem(position);
                // Choosing a category records its id for create or edit and overwrites all three
                // rate inputs with that category's values.
                categoryIds = item.categoryId;
                edtCategory.setText(item.categoryName);
                edtFarmerRate.setText(item.servicePrice);
                edtCustomerRate.setText(item.managePrice);
                edtLossRate.setText(item.lossRate);
                windowCategory.dismiss();
                SoftInputUtils.hideSoftMethod(edtCategory);
            }
        });
        edtCategory.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the category input requests a list filtered by its current text at
                // once, before any typing; returning false lets the EditText still handle the
                // touch, so it takes focus and shows its cursor as usual.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    presenter.categoryList(edtCategory.getText().toString().trim());
                }
                return false;
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // One watcher for all six inputs; afterTextChanged tells them apart by focus, so text set
        // from code on an unfocused input triggers nothing.
        edtCustomerName.addTextChangedListener(this);
        edtPhone.addTextChangedListener(this);
        edtCategory.addTextChangedListener(this);
        edtLossRate.addTextChangedListener(this);
        edtFarmerRate.addTextChangedListener(this);
        edtCustomerRate.addTextChangedListener(this);
        // The name and phone popups are built before any prefill, so customerList finds their
        // windows and lists already in place.
        showName();
        showPhone();
        Intent intent = getIntent();
        bundle = intent.getExtras();
        if (bundle != null) {
            // Three launch modes: a purchaseListBean prefills customer and category for a new task
            // and keeps its bidNo; other extras are read as an existing task number; no extras
            // means a blank create form.
            PurchaseListBean purchaseListBean = bundle.getParcelable("purchaseListBean");
            if (purchaseListBean != null) {
                bidNo = purchaseListBean.bidNo;
                edtCustomerName.setText(purchaseListBean.bossNickName);
                edtPhone.setText(purchaseListBean.bossPhone);
                edtCategory.setText(purchaseListBean.categoryName);
                // Clearing the field makes a later tv_publish click create a task instead of
                // entering edit mode.
                bundle = null;
            } else {
                taskNo = bundle.getString("taskNo");
                titleBar.getTvTitle().setText("收购详情");
                tvCustomerSelect.setVisibility(View.GONE);
                tvCategorySelect.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                tvPublish.setText("编辑");
                // All inputs start read-only; the detail response fills them through taskDetail.
                doEditText(edtCustomerName, false);
                doEditText(edtPhone, false);
                doEditText(edtCategory, false);
                doEditText(edtFarmerRate, false);
                doEditText(edtCustomerRate, false);
                doEditText(edtLossRate, false);
                presenter.taskDetail(taskNo);
                titleBar.setRightText("删除");
                titleBar.getTvRight().setTextColor(Color.parseColor("#FFFF3B30"));
            }
        } else {
            titleBar.getTvTitle().setText("创建收购");
        }
        nameAdapter.setType("1");
        phoneAdapter.setType("2");
    }

    /**
     * Turns an input on or off for both touch and keyboard focus and greys its text when off; in
     * this class it is only called with false, for the existing-task view.
     */
    public void doEditText(EditText editText, boolean isEnable) {
        if (isEnable) {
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
    public CreateTaskPresenter createPresenter() {
        return new CreateTaskPresenter();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_category_select, R.id.tv_customer_select, R.id.tv_publish, R.id.tv_sure})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Leaves edit mode by restoring the publish button and hiding the edit controls;
                // taskEdit also reaches this branch through performClick after a successful save.
                tvPublish.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvSure.setVisibility(View.GONE);
                tvCategorySelect.setVisibility(View.GONE);
                edtCategory.setTextColor(Color.parseColor("#cccccc"));
                break;

            case R.id.tv_category_select:
                UiSwitch.bundleRes(this, CategoryManage2Activity.class, new BUN().putString("flag", "2").ok(), REQUEST_SELECT_CATEGORY);
                break;

            case R.id.tv_customer_select:
                UiSwitch.bundleRes(this, CustomerManageActivity.class, new BUN().ok(), REQUEST_SELECT_CUSTOMER);
                break;

            case R.id.tv_publish:
                // A non-null bundle means an existing task is shown, so the button switches to
                // edit mode: it shows cancel, sure and the category picker and darkens the
                // category text, while the inputs keep the state doEditText gave them.
                if (bundle != null) {
                    tvPublish.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.VISIBLE);
                    tvSure.setVisibility(View.VISIBLE);
                    tvCategorySelect.setVisibility(View.VISIBLE);
                    edtCategory.setTextColor(Color.parseColor("#FF333333"));
                } else {
                    // Create path: testData stores the name, phone and category, and the rates are
                    // read here just before the request.
                    if (testData()) {
                        categoryName = edtCategory.getText().toString().trim();
                        servicePrice = edtFarmerRate.getText().toString().trim();
                        managePrice = edtCustomerRate.getText().toString().trim();
                        lossRate = edtLossRate.getText().toString().trim();
                        presenter.taskCreate(phone, aliasName, categoryIds, categoryName,servicePrice,managePrice,lossRate,bidNo);
                    }
                }
                break;

            case R.id.tv_sure:
                if (testData()) {
                    // Editing sends only the task number and categoryIds, which taskDetail fills
                    // and a category picked in CategoryManage2Activity replaces.
                    presenter.taskEdit(taskNo, categoryIds);
                }
                break;

            default:
        }
    }

    /**
     * Checks name, then phone, then category, toasting the first failure and returning false. Name
     * and category must be non-empty after trimming; the phone may be empty, and only a non-empty
     * phone goes to VerifyUtil. For example, name A with an empty phone and a category name
     * passes. It also stores the trimmed name, phone and category in the fields taskCreate reads.
     */
    public boolean testData() {
        aliasName = edtCustomerName.getText().toString().trim();
        phone = edtPhone.getText().toString().trim();
        categoryName = edtCategory.getText().toString().trim();
        if (TextUtils.isEmpty(aliasName)) {
            RxToast.normal("请输入客户姓名");
            return false;
        } else if (!TextUtils.isEmpty(phone) && !VerifyUtil.phone(phone)) {
            RxToast.normal("请输入正确的手机号码");
            return false;
        } else if (TextUtils.isEmpty(categoryName)) {
            RxToast.normal("请输入收购品类");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Request codes for the customer and category picker activities; onActivityResult switches on
     * them.
     */
    private final int REQUEST_SELECT_CUSTOMER = 100;
    private final int REQUEST_SELECT_CATEGORY = 101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only when the picker returned RESULT_OK with extras; a cancelled picker
        // leaves the form as it was.
        if (resultCode == RESULT_OK && data != null) {
            // This local bundle shadows the field of the same name, so a picker result never
            // changes whether tv_publish creates or enters edit mode.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                switch (requestCode) {
                    case REQUEST_SELECT_CUSTOMER:
                        aliasName = bundle.getString("name");
                        phone = bundle.getString("phone");
                        edtCustomerName.setText(aliasName);
                        edtPhone.setText(phone);
                        // Clearing focus means a search started by these setText calls opens no
                        // popup when it returns, because customerList only fills the list for a
                        // focused input.
                        edtCustomerName.clearFocus();
                        edtPhone.clearFocus();
                        break;
                    case REQUEST_SELECT_CATEGORY:
                        // Picking a category overwrites all three rate fields with that category's
                        // values, and its id is the one that create and edit send.
                        CategoryListBean category = bundle.getParcelable("data");
                        categoryIds = category.categoryId;
                        edtCategory.setText(category.categoryName);
                        edtFarmerRate.setText(category.servicePrice);
                        edtCustomerRate.setText(category.managePrice);
                        edtLossRate.setText(category.lossRate);
                        break;
                    default:
                }
            }
        }
    }

    /**
     * Receives a BossAgentBean from the add_collection RxBus tag and appends it to
     * collectionAdapter; TextUtils.equals treats two null memberIds as equal, so only the first
     * such entry is kept.
     */
    @Subscribe(
            tags = {@Tag("add_collection")}
    )
    public void addCollection(Object object) {
        List<BossAgentBean> list = collectionAdapter.getData();
        BossAgentBean bossAgentBean = (BossAgentBean) object;
        int length = list.size();
        if (length == 0) {
            collectionAdapter.addData(bossAgentBean);
        } else {
            // add only when no entry with the same member is present yet
            boolean exists = false;
            for (int i = 0; i < length; i++) {
                if (TextUtils.equals(list.get(i).memberId, bossAgentBean.memberId)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                collectionAdapter.addData(bossAgentBean);
            }
        }
    }

    /**
     * Suggestion adapters; nameAdapter and phoneAdapter show the same customer results and are set
     * apart only by setType in initThings.
     */
    private NamePhoneAdapter nameAdapter = new NamePhoneAdapter();
    private NamePhoneAdapter phoneAdapter = new NamePhoneAdapter();
    private CategoryPopupAdapter3 categoryAdapter = new CategoryPopupAdapter3();

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The rate inputs are reformatted through NumberUtil while focused; the loss rate gets
        // different arguments from the two price inputs.
        if (edtLossRate.hasFocus()) {
            NumberUtil.setNumber(edtLossRate, s, 2, 1);
        }
        if (edtFarmerRate.hasFocus()) {
            NumberUtil.setNumber(edtFarmerRate, s, 7, 2);
        }
        if (edtCustomerRate.hasFocus()) {
            NumberUtil.setNumber(edtCustomerRate, s, 7, 2);
        }
        // The name input searches on any non-empty text; emptying it closes all three popups.
        if (edtCustomerName.hasFocus()) {
            if (s.length() > 0) {
                presenter.customerList(s.toString());
            } else {
                if (windowPhone != null) {
                    windowPhone.dismiss();
                }
                if (windowName != null) {
                    windowName.dismiss();
                }
                if (windowCategory != null) {
                    windowCategory.dismiss();
                }
            }
        }
        // The phone input searches only from four characters on: 138 closes the popups, while 1381
        // sends a query.
        if (edtPhone.hasFocus()) {
            if (s.length() > 3) {
                presenter.customerList(s.toString());
            } else {
                if (windowPhone != null) {
                    windowPhone.dismiss();
                }
                if (windowName != null) {
                    windowName.dismiss();
                }
                if (windowCategory != null) {
                    windowCategory.dismiss();
                }
            }
        }
        // The category input searches on every change, even when emptied, and categoryList
        // rebuilds its popup each time.
        if (edtCategory.hasFocus()) {
            presenter.categoryList(s.toString());
        }
    }

    @Override
    public void taskDetail(TaskDetailBean2 data) {
        // Fills the read-only form and stores the task's categoryId, so saving an edit without
        // picking a new category sends the current one; the inputs are disabled and unfocused
        // here, so these setText calls start no searches.
        edtCustomerName.setText(data.aliasName);
        edtPhone.setText(data.phone);
        edtCategory.setText(data.categoryName);
        edtFarmerRate.setText(data.servicePrice);
        edtCustomerRate.setText(data.managePrice);
        edtLossRate.setText(data.lossRate);
        categoryIds = data.categoryId;
    }

    @Override
    public void taskCreate(RES data) {
        // Posts refresh_task_list on RxBus with an empty payload before closing the screen.
        RxBus.get().post("refresh_task_list", "");
        finish();
    }

    @Override
    public void taskEdit(RES data) {
        RxBus.get().post("refresh_task_list", "");
        // Stays on the screen and returns to the read-only view through the tv_cancel branch.
        tvCancel.performClick();
    }

    @Override
    public void taskRemove(RES res) {
        RxBus.get().post("refresh_task_list", "");
        finish();
    }

    /**
     * One response type serves both inputs: the list goes to whichever of name or phone has focus
     * when it arrives, and is dropped if neither does. An empty result hides the list, but the
     * dropdown is still shown under the input.
     */
    @Override
    public void customerList(ArrayList<CustomerListBean> data) {
        if (edtCustomerName.hasFocus()) {
            if (data.size() > 0) {
                rvName.setVisibility(View.VISIBLE);
                nameAdapter.setList(data);
            } else {
                rvName.setVisibility(View.GONE);
            }
            if (windowName != null) {
                windowName.showAsDropDown(edtCustomerName);
            }
        }
        if (edtPhone.hasFocus()) {
            if (data.size() > 0) {
                rvPhone.setVisibility(View.VISIBLE);
                phoneAdapter.setList(data);
            } else {
                rvPhone.setVisibility(View.GONE);
            }
            if (windowPhone != null) {
                windowPhone.showAsDropDown(edtPhone);
            }
        }
    }

    @Override
    public void categoryList(ArrayList<CategoryListBean> listBeans) {
        // The previous category popup is dismissed and discarded, and showCategory builds a fresh
        // window, view and divider around the same categoryAdapter for every response.
        if (windowCategory != null) {
            windowCategory.dismiss();
            windowCategory = null;
        }
        showCategory();
        // Shown only while the category input has focus, anchored to llCategory rather than to the
        // input itself.
        if (edtCategory.hasFocus()) {
            if (listBeans.size() > 0) {
                rvCategory.setVisibility(View.VISIBLE);
                categoryAdapter.setList(listBeans);
            } else {
                rvCategory.setVisibility(View.GONE);
            }
            if (windowCategory != null) {
                windowCategory.showAsPopUp(llCategory);
            }
        }
    }

    /**
     * Inflating with a non-null root attaches the layout to the new LinearLayout and returns that
     * LinearLayout, so rv_list is looked up inside it; the window wraps this view and customerList
     * shows it later.
     */
    private void showName() {
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutView = layoutInflater.inflate(R.layout.popup_list, new LinearLayout(this));
        popupName = layoutView;
        rvName = layoutView.findViewById(R.id.rv_list);
        rvName.setAdapter(nameAdapter);
        CustomDividerItemDecoration decoration = new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 15), UiUtils.dp2Px(this, 0), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE"));
        rvName.addItemDecoration(decoration);
        windowName = new CustomPopupWindow(popupName);
        windowName.initPopupWindow(1);
    }

    /**
     * Built the same way as showName, with its own RecyclerView and the phone adapter.
     */
    private void showPhone() {
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutView = layoutInflater.inflate(R.layout.popup_list, new LinearLayout(this));
        popupPhone = layoutView;
        rvPhone = layoutView.findViewById(R.id.rv_list);
        rvPhone.setAdapter(phoneAdapter);
        CustomDividerItemDecoration decoration = new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 15), UiUtils.dp2Px(this, 0), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE"));
        rvPhone.addItemDecoration(decoration);
        windowPhone = new CustomPopupWindow(popupPhone);
        windowPhone.initPopupWindow(1);
    }

    /**
     * Uses popup_list_6 and a different initPopupWindow argument from the name and phone popups;
     * runs on each category response, so every call replaces rvCategory and windowCategory.
     */
    private void showCategory() {
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutView = layoutInflater.inflate(R.layout.popup_list_6, new LinearLayout(this));
        popupCategory = layoutView;
        rvCategory = layoutView.findViewById(R.id.rv_list);
        rvCategory.setAdapter(categoryAdapter);
        CustomDividerItemDecoration decoration = new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 15), UiUtils.dp2Px(this, 0), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE"));
        rvCategory.addItemDecoration(decoration);
        windowCategory = new CustomPopupWindow(popupCategory);
        windowCategory.initPopupWindow(2);
    }
}
