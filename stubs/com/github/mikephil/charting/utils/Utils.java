// Stand-in for MPAndroidChart (not served): dp/px conversion and the height of a text.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public class Utils {

    /** Pixels to dp. */
    public static float convertPixelsToDp(float px) {
        return px / density();
    }

    public static float convertDpToPixel(float dp) {
        return dp * density();
    }

    /** The height in pixels of text drawn with paint. */
    public static int calcTextHeight(Paint paint, String text) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
