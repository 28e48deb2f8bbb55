package com.zalbetix.zc.util;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;

/**
 * Size and clearing of Glide's image caches (its default disk cache folder and its memory cache).
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    private GlideCacheUtil() {
    }

    /**
     * The size of Glide's disk cache as text with one decimal, e.g. "0.0B", "12.5KB", "1.2MB".
     */
    public String getCacheSize(Context context) {
        File dir = new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR);
        // FileUtils gives -1 for a folder that is not there yet, which holds nothing.
        return ConvertUtils.byte2FitMemorySize(Math.max(0, FileUtils.getLength(dir)), 1);
    }

    /**
     * Empties the disk cache on a background thread (Glide requires it) and the memory cache on
     * the calling thread, which must be the main thread.
     */
    public void clearImageAllCache(Context context) {
        final Glide glide = Glide.get(context);
        new Thread(new Runnable() {
            @Override
            public void run() {
                glide.clearDiskCache();
            }
        }).start();
        glide.clearMemory();
    }
}
