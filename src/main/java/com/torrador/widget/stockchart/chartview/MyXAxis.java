/*
 * Holds a sparse map from x index to label text, which MyLineChart.drawXLabels reads and draws.
 * The map is kept as given, so later changes to it show on the next draw; while it is null, no
 * such labels are drawn.
 */
package com.torrador.widget.stockchart.chartview;

import android.util.SparseArray;

import com.github.mikephil.charting.components.XAxis;

/**
 * X axis whose labels stand at chosen x indices only, e.g. 0 → "09:30".
 */
public class MyXAxis extends XAxis {
    private SparseArray<String> labels;

    public SparseArray<String> getXLabels() {
        return labels;
    }

    public void setXLabels(SparseArray<String> labels) {
        this.labels = labels;
    }
}
