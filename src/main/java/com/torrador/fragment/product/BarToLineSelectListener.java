/*
 * Mirrors a selection on the volume bar chart onto the price line chart at the same x index, and
 * clears the line highlight when the bar selection is cleared.
 */
package com.torrador.fragment.product;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

//十字成交量周联动折线图
class BarToLineSelectListener implements OnChartValueSelectedListener {
    final ChartMinutesFragment fragment;

    BarToLineSelectListener(ChartMinutesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        // Dataset 0 is the price series, the first one showData adds; the average series has
        // highlighting turned off.
        fragment.lineChart.highlightValue(new Highlight(h.getXIndex(), 0));
    }

    @Override
    public void onNothingSelected() {
        fragment.lineChart.highlightValue(null);
    }
}
