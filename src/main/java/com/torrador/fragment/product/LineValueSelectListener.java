/*
 * Serves KNumberFragment: a selection sets the line chart's highlight to exactly the chosen
 * Highlight and logs its x index; an empty selection removes it.
 */
package com.torrador.fragment.product;

import android.util.Log;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

class LineValueSelectListener implements OnChartValueSelectedListener {
    final KNumberFragment fragment;

    LineValueSelectListener(KNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        Log.e("%%%%", h.getXIndex() + "");
        // The one-element array replaces any earlier highlight on the line chart.
        fragment.lineChart.highlightValues(new Highlight[]{h});
    }

    @Override
    public void onNothingSelected() {
        fragment.lineChart.highlightValue(null);
    }
}
