/*
 * Mirrors a selection on the price line chart onto the volume bar chart at the same x index, and
 * clears the bar highlight when the line selection is cleared.
 */
package com.torrador.fragment.product;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.torrador.util.LogUtil;

class LineToBarSelectListener implements OnChartValueSelectedListener {
    final ChartMinutesFragment fragment;

    LineToBarSelectListener(ChartMinutesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        LogUtil.log(this,"Index："+h.getXIndex());
        // Dataset 0 is the bar chart's only dataset, the volume bars built in showData.
        fragment.barChart.highlightValue(new Highlight(h.getXIndex(), 0));
    }

    @Override
    public void onNothingSelected() {
        fragment.barChart.highlightValue(null);
    }
}
