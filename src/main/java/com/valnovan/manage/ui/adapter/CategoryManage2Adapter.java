/*
 * Binds category management rows with load-more support. Each row shows the name, the loss rate
 * and two per-unit prices, and a price line is hidden when its value is zero. isShow decides
 * whether the row shows a selection icon, a delete button or neither. ll_item, iv_select and
 * tv_delete are all registered for child clicks.
 */
package com.valnovan.manage.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CategoryListBean;

public class CategoryManage2Adapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder>
        implements LoadMoreModule {

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public CategoryManage2Adapter() {
        super(R.layout.item_category_manage2);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_select);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategoryListBean item) {

        // servicePrice and managePrice go through Double.parseDouble, so "0" or "0.00" hides its
        // line. A null value throws NullPointerException, and non-numeric text throws
        // NumberFormatException.
        holder.setText(R.id.tv_category, item.categoryName)
                .setText(R.id.tv_content1, "损:" + item.lossRate + "%")
                .setText(R.id.tv_content2, "农:" + item.servicePrice + "元/斤")
                .setText(R.id.tv_content3, "客:" + item.managePrice + "元/斤")
                .setGone(R.id.tv_content2, Double.parseDouble(item.servicePrice)==0)
                .setGone(R.id.tv_content3, Double.parseDouble(item.managePrice)==0);

        ImageView ivSelect = holder.getView(R.id.iv_select);
        TextView tvDelete = holder.getView(R.id.tv_delete);

        // An isShow of -1 hides both views and 0 shows only delete. Any other value shows the
        // selection icon, selected for 2 and unselected for 1. For other values, the icon keeps
        // its earlier selected state.
        if(-1==item.isShow){
            ivSelect.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        }else if( item.isShow== 0){
            ivSelect.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
        }else{
            ivSelect.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
            switch (item.isShow){
                case 1:
					ivSelect.setSelected(false);
					break;
                case 2:
					ivSelect.setSelected(true);
					break;
                default:
            }
        }

    }
}
