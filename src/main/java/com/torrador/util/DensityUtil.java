/*
 * Converts dp values to pixels using the display density of the context's resources.
 */
package com.torrador.util;

import android.content.Context;

public class DensityUtil {

    /**
     * Rounds to the nearest pixel, e.g. 9 dp at density 1.5 gives 14.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
