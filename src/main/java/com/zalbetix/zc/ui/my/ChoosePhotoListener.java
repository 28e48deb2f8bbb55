/*
 * Handles clicks in the photo-source dialog: the camera item calls openCamera and the gallery item
 * calls openGallery, and subclasses supply both. The dialog is dismissed after every click,
 * including clicks on any other view.
 */
package com.zalbetix.zc.ui.my;

import android.content.Context;
import android.view.View;

import com.zalbetix.zc.R;
import com.zalbetix.zc.dialog.DialogPlus;
import com.zalbetix.zc.dialog.OnClickListener;

/**
 * 选取图片监听
 */
public abstract class ChoosePhotoListener implements OnClickListener{

    private static final boolean DEBUG = false;

    private Context mContext;

    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.dialog_take_picture:// 打开相机
                openCamera();
                break;
            case R.id.dialog_gallery:// 打开图库
                openGallery();
                break;
            default:
                break;
        }
        dialog.dismiss();
    }

    private void onCancel(DialogPlus dialogPlus) {
        dialogPlus.dismiss();
    }

    /**
     * Subclasses start the capture or pick flow here. This listener closes the dialog right after
     * the call returns.
     */
    protected abstract void openCamera();

    protected abstract void openGallery();

    private boolean isDebug() {
        return DEBUG;
    }

}
