/*
 * Redraws both charts of a KMoneyChartFragment whenever any message arrives; the message's content
 * is ignored.
 */
package com.torrador.fragment.product;

import android.os.Handler;
import android.os.Message;

class ChartRefreshHandler extends Handler {

    final KMoneyChartFragment fragment;

    ChartRefreshHandler(KMoneyChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.barChart.setAutoScaleMinMaxEnabled(true);
        fragment.lineChart.setAutoScaleMinMaxEnabled(true);
        // Each chart is notified before it is invalidated, so it recomputes from its current data
        // with auto-scaled axes before the redraw.
        fragment.lineChart.notifyDataSetChanged();
        fragment.barChart.notifyDataSetChanged();
        fragment.lineChart.invalidate();
        fragment.barChart.invalidate();
    }

}
