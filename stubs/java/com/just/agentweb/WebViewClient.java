// Stand-in for AgentWeb's WebViewClient (com.just.agentweb, not served): reports main-frame page state to its AgentWeb.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb mAgentWeb;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mAgentWeb != null) {
            mAgentWeb.onMainFrameStarted();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mAgentWeb != null) {
            mAgentWeb.onMainFrameFinished();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (mAgentWeb != null && request.isForMainFrame()) {
            mAgentWeb.onMainFrameError();
        }
    }
}
