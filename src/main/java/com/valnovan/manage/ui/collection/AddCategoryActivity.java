/*
 * Screen that adds a new category or, when the launching Intent carries extras, shows an existing
 * one for editing and deletion. The extras decide the mode once in initThings, and the stored
 * bundle steers onClick afterwards. Inputs are read and checked in testData, then sent to
 * AddCategoryPresenter, which answers through the AddCategoryView callbacks that refresh, relock
 * or finish the screen.
 */
package com.valnovan.manage.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.CategoryListBean;
import com.valnovan.manage.ui.presenter.AddCategoryPresenter;
import com.valnovan.manage.ui.view.AddCategoryView;
import com.valnovan.manage.utils.NumberUtil;

public class AddCategoryActivity extends BaseActivity<AddCategoryPresenter> implements AddCategoryView ,TextWatcher{

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_category)
    EditText edtCategory;
    @BindView(R.id.edt_loss_rate)
    EditText edtLossRate;
    @BindView(R.id.edt_farmer_rate)
    EditText edtFarmerRate;
    @BindView(R.id.edt_customer_rate)
    EditText edtCustomerRate;
    @BindView(R.id.tv_sure_edit)
    TextView tvSureEdit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Holds the Intent extras. Non-null means edit mode, and onClick checks it again to choose
     * between unlocking the fields and adding.
     */
    private Bundle bundle;

    /**
     * Filled by testData from the inputs. categoryId is set only in edit mode and is what the edit
     * and delete requests send.
     */
    private String categoryName, lossRate, servicePrice, managePrice, categoryId;

    @Override
    public void initListeners() {
        // The title bar's right button is shown only in edit mode. It opens a confirm dialog whose
        // delete button calls presenter.categoryDelete with the loaded categoryId.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogHelper().init(AddCategoryActivity.this, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_title, "提示")
                        .setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！")
                        .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                        .setText(R.id.tv_sure, "删除")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, v12 -> presenter.categoryDelete(categoryId))
                        .show();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        edtLossRate.addTextChangedListener(this);
        edtFarmerRate.addTextChangedListener(this);
        edtCustomerRate.addTextChangedListener(this);
        bundle = getIntent().getExtras();
        //编辑
        if (null != bundle) {
            titleBar.getTvTitle().setText("编辑品类");
            titleBar.getTvRight().setTextColor(Color.parseColor("#FFFF3B30"));
            titleBar.getTvRight().setVisibility(View.VISIBLE);
            tvSureEdit.setText("编辑");

            // The fields are locked before setText, so the prefilled values arrive while none of
            // them has focus and afterTextChanged leaves them as given.
            doEditText(edtCategory, false);
            doEditText(edtLossRate, false);
            doEditText(edtFarmerRate, false);
            doEditText(edtCustomerRate, false);
            final CategoryListBean data = bundle.getParcelable("data");
            edtCategory.setText(data.categoryName);
            // Zero or empty values leave the field blank. For example, a stored lossRate of "0.00"
            // parses to 0, so the field stays empty; if it is saved untouched, the tv_sure branch
            // turns the empty text back into "0".
            if (!TextUtils.isEmpty(data.lossRate) && Double.parseDouble(data.lossRate) != 0) {
                edtLossRate.setText(data.lossRate);
            }
            if (!TextUtils.isEmpty(data.servicePrice) && Double.parseDouble(data.servicePrice) != 0) {
                edtFarmerRate.setText(data.servicePrice);
            }

            if (!TextUtils.isEmpty(data.managePrice) && Double.parseDouble(data.managePrice) != 0) {
                edtCustomerRate.setText(data.managePrice);
            }
            categoryId = data.categoryId;
        } else {
            titleBar.getTvTitle().setText("添加品类");
            titleBar.getTvRight().setVisibility(View.GONE);
        }
    }

    //设置是否可编辑
    public void doEditText(EditText editText, boolean bool) {
        // Passing true restores input, focus and dark text; passing false blocks all of them and
        // greys the text, so the same call toggles between edit and read-only mode.
        if (bool) {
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
    public AddCategoryPresenter createPresenter() {
        return new AddCategoryPresenter();
    }

    @Override
    public void categoryAdd(RES data) {
        // The refresh event is posted before finish, so subscribers to that tag can reload.
        RxBus.get().post("refresh_category_list", "");
        finish();
    }

    @Override
    public void categoryEdit(RES data) {
        RxBus.get().post("refresh_category_list", "");
        // Instead of finishing, a successful edit reuses the cancel branch of onClick to lock the
        // fields and bring back the Edit button.
        tvCancel.performClick();
    }

    @Override
    public void categoryDelete(RES data) {
        // Deletion reports back through RESULT_OK to the starting activity, not through the RxBus
        // event that add and edit use.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_category;
    }

    @OnClick({R.id.tv_sure_edit, R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            // One button serves both modes. In edit mode it only unlocks the three rate fields
            // (the name stays locked) and swaps in Cancel and Confirm; in add mode it validates
            // and submits.
            case R.id.tv_sure_edit:
                if (bundle != null) {
                    doEditText(edtLossRate, true);
                    doEditText(edtFarmerRate, true);
                    doEditText(edtCustomerRate, true);
                    tvSureEdit.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.VISIBLE);
                    tvSure.setVisibility(View.VISIBLE);
                } else {
                    if (testData()) {
                        // The rates may still be empty strings here; only the edit path replaces
                        // them with "0".
                        presenter.categoryAdd(categoryName, servicePrice, managePrice, lossRate);
                    }
                }
                break;
            case R.id.tv_cancel:
                // Locks the fields again without restoring their earlier text, so unsaved changes
                // stay visible but are not sent.
                doEditText(edtLossRate, false);
                doEditText(edtFarmerRate, false);
                doEditText(edtCustomerRate, false);
                tvSureEdit.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvSure.setVisibility(View.GONE);
                break;
            case R.id.tv_sure:
                if (testData()) {
                    // Blank rates are sent as "0"; for example, a cleared loss-rate field saves
                    // lossRate "0". The category name is read but categoryEdit does not send it.
                    if (TextUtils.isEmpty(lossRate)) {
                        lossRate = "0";
                    }
                    if (TextUtils.isEmpty(servicePrice)) {
                        servicePrice = "0";
                    }
                    if (TextUtils.isEmpty(managePrice)) {
                        managePrice = "0";
                    }
                    presenter.categoryEdit(categoryId, servicePrice, managePrice, lossRate);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reads all four inputs into fields as a side effect, and callers then use those fields. Only
     * the category name is required; the rates pass unchecked.
     */
    public boolean testData() {
        categoryName = edtCategory.getText().toString().trim();
        lossRate = edtLossRate.getText().toString().trim();
        servicePrice = edtFarmerRate.getText().toString().trim();
        managePrice = edtCustomerRate.getText().toString().trim();

        if (TextUtils.isEmpty(categoryName)) {
            RxToast.normal("请输入品类名称");
            return false;
        }
        return true;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // One watcher serves all three rate fields and receives no view, so the focused field is
        // taken as the source. The loss-rate field gets different NumberUtil.setNumber limits (2,
        // 2) from the two price fields (7, 2).
        if (edtLossRate.hasFocus()) {
            NumberUtil.setNumber(edtLossRate, s, 2, 2);
        }
        if (edtFarmerRate.hasFocus()) {
            NumberUtil.setNumber(edtFarmerRate, s, 7, 2);
        }
        if (edtCustomerRate.hasFocus()) {
            NumberUtil.setNumber(edtCustomerRate, s, 7, 2);
        }
    }
}
