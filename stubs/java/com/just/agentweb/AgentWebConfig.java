// Stand-in for AgentWebConfig (com.just.agentweb, not served): clears the WebView disk cache.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public final class AgentWebConfig {
    private AgentWebConfig() {
    }

    public static void clearDiskCache(Context context) {
        File cacheDir = context.getCacheDir();
        deleteRecursively(new File(cacheDir, "WebView"));
        deleteRecursively(new File(cacheDir, "org.chromium.android_webview"));
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
