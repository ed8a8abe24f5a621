// Stand-in for MPAndroidChart (not served): its obfuscated text helper (b gives the height of a text in a paint).
package com.github.mikephil.charting.h;

import android.graphics.Paint;
import android.graphics.Rect;

public class i {

    /** The height in pixels of text drawn with paint. */
    public static int b(Paint paint, String text) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }
}
