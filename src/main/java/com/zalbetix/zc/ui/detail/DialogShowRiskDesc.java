/*
 * Shows a titled block of rich text in a bottom sheet with a confirm button that closes it; the
 * constructor inflates, binds and fills the views, and show only displays the sheet.
 */
package com.zalbetix.zc.ui.detail;

import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbetix.zc.R;
import com.zzhoujay.richtext.RichText;

public class DialogShowRiskDesc {
    public Activity activity;
    private View mView;
    private BottomSheetDialog bottomSheetDialog;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public DialogShowRiskDesc(Activity activity, String desc, String title) {
        this.activity = activity;
        bottomSheetDialog = new BottomSheetDialog(activity);
        mView = LayoutInflater.from(activity).inflate(R.layout.layout_detail_risk_desc, null);
        ButterKnife.bind(this, mView);
        bottomSheetDialog.setContentView(mView);

        // Lets content taller than the TextView scroll inside it.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // desc is rendered by RichText into tvContent rather than set as plain text, so markup in
        // an attachment's file_value is displayed formatted.
        RichText.from(desc).into(tvContent);
        tvTitle.setText(title);
    }


    public void show() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        }
    }


    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }
}
