/*
 * Forwards to DensityUtil.dpToPx, so rounding and density follow that method.
 */
package com.torrador.util;

import android.content.Context;

/**
 * Same conversion as DensityUtil.dpToPx.
 */
public class DensityUtils {

    public static int dp2px(Context context, int dp) {
        return DensityUtil.dpToPx(context, dp);
    }
}
