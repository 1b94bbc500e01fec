/*
 * Replacement of the private com.cloud library (not available): launches the PictureSelector
 * gallery for a multi-photo pick, with an image engine backed by GlideUtils.
 * Written from its callers in com.valnovan.manage.
 */
package com.cloud.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cloud.utils.glide.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class ImageSelectorUtils {

    /** Request code of the multi-photo pick; the result arrives in onActivityResult. */
    public static final int REQUEST_MULTI_PHOTO = 2;

    /**
     * Opens the gallery (with a camera entry) for up to maxCount images. The result is read with
     * PictureSelector.obtainMultipleResult; on Android 10+ the picked files are copied into the
     * app's storage (getAndroidQToPath) so that they can be uploaded as files.
     */
    public static void selectMultiPhoto(Activity activity, int maxCount) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(Engine.INSTANCE)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxCount)
                .isCamera(true)
                .isAndroidQTransform(true)
                .forResult(REQUEST_MULTI_PHOTO);
    }

    /** PictureSelector needs an image engine; this one uses the plain loader of GlideUtils. */
    public static class Engine implements ImageEngine {

        public static final Engine INSTANCE = new Engine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            GlideUtils.lImg(context, url, imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            if (longImageView != null && longImageView.getVisibility() == View.VISIBLE && url != null) {
                longImageView.setImage(ImageSource.uri(url));
            } else {
                GlideUtils.lImg(context, url, imageView);
            }
            if (callback != null) {
                callback.onHideLoading();
            }
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            GlideUtils.lImg(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            GlideUtils.lImg(context, url, imageView);
        }
    }
}
