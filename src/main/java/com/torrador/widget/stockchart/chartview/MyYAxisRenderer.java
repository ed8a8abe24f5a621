/*
 * Builds and draws the stock chart's Y axis labels. computeAxisValues fills mYAxis.mEntries in one
 * of three ways: with just min and max, with the library's default ticks, or with a grid centered
 * on the base value. drawYLabels then reads those entries, places each label inside the content
 * area and colors it by its side of the middle entry.
 */
package com.torrador.widget.stockchart.chartview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MyYAxisRenderer extends YAxisRenderer {
    private String TAG = "MyYAxisRenderer";
    /**
     * Held as MyYAxis so the overrides can reach its base value, min-value text and min/max
     * switch.
     */
    protected MyYAxis mYAxis;

    public MyYAxisRenderer(ViewPortHandler viewPortHandler, MyYAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
        this.mYAxis = yAxis;
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        Log.i(TAG, "computeAxisValues=" + min + "   " + max);
        // 显示最大最小值
        if (mYAxis.isShowOnlyMinMaxEnabled()) {
            // Only the two extremes become entries; drawYLabels may replace entry 0's text with
            // getMinValue.
            mYAxis.mEntryCount = 2;
            mYAxis.mEntries = new float[2];
            mYAxis.mEntries[0] = min;
            mYAxis.mEntries[1] = max;
            return;
        }
        // A NaN base value means there is no center line, so the library's usual spacing is kept.
        if (Float.isNaN(mYAxis.getBaseValue())) {
            super.computeAxisValues(min, max);
            return;
        }
        float base = mYAxis.getBaseValue();
        int labelCount = mYAxis.getLabelCount();
        // Steps up from min by (base - min) / labelCount for 2 * labelCount + 1 entries, which
        // puts base at index labelCount; max is not used. Example: min 90, base 100 and labelCount
        // 2 give 90, 95, 100, 105, 110.
        float range = base - min;
        float interval = range / labelCount;

        float f = min;
        int count = labelCount * 2 + 1;
        mYAxis.mEntryCount = labelCount * 2 + 1;
        mYAxis.mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            mYAxis.mEntries[i] = f;
            f += interval;
        }
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        int from = 0;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);
        Log.i(TAG, "drawYLabels   fixedPosition=" + fixedPosition + "  offset=" + offset + "  mYAxis.getMinValue()=" + mYAxis.getMinValue() + "   mYAxis.isShowOnlyMinMaxEnabled()" + mYAxis.isShowOnlyMinMaxEnabled());

        // Runs the full label pass unless only min/max are shown and a min-value text exists.
        if (TextUtils.isEmpty(mYAxis.getMinValue()) || !mYAxis.isShowOnlyMinMaxEnabled()) {
            final int mEntryCountSize = mYAxis.mEntryCount;
            Log.e(TAG, "--------mEntryCountSize=" + mEntryCountSize);
            for (int index = from; index < mEntryCountSize; index++) {
                String text = mYAxis.getFormattedLabel(index);
                Log.e(TAG, "else text=" + text);
                if (!mYAxis.isDrawTopYLabelEntryEnabled() && index >= to)
                    break;
                // width holds the text height. A label that would cross contentTop is moved just
                // below it, and one that would pass contentBottom sits 3 px above it.
                int width = Utils.calcTextHeight(mAxisLabelPaint, text);
                float y = positions[index * 2 + 1] + offset;

                if (y - width < mViewPortHandler.contentTop()) {
                    y = mViewPortHandler.contentTop() + 2.5f * offset + 3;
                } else {
                    if (width / 2 + y > mViewPortHandler.contentBottom()) {
                        y = mViewPortHandler.contentBottom() - 3;
                    }
                }

                Log.e(TAG, "base=" + mYAxis.getBaseValue());

                // Integer division already floors, so with 5 entries index 2 is the middle, which
                // is base's index; lower and higher entries each get their own color.
                if (index < Math.floor(mEntryCountSize / 2)) {
                    mAxisLabelPaint.setColor(Color.parseColor("#3bda68"));
                } else if (index > Math.floor(mEntryCountSize / 2)) {
                    mAxisLabelPaint.setColor(Color.parseColor("#FF3161"));
                } else {
                    mAxisLabelPaint.setColor(Color.parseColor("#858D93"));
                }

                // Percent labels sit at a fraction of fixedPosition chosen by text length, with
                // 0.82 when the length is not 7, 8 or 5; other labels go at fixedPosition * 5 +
                // 30.
                if (text.contains("%")) {
                    if (text.length() == 7) {
                        c.drawText(text,
                                fixedPosition * 0.8f,
                                y,
                                mAxisLabelPaint);
                    } else if (text.length() == 8) {
                        c.drawText(text,
                                fixedPosition * 0.78f,
                                y,
                                mAxisLabelPaint);
                    } else if (text.length() == 5) {
                        c.drawText(text,
                                fixedPosition * 0.84f,
                                y,
                                mAxisLabelPaint);
                    } else {
                        c.drawText(text,
                                fixedPosition * 0.82f,
                                y,
                                mAxisLabelPaint);
                    }
                } else {
                    c.drawText(text,
                            fixedPosition * 5 + 30,
                            y,
                            mAxisLabelPaint);
                }
            }
        } else {
            // Index 0 shows getMinValue at the bottom and index 1 shows its formatted value near
            // the top. The color is not set here, so the paint keeps whatever an earlier pass
            // left.
            for (int i = 0; i < mYAxis.mEntryCount; i++) {
                String text = mYAxis.getFormattedLabel(i);
                Log.e(TAG, "if text=" + text + "  i=" + i);
                if (i == 0) {
                    text = mYAxis.getMinValue();
                }
                if (i == 1) {
                    c.drawText(text,
                            fixedPosition * 5.5f,
                            mViewPortHandler.offsetTop() + 2 * offset + 5,
                            mAxisLabelPaint);
                } else if (i == 0) {
                    c.drawText(text,
                            fixedPosition * 3.2f,
                            mViewPortHandler.contentBottom() - 3,
                            mAxisLabelPaint);
                }
            }
        }

    }
}
