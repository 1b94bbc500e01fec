/*
 * Lists friends who collect on the user's behalf, with nickname, avatar and two counts.
 * totalTradeNum is their overall collection amount and tradeNum is the amount collected for this
 * user.
 */
package com.valnovan.manage.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.HomeInfoBean;

public class ReceiveTeamAdapter extends BaseQuickAdapter<HomeInfoBean.FriendVosBean,
        BaseViewHolder> {
    public ReceiveTeamAdapter() {
        super(R.layout.item_collection_team);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeInfoBean.FriendVosBean item) {
        // The two counts are appended to fixed prefixes as they are, without any number
        // formatting.
        holder.setText(R.id.tv_name, item.nickName)
                .setText(R.id.tv_buy_count, "总代收量：" + item.totalTradeNum)
                .setText(R.id.tv_cost_money, "为我代收：" + item.tradeNum);
        ImageView ivPortrait = holder.getView(R.id.iv_portrait);
        GlideUtils.lAvatar2(getContext(), item.avatar, ivPortrait);
    }
}
