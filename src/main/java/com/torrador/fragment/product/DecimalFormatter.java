/*
 * Formats the line chart's left-axis price labels with at least one integer digit and exactly two
 * decimals.
 */
package com.torrador.fragment.product;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

class DecimalFormatter implements YAxisValueFormatter {
    final ChartMinutesFragment fragment;

    DecimalFormatter(ChartMinutesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value, YAxis axis) {
        // For example 3.14159 becomes "3.14" and 0.5 becomes "0.50"; DecimalFormat's default
        // half-even rounding applies.
        DecimalFormat df2 = new DecimalFormat("#0.00");
        return df2.format(value);
    }
}
