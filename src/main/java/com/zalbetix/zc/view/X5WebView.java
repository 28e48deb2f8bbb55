package com.zalbetix.zc.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zalbetix.zc.view.web.BaseWebView;

/**
 * Web view of the product detail, which shows attachment HTML.
 */
public class X5WebView extends BaseWebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows an HTML fragment at the screen's width, with images scaled down to fit.
     */
    public void loadContent(String html) {
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
