/*
 * Binds each BossAgentBean to a selectable row with avatar, alias name, phone, a role label and a
 * check icon. The bean's isShow and type fields decide together whether the icon shows, which
 * image it draws and whether the label is selected. Taps on the row or the icon go to the
 * adapter's child click listener.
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
import com.valnovan.manage.ui.bean.BossAgentBean;

import org.jetbrains.annotations.NotNull;

public class CollectionAdapter extends BaseQuickAdapter<BossAgentBean, BaseViewHolder> implements LoadMoreModule {

    public CollectionAdapter() {
        super(R.layout.item_select_collection);
        // Both the whole row and the check icon are registered, so the listener can tell the two
        // taps apart by view id.
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_check_button);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, BossAgentBean bossAgentBean) {
        GlideUtils.lAvatar2(getContext(), bossAgentBean.avatar, baseViewHolder.getView(R.id.iv_portrait));
        baseViewHolder
                .setText(R.id.tv_name,bossAgentBean.aliasName)
                .setText(R.id.tv_phone,bossAgentBean.phone);
        ImageView icon = baseViewHolder.getView(R.id.iv_check_button);
        TextView type = baseViewHolder.getView(R.id.tv_type);
        // isShow 0 hides the icon and any other value shows it; only 2 draws a checked image
        // below.
        icon.setVisibility(bossAgentBean.isShow == 0 ? View.GONE : View.VISIBLE);
        // type is switched on here, so it must be non-null whenever isShow is 2; types other than
        // "1" and "3" set no image in this branch.
        if (bossAgentBean.isShow == 2) {
            switch (bossAgentBean.type) {
                case "1":
                    icon.setImageResource(R.drawable.ic_checked_orange);
                    break;
                case "3":
                    icon.setImageResource(R.drawable.ic_checked);
                    break;
            }
        } else {
            icon.setImageResource(R.drawable.ic_unchecked);
        }

        // The label is selected only for types "3" and "5"; TextUtils.equals accepts a null type,
        // unlike the switch below.
        type.setSelected(TextUtils.equals("3",bossAgentBean.type) || TextUtils.equals("5", bossAgentBean.type));

        switch (bossAgentBean.type) {
            case "1":
                type.setText("合伙人");//1
                break;
            case "0":
                type.setText("创建者");//0
                break;
            case "3":
                type.setText("代收");//3
                break;
            case "5":
                type.setText("代收");//5
                break;
        }

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
