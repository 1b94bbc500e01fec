/*
 * Lets the user pick one or more purchasers (BossListBean rows) from a searchable list and returns
 * their ids joined by commas as the "memberRelationId" result. The launching extras decide which
 * presenter loads run: taskNo, staffId and incomeNo each trigger their own load when present, and
 * results arrive through bossList. Each row's isSelect string holds its state: "0" rows are not
 * toggled, "1" is unselected and "2" is selected. mSelectedPositions mirrors the "2" rows by
 * adapter position, and "length" caps how many rows may be "0" or "2" at once. Searches and the
 * "collection_refresh" event repeat the loads with the current keyword.
 */
package com.valnovan.manage.ui.collection;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.activity.AddCollectionActivity;
import com.valnovan.manage.ui.adapter.PersonAdapter;
import com.valnovan.manage.ui.bean.BossListBean;
import com.valnovan.manage.ui.presenter.CSelectPersonPresenter;
import com.valnovan.manage.ui.view.CSelectPersonView;
import com.valnovan.manage.ui.widget.EmptyView;
import com.valnovan.manage.ui.widget.SearchView;
import com.valnovan.manage.utils.CustomDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择收购人
 */
public class CSelectPersonActivity extends BaseActivity<CSelectPersonPresenter> implements CSelectPersonView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_add_collection)
    LinearLayout llAddCollection;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * taskNo, staffId and incomeNo come from the launch extras; keyWords is the last search text
     * and stays null until the first search.
     */
    private String taskNo, staffId, keyWords, incomeNo;
    private List<BossListBean> list = new ArrayList<>();
    /**
     * Keyed by adapter position and true only for rows set to "2"; positions stop matching when
     * the list is replaced, so bossList clears this map.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();  //多选
    private PersonAdapter personAdapter;
    private BossListBean bossListBean;
    /**
     * The maximum number of rows that may be "0" or "2" together. Bundle.getInt gives 0 when the
     * extra is absent, and then the k < length check never passes.
     */
    private int length;

    public CSelectPersonActivity() {
        this.personAdapter = new PersonAdapter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_person;
    }

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(l -> UiSwitch.bundle(this, AddCollectionActivity.class,
                new BUN().putString("type", "0").ok()));
        sv.setOnSearchListener(key -> {
            keyWords = key;
            onRefresh();
        });
        // The same toggle runs whether the check icon or the whole row is tapped.
        personAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            bossListBean = (BossListBean) adapter.getItem(position);
            int i = view.getId();
            if (i == R.id.iv_check_button||i== R.id.ll_item) {
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_check_button);
                switch (bossListBean.isSelect) {
                    case "0":
                        // A "0" row keeps its state; the toast is shown only when there is no
                        // incomeNo.
                        if (TextUtils.isEmpty(incomeNo)) {
                            RxToast.normal("已经添加的代收不能取消");
                        }
                        break;
                    case "1":
                    case "2":
                        list = personAdapter.getData();
                        // k counts the rows that already use a slot ("0" or "2"). Example: length
                        // 3 with two "0" rows and one "2" row gives k = 3, so tapping a "1" row
                        // shows the limit toast, while tapping the "2" row still deselects it
                        // because that branch does not check k.
                        int k = 0;
                        for (int i1 = 0; i1 < list.size(); i1++) {
                            if (TextUtils.equals("0", list.get(i1).isSelect) || TextUtils.equals("2", list.get(i1).isSelect)) {
                                k++;
                            }
                        }

                        if (TextUtils.equals("2", bossListBean.isSelect)) {
                            bossListBean.isSelect = "1";
                            mSelectedPositions.put(position, false);
                        } else {
                            if (k < length) {
                                bossListBean.isSelect = "2";
                                mSelectedPositions.put(position, true);
                            } else {
                                RxToast.normal("最多可添加" + length + "个收购人");
                            }
                        }
                        // Writes the final state again, so when the limit blocks a selection the
                        // row stays "1" and its position maps to false.
                        mSelectedPositions.put(position, TextUtils.equals("2", bossListBean.isSelect));
                        // Puts the updated bean back at its position so the row redraws with its
                        // new state.
                        personAdapter.setData(position, bossListBean);
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Each non-empty source id starts its own load with the current keyword; a null keyword is
        // passed on as is.
        if (!TextUtils.isEmpty(taskNo)) presenter.bossList(taskNo, keyWords);
        if (!TextUtils.isEmpty(staffId)) presenter.bossStaffList(staffId, keyWords);
        if(!TextUtils.isEmpty(incomeNo)) presenter.incomeStaffList(incomeNo,keyWords);
    }

    //刷新
    @Subscribe(tags = {
            @Tag("collection_refresh")
    })
    public void collectionRefresh(String m) {
        onRefresh();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.getTvRight().setTextColor(Color.parseColor("#22D59D"));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskNo = bundle.getString("taskNo");
            staffId = bundle.getString("staffId");
            incomeNo=bundle.getString("incomeNo");
            // Read before any load starts, so the cap is in place before rows can be tapped.
            length = bundle.getInt("length");
            if (!TextUtils.isEmpty(taskNo)) presenter.bossList(taskNo, keyWords);
            if (!TextUtils.isEmpty(staffId)) presenter.bossStaffList(staffId, keyWords);
            // The incomeNo path also hides the tips text before loading.
            if(!TextUtils.isEmpty(incomeNo)) {
                tvTips.setVisibility(View.GONE);
                presenter.incomeStaffList(incomeNo,keyWords);
            }
        }
        iRecyclerView.setAdapter(personAdapter);
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0,
                UiUtils.dp2Px(this, 15), UiUtils.dp2Px(this, 0), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
        // Shown by the adapter whenever a load returns no rows.
        personAdapter.setEmptyView(new EmptyView(this).setText("暂无数据"));
    }

    @Override
    public CSelectPersonPresenter createPresenter() {
        return new CSelectPersonPresenter();
    }

    @Override
    public void bossList(ArrayList<BossListBean> list) {
        // Replaces the whole list; selections made on the previous list are dropped.
        mSelectedPositions.clear();
        // The adapter's rows are replaced with the new list.
        personAdapter.setList(list);
    }

    @OnClick({R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                list = personAdapter.getData();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    // Only positions marked true are returned; "0" rows are never put in the map,
                    // so they are never included in the result.
                    if (mSelectedPositions.get(i)) {
                        // Without incomeNo the row's id is returned; with incomeNo its userId is
                        // returned instead.
                        if (TextUtils.isEmpty(incomeNo)) {
                            stringBuilder.append(list.get(i).id);
                            stringBuilder.append(",");
                        } else {
                            stringBuilder.append(list.get(i).userId);
                            stringBuilder.append(",");
                        }
                    }
                }

                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    // Drops the trailing comma, so picks with ids 12 and 15 give "12,15,", which
                    // becomes "12,15".
                    String memberRelationIds = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
                    Intent intent = new Intent().putExtras(new BUN().putString("memberRelationId", memberRelationIds).ok());
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    // With nothing selected the activity stays open and shows a prompt instead of
                    // returning a result.
                    RxToast.normal("请选择收购人");
                }
                break;
        }
    }
}
