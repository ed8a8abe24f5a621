/*
 * Mirrors a value selection onto the fragment's line chart using the same Highlight and logs its x
 * index. When nothing is selected, it removes the line chart's highlight.
 */
package com.torrador.fragment.product;

import android.util.Log;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

class MinutesChartListener implements OnChartValueSelectedListener {

    final KMoneyChartFragment fragment;

    MinutesChartListener(KMoneyChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        Log.e("%%%%",""+h.getXIndex());
        fragment.lineChart.highlightValues(new Highlight[]{h});
    }

    @Override
    public void onNothingSelected() {
        fragment.lineChart.highlightValue(null);
    }
}
