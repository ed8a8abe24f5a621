/*
 * Adds three options to the stock YAxis: show only the lowest and highest labels, the text that
 * replaces the lowest one, and a base value to centre on. This class only stores and returns them.
 * setShowMaxAndUnit sets only the text and does not switch showOnlyMinMax on.
 */
package com.torrador.widget.stockchart.chartview;

import com.github.mikephil.charting.components.YAxis;

/**
 * Y axis for MyYAxisRenderer: it can show only its lowest and highest labels (the lowest replaced
 * by a unit text), and it can centre its labels on a base value.
 */
public class MyYAxis extends YAxis {
    private boolean showOnlyMinMax;
    /** NaN leaves the labels spread evenly. */
    private float baseValue = Float.NaN;
    private String minValue;

    public MyYAxis() {
        super();
    }

    public MyYAxis(AxisDependency position) {
        super(position);
    }

    /**
     * The text shown in place of the lowest label when only the lowest and highest show, e.g.
     * the unit "万秒" under the highest volume.
     */
    public void setShowMaxAndUnit(String unit) {
        this.minValue = unit;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setShowOnlyMinMax(boolean showOnlyMinMax) {
        this.showOnlyMinMax = showOnlyMinMax;
    }

    public boolean isShowOnlyMinMaxEnabled() {
        return showOnlyMinMax;
    }

    public float getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(float baseValue) {
        this.baseValue = baseValue;
    }
}
