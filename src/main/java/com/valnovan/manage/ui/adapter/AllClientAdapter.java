/*
 * Binds customer names into a paged list, styling each name by the customer's type under one of
 * two display modes and showing a delete icon in delete mode.
 */
package com.valnovan.manage.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CustomListBean;

public class AllClientAdapter extends BaseQuickAdapter<CustomListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * When true, delete icons are shown for rows whose type is not 2 and type 2 rows are hidden.
     */
    public boolean showDelete;
    /**
     * Chooses the style set in convert; must be non-null before any row is bound.
     */
    private String type;

    public AllClientAdapter() {
        super(R.layout.item_dialog_client);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomListBean item) {
        holder.setText(R.id.tv_client, item.cusName);
        TextView tvClient = holder.getView(R.id.tv_client);
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        // Switching on a null type throws NullPointerException. A mode other than "0" or "1"
        // applies no style, so a recycled view keeps its previous background and colour.
        switch (type) {
            case "0":
                // In both modes type 0 gets the first border with one shared text colour, type 2
                // gets the first border with the mode's accent colour, and any other type gets the
                // mode's own border with that accent.
                if (item.type == 0) {
                    tvClient.setBackgroundResource(R.drawable.border_tv_client_1);
                    tvClient.setTextColor(Color.parseColor("#FF333333"));
                } else if (item.type == 2) {
                    tvClient.setBackgroundResource(R.drawable.border_tv_client_1);
                    tvClient.setTextColor(Color.parseColor("#FF22D59D"));
                } else {
                    tvClient.setBackgroundResource(R.drawable.border_tv_client_3);
                    tvClient.setTextColor(Color.parseColor("#FF22D59D"));
                }
                break;
            case "1":
                if (item.type == 0) {
                    tvClient.setBackgroundResource(R.drawable.border_tv_client_1);
                    tvClient.setTextColor(Color.parseColor("#FF333333"));
                } else if (item.type == 2) {
                    tvClient.setBackgroundResource(R.drawable.border_tv_client_1);
                    tvClient.setTextColor(Color.parseColor("#FFFE7400"));
                } else {
                    tvClient.setBackgroundResource(R.drawable.border_tv_client_2);
                    tvClient.setTextColor(Color.parseColor("#FFFE7400"));
                }
                break;
        }
        // Visibility is set in every branch because views are recycled. In delete mode a type 2
        // row hides its name and keeps the icon's space with INVISIBLE; outside delete mode the
        // icon is always invisible.
        if (showDelete) {
            if (item.type == 2) {
                tvClient.setVisibility(View.GONE);
                ivDelete.setVisibility(View.INVISIBLE);
            } else {
                tvClient.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
            }
        } else {
            ivDelete.setVisibility(View.INVISIBLE);
            tvClient.setVisibility(View.VISIBLE);
        }
    }
}
