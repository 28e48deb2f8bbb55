// Stand-in for ImagePicker (com.lzy.imagepicker.bean.ImageItem), not served: one picked image file.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    /** Absolute path of the image file. */
    public String path;
}
