/*
 * Shows a list of farmer records under a filter header with a date-range popup, category and
 * status popups, and a search box. Every filter writes its value into the shared params map, which
 * getParams_2 hands to the list loading, and then calls onRefresh to reload. initThings must build
 * the header and the three popups before their listeners can be used: keyBoardShow and several
 * click handlers dismiss the popups directly. Tapping a list row opens FarmerRecordFragment with
 * the confirmed date range, the row's farmer and the chosen category.
 */
package com.valnovan.manage.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.manage.R;
import com.valnovan.manage.base.RVFragment;
import com.valnovan.manage.constants.RLRES;
import com.valnovan.manage.ui.adapter.CategoryAdapter;
import com.valnovan.manage.ui.adapter.FarmerManageAdapter;
import com.valnovan.manage.ui.adapter.Sort2Adapter;
import com.valnovan.manage.ui.bean.ReportBossListBean;
import com.valnovan.manage.ui.bean.SysDictBean;
import com.valnovan.manage.ui.presenter.FarmerManagePresenter;
import com.valnovan.manage.ui.view.FarmerManageView;
import com.valnovan.manage.ui.widget.CustomPopupWindow;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.SearchView;
import com.valnovan.manage.ui.widget.calendar.CalendarList;
import com.valnovan.manage.ui.widget.calendar.DateBean;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CollectionManageFragment extends RVFragment<FarmerManagePresenter> implements FarmerManageView {


    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;

    /**
     * Calendar inside the date popup. Its selections only update beginTime and endTime until the
     * user presses the confirm button.
     */
    private CalendarList cvStart;

    private View headerView;

    /**
     * Header label that shows the confirmed range. Initially and after a reset it reads 交易时间.
     */
    private TextView tvTradingDate;
    //交易时间
    private TextView tvSalesTotal;//营业额 标签 营业额
    private TextView tvSalesPrice;//营业额 价格
    private TextView tvSalesCount;//笔数
    private TextView tvTotalMoney;

    /**
     * Visible only while a date range is confirmed. llCalendar is shown in its place otherwise,
     * and the two swap on confirm and reset.
     */
    private LinearLayout llTradingDate;
    private LinearLayout llCalendar;
    private ImageView ivTradingDate;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;

    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    @BindView(R.id.iv_category_select)
    ImageView ivCategorySelect; //类别筛选框
    @BindView(R.id.iv_condition_select)
    ImageView ivConditionSelect;  //条件筛选框

    /**
     * Holds the same list object as the calendar adapter's data, not a copy.
     */
    private ArrayList<DateBean> dateBeans;

    private View popupCategory;//类别选择
    private CustomPopupWindow windowCategory;
    private View popupSort; //状态PopupView
    private CustomPopupWindow windowSort; //状态筛选
    private CustomPopupWindow windowDay; //交易筛选
    private View popDay;
    private String today;
    private int currentMonth;
    private int currentDay;

    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.sv_deal)
    SearchView svDeal;

    private String keyWords;
    /**
     * Pending range picked in the calendar, which may not be confirmed yet. The confirmed range
     * lives in params.
     */
    private String beginTime, endTime;
    /**
     * Request filters shared with the presenter through getParams_2. The keys are beginTime,
     * endTime, keyWords, dictValue and categoryName.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * An empty string means no category filter. It is also passed on to FarmerRecordFragment when
     * a row is tapped.
     */
    private String categoryName = "";
    private boolean isFirst = true;
    private String dictValue;


    private Sort2Adapter sortAdapter = new Sort2Adapter();//筛选类型适配器
    private CategoryAdapter categoryAdapter = new CategoryAdapter(); //类型筛选适配器

    private RLRES.SummaryBean summary;


    @Override
    protected void initAdapterListener() {
        // Keeps the header with its date filter visible even when the list is empty.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.addHeaderView(headerView);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ReportBossListBean bean = (ReportBossListBean) adapter.getItem(position);
                // These use the confirmed range in params, so an unconfirmed calendar pick is not
                // passed on. They are empty strings before any confirmed range or after reset.
                UiSwitch.bundle(getActivity(), FarmerRecordFragment.class, new BUN()
                        .putString("beginTime", params.get("beginTime"))
                        .putString("endTime", params.get("endTime"))
                        .putString("farmerPhone", bean.farmerPhone)
                        .putString("farmerName", bean.farmerName)
                        .putString("categoryName", categoryName)
                        .ok()
                );
            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        titleBar.getImgLeft().setVisibility(View.GONE);
        titleBar.getTvTitle().setText("种植户流水");

        addHeader();
        showDay();
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE")));
        tvTradingDate.setText("交易时间");
        // Both range keys are seeded with empty strings, so the request and the row tap read ""
        // rather than null before any range is confirmed.
        params.put("beginTime", "");
        params.put("endTime", "");
        // Shown by the presenter when the list comes back empty. Its height is set to 200.
        presenter.emptyView = new EmptyView(getActivity()).setText("您还没有数据").setHeight(200);

        svDeal.getEdtPlate().setHint("搜索种植户");

        //初始化类别筛选
        showSort();
        showCategory();


    }


    @Override
    public FarmerManagePresenter createPresenter() {
        return new FarmerManagePresenter();
    }


    @Override
    public int provideLayoutId() {
        return R.layout.fragment_farmer_contacts;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new FarmerManageAdapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void initListeners() {
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                windowDay.dismiss();
                windowCategory.dismiss();
                windowSort.dismiss();
                ivTradingDate.setSelected(false);
                ivCategorySelect.setSelected(false);
                ivConditionSelect.setSelected(false);

            }

            @Override
            public void keyBoardHide(int height) {

            }
        });


        svDeal.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String key) {

                // The key is stored as given and the list reloads at once.
                keyWords = key;
                params.put("keyWords", keyWords);
                onRefresh();
            }
        });

        //状态筛选item点击
        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The selected entry's dictValue becomes the status filter, and its label replaces
                // the text of the condition tab.
                SysDictBean bean = (SysDictBean) adapter.getItem(position);
                dictValue = bean.dictValue;
                tvCondition.setText(bean.dictLabel);
                params.put("dictValue", dictValue);
                //刷新
                onRefresh();

                if (windowSort != null) {
                    windowSort.dismiss();
                    ivConditionSelect.setSelected(false);

                }
            }
        });

        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The label is shown exactly as picked, but 全部品类 is sent as an empty categoryName.
                // For example, picking 全部品类 shows that text while params holds "".
                categoryName = (String) adapter.getItem(position);
                tvCategory.setText(categoryName);
                if (TextUtils.equals("全部品类", categoryName)) {
                    categoryName = "";
                }

                params.put("categoryName", categoryName);
                //刷新
                onRefresh();
                if (windowCategory != null) {
                    windowCategory.dismiss();
                    ivCategorySelect.setSelected(false);

                }
            }
        });
    }


    /**
     * 顶部的一些基本数据,根据需求重新定义数据源
     */
    protected void addHeader() {
        // Inflated without a parent, because the adapter attaches this header as a list header.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.head_collection_contact, null);
        tvTradingDate = headerView.findViewById(R.id.tv_trading_date);
        ivTradingDate = headerView.findViewById(R.id.iv_trading_date);
        llTradingDate = headerView.findViewById(R.id.ll_trading_date);
        tvSalesTotal = headerView.findViewById(R.id.tv_sales_total);
        tvTotalMoney = headerView.findViewById(R.id.tv_total_money);
        tvSalesPrice = headerView.findViewById(R.id.tv_sales_price);
        tvSalesCount = headerView.findViewById(R.id.tv_sales_count);
        llCalendar = headerView.findViewById(R.id.ll_calendar);


        // Only opens the date popup and never closes it; the arrow icon is left unchanged here.
        // This entry is visible while no range is confirmed.
        llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (windowDay != null) {
                    if (!windowDay.getmPopupWindow().isShowing()) {
                        windowDay.showAsDropDown(llCalendar);
                        SoftInputUtils.hideSoftMethod(svDeal.getEdtPlate());
                    }
                }
            }
        });


        llTradingDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the popup open or closed. The arrow icon flips on every tap, even when
                // windowDay is null.
                if (windowDay != null) {
                    if (!windowDay.getmPopupWindow().isShowing()) {
                        windowDay.showAsDropDown(llTradingDate);
                        SoftInputUtils.hideSoftMethod(svDeal.getEdtPlate());

                    } else {
                        windowDay.dismiss();

                    }
                }

                ivTradingDate.setSelected(!ivTradingDate.isSelected());

            }
        });
    }

    private void showDay() {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to the new LinearLayout and returns
        // that wrapper, so the lookups below search inside it.
        popDay = inflater.inflate(R.layout.popup_calendar_filter, new LinearLayout(getActivity()));

        cvStart = popDay.findViewById(R.id.cv_start);
        dateBeans = cvStart.adapter.data;
        TextView tvCancel = popDay.findViewById(R.id.tv_cancel);
        TextView tvSure = popDay.findViewById(R.id.tv_sure);
        TextView tvReset = popDay.findViewById(R.id.tv_reset);


        cvStart.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {
                beginTime = startDate;
                CollectionManageFragment.this.endTime = endDate;

            }
        });

        // Reset clears both the pending and the confirmed range, shows the calendar entry again,
        // reloads the list and empties the calendar's selection.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowDay.dismiss();
                beginTime = endTime = "";
                params.put("beginTime", beginTime);
                params.put("endTime", endTime);

                llTradingDate.setVisibility(View.GONE);
                llCalendar.setVisibility(View.VISIBLE);
                onRefresh();
                windowDay.dismiss();
                cvStart.clearAll();
                ivTradingDate.setSelected(false);

            }
        });

        // Cancel leaves beginTime and endTime as picked, so a later confirm still commits that
        // earlier pick.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowDay.dismiss();
                ivTradingDate.setSelected(false);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both ends must be picked. Otherwise a toast asks for the missing one and nothing
                // is committed.
                if (TextUtils.isEmpty(beginTime)) {
                    RxToast.normal("请选择开始日期");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    RxToast.normal("请选择结束日期");
                    return;
                }
                params.put("beginTime", beginTime);
                params.put("endTime", endTime);
                onRefresh();
                // Equal ends show as a single date. Otherwise the label shows beginTime and
                // endTime joined by 至.
                if (TextUtils.equals(beginTime, endTime)) {
                    tvTradingDate.setText(beginTime);
                } else {
                    tvTradingDate.setText(beginTime + "至" + endTime);
                }

                llTradingDate.setVisibility(View.VISIBLE);
                llCalendar.setVisibility(View.GONE);

                windowDay.dismiss();
                ivTradingDate.setSelected(false);
            }
        });


        windowDay = new CustomPopupWindow(popDay);
        windowDay.setCancel(false);
        windowDay.initPopupWindow(1);

    }

    /**
     * =========================================按钮点击事件============================
     */

    @OnClick({R.id.ll_category, R.id.ll_condition})
    public void onViewClicked(View view) {
        // The keyboard is hidden first. Otherwise its show listener would close the popup that is
        // about to open.
        SoftInputUtils.hideSoftMethod(svDeal.getEdtPlate());
        switch (view.getId()) {
            // Opening the category popup closes the status and date popups and resets their icons.
            // This tab's own icon flips on every tap, matching open or closed.
            case R.id.ll_category:
                if (windowCategory != null) {
                    if (!windowCategory.getmPopupWindow().isShowing()) {
                        windowCategory.showAsDropDown(llCategory);

                        if (windowSort != null) {
                            windowSort.dismiss();
                            ivConditionSelect.setSelected(false);
                        }


                        if (windowDay != null) {
                            windowDay.dismiss();
                            ivTradingDate.setSelected(false);

                        }
                    } else {
                        windowCategory.dismiss();
                    }
                }

                ivCategorySelect.setSelected(!ivCategorySelect.isSelected());

                break;
            // Mirrors the category case: opening the status popup closes the other two, and this
            // tab's icon flips on every tap.
            case R.id.ll_condition:
                if (windowSort != null) {
                    if (!windowSort.getmPopupWindow().isShowing()) {
                        windowSort.showAsDropDown(llCondition);

                        if (windowCategory != null) {
                            windowCategory.dismiss();
                            ivCategorySelect.setSelected(false);
                        }
                        if (windowDay != null) {
                            windowDay.dismiss();
                            ivTradingDate.setSelected(false);

                        }
                    } else {
                        windowSort.dismiss();
                    }
                }

                ivConditionSelect.setSelected(!ivConditionSelect.isSelected());

                break;
        }

    }

    private void showSort() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Uses the same list layout as the category popup; only the adapter differs.
        popupSort = inflater.inflate(R.layout.popup_list_2, new LinearLayout(getActivity()));
        RecyclerView rv = popupSort.findViewById(R.id.rv_list);
        rv.setAdapter(sortAdapter);
        rv.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE")));

        windowSort = new CustomPopupWindow(popupSort);
        windowSort.setCancel(false);
        windowSort.initPopupWindow(1);

        // A tap on the view_dismiss area closes the popup and resets the tab icon, without
        // changing the filter.
        popupSort.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowSort.dismiss();
                ivConditionSelect.setSelected(false);
            }
        });

    }


    /**
     * Builds the category popup the same way as showSort, but binds categoryAdapter, whose clicks
     * set categoryName.
     */
    private void showCategory() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupCategory = inflater.inflate(R.layout.popup_list_2, new LinearLayout(getActivity()));
        RecyclerView rv = popupCategory.findViewById(R.id.rv_list);
        rv.setAdapter(categoryAdapter);
        rv.addItemDecoration(new CustomDividerItemDecoration(getActivity(), 0, UiUtils.dp2Px(getActivity(), 1), Color.parseColor("#EEEEEE")));

        windowCategory = new CustomPopupWindow(popupCategory);
        windowCategory.setCancel(false);
        windowCategory.initPopupWindow(1);

        popupCategory.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowCategory.dismiss();
                ivCategorySelect.setSelected(false);
            }
        });

    }
}
