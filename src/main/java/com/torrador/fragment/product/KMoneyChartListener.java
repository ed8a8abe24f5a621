/*
 * Mirrors a value selection onto the fragment's bar chart by applying the same Highlight there.
 * When the selection is cleared, it clears the bar chart's highlight as well.
 */
package com.torrador.fragment.product;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

class KMoneyChartListener implements OnChartValueSelectedListener {

    final KMoneyChartFragment fragment;

    KMoneyChartListener(KMoneyChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        fragment.barChart.highlightValues(new Highlight[]{h});
    }

    @Override
    public void onNothingSelected() {
        fragment.barChart.highlightValue(null);

    }
}
