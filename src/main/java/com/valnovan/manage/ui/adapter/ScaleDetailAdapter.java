/*
 * Fills each item_person_level row from a ScaleDetailBean by copying four values, the user name,
 * grade name, description and creation time, into their own TextViews with no formatting.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.ScaleDetailBean;

public class ScaleDetailAdapter extends BaseQuickAdapter<ScaleDetailBean, BaseViewHolder> {

    public ScaleDetailAdapter() {
        super(R.layout.item_person_level);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScaleDetailBean item) {
        holder.setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_level, item.gradeName)
                .setText(R.id.tv_type, item.desc)
                .setText(R.id.tv_date, item.createTime);
    }
}
