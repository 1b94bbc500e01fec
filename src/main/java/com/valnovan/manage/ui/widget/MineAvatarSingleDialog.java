package com.valnovan.manage.ui.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.cloud.utils.ImageSelectorUtils;
import com.cloud.widget.DialogHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.valnovan.manage.R;

/**
 * Bottom sheet for picking one image: 拍照 opens the camera, 从相册选择 the gallery (single choice),
 * 取消 closes. setCrop(true) adds a square crop step. The result comes back to the activity's
 * onActivityResult with {@link #REQUEST_CAMERA} or {@link #REQUEST_ALBUM} and is read with
 * PictureSelector.obtainMultipleResult (getAndroidQToPath on Android 10+, getCutPath when cropped).
 */
public class MineAvatarSingleDialog {

    /**
     * Request code of the camera shot (PictureConfig.REQUEST_CAMERA).
     */
    public static final int REQUEST_CAMERA = PictureConfig.REQUEST_CAMERA;
    /**
     * Request code of the gallery pick.
     */
    public static final int REQUEST_ALBUM = 1;

    private Activity activity;
    private boolean crop;

    public MineAvatarSingleDialog(Activity activity) {
        this.activity = activity;
    }

    public MineAvatarSingleDialog setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public void show() {
        new DialogHelper().init(activity, Gravity.BOTTOM)
                .setContentView(R.layout.dialog_mine_avatar)
                .cancelOutside(true)
                .setOnClickListener(R.id.tv_take_photo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PictureSelector.create(activity)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(ImageSelectorUtils.Engine.INSTANCE)
                                .isEnableCrop(crop)
                                .withAspectRatio(1, 1)
                                .isAndroidQTransform(true)
                                .forResult(REQUEST_CAMERA);
                    }
                })
                .setOnClickListener(R.id.tv_album, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(ImageSelectorUtils.Engine.INSTANCE)
                                .selectionMode(PictureConfig.SINGLE)
                                .isSingleDirectReturn(true)
                                .isCamera(false)
                                .isEnableCrop(crop)
                                .withAspectRatio(1, 1)
                                .isAndroidQTransform(true)
                                .forResult(REQUEST_ALBUM);
                    }
                })
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
    }
}
