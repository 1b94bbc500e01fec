/*
 * Opens the PictureSelector gallery for picking one image, with camera and preview, and the
 * calling activity receives the pick as its result.
 */
package com.valnovan.manage.utils;

import android.app.Activity;

import com.cloud.utils.ImageSelectorUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 图片选择
 */
public class ImagePictureSelectorUtils {

    /**
     * 单选图片的请求码，结果在 onActivityResult 中用 PictureSelector.obtainMultipleResult 读取
     */
    private static final int REQUEST_SINGLE = 1;

    /**
     * 从相册选一张图片（可拍照）
     */
    public static void singleSelect(Activity activity) {
        // With isSingleDirectReturn the picker closes as soon as one image is chosen, with no
        // confirm step.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageSelectorUtils.Engine.INSTANCE)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isPreviewImage(true)
                .forResult(REQUEST_SINGLE);
    }
}
