// Stand-in for AgentWeb's JsAccessEntrace (com.just.agentweb, not served): calls page JavaScript functions.
package com.just.agentweb;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * In AgentWeb this is an interface; this stub is a class over one WebView.
 */
public class JsAccessEntrace {
    private final WebView mWebView;

    JsAccessEntrace(WebView webView) {
        mWebView = webView;
    }

    public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
        StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
        if (params != null) {
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    js.append(',');
                }
                js.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
            }
        }
        js.append(')');
        mWebView.evaluateJavascript(js.toString(), callback);
    }
}
