// Stand-in for NetEase liveness's NISCameraPreview (com.netease.nis.alivedetected, not served): the camera preview surface.
package com.netease.nis.alivedetected;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class NISCameraPreview extends SurfaceView {
    public NISCameraPreview(Context context) {
        super(context);
    }

    public NISCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
