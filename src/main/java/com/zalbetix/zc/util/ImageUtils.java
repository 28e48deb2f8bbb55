package com.zalbetix.zc.util;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.EncodeUtils;

public class ImageUtils {
    /**
     * Longest side, in pixels, the decoded image is scaled down to at most.
     */
    private static final int MAX_SIDE = 800;
    private static final int JPEG_QUALITY = 80;

    /**
     * The image file decoded scaled down, compressed as JPEG and encoded as Base64 text (no line
     * breaks). An unreadable file gives "".
     */
    public static String bitmapToString(String path) {
        Bitmap bitmap = com.blankj.utilcode.util.ImageUtils.getBitmap(path, MAX_SIDE, MAX_SIDE);
        if (bitmap == null) {
            return "";
        }
        byte[] jpeg = com.blankj.utilcode.util.ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, JPEG_QUALITY);
        bitmap.recycle();
        return EncodeUtils.base64Encode2String(jpeg);
    }
}
