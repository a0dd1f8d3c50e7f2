// Stand-in for Umeng's UMConfigure (com.umeng.commonsdk; the served SDK's classes fail JVM bytecode verification on the host): records that init ran.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean sInit;

    public static void preInit(Context context, String appKey, String channel) {
    }

    /**
     * Only records the flag; unlike Umeng, all arguments are ignored and nothing is started.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sInit = true;
    }

    public static boolean getInitStatus() {
        return sInit;
    }
}
