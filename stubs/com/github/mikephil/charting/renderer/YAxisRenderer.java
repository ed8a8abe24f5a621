// Stand-in for MPAndroidChart (not served): its YAxisRenderer, which works out and draws a y axis's labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.Utils;

public class YAxisRenderer {
    protected ViewPortHandler mViewPortHandler;
    protected YAxis mYAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mYAxis = yAxis;
        mTrans = trans;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    /** Sets the axis's label values for the range min..max. */
    public void computeAxis(float min, float max) {
        computeAxisValues(min, max);
    }

    /** getLabelCount values spread evenly from min to max. */
    protected void computeAxisValues(float min, float max) {
        // Always spreads labels evenly and ignores the force flag; when labels are not forced, the
        // library rounds the step to a readable interval, so values and count can differ.
        int count = Math.max(2, mYAxis.getLabelCount());
        float step = (max - min) / (count - 1);
        mYAxis.mEntryCount = count;
        mYAxis.mEntries = new float[count];
        for (int k = 0; k < count; k++) {
            mYAxis.mEntries[k] = min + k * step;
        }
    }

    /** Draws the labels outside the content area, on the axis's side. */
    public void renderAxisLabels(Canvas c) {
        // Only labels are drawn here; the library's renderer also draws the axis line, grid lines
        // and limit lines, and can put labels inside the chart.
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int k = 0; k < mYAxis.mEntryCount; k++) {
            positions[k * 2 + 1] = mYAxis.mEntries[k];
        }
        mTrans.pointValuesToPixel(positions);

        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        RectF content = mViewPortHandler.getContentRect();
        float xOffset = Utils.convertDpToPixel(5f);
        float offset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f;
        float fixedPosition;
        if (mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            fixedPosition = content.left - xOffset;
        } else {
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            fixedPosition = content.right + xOffset;
        }
        drawYLabels(c, fixedPosition, positions, offset);
    }

    /** positions holds x,y pixel pairs, one per label value. */
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : mYAxis.mEntryCount - 1;
        for (int k = 0; k < to; k++) {
            c.drawText(mYAxis.getFormattedLabel(k), fixedPosition, positions[k * 2 + 1] + offset,
                    mAxisLabelPaint);
        }
    }
}
