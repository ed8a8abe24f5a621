/*
 * Formats Y axis values divided by a fixed unit, showing the unit's name in place of zero.
 */
package com.torrador.widget.stockchart.util;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.components.YAxis;

import java.text.DecimalFormat;

public class VolFormatter implements YAxisValueFormatter {
    private final int unit;
    private DecimalFormat mFormat;
    private String unitLabel;

    // useSecondsUnit 单位使用秒
    public VolFormatter(int unit, boolean useSecondsUnit) {
        if (unit != 1)
            mFormat = new DecimalFormat("#0.00");
        else
            mFormat = new DecimalFormat("#0");
        this.unit = unit;
        if (useSecondsUnit)
            unitLabel = MyUtils.getVolUnitNumber(unit);
        else
            unitLabel = MyUtils.getVolUnit(unit);
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        // Example: unit 10000 and value 25000 give 2.50.
        value = value / unit;
        if (value == 0)
            return unitLabel; // 仅显示单位
        else
            return mFormat.format(value);
    }
}
