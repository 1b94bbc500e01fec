/*
 * Shows two centred prompt dialogs built with DialogHelper on the shared dialog_normal layout,
 * filling its title, content and two buttons. One prompt tells the user that a feature is for
 * members only and offers two membership screens. The other asks the user to apply for a market
 * first and opens the application screen with preset extras.
 */
package com.valnovan.manage.utils;

import android.content.Context;
import android.view.Gravity;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.activity.MemberRightsActivity;
import com.valnovan.manage.ui.activity.MemberTaskActivity;
import com.valnovan.manage.ui.collection.ApplyMarketActivity;

public class DialogUtils {
    public static void showVipDialog(Context context) {
        // The left button, labelled as a free way to get membership, opens MemberTaskActivity; the
        // right button, labelled to open membership, opens MemberRightsActivity.
        new DialogHelper().init(context, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_content, "很抱歉，该功能仅支持会员使用！")
                .setText(R.id.tv_cancel, "免费获取")
                .setText(R.id.tv_sure, "开通")
                .setOnClickListener(R.id.tv_cancel, v -> {
                    UiSwitch.single(context, MemberTaskActivity.class);
                })
                .setOnClickListener(R.id.tv_sure, v -> {
                    UiSwitch.single(context, MemberRightsActivity.class);
                }).show();
    }

    public static void showMarketDialog(Context context) {
        new DialogHelper().init(context, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_content, "请先申请市场，申请即赠送30天会员")
                .setText(R.id.tv_cancel, "取消")
                .setText(R.id.tv_sure, "去申请")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, v -> {
                    // Passes isCreateMarket as the string "1", not a boolean, together with
                    // isNotAddStaff set to true.
                    UiSwitch.bundle(context,
                            ApplyMarketActivity.class,
                            new BUN().putString("isCreateMarket", "1").putBoolean("isNotAddStaff", true).ok());
                }).show();
    }
}
