// Stand-in for MPAndroidChart (not served): a bar chart view that draws each entry as a plain bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Bars are centred on their x index, so the range has half a slot on each side. */
    @Override
    protected void calcXRange() {
        mXChartMin = -0.5f;
        mXChartMax = Math.max(1, mData.getXValCount()) - 0.5f;
    }

    /** Each bar goes from 0 (kept inside the axis range) to its value; NaN values are skipped. */
    @Override
    protected void drawData(Canvas canvas) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : mData.getDataSets()) {
            YAxis axis = getAxis(set.getAxisDependency());
            float base = Math.max(axis.mAxisMinimum, Math.min(0f, axis.mAxisMaximum));
            float half = (1f - set.getBarSpace()) / 2f;
            float[] pts = new float[4];
            for (int k = 0; k < set.getEntryCount(); k++) {
                BarEntry e = set.getEntryForIndex(k);
                if (e == null || Float.isNaN(e.getVal())) {
                    continue;
                }
                pts[0] = e.getXIndex() - half;
                pts[1] = e.getVal();
                pts[2] = e.getXIndex() + half;
                pts[3] = base;
                getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
                mRenderPaint.setColor(set.getColor(k));
                canvas.drawRect(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]), mRenderPaint);
            }
        }
    }
}
