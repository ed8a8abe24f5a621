/*
 * Clears the crosshair on both minute charts as soon as a finger lifts from the volume bar chart,
 * matching what ChartTouchReleaseListener does for the line chart.
 */
package com.torrador.fragment.product;

import android.view.MotionEvent;
import android.view.View;

import com.torrador.util.LogUtil;

//同理：十字周成交量触摸一段时间后的时候如果松手，单独关闭对应的十字准星
class BarChartTouchReleaseListener implements View.OnTouchListener {
    final ChartMinutesFragment fragment;

    BarChartTouchReleaseListener(ChartMinutesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            LogUtil.log(this,"手抬起");

            fragment.barChart.highlightValue(null);
            fragment.lineChart.highlightValue(null);
        }
        // Returning false leaves the event unconsumed, so the bar chart's own touch handling still
        // runs and dragging the crosshair keeps working.
        return false;
    }
}
