/*
 * Lets the user enter up to five grade rows, each with a grade name, a specification and a unit of
 * kg or 件, and submits them for the staff id received in the launching Intent. Rows live in a
 * GoodsGradingAdapter backed by StandByPhoneBean items. The add view appends rows and hides itself
 * at the limit, and a row's delete view asks for confirmation first. On submit, each row's views
 * are read, validated and turned into a JSON array for the presenter, whose gradeAdd callback
 * posts a refresh event and closes the screen.
 */
package com.valnovan.manage.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.constants.RES;
import com.valnovan.manage.ui.adapter.GoodsGradingAdapter;
import com.valnovan.manage.ui.bean.StandByPhoneBean;
import com.valnovan.manage.ui.presenter.AddGoodsGradingPresenter;
import com.valnovan.manage.ui.view.AddGoodsGradingView;

import java.util.ArrayList;
import java.util.HashMap;

public class AddGoodsGradingActivity extends BaseActivity<AddGoodsGradingPresenter> implements AddGoodsGradingView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * One item per grade row; an item's selectW records the unit picked in that row.
     */
    private GoodsGradingAdapter goodsGradingAdapter = new GoodsGradingAdapter();
    private ArrayList<String> strings = new ArrayList<>();
    /**
     * Read from the extras in initThings; it stays null when the Intent has none and is then
     * passed to gradeAdd as null.
     */
    private String secondStaffId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_goods_grading;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            secondStaffId = bundle.getString("secondStaffId");
        }

        iRecyclerView.setAdapter(goodsGradingAdapter);
        // Starts with one blank row so there is something to fill in when the screen opens.
        goodsGradingAdapter.addData(new StandByPhoneBean());
        goodsGradingAdapter.setPresenter(presenter);
    }

    @Override
    public void initListeners() {
        goodsGradingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's bean and both its unit views are fetched before the switch,
                // because the kg and piece cases toggle the two views together.
                StandByPhoneBean item = (StandByPhoneBean) adapter.getItem(position);
                final TextView tv_kg = (TextView) adapter.getViewByPosition(position, R.id.tv_kg);
                final TextView tv_piece = (TextView) adapter.getViewByPosition(position, R.id.tv_piece);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        new DialogHelper().init(getContext(), Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "提示")
                                .setText(R.id.tv_content, "删除后无法恢复，请谨慎操作！")
                                .setText(R.id.tv_sure, "删除")
                                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Removes the row at the position captured when delete was
                                        // tapped, and shows the add view again because the count
                                        // is now below the limit.
                                        adapter.remove(position);
                                        tvAdd.setVisibility(View.VISIBLE);
                                    }
                                })
                                .show();
                        break;
                    case R.id.tv_kg:
                        // Submit later reads the selection state on these views; selectW mirrors
                        // it on the bean, 1 for kg and 2 for piece.
                        tv_kg.setSelected(true);
                        tv_piece.setSelected(false);
                        item.selectW = 1;
                        break;
                    case R.id.tv_piece:
                        tv_kg.setSelected(false);
                        tv_piece.setSelected(true);
                        item.selectW = 2;
                        break;
                }
            }
        });
    }

    @OnClick({R.id.tv_add, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Visibility is decided from the count before adding: starting from one row, taps
                // at 1, 2 and 3 rows keep the view, and the tap at 4 hides it and adds a fifth,
                // capping the list at five.
                if (goodsGradingAdapter.getData().size() >= 4) {
                    tvAdd.setVisibility(View.GONE);
                } else {
                    tvAdd.setVisibility(View.VISIBLE);
                }
                goodsGradingAdapter.addData(new StandByPhoneBean());
                break;
            case R.id.tv_submit:
                ArrayList<HashMap> mapList = new ArrayList<>(); //分级商品集合
                // Each row's values are taken from its views by position, not from its bean.
                for (int i = 0; i < goodsGradingAdapter.getData().size(); i++) {
                    HashMap<String, String> map = new HashMap<>();
                    EditText edt_name = (EditText) goodsGradingAdapter.getViewByPosition(i, R.id.edt_name);
                    EditText edt_type = (EditText) goodsGradingAdapter.getViewByPosition(i, R.id.edt_type);
                    TextView tv_kg = (TextView) goodsGradingAdapter.getViewByPosition(i, R.id.tv_kg);
                    TextView tv_piece = (TextView) goodsGradingAdapter.getViewByPosition(i, R.id.tv_piece);

                    String name = edt_name.getText().toString().trim();//分级名称
                    String spec = edt_type.getText().toString().trim();//商品规格
                    String unit = "";//商品规格单位

                    // The first incomplete row shows a toast and returns, so nothing is sent until
                    // every row is complete.
                    if (TextUtils.isEmpty(name)) {
                        RxToast.normal("请输入分级名称");
                        return;
                    }
                    if (TextUtils.isEmpty(spec)) {
                        RxToast.normal("请输入商品规格");
                        return;
                    }
                    //商品规格单位
                    if (tv_kg.isSelected()) {
                        // kg takes precedence if both unit views are selected; the tap handlers
                        // select only one of them at a time.
                        unit = "kg";
                    } else if (tv_piece.isSelected()) {
                        unit = "件";
                    } else {
                        // A row whose unit was never tapped has neither view selected and blocks
                        // submission.
                        RxToast.normal("请选择商品规格单位");
                        return;
                    }

                    // Each row becomes a map with gradeName, spec and unit; for example, name A,
                    // spec 5 and a kg tap give those three keys with values A, 5 and kg.
                    map.put("gradeName", name);
                    map.put("spec", spec);
                    map.put("unit", unit);
                    mapList.add(map);
                }
                // The list is empty only when every row has been deleted, since any remaining row
                // either adds a map or returns earlier.
                if (mapList.size() == 0) {
                    RxToast.normal("请填写分级信息");
                    return;
                }
                // Gson turns the list into a JSON array with one object per row, sent as a single
                // string together with the staff id.
                presenter.gradeAdd(secondStaffId, new Gson().toJson(mapList));
                break;
        }
    }

    @Override
    public AddGoodsGradingPresenter createPresenter() {
        return new AddGoodsGradingPresenter();
    }

    /**
     * 分级成功
     */
    @Override
    public void gradeAdd(RES res) {
        // Posts the refresh_goods_grading tag so subscribers can reload grading data, then closes
        // the screen.
        RxBus.get().post("refresh_goods_grading", "");
        finish();
    }
}
