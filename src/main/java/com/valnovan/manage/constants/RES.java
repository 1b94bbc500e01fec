/*
 * Wraps a server reply that carries a typed payload, a message, a status code and a user name,
 * behind the shared Res interface. Callers read the fields through the getters and ask isOk
 * whether the reply succeeded. isOk returns true only when the code is exactly "0". As a side
 * effect it reacts to some failure codes: it clears the stored token and opens the login screen,
 * or it shows a dialog with the server message.
 */
package com.valnovan.manage.constants;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.cloud.common.inter.Res;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.valnovan.manage.R;
import com.valnovan.manage.ui.activity.OneKeyLoginActivity;
import com.valnovan.manage.ui.collection.AddressBookActivity;

import java.util.Objects;

public class RES<T> implements Res<T> {
    public T data;
    public String msg;
    public String code;
    public String userName;

    @Override
    public T getData() {
        return data;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public boolean isOk(Context context) {
        // Objects.equals accepts a null code and gives false, so a reply without a code counts as
        // failed.
        boolean go = Objects.equals("0", code);
        // A switch on a null String throws NullPointerException, so this check keeps a missing
        // code out of the switch; an empty code skips it as well.
        if (!TextUtils.isEmpty(code))
            switch (code) {
                // These four codes share one path. The token is removed before the login screen
                // opens. NEW_TASK lets startActivity work when context is not an Activity, and
                // CLEAR_TOP drops any screens above an existing login screen.
                case "1003":
                case "1004":
                case "2004":
                case "2001":
                    // 登录失效，清除 token 并回到登录页
                    SPUtil.remove(SPManager.TOKEN);
                    Intent in = new Intent(context, OneKeyLoginActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(in);
                    break;
                // Shows a two-button dialog with the server text. Cancel gets a null listener of
                // its own, and confirm opens the address book screen with type "1".
                case "3003":
                    new DialogHelper()
                            .init(context, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg)
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    UiSwitch.bundle(context, AddressBookActivity.class, new BUN()
                                            .putString("type", "1")
                                            .ok());
                                }
                            }).show();
                    break;
                case "3010":
                    // Dialog for code 3010: setGone is called with false for the single confirm
                    // view and true for the cancel row, so one button is offered and it has no
                    // action of its own.
                    new DialogHelper()
                            .init(context, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg)
                            .setGone(R.id.tv_sure_single, false)
                            .setGone(R.id.ll_cancel, true)
                            .setOnClickListener(R.id.tv_sure_single, null)
                            .show();

                    break;
            }
        // Handled codes still return false, because the redirect and the dialogs are only side
        // effects. A false result can therefore mean that something has already been shown to the
        // user.
        return go;
    }
}
