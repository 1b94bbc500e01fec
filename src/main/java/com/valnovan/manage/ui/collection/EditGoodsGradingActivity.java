/*
 * Edits one goods grade. It reads the grade passed in the launch intent under "data", fills in the
 * name and spec fields, and highlights the matching unit toggle. The user can switch between "kg"
 * and "件", and on confirm the screen checks the input and hands id, name, spec and unit to the
 * presenter. When the presenter reports success through gradeEdit, the screen posts a refresh
 * event and closes. The fields id, gradeName, spec and unit carry state from the prefill to the
 * confirm click.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.bean.GradeManyDayListBean;
import com.valnovan.manage.ui.presenter.EditGoodsGradingPresenter;
import com.valnovan.manage.ui.view.EditGoodsGradingView;

/**
 * 修改商品分级
 */
public class EditGoodsGradingActivity extends BaseActivity<EditGoodsGradingPresenter> implements EditGoodsGradingView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_type)
    EditText edtType;
    @BindView(R.id.tv_kg)
    TextView tvKg;
    @BindView(R.id.tv_piece)
    TextView tvPiece;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    /**
     * Grade id taken from the incoming bean and sent unchanged on confirm; it stays null if no
     * bean arrived.
     */
    private String id;
    /**
     * Starts as the bean's unit and changes only when a unit toggle is tapped. It is never
     * checked, so a null or unknown unit is submitted as it is.
     */
    private String unit;
    private String spec;
    private String gradeName;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_edit_goods_grading;
    }


    @Override
    public void initListeners() {


    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            GradeManyDayListBean.StaffGradeListBean bean = bundle.getParcelable("data");
            if (bean == null) return;
            id = bean.id;
            gradeName = bean.gradeName;
            spec = bean.spec;
            unit = bean.unit;
            edtName.setText(bean.gradeName);
            edtType.setText(bean.spec);
            // The null guard is needed because switching on a null String throws
            // NullPointerException. Any value other than the two handled leaves both toggles
            // unselected.
            switch (bean.unit != null ? bean.unit : "") {
                case "kg":
                    tvKg.setSelected(true);
                    break;
                case "件":
                    tvPiece.setSelected(true);
                    break;
            }
        }

    }

    @Override
    public EditGoodsGradingPresenter createPresenter() {
        return new EditGoodsGradingPresenter();
    }


    @Override
    public void gradeEdit(RES res) {
        // Posts on the "refresh_goods_grading" tag with an empty payload, so subscribers can
        // reload before this screen finishes.
        RxBus.get().post("refresh_goods_grading", "");
        finish();
    }

    @OnClick({R.id.tv_kg, R.id.tv_piece, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            // The two toggles act as a radio pair: each tap selects one, clears the other and
            // records its unit.
            case R.id.tv_kg:
                tvKg.setSelected(true);
                tvPiece.setSelected(false);
                unit = "kg";
                break;
            case R.id.tv_piece:
                tvKg.setSelected(false);
                tvPiece.setSelected(true);
                unit = "件";
                break;
            case R.id.tv_sure:
                // Name and spec are read again from the fields at confirm time and trimmed, so
                // text made only of spaces counts as empty and stops the request with a toast.
                gradeName = edtName.getText().toString().trim();
                spec = edtType.getText().toString().trim();
                if (TextUtils.isEmpty(gradeName)) {
                    RxToast.normal("请输入分级名称");
                    return;
                }
                if (TextUtils.isEmpty(spec)) {
                    RxToast.normal("请输入商品规格");
                    return;
                }
                presenter.gradeEdit(id, gradeName, spec, unit);
                break;
        }
    }
}
