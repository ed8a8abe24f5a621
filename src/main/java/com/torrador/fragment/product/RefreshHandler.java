/*
 * On any message, whatever its contents, makes KNumberFragment's two charts rescale to their data
 * and redraw.
 */
package com.torrador.fragment.product;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
    final KNumberFragment fragment;

    RefreshHandler(KNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {

        fragment.barChart.setAutoScaleMinMaxEnabled(true);
        fragment.lineChart.setAutoScaleMinMaxEnabled(true);
        // Data-change notices come before invalidate, so the redraw uses the recomputed ranges.
        fragment.lineChart.notifyDataSetChanged();
        fragment.barChart.notifyDataSetChanged();
        fragment.lineChart.invalidate();
        fragment.barChart.invalidate();

    }
}
