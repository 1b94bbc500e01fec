/*
 * Lists saved grading names as plain strings, each row offering a selectable body and a clear
 * button.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;

public class GradingNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Both ids are registered so the owner's child click listener can tell a delete tap (iv_clear)
     * from a pick (ll_item).
     */
    public GradingNameAdapter() {
        super(R.layout.item_good_grading);
        addChildClickViewIds(R.id.iv_clear);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_grading_name, item);
    }
}
