/*
 * Replacement of the private com.cloud library (not available): the one global progress dialog
 * (spinner plus message). Every call may come from any thread; the work is done on the main thread.
 * Written from its callers.
 */
package com.cloud.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valnovan.manage.R;

public class Dialog {

    private static final String DEFAULT_MESSAGE = "加载中...";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static android.app.Dialog progressDialog;

    public static void showProgressingDialog(Context context) {
        showProgressingDialog(context, DEFAULT_MESSAGE);
    }

    public static void showProgressingDialog(final Context context, final String msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dismissNow();
                Activity activity = findActivity(context);
                if (context == null || (activity != null && !isAlive(activity))) {
                    return;
                }
                progressDialog = create(context, TextUtils.isEmpty(msg) ? DEFAULT_MESSAGE : msg);
                try {
                    progressDialog.show();
                } catch (RuntimeException e) {
                    // the window of the host is gone (e.g. BadTokenException)
                    progressDialog = null;
                }
            }
        });
    }

    public static void dismissProgressDialog() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dismissNow();
            }
        });
    }

    private static void dismissNow() {
        android.app.Dialog dialog = progressDialog;
        progressDialog = null;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (RuntimeException e) {
            // the host activity finished and took the window with it
        }
    }

    private static android.app.Dialog create(Context context, String msg) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        box.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        box.addView(progressBar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        TextView message = new TextView(context);
        message.setText(msg);
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (12 * density);
        box.addView(message, lp);

        android.app.Dialog dialog = new android.app.Dialog(context, R.style.cloud_dialog);
        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static boolean isAlive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
