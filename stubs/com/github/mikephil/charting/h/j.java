// Stand-in for MPAndroidChart (not served): its obfuscated ViewPortHandler, the chart's content area.
package com.github.mikephil.charting.h;

import android.graphics.RectF;

/**
 * b/c/d/e are the offsets left/right/top/bottom, f/i the content top/bottom, in pixels.
 */
public class j {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float b() {
        return mContentRect.left;
    }

    public float c() {
        return mChartWidth - mContentRect.right;
    }

    public float d() {
        return mContentRect.top;
    }

    public float e() {
        return mChartHeight - mContentRect.bottom;
    }

    public float f() {
        return mContentRect.top;
    }

    public float i() {
        return mContentRect.bottom;
    }
}
