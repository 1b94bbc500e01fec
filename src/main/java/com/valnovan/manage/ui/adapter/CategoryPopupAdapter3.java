/*
 * Builds suggestion labels for the category popup in BuyInfoAdapter. Each label starts with the
 * name and adds a segment for the loss rate and for each service fee whose value is not zero.
 */
package com.valnovan.manage.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CategoryListBean;

public class CategoryPopupAdapter3 extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {

    public CategoryPopupAdapter3() {
        super(R.layout.item_text_2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategoryListBean item) {


        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(item.categoryName);

        // A value is left out when it parses to zero. For lossRate "5" with both fees "0", the
        // label becomes the name, the loss-rate segment and "5%". Null or non-numeric values make
        // parseDouble throw.
        if( Double.parseDouble(item.lossRate)!=0 ){
            stringBuilder.append("-损耗率"+item.lossRate+"%");
        }

        if( Double.parseDouble(item.servicePrice)!=0 ){
            stringBuilder.append("-农户服务费"+item.servicePrice);
        }

        if( Double.parseDouble(item.managePrice)!=0 ){
            stringBuilder.append("-客户服务费"+item.managePrice);
        }

        holder.setText(R.id.tv_title, stringBuilder.toString());
    }
}
