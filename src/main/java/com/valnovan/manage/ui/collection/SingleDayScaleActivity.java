/*
 * Sets up a daily weighing screen. It titles the bar from the launch extras. Unless the stored
 * "type" value is "3", it reveals the two person sections and gives each list its own
 * ScalePersonAdapter, divider line and empty view. The day list always gets scaleAdapter, whatever
 * the type, and tapping tv_go_scale opens AddGoodsGradingActivity.
 */
package com.valnovan.manage.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.ScaleAdapter;
import com.valnovan.manage.ui.adapter.ScalePersonAdapter;
import com.valnovan.manage.ui.presenter.SingleDayScalePresenter;
import com.valnovan.manage.ui.view.SingleDayScaleView;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 当日称重
 */
public class SingleDayScaleActivity extends BaseActivity<SingleDayScalePresenter> implements SingleDayScaleView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_already_weight)
    TextView tvAlreadyWeight;
    @BindView(R.id.ll_already_buy)
    LinearLayout llAlreadyBuy;
    @BindView(R.id.tv_already_scale_weight)
    TextView tvAlreadyScaleWeight;
    @BindView(R.id.rv_already_scale)
    RecyclerView rvAlreadyScale;
    @BindView(R.id.ll_already_scale)
    LinearLayout llAlreadyScale;
    @BindView(R.id.tv_not_scale_weight)
    TextView tvNotScaleWeight;
    @BindView(R.id.rv_not_scale)
    RecyclerView rvNotScale;
    @BindView(R.id.ll_not_scale)
    LinearLayout llNotScale;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_day_weight)
    TextView tvDayWeight;
    @BindView(R.id.rv_day_scale)
    RecyclerView rvDayScale;
    @BindView(R.id.tv_go_scale)
    TextView tvGoScale;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_scale_person)
    LinearLayout llScalePerson;
    @BindView(R.id.ll_day_scale)
    LinearLayout llDayScale;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_single_day_scale;
    }

    /**
     * Both stay null when the stored type is "3", because initThings only builds them in the other
     * branch, so any code that touches them must allow for that case.
     */
    private ScalePersonAdapter scalePersonAdapter1;
    private ScalePersonAdapter scalePersonAdapter2;
    /**
     * Created together with the activity, so rvDayScale has an adapter for every type.
     */
    private ScaleAdapter scaleAdapter = new ScaleAdapter();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras, the title bar is left unchanged here.
        if (bundle != null) {
            String title = bundle.getString("title");
            titleBar.setTitle(title);
        }
        // TextUtils.equals treats a null stored value as different from "3". A missing value
        // therefore counts as not "3" and shows the person sections.
        boolean type = TextUtils.equals("3", SPUtil.getString("type"));
        if (!type) {
            llScalePerson.setVisibility(View.VISIBLE);
            llDayScale.setVisibility(View.VISIBLE);
            // The arguments 1 and 2 give rvAlreadyScale and rvNotScale separate adapter instances,
            // because a RecyclerView needs an adapter of its own.
            scalePersonAdapter1 = new ScalePersonAdapter(1);
            scalePersonAdapter2 = new ScalePersonAdapter(2);
            rvAlreadyScale.setAdapter(scalePersonAdapter1);
            rvNotScale.setAdapter(scalePersonAdapter2);

            // Each list gets its own decoration: a 1 dp line, converted to pixels by dp2Px, in the
            // light grey "#EEEEEE".
            rvAlreadyScale.addItemDecoration(
                    new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1.0F), Color.parseColor("#EEEEEE")));
            rvNotScale.addItemDecoration(
                    new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1.0F), Color.parseColor("#EEEEEE")));
            // This empty view appears when the list has no rows. It hides its image and uses a
            // white background, a 140 height and pale text, and the second list gets an identical
            // copy.
            scalePersonAdapter1.setEmptyView(new EmptyView(this)
                    .setBgColor(Color.WHITE)
                    .setImgGone()
                    .setHeight(140)
                    .setTxtColor(Color.parseColor("#FFCCCCCC")));
            scalePersonAdapter2.setEmptyView(new EmptyView(this)
                    .setBgColor(Color.WHITE)
                    .setImgGone()
                    .setHeight(140)
                    .setTxtColor(Color.parseColor("#FFCCCCCC")));

        }
        // Set outside the branch so the day list is filled in both modes.
        rvDayScale.setAdapter(scaleAdapter);

        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            strings.add("测试" + i);
        }


    }

    @Override
    public void initListeners() {

    }

    @Override
    public SingleDayScalePresenter createPresenter() {
        return new SingleDayScalePresenter();
    }

    /**
     * The binding class connects this method to tv_go_scale, and clicks reach it through a
     * debouncing listener.
     */
    @OnClick(R.id.tv_go_scale)
    public void onClick() {
        UiSwitch.single(this, AddGoodsGradingActivity.class);
    }
}
