/*
 * Formats the line chart's right-axis labels as percentages with two decimals.
 */
package com.torrador.fragment.product;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

class PercentFormatter implements YAxisValueFormatter {
    final ChartMinutesFragment fragment;

    PercentFormatter(ChartMinutesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value, YAxis axis) {
        // The % pattern multiplies by 100, so 0.0123 prints as "1.23%" and -0.05 as "-5.00%".
        DecimalFormat df2 = new DecimalFormat("#0.00%");
        return df2.format(value);
    }
}
