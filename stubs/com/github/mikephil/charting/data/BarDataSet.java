// Stand-in for MPAndroidChart (not served): a bar chart's data set.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    protected float mBarSpace = 15f;
    protected int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setBarSpacePercent(float barSpacePercent) {
        mBarSpace = barSpacePercent;
    }

    public void setHighLightAlpha(int highLightAlpha) {
        mHighLightAlpha = highLightAlpha;
    }

    public float getBarSpace() {
        return mBarSpace / 100f;
    }
}
