// Stand-in for MPAndroidChart (not served): a bar chart's data.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarData extends ChartData<BarDataSet> {

    public BarData(String[] xVals, BarDataSet dataSet) {
        super(xVals, one(dataSet));
    }

    private static List<BarDataSet> one(BarDataSet dataSet) {
        List<BarDataSet> sets = new ArrayList<BarDataSet>();
        sets.add(dataSet);
        return sets;
    }
}
