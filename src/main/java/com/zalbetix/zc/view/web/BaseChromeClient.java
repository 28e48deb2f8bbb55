package com.zalbetix.zc.view.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * BaseWebView's WebChromeClient: passes the page title to the OnPageStateListener, if one is set.
 */
public class BaseChromeClient extends WebChromeClient {

    private BaseWebView.OnPageStateListener mListener;

    public void setOnPageStateListener(BaseWebView.OnPageStateListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (mListener != null) {
            mListener.onReceivedTitle(view, title);
        }
    }
}
