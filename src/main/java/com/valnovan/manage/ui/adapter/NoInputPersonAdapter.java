/*
 * Binds the staff entries of a task fee list to rows with nickname, phone and avatar.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.TaskFeeListBean;

public class NoInputPersonAdapter extends BaseQuickAdapter<TaskFeeListBean.ListEmptyBean, BaseViewHolder> {

    public NoInputPersonAdapter() {
        super(R.layout.item_no_input_person);

    }


    @Override
    protected void convert(BaseViewHolder helper, TaskFeeListBean.ListEmptyBean item) {
        helper
                .setText(R.id.tv_name, item.staffNickName)
                .setText(R.id.tv_phone, item.staffPhone)
        ;

        // Uses GlideUtils.lAvatar, the avatar loader, rather than the lImg call the other adapters
        // use for general images.
        GlideUtils.lAvatar(getContext(),item.staffAvatar,((ImageView)helper.getView(R.id.iv_avatar)));


    }



}
