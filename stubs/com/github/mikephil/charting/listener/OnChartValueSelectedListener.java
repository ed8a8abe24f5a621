// Stand-in for MPAndroidChart (not served): hears a chart's touch selection.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.c.d;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Listeners override the Highlight form or the c.d form (the obfuscated name of a Highlight); the
 * chart calls the Highlight form, which hands on to the c.d form when it is not overridden.
 */
public interface OnChartValueSelectedListener {

    default void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        onValueSelected(e, dataSetIndex, h instanceof d ? (d) h : new d(h.a(), h.getDataSetIndex()));
    }

    default void onValueSelected(Entry e, int dataSetIndex, d h) {
    }

    void onNothingSelected();
}
