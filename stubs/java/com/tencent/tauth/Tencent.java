// Stand-in for the QQ open SDK's Tencent entry point (com.tencent.tauth, not served; QQ is absent on the host).
package com.tencent.tauth;

import android.content.Context;

public class Tencent {
    private final String mAppId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }
}
