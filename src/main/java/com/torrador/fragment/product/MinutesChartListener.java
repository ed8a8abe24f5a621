package com.torrador.fragment.product;

import android.util.Log;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Copies the given highlight onto lineChart and clears it when nothing is selected.
 */
class MinutesChartListener implements OnChartValueSelectedListener {

    final KMoneyChartFragment fragment;

    MinutesChartListener(KMoneyChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, com.github.mikephil.charting.c.d h) {
        Log.e("%%%%",""+h.a());
        fragment.lineChart.highlightValues(new com.github.mikephil.charting.c.d[]{h});
    }

    @Override
    public void onNothingSelected() {
        // A null highlight clears the chart's current selection.
        fragment.lineChart.highlightValue(null);
    }
}
