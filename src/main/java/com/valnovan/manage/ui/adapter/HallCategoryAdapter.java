/*
 * Lists categories by name and marks the row at the stored position as selected. The constructor's
 * type decides the style: 1 toggles the selected state of both container and text, while 2 and 3
 * always select the container and mark the chosen row by its text state and a check image.
 */
package com.valnovan.manage.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.bean.CategoryListBean;

public class HallCategoryAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {
    /**
     * -1 matches no layout position, so nothing is selected until setPosition is called.
     */
    private int position = -1;
    private int type;

    public void setPosition(int position) {
        this.position = position;
    }

    public HallCategoryAdapter(int type) {
        super(R.layout.item_hall_category);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, CategoryListBean item) {
        helper.setText(R.id.tv_category, item.categoryName);
        LinearLayout layout = helper.getView(R.id.ll_item);
        TextView textView = helper.getView(R.id.tv_category);
        ImageView imageView = helper.getView(R.id.iv_category_select);
        // Types other than 1, 2 or 3 set only the category text and leave selection and image
        // visibility as the layout had them.
        switch (type) {
            case 1:
                layout.setSelected(position == helper.getLayoutPosition());
                textView.setSelected(position == helper.getLayoutPosition());
                break;
            case 2:
            case 3:
                layout.setSelected(true);
                //同步更新选择分类
                textView.setSelected(position == helper.getLayoutPosition());
                imageView.setVisibility(position == helper.getLayoutPosition() ? View.VISIBLE : View.GONE);
                break;

        }

    }
}
