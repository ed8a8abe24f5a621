// Stand-in for MPAndroidChart (not served): a line chart view that draws each data set as a plain line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** A NaN value leaves a gap in the line. */
    @Override
    protected void drawData(Canvas canvas) {
        // Only a plain 1dp line per set is drawn here; by default the library also draws a circle
        // at each entry, and it fills under the line when asked, so LineDataSet's radius and fill
        // settings change nothing.
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        for (ILineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            boolean open = false;
            float[] pt = new float[2];
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry e = set.getEntryForIndex(k);
                if (e == null || Float.isNaN(e.getVal())) {
                    open = false;
                    continue;
                }
                pt[0] = e.getXIndex();
                pt[1] = e.getVal();
                getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
                if (open) {
                    path.lineTo(pt[0], pt[1]);
                } else {
                    path.moveTo(pt[0], pt[1]);
                    open = true;
                }
            }
            mRenderPaint.setColor(set.getColor());
            canvas.drawPath(path, mRenderPaint);
        }
    }
}
