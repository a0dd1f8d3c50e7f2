// Stand-in for NetEase liveness's AliveDetector (com.netease.nis.alivedetected, not served): a plain device-service stand-in that walks through a few actions and passes.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class AliveDetector {
    private static final long ACTION_DELAY_MS = 500;
    private static AliveDetector sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Random mRandom = new Random();
    private DetectedListener mListener;
    private NISCameraPreview mPreview;
    private String mBusinessId;
    private boolean mDebugMode;
    private int mSensitivity;
    private long mTimeOut;

    public static synchronized AliveDetector getInstance() {
        if (sInstance == null) {
            sInstance = new AliveDetector();
        }
        return sInstance;
    }

    public void init(Context context, NISCameraPreview preview, String businessId) {
        mPreview = preview;
        mBusinessId = businessId;
    }

    public void setDebugMode(boolean debugMode) {
        mDebugMode = debugMode;
    }

    public void setSensitivity(int sensitivity) {
        mSensitivity = sensitivity;
    }

    public void setTimeOut(long timeOut) {
        mTimeOut = timeOut;
    }

    public void setDetectedListener(DetectedListener listener) {
        mListener = listener;
    }

    /**
     * Unlike the NetEase SDK, this stub never reads the preview's camera. When a preview was
     * given, it posts a straight-ahead step plus two shuffled actions 500 ms apart, then always
     * reports a pass with a random token. mTimeOut and mSensitivity are never read, so onOverTime
     * and onError never fire.
     */
    public void startDetect() {
        mHandler.removeCallbacksAndMessages(null);
        final DetectedListener listener = mListener;
        if (listener == null) {
            return;
        }
        List<ActionType> others = new ArrayList<>();
        Collections.addAll(others, ActionType.ACTION_OPEN_MOUTH, ActionType.ACTION_TURN_HEAD_TO_LEFT,
                ActionType.ACTION_TURN_HEAD_TO_RIGHT, ActionType.ACTION_BLINK_EYES);
        Collections.shuffle(others, mRandom);
        final ActionType[] actions = {ActionType.ACTION_STRAIGHT_AHEAD, others.get(0), others.get(1)};
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReady(mPreview != null);
                if (mPreview != null) {
                    listener.onActionCommands(actions.clone());
                }
            }
        });
        if (mPreview == null) {
            return;
        }
        long delay = 0;
        for (final ActionType action : actions) {
            delay += ACTION_DELAY_MS;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onStateTipChanged(action, action.tip);
                }
            }, delay);
        }
        delay += ACTION_DELAY_MS;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onStateTipChanged(ActionType.ACTION_PASSED, ActionType.ACTION_PASSED.tip);
                listener.onPassed(true, "NIS." + UUID.randomUUID().toString().replace("-", ""));
            }
        }, delay);
    }

    public void stopDetect() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
        mPreview = null;
    }
}
