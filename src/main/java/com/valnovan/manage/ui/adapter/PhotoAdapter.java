/*
 * Displays photos from the nested child-list beans, loading each imageUrl through GlideUtils and
 * optionally showing a delete badge. Taps on the photo container and on the delete badge reach the
 * child-click listener.
 */
package com.valnovan.manage.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.FarmerHallDetailBean;

public class PhotoAdapter extends BaseQuickAdapter<FarmerHallDetailBean.FarmerImgBosBean.ListBean.ChildListBean, BaseViewHolder> {
    private boolean showDelete;

    /**
     * Only rows bound after this call pick up the new value; rows already visible change once they
     * are rebound.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public PhotoAdapter() {
        super(R.layout.item_photo);
        addChildClickViewIds(R.id.rl_item);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, FarmerHallDetailBean.FarmerImgBosBean.ListBean.ChildListBean item) {
        ImageView ivPhoto = holder.getView(R.id.iv_photo);
        GlideUtils.lImg(getContext(), item.imageUrl, ivPhoto);
        holder.getView(R.id.iv_delete).setVisibility(showDelete ? View.VISIBLE : View.GONE);
    }
}
