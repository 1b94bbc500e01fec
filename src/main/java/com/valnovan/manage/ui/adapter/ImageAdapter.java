/*
 * Feeds a banner carousel with photo items, each showing an image loaded through GlideUtils and
 * its creation time. onCreateHolder inflates the item layout and stores the parent's Context.
 * onBindView then uses that Context for image loading, so binding relies on a holder having been
 * created first.
 */
package com.valnovan.manage.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.utils.glide.GlideUtils;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.OrderListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<OrderListBean.ListGrossBean, ImageAdapter.BannerViewHolder> {

    /**
     * Set in onCreateHolder from the parent view and read in onBindView. It stays null until the
     * first holder is created.
     */
    private Context context;

    /**
     * The list is handed to the banner base class, which owns the paging and data access.
     */
    public ImageAdapter(List<OrderListBean.ListGrossBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_quick_photo, parent, false);
        context = parent.getContext();
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, OrderListBean.ListGrossBean data, int position, int size) {
        // Uses the Context captured during holder creation, not one taken from the holder's view.
        GlideUtils.lImg(context, data.imageUrl, holder.ivPhoto);
        holder.tvDate.setText(data.createTime);
    }

    /**
     * Looks up the photo and date views once per holder, so binding does not repeat findViewById.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        TextView tvDate;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.iv_photo);
            tvDate = view.findViewById(R.id.tv_date);
        }
    }
}
