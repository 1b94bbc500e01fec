/*
 * Stand-in for the Baidu Map SDK, a map renderer that can't be had here. The view draws no map,
 * only a light grey area; its BaiduMap keeps the map state. Like the real view it holds the map
 * surface (child 0), the logo, an ImageView (child 1), and zoom controls (child 2, "+" and "-"
 * buttons that change the zoom level). Written from its callers in this app.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class TextureMapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();
    private LinearLayout zoomControls;

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackgroundColor(0xFFEEEEEE);
        addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        ImageView logo = new ImageView(getContext());
        LayoutParams logoParams = new LayoutParams(dp(60), dp(20), Gravity.BOTTOM | Gravity.START);
        logoParams.setMargins(dp(8), dp(8), dp(8), dp(8));
        addView(logo, logoParams);

        zoomControls = new LinearLayout(getContext());
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.addView(zoomButton("+", 1f));
        zoomControls.addView(zoomButton("-", -1f));
        addView(zoomControls);
        setZoomControlsPosition(null);
    }

    private Button zoomButton(String text, final float step) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.setMapStatus(MapStatusUpdateFactory.zoomTo(map.getMapStatus().zoom + step));
            }
        });
        return button;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    /** There is no scale bar, since no map is drawn. */
    public void showScaleControl(boolean show) {
    }

    /** Puts the zoom controls' top-left corner at the point (pixels); null for bottom-right. */
    public void setZoomControlsPosition(Point point) {
        LayoutParams params;
        if (point == null) {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.END);
            params.setMargins(dp(8), dp(8), dp(8), dp(8));
        } else {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.START);
            params.setMargins(point.x, point.y, 0, 0);
        }
        zoomControls.setLayoutParams(params);
    }

    /** Nothing is rendered, so there is nothing to resume. */
    public void onResume() {
    }

    /** Nothing is rendered, so there is nothing to pause. */
    public void onPause() {
    }

    /** Nothing is rendered, so there is nothing to release. */
    public void onDestroy() {
    }
}
