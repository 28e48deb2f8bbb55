package com.zalbetix.zc.ui.my.imageloader;

/**
 * Adapter type of UserInfoActivity's picked-images field, which nothing fills yet.
 */
public class ImagePickerAdapter {
}
