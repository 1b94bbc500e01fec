/*
 * Binds people rows with an avatar, alias and phone, plus a check icon and a role tag derived from
 * string codes on BossListBean. Row and check-icon taps reach the host through the child-click
 * listener, where the host can change isSelect and rebind. LoadMoreModule enables paging.
 */
package com.valnovan.manage.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.BossListBean;

public class PersonAdapter extends BaseQuickAdapter<BossListBean, BaseViewHolder>
        implements LoadMoreModule {
    public PersonAdapter() {
        super(R.layout.item_select_collection);
        // Both ids must be registered here for the child-click callback to fire on them.
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_check_button);
    }

    @Override
    protected void convert(BaseViewHolder holder, BossListBean item) {
        GlideUtils.lAvatar2(getContext(), item.avatar, holder.getView(R.id.iv_portrait));
        holder.setText(R.id.tv_name, item.aliasName)
                .setText(R.id.tv_phone, item.phone);
        ImageView ivCheckButton = holder.getView(R.id.iv_check_button);
        TextView tvType = holder.getView(R.id.tv_type);
        ivCheckButton.setVisibility(View.VISIBLE);
        tvType.setVisibility(View.VISIBLE);
        // An isSelect of "1" shows the unchecked icon and "0" the gray checked icon. Any other
        // value falls through to a checked icon coloured by role: orange for type "1", plain for
        // "3".
        if (TextUtils.equals("1", item.isSelect)) {//未选中
            ivCheckButton.setImageResource(R.drawable.ic_unchecked);
        } else if(TextUtils.equals("0", item.isSelect)){
            ivCheckButton.setImageResource(R.drawable.ic_checked_gray);
        }else{
            switch (item.type){
                case "1"://合伙人
                    ivCheckButton.setImageResource(R.drawable.ic_checked_orange);
                    break;
                case "3"://代收
                    ivCheckButton.setImageResource(R.drawable.ic_checked);
                    break;
            }
        }
        // Type "1" shows 合伙人 unselected and "3" shows 代收 selected; other types keep the text the
        // reused view already had.
        switch (item.type) {
            case "1":
                tvType.setText("合伙人");
               tvType.setSelected(false);
                break;
            case "3":
                tvType.setText("代收");
                tvType.setSelected(true);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
