// Stand-in for MPAndroidChart (not served): what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    /** The entry at xIndex, or null. */
    T getEntryForXIndex(int xIndex);

    /** The lowest and highest values, NaN skipped; NaN when there are none. */
    float getYMin();

    float getYMax();

    int getColor();

    int getColor(int index);

    int getHighLightColor();

    boolean isHighlightEnabled();

    YAxis.AxisDependency getAxisDependency();
}
