/*
 * Forwards a WebView's page events to one optional OnPageStateListener. For page start, page
 * finish and the two error callbacks, the platform default runs first and then the listener is
 * told. URL loading and SSL errors go to the listener alone when one is set, so it makes the
 * decision; without one they fall back to the platform default. Passing null to the setter turns
 * forwarding off.
 */
package com.zalbetix.zc.view.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * BaseWebView's WebViewClient: passes the page events to the OnPageStateListener, if one is set.
 */
public class BaseWebViewClient extends WebViewClient {

    private BaseWebView.OnPageStateListener mListener;

    public void setOnPageStateListener(BaseWebView.OnPageStateListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mListener != null) {
            mListener.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Without a listener the web view itself loads the url.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (mListener != null) {
            // The listener's answer is returned unchanged; true stops the web view from loading
            // the url.
            return mListener.shouldOverrideUrlLoading(view, url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mListener != null) {
            mListener.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (mListener != null) {
            mListener.onReceivedHttpError(view, request, errorResponse);
        }
    }

    /**
     * A listener gets the handler and decides; without one the load is cancelled.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (mListener != null) {
            // The platform default is skipped here, so the listener must itself call proceed or
            // cancel on the handler, or the load waits.
            mListener.onReceivedSslError(view, handler, error);
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (mListener != null) {
            mListener.onReceivedError(view, request, error);
        }
    }
}
