// Stand-in for MPAndroidChart (not served): a labelled list of entries and how to show them.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> mYVals;
    protected final String mLabel;
    protected List<Integer> mColors = new ArrayList<Integer>();
    protected int mHighLightColor = Color.rgb(255, 187, 115);
    protected boolean mHighlightEnabled = true;
    protected boolean mDrawValues = true;
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> yVals, String label) {
        mYVals = yVals == null ? new ArrayList<T>() : yVals;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public void setDrawValues(boolean drawValues) {
        mDrawValues = drawValues;
    }

    public void setColor(int color) {
        mColors = new ArrayList<Integer>();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        mColors = new ArrayList<Integer>(colors);
    }

    public void setHighLightColor(int highLightColor) {
        mHighLightColor = highLightColor;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        mHighlightEnabled = highlightEnabled;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public int getEntryCount() {
        return mYVals.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mYVals.get(index);
    }

    @Override
    public T getEntryForXIndex(int xIndex) {
        // Exact linear match or null here; the library binary-searches and returns the entry at
        // the closest x index instead.
        for (T e : mYVals) {
            if (e != null && e.getXIndex() == xIndex) {
                return e;
            }
        }
        return null;
    }

    @Override
    public float getYMin() {
        float min = Float.NaN;
        for (T e : mYVals) {
            if (e != null && !Float.isNaN(e.getVal()) && (Float.isNaN(min) || e.getVal() < min)) {
                min = e.getVal();
            }
        }
        return min;
    }

    @Override
    public float getYMax() {
        float max = Float.NaN;
        for (T e : mYVals) {
            if (e != null && !Float.isNaN(e.getVal()) && (Float.isNaN(max) || e.getVal() > max)) {
                max = e.getVal();
            }
        }
        return max;
    }

    @Override
    public int getColor() {
        return mColors.isEmpty() ? Color.BLACK : mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        return mColors.isEmpty() ? Color.BLACK : mColors.get(index % mColors.size());
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }
}
