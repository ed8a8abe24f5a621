/*
 * Serves KNumberFragment: a selection sets the bar chart's highlight to exactly the chosen
 * Highlight, replacing any earlier one, and an empty selection removes it.
 */
package com.torrador.fragment.product;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

class BarValueSelectListener implements OnChartValueSelectedListener {
    final KNumberFragment fragment;

    BarValueSelectListener(KNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        // The one-element array makes the bar chart show only this highlight.
        fragment.barChart.highlightValues(new Highlight[]{h});
    }

    @Override
    public void onNothingSelected() {
        fragment.barChart.highlightValue(null);
    }
}
