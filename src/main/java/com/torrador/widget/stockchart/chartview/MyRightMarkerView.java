/*
 * Marker view with one marker_tv TextView that setData fills with a fraction, shown as a
 * percentage.
 */
package com.torrador.widget.stockchart.chartview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.quarter365.R;

import java.text.DecimalFormat;

/**
 * Marker at the right edge of a chart showing the selected value's change as a percentage, e.g.
 * 0.0123 as "1.23%".
 */
public class MyRightMarkerView extends MarkerView {
    private TextView markerTv;

    public MyRightMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerTv = (TextView) findViewById(R.id.marker_tv);
    }

    public void setData(float percent) {
        // The % suffix makes DecimalFormat multiply by 100, so callers pass a fraction, e.g.
        // -0.005 shows "-0.50%".
        markerTv.setText(new DecimalFormat("#0.00%").format(percent));
    }
}
