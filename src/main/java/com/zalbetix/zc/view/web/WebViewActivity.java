/*
 * Opens a url in a BaseWebView under a title bar. startWebActivity packs the url and the title
 * into the "url" and "title" extras, which onCreate reads back from the intent.
 */
package com.zalbetix.zc.view.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.zalbetix.zc.R;
import com.zalbetix.zc.base.BaseActivity;

/**
 * Web page screen: the title bar shows the given title and BaseWebView loads the url.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.web_view)
    BaseWebView webView;

    public static void startWebActivity(Context context, String url, String title) {
        // The extra keys here must match the ones onCreate reads.
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAddTitle(R.layout.activity_web_page);
        setPageTitle(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // Frees the web view's resources as the screen goes away; the view must not be used after
        // this.
        webView.destroy();
        super.onDestroy();
    }
}
