// Stand-in for ImagePicker (com.lzy.imagepicker.view.CropImageView), not served: only the crop frame shapes.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
