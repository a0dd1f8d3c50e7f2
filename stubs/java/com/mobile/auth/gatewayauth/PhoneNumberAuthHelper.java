// Stand-in for Aliyun number auth's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth, not served): a plain sign-in stand-in issuing a token for this device's number.
package com.mobile.auth.gatewayauth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter mReporter = new PnsReporter();
    private volatile TokenResultListener mTokenListener;
    private AuthUIControlClickListener mUIClickListener;
    private AuthUIConfig mAuthUIConfig;
    private String mSdkInfo;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.mTokenListener = listener;
        return sInstance;
    }

    public PnsReporter getReporter() {
        return mReporter;
    }

    public void setAuthSDKInfo(String info) {
        mSdkInfo = info;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        mUIClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        mAuthUIConfig = config;
    }

    public void setAuthListener(TokenResultListener listener) {
        mTokenListener = listener;
    }

    /**
     * Unlike the Aliyun SDK, which shows an auth page and gets the token from the carrier gateway,
     * this stub builds the token locally as "ALI." plus the line-1 number in URL-safe Base64,
     * ignores totalTimeout, and posts 600011 when no number can be read.
     */
    public void getLoginToken(Context context, int totalTimeout) {
        final String number = line1Number(context);
        mReporter.log("getLoginToken, number " + (number == null ? "absent" : "present"));
        if (number == null) {
            post(false, result("600011", null, "无法获取本机号码"));
            return;
        }
        post(true, result("600001", null, "唤起授权页成功"));
        String token = "ALI." + Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        post(true, result("600000", token, "获取token成功"));
    }

    /**
     * Only drops callbacks not yet delivered and logs; no page is closed.
     */
    public void quitLoginPage() {
        mHandler.removeCallbacksAndMessages(null);
        mReporter.log("quitLoginPage");
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String line1Number(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            String number = manager.getLine1Number();
            return number == null || number.isEmpty() ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    private static String result(String code, String token, String msg) {
        try {
            JSONObject object = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) {
                object.put("token", token);
            }
            return object.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void post(final boolean success, final String ret) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener listener = mTokenListener;
                if (listener == null) {
                    return;
                }
                if (success) {
                    listener.onTokenSuccess(ret);
                } else {
                    listener.onTokenFailed(ret);
                }
            }
        });
    }
}
