// Stand-in for Aliyun number auth's PnsReporter (com.mobile.auth.gatewayauth, not served): switches the helper's logging.
package com.mobile.auth.gatewayauth;

import android.util.Log;

public class PnsReporter {
    private volatile boolean mLoggerEnable;

    public void setLoggerEnable(boolean enable) {
        mLoggerEnable = enable;
    }

    void log(String message) {
        if (mLoggerEnable) {
            Log.d("PhoneNumberAuthHelper", message);
        }
    }
}
