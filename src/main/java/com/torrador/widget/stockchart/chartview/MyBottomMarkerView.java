/*
 * Marker view whose layout must contain a TextView with id marker_tv; setData only sets its text,
 * and the chart measures and places it.
 */
package com.torrador.widget.stockchart.chartview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.quarter365.R;

/**
 * Marker under a chart showing the time of the selected slot.
 */
public class MyBottomMarkerView extends MarkerView {
    private TextView markerTv;

    public MyBottomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerTv = (TextView) findViewById(R.id.marker_tv);
    }

    public void setData(String time) {
        markerTv.setText(time);
    }
}
