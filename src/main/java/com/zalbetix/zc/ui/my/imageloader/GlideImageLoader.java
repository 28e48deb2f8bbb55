package com.zalbetix.zc.ui.my.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;
import com.zalbetix.zc.ZCApplication;

/**
 * Loads an image (url, file or resource) into an ImageView with Glide; also the image picker's
 * loader.
 */
public class GlideImageLoader extends ImageLoader implements com.lzy.imagepicker.loader.ImageLoader {

    /**
     * Loads with the application context, like the banner loaders, so a late answer after the
     * screen has closed does no harm.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(ZCApplication.getInstance()).load(path).into(imageView);
    }
}
