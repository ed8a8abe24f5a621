// Stand-in for MPAndroidChart (not served): a y axis's settings, range and label values.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** The label values, set by the axis renderer. */
    public float[] mEntries = new float[0];
    public int mEntryCount;
    /** The range shown, set by the chart. */
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;

    protected final AxisDependency mAxisDependency;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected boolean mStartAtZero = true;
    protected boolean mDrawTopYLabelEntry = true;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    protected float mCustomAxisMinValue;
    protected float mCustomAxisMaxValue;
    protected YAxisValueFormatter mValueFormatter;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** count is kept between 2 and 25; force spreads the labels evenly from min to max. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public void setStartAtZero(boolean startAtZero) {
        mStartAtZero = startAtZero;
    }

    public boolean isStartAtZeroEnabled() {
        return mStartAtZero;
    }

    public void setAxisMinValue(float min) {
        mCustomAxisMin = true;
        mCustomAxisMinValue = min;
    }

    public void setAxisMaxValue(float max) {
        mCustomAxisMax = true;
        mCustomAxisMaxValue = max;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }

    public void setValueFormatter(YAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public YAxisValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            mValueFormatter = new YAxisValueFormatter() {
                private final DecimalFormat format = new DecimalFormat("#0.##");

                @Override
                public String getFormattedValue(float value, YAxis yAxis) {
                    // Fixed at two decimals at most here; the library's default formatter picks
                    // its digit count from the label step.
                    return format.format(value);
                }
            };
        }
        return mValueFormatter;
    }

    /** The label of entry index, "" when there is none. */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) {
            return "";
        }
        return getValueFormatter().getFormattedValue(mEntries[index], this);
    }

    /** Sets mAxisMinimum/Maximum/Range from the data's range and the settings. */
    public void calculate(float dataMin, float dataMax) {
        if (Float.isNaN(dataMin) || Float.isNaN(dataMax)) {
            dataMin = 0f;
            dataMax = 0f;
        }
        float min = dataMin;
        float max = dataMax;
        float space = (max - min) * 0.1f;
        if (mCustomAxisMin) {
            min = mCustomAxisMinValue;
        } else if (mStartAtZero && dataMin >= 0) {
            min = 0f;
        } else {
            min -= space;
        }
        max = mCustomAxisMax ? mCustomAxisMaxValue : max + space;
        if (max <= min) {
            if (!mCustomAxisMax) {
                max = min + 1f;
            } else {
                min = max - 1f;
            }
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = max - min;
    }
}
