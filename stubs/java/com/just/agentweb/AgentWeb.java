// Stand-in for AgentWeb (com.just.agentweb, not served): builds a platform WebView into a parent, with an error view for failed pages.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {
    private final WebView mWebView;
    private final View mErrorView;
    private final Map<String, Object> mJavascriptInterfaces;
    private final WebCreator mWebCreator;
    private final JsAccessEntrace mJsAccessEntrace;
    private final WebLifeCycle mWebLifeCycle;
    private boolean mMainFrameFailed;

    private AgentWeb(AgentBuilder builder) {
        mWebView = new WebView(builder.mActivity);
        mErrorView = builder.mErrorView;
        mJavascriptInterfaces = builder.mJavascriptInterfaces;
        FrameLayout container = new FrameLayout(builder.mActivity);
        container.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
            mErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mErrorView.setVisibility(View.GONE);
                    mWebView.reload();
                }
            });
            container.addView(mErrorView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (builder.mParent != null) {
            if (builder.mLayoutParams != null) {
                builder.mParent.addView(container, builder.mLayoutParams);
            } else {
                builder.mParent.addView(container);
            }
        }
        WebViewClient webViewClient = builder.mWebViewClient != null ? builder.mWebViewClient : new WebViewClient();
        webViewClient.mAgentWeb = this;
        mWebView.setWebViewClient(webViewClient);
        if (builder.mWebChromeClient != null) {
            mWebView.setWebChromeClient(builder.mWebChromeClient);
        }
        mWebCreator = new WebCreator(mWebView);
        mJsAccessEntrace = new JsAccessEntrace(mWebView);
        mWebLifeCycle = new WebLifeCycle(mWebView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    void onMainFrameStarted() {
        mMainFrameFailed = false;
    }

    void onMainFrameError() {
        mMainFrameFailed = true;
        if (mErrorView != null) {
            mErrorView.setVisibility(View.VISIBLE);
        }
    }

    void onMainFrameFinished() {
        if (!mMainFrameFailed && mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void applySettings() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        for (Map.Entry<String, Object> entry : mJavascriptInterfaces.entrySet()) {
            mWebView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
    }

    public static final class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private WebChromeClient mWebChromeClient;
        private WebViewClient mWebViewClient;
        private View mErrorView;
        private final Map<String, Object> mJavascriptInterfaces = new LinkedHashMap<>();

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /**
         * Returns the builder unchanged: this stub shows no progress bar to close, while the
         * library's builder adds one by default.
         */
        public AgentBuilder closeIndicator() {
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        public AgentBuilder addJavascriptInterface(String name, Object object) {
            mJavascriptInterfaces.put(name, object);
            return this;
        }

        public AgentBuilder setMainFrameErrorView(View errorView) {
            mErrorView = errorView;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;
        private boolean mReady;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            if (!mReady) {
                mAgentWeb.applySettings();
                mReady = true;
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            if (url != null && !url.isEmpty()) {
                mAgentWeb.mWebView.loadUrl(url);
            }
            return mAgentWeb;
        }
    }
}
