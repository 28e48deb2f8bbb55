// Stand-in for Banner 1.x (com.youth.banner.loader.ImageLoader), not served: loads one banner image into its page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements java.io.Serializable {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
