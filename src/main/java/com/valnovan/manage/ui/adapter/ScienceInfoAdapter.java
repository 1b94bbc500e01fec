/*
 * Binds article entries to item_science_info rows, showing the title, creation time and view
 * count. Implementing LoadMoreModule lets the adapter library attach its load-more module, so the
 * host can append further pages to the same list.
 */
package com.valnovan.manage.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.MsgArticleListBean;

public class ScienceInfoAdapter extends BaseQuickAdapter<MsgArticleListBean,
        BaseViewHolder> implements LoadMoreModule {

    public ScienceInfoAdapter() {
        super(R.layout.item_science_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgArticleListBean item) {
        helper.setText(R.id.tv_title, item.articleTitle)
                .setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_see_count, item.totalView);
    }
}
