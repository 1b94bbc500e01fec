/*
 * Binds one year group of the photo history: a year label and a nested FarmerDetail2Adapter for
 * the days in that year. One StringBuilder and one list are created here and handed to every
 * nested adapter, so deletions from any day collect in one place the host can read.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.FarmerHallDetailBean;

import java.util.ArrayList;
import java.util.Calendar;

public class FarmerDetailAdapter extends BaseQuickAdapter<FarmerHallDetailBean.FarmerImgBosBean, BaseViewHolder> {

    Calendar calendar;
    public FarmerDetail2Adapter farmerDetail2Adapter;
    int year;
    private boolean showDelete;//是否显示删除按钮
    public StringBuilder builder;
    public ArrayList<FarmerHallDetailBean.FarmerImgBosBean.ListBean.ChildListBean> deleteChildListBean;

    public FarmerDetailAdapter() {
        super(R.layout.item_farmer_detail);
        calendar = Calendar.getInstance();
        // The current year is captured once, at construction. A group whose dateString equals that
        // year followed by 年 has its year header hidden.
        year = calendar.get(Calendar.YEAR);
        builder = new StringBuilder();
        deleteChildListBean = new ArrayList<>();
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, FarmerHallDetailBean.FarmerImgBosBean item) {
        helper.setText(R.id.tv_year, item.dateString)
                .setGone(R.id.tv_year, TextUtils.equals(item.dateString, year + "年"));
        // A fresh nested adapter is made on each bind, and the field keeps only the latest one.
        // showDelete is copied at this point, so changing it later affects only rows bound
        // afterwards.
        farmerDetail2Adapter = new FarmerDetail2Adapter();
        farmerDetail2Adapter.setShowDelete(showDelete);
        farmerDetail2Adapter.setBuilder(builder);
        farmerDetail2Adapter.setDeleteChildListBean(deleteChildListBean);
        RecyclerView rv_detail = helper.getView(R.id.rv_detail);
        rv_detail.setAdapter(farmerDetail2Adapter);
        farmerDetail2Adapter.setList(item.list);
    }
}
