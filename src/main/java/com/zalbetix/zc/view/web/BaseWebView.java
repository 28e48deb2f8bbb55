/*
 * A WebView that configures its settings on construction: wide viewport, JavaScript, zoom, DOM
 * storage, database, an application cache in a private app directory, file access and geolocation.
 * It installs its own WebViewClient and WebChromeClient, and setOnPageStateListener passes one
 * listener to both, so page events from either client reach the same callback. Downloads are not
 * saved by the WebView; they are handed to another app through an ACTION_VIEW intent.
 */
package com.zalbetix.zc.view.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zalbetix.zc.base.BaseActivity;

/**
 * 描述     自定义webview封装类
 */
public class BaseWebView extends WebView {

    /**
     * 保存html页面附加缓存
     */
    private static final String APP_CACHE_DIR_NAME = "web_app_cache";

    /**
     * 所在的activity
     */
    private BaseActivity mContext;


    private BaseChromeClient mChromeClient;
    private BaseWebViewClient mWebviewClient;

    /**
     * The context must be a BaseActivity, or the cast throws. It is used for the cache directory
     * and to start download intents.
     */
    public BaseWebView(Context context) {
        super(context);
        mContext = (BaseActivity)context;
        initWebView();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = (BaseActivity)context;
        initWebView();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = (BaseActivity)context;
        initWebView();
    }

    private void initWebView() {
        //web操作逻辑
        mChromeClient = new BaseChromeClient();
        mWebviewClient = new BaseWebViewClient();

        WebSettings webSettings = getSettings();
        webSettings.setUseWideViewPort(true); // 关键点
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(true);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);


        // The initial scale is a percentage, so 10 starts the page at 10 percent before wide
        // viewport and overview mode fit it.
        setInitialScale(10);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // getDir creates the directory if it is missing, so the cache path exists before it is
        // set.
        String webviewCachePath_app = mContext.getDir(APP_CACHE_DIR_NAME, Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(webviewCachePath_app);
        // 1024 * 1024 * 5 is 5,242,880 bytes, a 5 MB cache limit.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 5);
        webSettings.setAllowFileAccess(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Geolocation data is kept under the application's private database directory.
        String dir = getContext().getApplicationContext()
                .getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(dir);

        requestFocus(View.FOCUS_DOWN);
        setScrollContainer(true);

        // setOnPageStateListener updates these two instances, not any client set later.
        setWebViewClient(mWebviewClient);
        setWebChromeClient(mChromeClient);
        //访问地址下载
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The URL goes to whichever installed app handles it.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app can open it: the page stays as it is.
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * 设置网页操作状态监听
     *
     * @param mListener 监听listener
     */
    public void setOnPageStateListener(OnPageStateListener mListener) {
        // Both clients receive the same listener, because the interface mixes WebViewClient
        // callbacks with a WebChromeClient one, onReceivedTitle.
        mWebviewClient.setOnPageStateListener(mListener);
        mChromeClient.setOnPageStateListener(mListener);
    }

    /**
     * 监听页面的开始，结束，加载的地址等等
     */
    public interface OnPageStateListener {

        void onPageStarted(WebView view, String url, Bitmap favicon);

        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onPageFinished(WebView view, String url);

        void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);

        void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

        void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

        void onReceivedTitle(WebView webView, String s);
    }

}
