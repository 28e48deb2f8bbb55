/*
 * Builds Glide request options that show one default image while loading, after a failed load and
 * when the model is null. The square and long variants differ only in that image.
 */
package com.zalbetix.zc.util;

import com.bumptech.glide.request.RequestOptions;
import com.zalbetix.zc.R;

public class GlideUtil {

    public static RequestOptions getDefaultSquare() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_default_square)
                .error(R.drawable.ic_default_square)
                .fallback(R.drawable.ic_default_square);
        return options;
    }

    public static RequestOptions getDefaultLong() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_default_long)
                .error(R.drawable.ic_default_long)
                .fallback(R.drawable.ic_default_long);
        return options;
    }
}
