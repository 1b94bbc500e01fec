/*
 * Binds paged message entries to rows with title, date, image, HTML-formatted content and an
 * unread dot.
 */
package com.valnovan.manage.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.MsgBean;

public class MsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> implements LoadMoreModule {


    public MsgAdapter() {
        super(R.layout.item_msg);

    }


    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {

        // setGone hides the dot only when isView is exactly "1"; any other value, including null,
        // leaves it visible.
        helper.setText(R.id.tv_msg_title, item.msgTitle)
                .setText(R.id.tv_msg_date, item.createTime)
                .setGone(R.id.view_point,TextUtils.equals("1",item.isView))
        ;

        // The image is loaded through GlideUtils.lImg with the adapter's context. The content
        // below is parsed with Html.fromHtml, so markup in msgContent renders as styled text.
        GlideUtils.lImg(getContext(), item.pic, (ImageView) helper.getView(R.id.iv_msg));

        ((TextView) helper.getView(R.id.tv_content)).setText(Html.fromHtml(item.msgContent));

    }


}
