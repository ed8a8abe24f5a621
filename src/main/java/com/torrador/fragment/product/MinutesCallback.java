/*
 * Receives the minute records for ChartMinutesFragment, parses them with the opening price given
 * at request time, stores the result in parsedData and shows it unless the host activity is gone.
 * Errors are ignored, leaving the charts unchanged.
 */
package com.torrador.fragment.product;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.KLineDTO;
import com.torrador.widget.stockchart.bean.DataParse;

import java.util.List;

class MinutesCallback implements ResultCallback<List<KLineDTO>> {
    final ChartMinutesFragment fragment;
    /**
     * The todayOpen value from loadMinutes, passed to parseMinutes.
     */
    final float price;
    /**
     * Holds the keepViewPort flag from loadMinutes and is passed to showData in that position.
     */
    final boolean resetViewPort;

    MinutesCallback(ChartMinutesFragment fragment, float price, boolean resetViewPort) {
        this.fragment = fragment;
        this.price = price;
        this.resetViewPort = resetViewPort;
    }

    @Override
    public void onSuccess(List<KLineDTO> minutes) {
        fragment.parsedData = new DataParse();
        fragment.parsedData.parseMinutes(minutes, price);
        // Parsing already replaced parsedData; only drawing is skipped once the activity is gone.
        if (fragment.getActivity() == null || fragment.getActivity().isDestroyed())
            return;
        fragment.showData(fragment.parsedData, resetViewPort);
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
    }
}
