/*
 * Asks the server whether a newer app build exists and, if so, shows an upgrade dialog whose right
 * button downloads and installs the package. getUpdateInfo drives the whole flow. The reply
 * decides whether an update exists, and a stored VersionBean can suppress the dialog in mode 0.
 * The download binds two services, one that downloads and one that tracks progress. The binder and
 * connection fields are shared between those service callbacks, and notify_progress builds its
 * notification on first use.
 */
package com.valnovan.manage.ui.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.NotifyUtil;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SDUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.valnovan.manage.App;
import com.valnovan.manage.R;
import com.valnovan.manage.base.BaseActivity;
import com.valnovan.manage.ui.bean.ApkInfoBean;
import com.valnovan.manage.ui.bean.VersionBean;
import com.valnovan.manage.ui.view.UpdateView;
import com.valnovan.manage.utils.DatabaseManager;
import com.valnovan.manage.utils.NetEngine;
import com.valnovan.manage.utils.download.DownloadProgressService;
import com.valnovan.manage.utils.download.DownloadUtils;
import com.valnovan.manage.utils.download.MyService;

import java.io.File;
import java.util.ArrayList;

public class UpdateInter extends BasePresenter<UpdateView> {

    /**
     * Holds the most recently shown dialog, which both button listeners dismiss. It is reassigned
     * whenever a dialog is shown, before any click on that dialog can arrive.
     */
    DialogHelper helper;

    /**
     * num selects the mode. Mode 0 shows the dialog unless the stored record for the offered
     * version has notTip set. Mode 1 always shows it and shows a toast when no update is offered.
     * Any other value shows no dialog.
     */
    public void getUpdateInfo(final Context context, final int num) {
        requestNormalData(NetEngine.getService().getApk("0", PackageUtils.getAppVersionName(App.getInstance()), "3"), (OnAcceptResListener<ApkInfoBean>) res -> {
            final ApkInfoBean data = res.getData();

            // Only an isUpdate of exactly "1" counts as an update. Any other value, including
            // null, falls through to the branch that toasts in mode 1 only.
            if (TextUtils.equals("1", data.isUpdate)) {//需要升级
                // The layout is inflated with the application context and no parent, then used as
                // the dialog's content. Both buttons are looked up here so their listeners can be
                // attached after the switch.
                View inflate = LayoutInflater.from(App.getInstance()).inflate(R.layout.activity_upgrade, null);
                final TextView tv_right = inflate.findViewById(R.id.tv_right);
                TextView tv_left = inflate.findViewById(R.id.tv_left);
                switch (num) {
                    case 0:
                        // Looks up stored VersionBean records through getVagueQuery on
                        // versionName, and checks only the first match's notTip. For example, a
                        // stored record with notTip 1 for the offered version means no dialog
                        // appears.
                        ArrayList<VersionBean> beans = (ArrayList<VersionBean>) DatabaseManager
                                .getVagueQuery(VersionBean.class, "versionName", data.versionName);
                        if (beans != null && beans.size() > 0) {
                            // skip the dialog when this version was marked as not to be shown again
                            if (beans.get(0).notTip == 0) {
                                // The left button is made visible, and cancelOutside and setCancle
                                // are turned on, only when isForce is exactly "0".
                                helper = new DialogHelper().init(context, Gravity.CENTER)
                                        .setContentView(inflate)
                                        .setText(R.id.tv_version, ("V" + data.versionName))
                                        .setText(R.id.tv_update_content, data.upgradePoint)
                                        .setOnClickListener(R.id.tv_left, null)
                                        .setVisible(R.id.tv_left, TextUtils.equals("0", data.isForce))
                                        .cancelOutside(TextUtils.equals("0", data.isForce))
                                        .setCancle(TextUtils.equals("0", data.isForce))
                                        .show();
                            }
                        }else {
                            // With no stored record for the offered version, the dialog is shown
                            // with the same settings.
                            helper = new DialogHelper().init(context, Gravity.CENTER)
                                    .setContentView(inflate)
                                    .setText(R.id.tv_version, ("V" + data.versionName))
                                    .setText(R.id.tv_update_content, data.upgradePoint)
                                    .setOnClickListener(R.id.tv_left, null)
                                    .setVisible(R.id.tv_left, TextUtils.equals("0", data.isForce))
                                    .cancelOutside(TextUtils.equals("0", data.isForce))
                                    .setCancle(TextUtils.equals("0", data.isForce))
                                    .show();
                        }

                        break;
                    case 1:
                        // Mode 1 ignores stored records and always shows the dialog.
                        helper = new DialogHelper().init(context, Gravity.CENTER)
                                .setContentView(inflate)
                                .setText(R.id.tv_version, ("V" + data.versionName))
                                .setText(R.id.tv_update_content, data.upgradePoint)
                                .setOnClickListener(R.id.tv_left, null)
                                .setVisible(R.id.tv_left, TextUtils.equals("0", data.isForce))
                                .cancelOutside(TextUtils.equals("0", data.isForce))
                                .setCancle(TextUtils.equals("0", data.isForce))
                                .show();
                        break;
                }
                // The left button marks this version with notTip 1. Every VersionBean row is
                // deleted first, so only the latest choice is kept, and a later mode 0 check for
                // the same version shows nothing.
                tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VersionBean bean=new VersionBean();
                        bean.notTip=1;
                        bean.versionName=data.versionName;
                        DatabaseManager.delete(VersionBean.class);
                        DatabaseManager.insert(bean);
                        helper.dismiss();
                    }
                });
                // The right button asks for storage read and write permission through the hosting
                // activity, so context must be a BaseActivity and an Activity. The download starts
                // only inside the callback passed to checkPer.
                tv_right.setOnClickListener(v -> {
                    ((BaseActivity) context).checkPer((Activity) context, () -> {
                        // If SDUtils reports no external storage, a toast is shown and nothing is
                        // downloaded.
                        if (!SDUtils.ExistSDCard()) {
                            RxToast.normal("空间不足!");
                        } else {
                            // Disabling the button stops a second tap from starting another
                            // download. It is enabled again only after the file is saved.
                            tv_right.setEnabled(false);

                            // When the progress service connects, its binder is stored in
                            // progressBinder and reset to 0. Until then progressBinder stays null.
                            progressConnection = new ServiceConnection() {
                                @Override
                                public void onServiceConnected(ComponentName name, IBinder service) {
                                    progressBinder = (DownloadProgressService.MyBinder) service;
                                    progressBinder.notify_progress(0);
                                }

                                @Override
                                public void onServiceDisconnected(ComponentName name) {

                                }
                            };
                            // The progress service is bound through the view's context, while the
                            // download service below is bound through the context argument.
                            view.getContext().bindService(new Intent(view.getContext(), DownloadProgressService.class)
                                    , progressConnection, Context.BIND_AUTO_CREATE);

                            RxToast.normal("正在下载中...");
                            // When the download service connects, the download of apkUrl starts.
                            // Its listener relays each progress value to the progress service and
                            // to the button label.
                            downloadConnection = new ServiceConnection() {
                                @Override
                                public void onServiceConnected(ComponentName name, IBinder service) {
                                    downloaderBinder = (MyService.MyBinder) service;
                                    downloaderBinder.startDownload(data.apkUrl, new DownloadUtils.DownloadListener() {
                                        @Override
                                        public void onProgress(final int progress) {
                                            // Each value is logged and forwarded to the progress
                                            // binder only if that binder has connected. The label
                                            // change is posted through runOnUiThread so the
                                            // TextView is updated on the main thread.
                                            Log.e("down", progress + "-------------");
                                            if (progressBinder != null)
                                                progressBinder.notify_progress(progress);

                                            ((BaseActivity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tv_right.setText("下载进度" + progress + "%");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFileSaved(File file) {
                                            // Both services are unbound before the install call in
                                            // either branch. If the progress binder had connected,
                                            // this presenter's own notification is first set to
                                            // 100.
                                            if (progressBinder == null) {
                                                context.unbindService(progressConnection);
                                                context.unbindService(downloadConnection);
                                                PackageUtils.install(context, file);
                                            } else {
                                                context.unbindService(progressConnection);
                                                context.unbindService(downloadConnection);
                                                notify_progress(100);
                                                PackageUtils.install(context, file);
                                            }
                                            ((BaseActivity) context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Re-enabling the button after the install call lets
                                                    // the user start the download again.
                                                    tv_right.setEnabled(true);
                                                }
                                            });
                                        }
                                    });
                                }

                                @Override
                                public void onServiceDisconnected(ComponentName name) {


                                }
                            };
                            context.bindService(new Intent(context, MyService.class)
                                    , downloadConnection, Context.BIND_AUTO_CREATE);

                        }
                    }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    // This runs as soon as checkPer returns, not inside its callback. An optional
                    // update's dialog closes right after the tap, while a forced one stays open
                    // and its button keeps showing progress.
                    if (TextUtils.equals("0", data.isForce))
                        helper.dismiss();
                });

            } else if (num == 1)
                RxToast.normal("已经是最新版本");
            return false;
        });
    }

    /**
     * These fields are set when each service connects and are read by the download callbacks.
     * progressBinder is checked for null because the two services connect independently.
     */
    MyService.MyBinder downloaderBinder;
    DownloadProgressService.MyBinder progressBinder;
    ServiceConnection progressConnection, downloadConnection;


    /**
     * Notification pieces that are filled on the first notify_progress call and reused on later
     * calls.
     */
    Intent intent = null;
    PendingIntent rightPendIntent = null;
    int smallIcon = -1;
    String ticker = "";
    private NotifyUtil progressNotify;

    /**
     * Builds the notification on its first call and posts the given percentage on every call.
     * Tapping the notification opens app.apk at the external storage root as a package archive, in
     * a new task. The view must be attached, because its context is used to build the
     * PendingIntent and the NotifyUtil.
     */
    public void notify_progress(int progress) {
        if (progressNotify == null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/app.apk")),
                    "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_UPDATE_CURRENT means that if a PendingIntent with the same request code exists,
            // it is kept and its extras are replaced.
            rightPendIntent = PendingIntent.getActivity(view.getContext(), 10086, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            smallIcon = R.mipmap.ic_launcher;

            ticker = App.getInstance().getString(R.string.app_name) + "正在下载";
            progressNotify = new NotifyUtil(view.getContext(), 7);
        }

        // Every update reuses the same NotifyUtil and the cached intent, icon and ticker; only
        // progress changes between calls.
        progressNotify.notify_progress(rightPendIntent, smallIcon, ticker,
                App.getInstance().getString(R.string.app_name) + "下载",
                "正在下载中...", false, false, false, progress, null);
    }

    private int oldValue = 0;


}
