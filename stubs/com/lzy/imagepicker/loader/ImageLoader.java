// Stand-in for ImagePicker (com.lzy.imagepicker.loader.ImageLoader), not served: the picker's image loader type.
package com.lzy.imagepicker.loader;

public interface ImageLoader extends java.io.Serializable {
}
