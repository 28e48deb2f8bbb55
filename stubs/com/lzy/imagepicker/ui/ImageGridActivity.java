// Stand-in for ImagePicker's picker screen (com.lzy.imagepicker.ui.ImageGridActivity), not served. The camera
// and gallery are a device, so this screen shows nothing: it returns at once RESULT_CODE_ITEMS with the newest
// image file in the app's pictures folder (getExternalFilesDir(DIRECTORY_PICTURES)), or RESULT_CANCELED when
// there is none.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class ImageGridActivity extends Activity {

    /** Intent extra: open the camera directly. */
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File newest = null;
        File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase(Locale.ROOT);
                boolean image = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp");
                if (file.isFile() && image && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        if (newest == null) {
            setResult(RESULT_CANCELED);
        } else {
            ImageItem item = new ImageItem();
            item.path = newest.getAbsolutePath();
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(item);
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        }
        finish();
    }
}
