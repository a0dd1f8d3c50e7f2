// Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan.autosize, not served): rescales density so the screen is the design width in dp.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    /**
     * Fixed here, whereas AndroidAutoSize reads the design width from the manifest.
     */
    private static final int DESIGN_WIDTH_IN_DP = 375;

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float targetDensity = (float) metrics.widthPixels / DESIGN_WIDTH_IN_DP;
        float fontScale = metrics.scaledDensity / metrics.density;
        metrics.density = targetDensity;
        metrics.densityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = targetDensity * fontScale;
    }
}
