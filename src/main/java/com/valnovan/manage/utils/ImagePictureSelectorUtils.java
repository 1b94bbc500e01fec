package com.valnovan.manage.utils;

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

/**
 * 图片选择
 */
public class ImagePictureSelectorUtils {

    /**
     * 单选图片的请求码，结果在 onActivityResult 中用 PictureSelector.obtainMultipleResult 读取
     */
    public static final int REQUEST_SINGLE = 1;

    /**
     * 从相册选一张图片（可拍照）
     */
    public static void singleSelect(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isPreviewImage(true)
                .forResult(REQUEST_SINGLE);
    }

    /**
     * PictureSelector 需要的图片加载引擎
     */
    private static class GlideEngine implements ImageEngine {

        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            GlideUtils.lImg(context, url, imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // Long images are shown by the subsampling view when the preview made it visible.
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
