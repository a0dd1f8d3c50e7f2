// Stand-in for AgentWeb's WebLifeCycle (com.just.agentweb, not served): passes page lifecycle to the WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebLifeCycle {
    private final WebView mWebView;

    WebLifeCycle(WebView webView) {
        mWebView = webView;
    }

    /**
     * Unlike the library, this stub pauses and resumes only the WebView, not its JavaScript
     * timers.
     */
    public void onPause() {
        mWebView.onPause();
    }

    public void onResume() {
        mWebView.onResume();
    }

    public void onDestroy() {
        mWebView.stopLoading();
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.destroy();
    }
}
