/*
 * Renders one row per grading day, with the date and the day's finished weight in kg, and nests a
 * ScaleAdapter that lists that day's grade entries. The nested list shows an inline empty view
 * when the day has no grades, and its header row is hidden. Tapping a grade opens
 * ScaleDetailActivity. A title built from the day's date and the tapped grade entry are passed
 * along in a bundle.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.GradeManyDayDetailBean;
import com.valnovan.manage.ui.bean.GradeManyDayListBean;
import com.valnovan.manage.ui.collection.ScaleDetailActivity;
import com.valnovan.manage.ui.widget.EmptyView;

public class ScaleParentAdapter extends BaseQuickAdapter<GradeManyDayDetailBean, BaseViewHolder> {
    public ScaleParentAdapter() {
        super(R.layout.item_multi_scale);
    }

    @Override
    protected void convert(BaseViewHolder holder, GradeManyDayDetailBean item) {
        holder.setText(R.id.tv_date, item.buyTimeStirng)
                .setText(R.id.tv_day_weight, item.finishNum+"kg");
        RecyclerView rvScale = holder.getView(R.id.rv_scale);
        LinearLayout llType = holder.getView(R.id.ll_type);
        // A fresh child adapter is built on every bind, so a recycled holder never keeps the
        // previous day's grades or click listener.
        ScaleAdapter adapter = new ScaleAdapter();
        adapter.setShowNext(true);
        rvScale.setAdapter(adapter);
        // Shown inside the nested list only when gradeBoList is empty, as a white, fixed-height
        // text strip with the image hidden.
        adapter.setEmptyView(new EmptyView(getContext()).setImgGone().setBgColor(Color.WHITE).setText("暂无分级数据").setHeight(45));
        // Hiding ll_type when there are no grades leaves only the empty view visible, so no header
        // sits above an empty list.
        if (item.gradeBoList.size() == 0) {
            llType.setVisibility(View.GONE);
        } else {
            llType.setVisibility(View.VISIBLE);
        }
        adapter.setList(item.gradeBoList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter parameter here is the nested ScaleAdapter and hides the outer one,
                // so getItem returns one of this day's grade entries.
                GradeManyDayListBean.StaffGradeListBean bean = (GradeManyDayListBean.StaffGradeListBean) adapter.getItem(position);
                // item is captured from this convert call, so the title always carries the date of
                // the row that owns the tapped grade.
                UiSwitch.bundle(getContext(), ScaleDetailActivity.class, new BUN()
                        .putString("title", item.buyTimeStirng + "商品分级")
                        .putP("data", bean)
                        .ok());
            }
        });
    }
}
