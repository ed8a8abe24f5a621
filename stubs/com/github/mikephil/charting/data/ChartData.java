// Stand-in for MPAndroidChart (not served): a chart's x labels and data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<String> mXVals;
    protected final List<T> mDataSets;

    public ChartData(String[] xVals, List<T> dataSets) {
        mXVals = xVals == null ? new ArrayList<String>() : Arrays.asList(xVals);
        mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    /** The data set at index, or null. */
    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    /** The lowest value of the data sets on that axis, NaN when there is none. */
    public float getYMin(YAxis.AxisDependency axis) {
        float min = Float.NaN;
        for (T set : mDataSets) {
            float v = set.getYMin();
            if (set.getAxisDependency() == axis && !Float.isNaN(v) && (Float.isNaN(min) || v < min)) {
                min = v;
            }
        }
        return min;
    }

    /** The highest value of the data sets on that axis, NaN when there is none. */
    public float getYMax(YAxis.AxisDependency axis) {
        float max = Float.NaN;
        for (T set : mDataSets) {
            float v = set.getYMax();
            if (set.getAxisDependency() == axis && !Float.isNaN(v) && (Float.isNaN(max) || v > max)) {
                max = v;
            }
        }
        return max;
    }
}
