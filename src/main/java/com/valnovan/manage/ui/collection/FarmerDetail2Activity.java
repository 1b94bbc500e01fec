/*
 * Shows a farmer's records for a date range as a list with a summary header. The launch extras
 * give the record bean, date range, id, analog flag and a type. initThings builds the header and
 * fills a parameter map that getParams_2 returns for list loading; for type "1" it also asks the
 * presenter for a category summary, which is requested again on each resume and refresh. Presenter
 * results arrive in getHeadData and farmerCategoryNameDetail, which fill the header. List rows
 * expand or collapse on tap, or open photos.
 */
package com.valnovan.manage.ui.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVActivity;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.activity.DealPhotoActivity;
import com.valnovan.manage.ui.adapter.StatementStatus2Adapter;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.valnovan.manage.ui.bean.RecordBean;
import com.valnovan.manage.ui.presenter.FarmerDetail2Presenter;
import com.valnovan.manage.ui.view.FarmerDetail2View;
import com.valnovan.manage.ui.widget.HeaderTaskNormal;

import java.util.HashMap;
import java.util.Map;

/**
 * 农户详情
 */
public class FarmerDetail2Activity extends RVActivity<FarmerDetail2Presenter> implements FarmerDetail2View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;


    /**
     * For "1" the map takes the bean's farmer name and phone and the category summary is loaded.
     * For "2" it takes the alias name and phone. Any other value adds neither.
     */
    private String type;
    private String id;
    private String startDate;
    private String endDate;

    private RecordBean recordBean;


    private HeaderTaskNormal headerView;
    private StatementStatus2Adapter adapter;
    /**
     * Query parameters for the list, built once in initThings and returned as the same map object
     * by getParams_2.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_history_statement;
    }




    @Override
    public void initListeners() {

        // Opens the customer tally screen for this id. farmerCategoryNameDetail disables this
        // container when amounts are not shown, which blocks this path.
        headerView.llContent6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiSwitch.bundle(getContext(), CustomerTallyActivity.class, new BUN()
                .putString("customerId",id).putString("title","种植户账单").ok());
            }
        });
    }


    @Override
    protected void initThings(Bundle savedInstanceState) {
        addHeader();


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recordBean = bundle.getParcelable("data");
            headerView.llTradingDate.setVisibility(View.VISIBLE);

            startDate = bundle.getString("beginTime");
            headerView.ivTradingDate.setVisibility(View.GONE);

            endDate = bundle.getString("endTime");
            id = bundle.getString("id");
            String isAnalog = bundle.getString("isAnalog");
            //时间判断
            if (TextUtils.equals(startDate, endDate)) {
                headerView.tvTradingDate.setText(startDate);
            } else {
                headerView.tvTradingDate.setText(startDate + "至" + endDate);
            }

            type = bundle.getString("type");
            params.put("type", type);
            params.put("beginTime", startDate);
            params.put("endTime", endDate);
            params.put("id", id);
            params.put("isAnalog", isAnalog);

            // Switching on a String throws NullPointerException if no "type" extra was passed.
            switch (type) {
                case "1":
                    params.put("aliasName", recordBean.farmerName);
                    params.put("phone", recordBean.farmerPhone);
                    presenter.farmerCategoryNameDetail(recordBean.farmerPhone,recordBean.categoryName,recordBean.farmerName,startDate,endDate);
                    headerView.tvTaskTitle.setText(recordBean.farmerName);
                    break;
                case "2":
                    params.put("aliasName", recordBean.aliasName);
                    params.put("phone", recordBean.phone);
                    headerView.tvTaskTitle.setText(recordBean.aliasName);
                    break;
            }
            // categoryName is added for every type, after the switch.
            params.put("categoryName", recordBean.categoryName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs a refresh on each resume, including the first. For type "1" this requests the
        // category summary again after initThings has already requested it.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        switch (type) {
            case "1":
                presenter.farmerCategoryNameDetail(recordBean.farmerPhone,recordBean.categoryName,recordBean.farmerName,startDate,endDate);
                break;
        }
    }

    protected void addHeader() {
        headerView = new HeaderTaskNormal(this);
        headerView.setFarmerDetail();
    }

    @Override
    public FarmerDetail2Presenter createPresenter() {
        return new FarmerDetail2Presenter();
    }


    @Override
    protected void initAdapterListener() {
        // Keeps the header shown even when the list has no rows.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.addHeaderView(headerView);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean orderListBean = (OrderListBean) adapter.getItem(position);

                // getViewByPosition expects a layout position, and the header takes position 0. So
                // the item at adapter position 0 is at row 1, which is why position + 1 is used.
                RelativeLayout rl_more_info = (RelativeLayout) adapter.getViewByPosition(position + 1, R.id.rl_more_info);
                RelativeLayout rl_base_info = (RelativeLayout) adapter.getViewByPosition(position + 1, R.id.rl_base_info);

                RelativeLayout rl_invalid = (RelativeLayout) adapter.getViewByPosition(position + 1, R.id.rl_invalid);
                RelativeLayout rl_invalid1 = (RelativeLayout) adapter.getViewByPosition(position + 1, R.id.rl_invalid1);


                ImageView iv_time_select = (ImageView) adapter.getViewByPosition(position + 1, R.id.iv_time_select);
                switch (view.getId()) {
                    case R.id.ll_item:
                        // The arrow's selected state records whether the row is expanded. When it
                        // is unselected, a tap shows the detail block, hides the base block and
                        // then marks the arrow selected; the next tap reverses all of this.
                        rl_more_info.setVisibility(iv_time_select.isSelected() ? View.GONE : View.VISIBLE);
                        rl_base_info.setVisibility(iv_time_select.isSelected() ? View.VISIBLE : View.GONE);
                        // The invalid-marker pair is toggled only for records whose isModify is
                        // "2".
                        if (TextUtils.equals("2", orderListBean.isModify)) {
                            rl_invalid.setVisibility(iv_time_select.isSelected() ? View.GONE : View.VISIBLE);
                            rl_invalid1.setVisibility(iv_time_select.isSelected() ? View.VISIBLE : View.GONE);
                        }
                        iv_time_select.setSelected(!iv_time_select.isSelected());
                        break;
                    case R.id.ll_photo:
                        UiSwitch.bundle(getContext(), DealPhotoActivity.class, new BUN().putP("data", orderListBean).ok());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        adapter = new StatementStatus2Adapter();
        // Sets up the adapter with index display, type "2" and isPay "-1". The adapter field is
        // assigned here and later used by initAdapterListener.
        adapter.setIndexShow(true);
        adapter.setType("2");
        adapter.setIsPay("-1");
        return adapter;
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void getHeadData(RLRES res) {
        //设置图头
        headerView.setFarmerDetailData(res.summary);
    }

    @Override
    public void farmerCategoryNameDetail(RLRES.SummaryBean summary) {
        headerView.setFarmerDetailData2(summary);
        // When isShowAmount is "0" the icon is shown. Any other value hides the icon and disables
        // the container, so the tally screen cannot be opened.
        if (TextUtils.equals("0",summary.isShowAmount)) {
            headerView.ivTitle6.setVisibility(View.VISIBLE);
        } else {
            headerView.llContent6.setEnabled(false);
            headerView.ivTitle6.setVisibility(View.GONE);
        }
    }

}
