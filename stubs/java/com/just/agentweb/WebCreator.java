// Stand-in for AgentWeb's WebCreator (com.just.agentweb, not served): gives access to the created WebView.
package com.just.agentweb;

import android.webkit.WebView;

public class WebCreator {
    private final WebView mWebView;

    WebCreator(WebView webView) {
        mWebView = webView;
    }

    public WebView getWebView() {
        return mWebView;
    }
}
