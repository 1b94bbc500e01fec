/*
 * Replacement of the private com.cloud library (not available): a fluent builder around one
 * android.app.Dialog. The content is inflated in setContentView, so views can be filled before
 * show(); a click registered here runs its listener and closes the dialog. Gravity.BOTTOM makes a
 * full-width sheet at the bottom of the screen. Written from its callers.
 */
package com.cloud.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valnovan.manage.R;

public class DialogHelper {

    public android.app.Dialog dialog;

    private Context context;
    private int gravity = Gravity.CENTER;
    private View contentView;
    private final SparseArray<View> views = new SparseArray<>();

    public DialogHelper init(Context context, int gravity) {
        this.context = context;
        this.gravity = gravity;
        dialog = new android.app.Dialog(context, R.style.cloud_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return this;
    }

    public DialogHelper setContentView(int layoutRes) {
        // inflated against a throw-away parent so the root keeps its XML size and margins
        FrameLayout parent = new FrameLayout(dialog.getContext());
        View view = LayoutInflater.from(dialog.getContext()).inflate(layoutRes, parent, false);
        return setContentView(view);
    }

    public DialogHelper setContentView(View view) {
        contentView = view;
        views.clear();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            dialog.setContentView(view, params);
        } else {
            dialog.setContentView(view);
        }
        return this;
    }

    public DialogHelper setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public DialogHelper setTextColor(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
        return this;
    }

    /** The click runs the listener (which may be null) and closes the dialog. */
    public DialogHelper setOnClickListener(int viewId, final View.OnClickListener listener) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissed first, so a listener may show this dialog again
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return this;
    }

    /** true = GONE, false = VISIBLE. */
    public DialogHelper setGone(int viewId, boolean gone) {
        getView(viewId).setVisibility(gone ? View.GONE : View.VISIBLE);
        return this;
    }

    /** true = VISIBLE, false = INVISIBLE. */
    public DialogHelper setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /** Whether a tap outside the dialog closes it. */
    public DialogHelper cancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** Whether the back key closes the dialog. */
    public DialogHelper setCancle(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public DialogHelper show() {
        Activity activity = Dialog.findActivity(context);
        if (activity != null && !Dialog.isAlive(activity)) {
            return this;
        }
        applyWindowLayout();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (RuntimeException e) {
            // the host activity is already gone
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            if (contentView == null) {
                throw new IllegalStateException("setContentView must be called before getView");
            }
            view = contentView.findViewById(viewId);
            if (view == null) {
                throw new IllegalArgumentException("No view with id 0x" + Integer.toHexString(viewId)
                        + " in the dialog content");
            }
            views.put(viewId, view);
        }
        return (T) view;
    }

    /** Done at show time: a floating window resets its size when its decor is installed. */
    private void applyWindowLayout() {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(gravity);
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
