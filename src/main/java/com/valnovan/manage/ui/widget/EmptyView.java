/*
 * Inflates empty_view into itself and caches its text, image and root container. Setters then
 * change those children, each returning this so calls can be chained. setMargin and setHeight
 * replace the root's layout parameters with a match-parent width and a height converted from dp to
 * pixels.
 */
package com.valnovan.manage.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.utils.UiUtils;
import com.valnovan.manage.R;

public class EmptyView extends LinearLayout {
    private View view;
    private TextView tvEmpty;
    private ImageView ivEmpty;
    private LinearLayout llRoot;

    public EmptyView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Runs from every constructor, so the cached views exist before any setter is called.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        view = inflate(context, R.layout.empty_view, this);
        tvEmpty = view.findViewById(R.id.tv_empty);
        ivEmpty = view.findViewById(R.id.iv_empty);
        llRoot = view.findViewById(R.id.ll_root);
    }

    public LinearLayout getLlRoot() {
        return llRoot;
    }

    public EmptyView setText(String txt) {
        tvEmpty.setText(txt);
        return this;
    }

    public EmptyView setImg(int imgId) {
        ivEmpty.setImageResource(imgId);
        return this;
    }

    /**
     * GONE rather than INVISIBLE, so the image takes no space.
     */
    public EmptyView setImgGone() {
        ivEmpty.setVisibility(View.GONE);
        return this;
    }

    public EmptyView setTxtGone() {
        tvEmpty.setVisibility(View.GONE);
        return this;
    }

    public EmptyView setTxtColor(int txtColor) {
        tvEmpty.setTextColor(txtColor);
        return this;
    }

    public EmptyView setBgColor(int bgColor) {
        llRoot.setBackgroundColor(bgColor);
        return this;
    }

    public EmptyView setBg(int bg) {
        llRoot.setBackgroundResource(bg);
        return this;
    }

    /**
     * Example: margin 16 and height 120 give a full-width root 120dp high with 16dp left and right
     * margins, each converted to pixels.
     */
    public EmptyView setMargin(float margin, int height) {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, UiUtils.dp2Px(getContext(), height));
        lp.setMargins(UiUtils.dp2Px(getContext(), margin), 0, UiUtils.dp2Px(getContext(), margin), 0);
        llRoot.setLayoutParams(lp);
        return this;
    }

    /**
     * The new parameters carry no margins, so calling this after setMargin drops the margins set
     * there.
     */
    public EmptyView setHeight(int height) {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, UiUtils.dp2Px(getContext(), height));
        llRoot.setLayoutParams(lp);
        return this;
    }
}
