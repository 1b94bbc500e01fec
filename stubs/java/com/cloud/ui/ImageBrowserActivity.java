/*
 * Replacement of the private com.cloud library (not available): a small full-screen image viewer
 * opened by UiSwitch.imageBrowser. A ViewPager of ImageDetailFragment pages with a "n/total"
 * indicator, built in code (no layout file). Written from its callers in com.valnovan.manage.
 */
package com.cloud.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cloud.ui.fragment.ImageDetailFragment;

import java.util.ArrayList;

public class ImageBrowserActivity extends FragmentActivity {

    /** ArrayList<String> of image urls. */
    public static final String EXTRA_URLS = "image_urls";
    /** int, the page shown first. */
    public static final String EXTRA_POSITION = "image_index";

    private static final String STATE_PAGER_ID = "pager_id";

    private ArrayList<String> urls;
    private TextView indicator;
    private int pagerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        ViewPager pager = new ViewPager(this);
        // The pager's id must stay the same when the activity is recreated, so that the adapter
        // can restore its page fragments into it.
        pagerId = savedInstanceState != null ? savedInstanceState.getInt(STATE_PAGER_ID, 0) : 0;
        if (pagerId == 0) {
            pagerId = View.generateViewId();
        }
        pager.setId(pagerId);
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(padding, padding, padding, padding);
        root.addView(indicator, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        setContentView(root);

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public Fragment getItem(int position) {
                return ImageDetailFragment.newInstance(urls.get(position), null);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });

        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (savedInstanceState == null && position > 0 && position < urls.size()) {
            pager.setCurrentItem(position, false);
        }
        showIndicator(pager.getCurrentItem());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_PAGER_ID, pagerId);
    }

    private void showIndicator(int position) {
        indicator.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
