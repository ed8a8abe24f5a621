// Stand-in for MPAndroidChart (not served): dp/px conversion (b is px to dp).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public class Utils {

    /** Pixels to dp. */
    public static float b(float px) {
        return px / density();
    }

    public static float convertDpToPixel(float dp) {
        return dp * density();
    }

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
