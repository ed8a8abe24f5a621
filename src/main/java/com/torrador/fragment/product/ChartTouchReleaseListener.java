/*
 * Clears the crosshair on both minute charts as soon as a finger lifts from the price line chart.
 */
package com.torrador.fragment.product;

import android.view.MotionEvent;
import android.view.View;

import com.torrador.util.LogUtil;

//触摸曲线一段时间后的时候如果松手，单独关闭对应的十字准星
class ChartTouchReleaseListener implements View.OnTouchListener {
    final ChartMinutesFragment fragment;

    ChartTouchReleaseListener(ChartMinutesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            LogUtil.log(this,"手抬起");
            fragment.barChart.highlightValue(null);
            fragment.lineChart.highlightValue(null);
        }
        // Returning false lets the line chart keep handling the touch, so dragging the crosshair
        // still works before release.
        return false;
    }
}
