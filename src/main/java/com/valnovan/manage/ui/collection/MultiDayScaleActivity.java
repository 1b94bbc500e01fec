/*
 * Shows graded weight figures either for one person (when the secondStaffId extra is set) or for a
 * series over a date range, depending on the intent extras and the stored role. initThings reads
 * the extras, chooses which presenter requests to send and decides which person lists get
 * adapters. Results come back through the view callbacks gradeManyDayList and gradeManyDayDetail,
 * which fill four adapters and show or hide sections based on role, type, secondStaffId and the
 * returned curUserIsGrade. onRefresh and the "refresh_goods_grading" bus event resend the same
 * requests, and row taps either reopen this screen for one person or open the editing screen.
 */
package com.valnovan.manage.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.adapter.ScaleAdapter;
import com.valnovan.manage.ui.adapter.ScaleParentAdapter;
import com.valnovan.manage.ui.adapter.ScalePersonAdapter;
import com.valnovan.manage.ui.bean.GradeManyDayDetailBean;
import com.valnovan.manage.ui.bean.GradeManyDayListBean;
import com.valnovan.manage.ui.presenter.MultiDayScalePresenter;
import com.valnovan.manage.ui.view.MultiDayScaleView;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;
import com.valnovan.manage.utils.DateUtil;

import java.util.ArrayList;

/**
 * 多日分级详情
 */
public class MultiDayScaleActivity extends BaseActivity<MultiDayScalePresenter> implements MultiDayScaleView {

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
    @BindView(R.id.ll_scale_person)
    LinearLayout llScalePerson;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_day_weight)
    TextView tvDayWeight;
    @BindView(R.id.rv_day_scale)
    RecyclerView rvDayScale;
    @BindView(R.id.tv_expand)
    TextView tvExpand;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.rv_multi_scale)
    RecyclerView rvMultiScale;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_go_scale)
    TextView tvGoScale;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.ll_day_scale)
    LinearLayout llDayScale;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * scalePersonAdapter1 is fed gradedList and scalePersonAdapter2 is fed unratedList in
     * gradeManyDayList; both only appear on screen when initThings attaches them.
     */
    private ScalePersonAdapter scalePersonAdapter1;
    private ScalePersonAdapter scalePersonAdapter2;
    /**
     * scaleAdapter backs rvDayScale and receives either staffGradeList or gradeSummaryList
     * depending on role and type; scaleParentAdapter backs rvMultiScale with the multi-day detail
     * list.
     */
    private ScaleAdapter scaleAdapter;
    private ScaleParentAdapter scaleParentAdapter;
    /**
     * Read from shared preferences under the key "type", which is separate from the intent extra
     * of the same name stored in the field type.
     */
    private String role;
    private String seriesNo;
    private String beginTime;
    private String endTime;
    private String type;
    private String sysUserId;
    /**
     * When non-empty, initThings, onRefresh, the click listeners and gradeManyDayList all switch
     * to the single-person behaviour.
     */
    private String secondStaffId;
    /**
     * Set only by gradeManyDayList, so it stays null until the first response arrives; until then
     * a row tap never matches "0".
     */
    private String curUserIsGrade;

    /**
     * The adapters exist from construction, so the listeners and callbacks can use them even when
     * the intent carries no extras and initThings skips the person-list setup.
     */
    public MultiDayScaleActivity() {
        scalePersonAdapter1 = new ScalePersonAdapter(1);
        scalePersonAdapter2 = new ScalePersonAdapter(2);
        scaleAdapter = new ScaleAdapter();
        scaleParentAdapter = new ScaleParentAdapter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_multi_day_scale;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Role comes from stored preferences, not from the intent, so the same screen can open
        // with different layouts for different users.
        role = SPUtil.getString("type");
        Bundle bundle = getIntent().getExtras();
        // With no extras, nothing is requested and no title is set; only the two day adapters
        // below get attached.
        if (bundle != null) {
            String title = bundle.getString("title");
            seriesNo = bundle.getString("seriesNo");
            beginTime = bundle.getString("beginTime");
            endTime = bundle.getString("endTime");
            type = bundle.getString("type");
            sysUserId = bundle.getString("sysUserId");
            secondStaffId = bundle.getString("secondStaffId");
            titleBar.getTvTitle().setText(title);
            // A single-person request needs only the staff id and type; the range mode sends two
            // requests, one for the lists and one for the per-day detail.
            if (!TextUtils.isEmpty(secondStaffId)) {
                presenter.gradeSingleDayList(secondStaffId, type);
            } else {
                presenter.gradeManyDayList(seriesNo, beginTime, endTime, type, sysUserId);
                presenter.gradeManyDayDetail(seriesNo, beginTime, endTime, sysUserId);
                // Each bound is parsed with the pattern yyyy-MM-dd and re-formatted as MM月dd日, and
                // the two are joined with "-"; single-person mode instead takes the date text from
                // buyTime in the response.
                tvDate.setText(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(beginTime, "yyyy-MM-dd"), "MM月dd日") + "-" + DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(endTime, "yyyy-MM-dd"), "MM月dd日"));
            }
            // Only when role isn't "3" and the type extra is empty do the graded and unrated
            // person lists become visible and receive adapters; otherwise those RecyclerViews stay
            // without one.
            if (!TextUtils.equals("3", role)) {
                if (TextUtils.isEmpty(type)) {
                    llAlreadyBuy.setVisibility(View.VISIBLE);
                    llScalePerson.setVisibility(View.VISIBLE);
                    rvAlreadyScale.setAdapter(scalePersonAdapter1);
                    rvNotScale.setAdapter(scalePersonAdapter2);
                    // Adds a 1dp divider in colour #EEEEEE between rows of each person list.
                    rvAlreadyScale.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1.0F), Color.parseColor("#EEEEEE")));
                    rvNotScale.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1.0F), Color.parseColor("#EEEEEE")));
                    // Each adapter gets its own EmptyView, because one Android view can't sit
                    // under two parents at once.
                    scalePersonAdapter1.setEmptyView(new EmptyView(this).setBgColor(Color.WHITE).setImgGone().setHeight(140).setTxtColor(Color.parseColor("#FFCCCCCC")));
                    scalePersonAdapter2.setEmptyView(new EmptyView(this).setBgColor(Color.WHITE).setImgGone().setHeight(140).setTxtColor(Color.parseColor("#FFCCCCCC")));

                }

            }
        }
        // The day and multi-day lists get their adapters in every case, including when there are
        // no extras.
        rvDayScale.setAdapter(scaleAdapter);
        rvMultiScale.setAdapter(scaleParentAdapter);

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Repeats the request choice made in initThings, so a refresh keeps the same mode.
        if (!TextUtils.isEmpty(secondStaffId)) {
            presenter.gradeSingleDayList(secondStaffId, type);
        } else {
            presenter.gradeManyDayList(seriesNo, beginTime, endTime, type, sysUserId);
            presenter.gradeManyDayDetail(seriesNo, beginTime, endTime, sysUserId);
        }
    }

    /**
     * 刷新分级列表
     */
    @Subscribe(tags = {@Tag("refresh_goods_grading")})
    public void refreshData(Object event) {
        // The event payload is ignored; any post on this tag triggers a full reload.
        onRefresh();
    }

    @Override
    public void initListeners() {
        // Opening a graded person starts a new instance of this screen with that person's
        // sysUserId and secondStaffId and type "3", so the new screen runs in single-person mode
        // with the same series and dates.
        scalePersonAdapter1.setOnItemClickListener((adapter, view, position) -> {
            GradeManyDayListBean.GradedListBean item = (GradeManyDayListBean.GradedListBean) adapter.getItem(position);
            UiSwitch.bundle(this, MultiDayScaleActivity.class, new BUN().putString("title", item.userName)
                            .putString("seriesNo", seriesNo)
                            .putString("beginTime", beginTime)
                            .putString("endTime", endTime)
                            .putString("type", "3")
                            .putString("sysUserId", item.sysUserId)
                            .putString("secondStaffId", item.secondStaffId)
                            .ok());
        });
        // Row taps act only in single-person mode: role "3" always opens the editor, and other
        // roles open it only when a type is set and curUserIsGrade is "0"; every other case does
        // nothing.
        scaleAdapter.setOnItemClickListener((adapter, view, position) -> {
            GradeManyDayListBean.StaffGradeListBean item = (GradeManyDayListBean.StaffGradeListBean) adapter.getItem(position);
            if (!TextUtils.isEmpty(secondStaffId)) {
                if (TextUtils.equals("3", role)) {
                    UiSwitch.bundle(this, EditGoodsGradingActivity.class, new BUN().putP("data", item).ok());
                } else if (!TextUtils.isEmpty(type) && TextUtils.equals("0", curUserIsGrade)) {
                    UiSwitch.bundle(this, EditGoodsGradingActivity.class, new BUN().putP("data", item).ok());
                }
            }
        });
    }

    @Override
    public MultiDayScalePresenter createPresenter() {
        return new MultiDayScalePresenter();
    }

    @Override
    public void gradeManyDayList(GradeManyDayListBean data) {
        // Kept for the scaleAdapter click listener, which reads it after this callback.
        curUserIsGrade = data.curUserIsGrade;
        // The block below runs only in single-person mode; the weight texts and lists after it are
        // set in both modes.
        if (!TextUtils.isEmpty(secondStaffId)) {
            tvDate.setText(data.buyTime);
            // The bottom bar is shown only when curUserIsGrade is "0" and hidden otherwise, so
            // each refresh can change it.
            if (TextUtils.equals("0", data.curUserIsGrade)) {
                llBottom.setVisibility(View.VISIBLE);
            } else {
                llBottom.setVisibility(View.GONE);
            }
            if (TextUtils.equals("3", role)) {
                scaleAdapter.setShowNext(true);
            } else {
                if (TextUtils.isEmpty(type)) {
                    // For other roles without a type, the day section is hidden when
                    // gradeSummaryList is empty; the same check runs again further down.
                    if (data.gradeSummaryList.size() == 0) {
                        llDayScale.setVisibility(View.GONE);
                    } else {
                        llDayScale.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (TextUtils.equals("0", data.curUserIsGrade)) {
                        scaleAdapter.setShowNext(true);
                    } else {
                        scaleAdapter.setShowNext(false);
                    }
                }
            }
        }
        // The weight values are joined with the unit as text; a finishNum of 12.5 shows as
        // "12.5kg" in both the purchase total and the day total.
        tvAlreadyWeight.setText(data.finishNum + "kg");
        tvDayWeight.setText(data.finishNum + "kg");
        tvAlreadyScaleWeight.setText(data.gradedFinisNum + "kg");
        tvNotScaleWeight.setText(data.unratedFinishNum + "kg");
        // Both person adapters are filled even when initThings never attached them to a
        // RecyclerView.
        scalePersonAdapter1.setList(data.gradedList);
        scalePersonAdapter2.setList(data.unratedList);
        // Without a type, role "3" lists staffGradeList and other roles list gradeSummaryList;
        // with a type, staffGradeList is used for every role.
        if (TextUtils.isEmpty(type)) {
            if (TextUtils.equals("3", role)) {
                scaleAdapter.setList(data.staffGradeList);
                // An empty staff list shows the empty view and hides llContent, with a prompt to
                // start grading in single-person mode and "暂无数据" otherwise.
                if (data.staffGradeList.size() == 0) {
                    llAlreadyBuy.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(secondStaffId)) {
                        emptyView.setText("您还未进行分级\n请点击下方按钮进行分级");
                    } else {
                        emptyView.setText("暂无数据");
                    }
                    llContent.setVisibility(View.GONE);
                } else {
                    llAlreadyBuy.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    llContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (data.gradeSummaryList.size() == 0) {
                    llDayScale.setVisibility(View.GONE);
                } else {
                    llDayScale.setVisibility(View.VISIBLE);
                    // The expand row appears only in range mode, and no branch here hides it again
                    // once shown.
                    if (TextUtils.isEmpty(secondStaffId)) {
                        llExpand.setVisibility(View.VISIBLE);
                    }
                }
                scaleAdapter.setList(data.gradeSummaryList);
            }
        } else {
            // With a type set, an empty staffGradeList hides the day section and shows the empty
            // view; a non-empty one reverses both.
            if (data.staffGradeList.size() == 0) {
                llDayScale.setVisibility(View.GONE);
                llAlreadyBuy.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setText("暂无数据");
            } else {
                llDayScale.setVisibility(View.VISIBLE);
                llAlreadyBuy.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                if (TextUtils.isEmpty(secondStaffId)) {
                    llExpand.setVisibility(View.VISIBLE);
                }
            }
            scaleAdapter.setList(data.staffGradeList);
        }
    }

    @Override
    public void gradeManyDayDetail(ArrayList<GradeManyDayDetailBean> datas) {
        // Replaces the detail rows wholesale; they are seen only after the expand row makes
        // rvMultiScale visible.
        scaleParentAdapter.setList(datas);
    }

    @OnClick({R.id.ll_expand, R.id.tv_go_scale})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_expand:
                // The selected state of ivExpand is the only record of whether the detail list is
                // open, so each tap flips it and the list visibility and label follow it.
                ivExpand.setSelected((!ivExpand.isSelected()));
                if (ivExpand.isSelected()) {
                    rvMultiScale.setVisibility(View.VISIBLE);
                    tvExpand.setText("收起全部");
                } else {
                    rvMultiScale.setVisibility(View.GONE);
                    tvExpand.setText("展开全部");
                }
                break;
            case R.id.tv_go_scale:
                // Passes the current secondStaffId, which is null or empty in range mode.
                UiSwitch.bundle(this, AddGoodsGradingActivity.class, new BUN().putString("secondStaffId", secondStaffId).ok());
                break;
        }
    }
}
