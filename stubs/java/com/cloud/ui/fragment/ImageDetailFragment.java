/*
 * Replacement of the private com.cloud library (not available): one page of an image viewer,
 * showing the image (fitted to the screen) and, below it, its creation time. Built in code
 * (no layout file). Written from its callers in com.valnovan.manage.
 */
package com.cloud.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cloud.utils.glide.GlideUtils;

public class ImageDetailFragment extends Fragment {

    private static final String ARG_URL = "url";
    private static final String ARG_CREATE_TIME = "create_time";

    public static ImageDetailFragment newInstance(String imageUrl, String createTime) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, imageUrl);
        args.putString(ARG_CREATE_TIME, createTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        String url = args != null ? args.getString(ARG_URL) : null;
        String createTime = args != null ? args.getString(ARG_CREATE_TIME) : null;

        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);

        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView time = new TextView(inflater.getContext());
        time.setTextColor(Color.WHITE);
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        time.setPadding(padding, padding, padding, padding);
        time.setText(createTime);
        time.setVisibility(TextUtils.isEmpty(createTime) ? View.GONE : View.VISIBLE);
        root.addView(time, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        GlideUtils.lImg(inflater.getContext(), url, image);
        return root;
    }
}
