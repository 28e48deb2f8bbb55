package com.zalbetix.zc.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;
import java.util.Locale;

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
        return formatSize(getFolderSize(getDiskCacheDir(context)));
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

    private File getDiskCacheDir(Context context) {
        return new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR);
    }

    private long getFolderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private String formatSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }
}
