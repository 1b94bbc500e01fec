/*
 * Shows one grade entry passed in the data extra, with its name and description at the top and a
 * per-day list below. The presenter loads that list using the entry's task number, grade name,
 * unit and id. Results arrive through getScaleDetail, which replaces the adapter's list, and
 * onRefresh repeats the same request.
 */
package com.valnovan.manage.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.utils.UiUtils;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.ScaleDetailAdapter;
import com.valnovan.manage.ui.bean.GradeManyDayListBean;
import com.valnovan.manage.ui.bean.ScaleDetailBean;
import com.valnovan.manage.ui.presenter.ScaleDetailPresenter;
import com.valnovan.manage.ui.view.ScaleDetailView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

import java.util.ArrayList;

public class ScaleDetailActivity extends BaseActivity<ScaleDetailPresenter>
        implements ScaleDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.rv_day_scale)
    RecyclerView rvDayScale;

    /**
     * Created with the activity, so getScaleDetail can set data whether or not the recycler view
     * has been given the adapter.
     */
    private ScaleDetailAdapter scaleDetailAdapter = new ScaleDetailAdapter();

    /**
     * Read from the data extra in initThings and reused by onRefresh.
     */
    private GradeManyDayListBean.StaffGradeListBean bean;

    @Override
    public void initListeners() {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.getScaleDetail(bean.taskNo, bean.gradeName, bean.unit, bean.id);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // All setup, including the title, the request and the adapter, happens only when extras
        // are present.
        if (bundle != null) {
            String title = bundle.getString("title");
            bean = bundle.getParcelable("data");
            titleBar.getTvTitle().setText(title);

            tvLevel.setText(bean.gradeName);
            tvWeight.setText(bean.desc);

            presenter.getScaleDetail(bean.taskNo, bean.gradeName, bean.unit, bean.id);

            rvDayScale.setAdapter(scaleDetailAdapter);
            // Draws a 1 dp divider in #EEEEEE between rows, converting dp to pixels for the screen
            // density.
            rvDayScale.addItemDecoration(new CustomDividerItemDecoration(this, 0,
                    UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_scale_detail;
    }


    @Override
    public ScaleDetailPresenter createPresenter() {
        return new ScaleDetailPresenter();
    }

    @Override
    public void getScaleDetail(ArrayList<ScaleDetailBean> data) {
        scaleDetailAdapter.setList(data);
    }
}
