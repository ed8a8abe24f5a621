// Stand-in for MPAndroidChart (not served): its Transformer, values to pixels in the content area.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void setRanges(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        this.xRange = xRange == 0 ? 1f : xRange;
        this.yMin = yMin;
        this.yRange = yRange == 0 ? 1f : yRange;
    }

    /** pts holds x,y value pairs; each becomes its pixel position. */
    public void pointValuesToPixel(float[] pts) {
        RectF r = mViewPortHandler.getContentRect();
        for (int k = 0; k + 1 < pts.length; k += 2) {
            pts[k] = r.left + (pts[k] - xMin) / xRange * r.width();
            pts[k + 1] = r.bottom - (pts[k + 1] - yMin) / yRange * r.height();
        }
    }

    /** pts holds x,y pixel pairs; each becomes its value. */
    public void pixelsToValue(float[] pts) {
        RectF r = mViewPortHandler.getContentRect();
        for (int k = 0; k + 1 < pts.length; k += 2) {
            pts[k] = r.width() == 0 ? xMin : xMin + (pts[k] - r.left) / r.width() * xRange;
            pts[k + 1] = r.height() == 0 ? yMin : yMin + (r.bottom - pts[k + 1]) / r.height() * yRange;
        }
    }
}
