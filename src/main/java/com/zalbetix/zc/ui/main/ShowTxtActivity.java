/*
 * Opens a screen that shows a passed text under a passed page title. start packs both strings into
 * the intent under the keys "text" and "title", and onCreate reads them back with the same keys.
 */
package com.zalbetix.zc.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;

/**
 * Text document screen: the title bar shows the given title above the scrolling text.
 */
public class ShowTxtActivity extends BaseActivity {

    @BindView(R.id.tv_txt_content)
    TextView tvContent;

    /**
     * The keys used here must match the ones read in onCreate.
     */
    public static void start(Context context, String text, String title) {
        Intent starter = new Intent(context, ShowTxtActivity.class);
        starter.putExtra("text", text);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_show_txt);
        // getStringExtra returns null when the extra is absent, so a start without a title passes
        // null here.
        setPageTitle(getIntent().getStringExtra("title"));
        // tvContent must already be bound by this point, after the layout has been set.
        tvContent.setText(getIntent().getStringExtra("text"));
    }
}
