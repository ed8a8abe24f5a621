// Stand-in for MPAndroidChart (not served): a line at a value on an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

public class LimitLine extends ComponentBase {
    protected final float mLimit;
    protected float mLineWidth = 2f;
    protected int mLineColor = Color.rgb(237, 91, 91);
    protected DashPathEffect mDashPathEffect;

    public LimitLine(float limit) {
        mLimit = limit;
    }

    public float getLimit() {
        return mLimit;
    }

    public void setLineWidth(float lineWidth) {
        // Stored raw here; the library clamps the width to 0.2–12 dp and converts it to pixels.
        mLineWidth = lineWidth;
    }

    public void setLineColor(int lineColor) {
        mLineColor = lineColor;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
}
