/*
 * Builds and shows three dialogs. Two are built with DialogPlus from layout resources: a
 * picture-selection dialog and a payment-success tip. The third is a confirm/cancel AlertDialog
 * whose confirm button runs a DeleteCallBack. Each method shows its dialog at once and keeps no
 * reference to it, so clicks reach the caller only through the listener or callback passed in.
 */
package com.zalbetix.zc.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.zalbetix.zc.R;
import com.zalbetix.zc.dialog.DialogPlus;
import com.zalbetix.zc.dialog.OnClickListener;
import com.zalbetix.zc.dialog.ViewHolder;

public class DialogUtil {
    /**
     * Combines a footer layout with the image-selection content, and the caller's listener is set
     * for the dialog's clicks.
     */
    public static void showSelectPicDialog(Context context, OnClickListener listener) {
        DialogPlus dialogPlus = DialogPlus.newDialog(context)
                .setFooter(R.layout.dialog_form_bottom)
                .setOnClickListener(listener)
                .setContentHolder(new ViewHolder(R.layout.dialog_select_image))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.bg_color_half_transparent)
                .setContentBackgroundResource(R.color.color_f5f5f5_white)
                .create();

        dialogPlus.show();
    }

    /**
     * Centered, with cancelable turned off and 5 dp corners converted to pixels by
     * SizeUtils.dp2px. The passed listener receives the clicks on the tip layout.
     */
    public static void showPaySucessTipDialog(Context context, OnClickListener listener) {
        DialogPlus dialogPlus = DialogPlus.newDialog(context)
                .setOnClickListener(listener)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentHolder(new ViewHolder(R.layout.layout_detail_pay_sucess_tip))
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.bg_color_half_transparent)
                .setContentBackgroundResource(R.color.color_f5f5f5_white)
                .setContentBackgroundCorner(SizeUtils.dp2px(5))
                .create();

        dialogPlus.show();
    }


    public static void deleteDialog(Context context,String msg,DeleteCallBack callBack){
        Dialog alert = new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(msg)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // callBack may be null, in which case confirm only closes the dialog.
                        // AlertDialog dismisses itself after either button's click.
                        if(callBack!=null)
                            callBack.deleteCall();
                    }
                })
                .setNegativeButton("取消",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alert.show();
    }

    /**
     * Implemented by callers of deleteDialog; deleteCall runs only when the user presses confirm.
     */
    public interface DeleteCallBack{
        void deleteCall();
    }
}
