/*
 * Receives daily K-line records and parses them into a fresh DataParse stored on the fragment. It
 * shows that data only if the fragment's activity still exists, and errors are ignored.
 */
package com.torrador.fragment.product;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.KLineDayDTO;
import com.torrador.util.StringUtils;
import com.torrador.widget.stockchart.bean.DataParse;

import java.util.List;

class KLineDataCallback implements ResultCallback<List<KLineDayDTO>> {
    final KMoneyChartFragment fragment;

    KLineDataCallback(KMoneyChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<KLineDayDTO> data) {
        // A list that StringUtils.isEmpty reports as empty leaves the previous dataParse and chart
        // untouched.
        if (!StringUtils.isEmpty(data)) {
            fragment.dataParse = new DataParse();
            fragment.dataParse.parseKlineMoney(data);
            fragment.dataParse.getKLineDatas();
            // dataParse is replaced even when the activity is gone; only the showData call is
            // skipped.
            if (fragment.getActivity() != null && !fragment.getActivity().isDestroyed()) {
                fragment.showData(fragment.dataParse);
            }
        }
    }

    @Override
    public void onError(ErrorDTO error) {
    }
}
