/*
 * Marker view with one marker_tv TextView that setData fills with a number; the chart measures and
 * places it.
 */
package com.torrador.widget.stockchart.chartview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.quarter365.R;

import java.text.DecimalFormat;

/**
 * Marker at the left edge of a chart showing the selected value with two decimals.
 */
public class MyLeftMarkerView extends MarkerView {
    private TextView markerTv;

    public MyLeftMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerTv = (TextView) findViewById(R.id.marker_tv);
    }

    public void setData(float num) {
        // The "#0.00" pattern keeps the leading zero and shows two places, e.g. 0.5 shows "0.50"
        // and 1234.5 shows "1234.50".
        markerTv.setText(new DecimalFormat("#0.00").format(num));
    }
}
