/*
 * Handles KNumberFragment's day-level K-line reply: a non-empty list is parsed into a new
 * DataParse stored on the fragment, which then displays it if its activity is still alive. Errors
 * are ignored, so the charts keep whatever they showed before.
 */
package com.torrador.fragment.product;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.KLineDayDTO;
import com.torrador.util.StringUtils;
import com.torrador.widget.stockchart.bean.DataParse;

import java.util.List;

class KLineDayCallback implements ResultCallback<List<KLineDayDTO>> {
    final KNumberFragment fragment;

    KLineDayCallback(KNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<KLineDayDTO> list) {

        if (!StringUtils.isEmpty(list)) {

            fragment.dataParse = new DataParse();
            fragment.dataParse.parseKLineNumber(list);
            fragment.dataParse.getKLineDatas();

            // Parsing happens first, so dataParse is replaced even when the screen is gone; only
            // the drawing step is skipped.
            if (fragment.getActivity() == null || fragment.getActivity().isDestroyed())
                return;

            fragment.showData(fragment.dataParse);

        }
    }

    @Override
    public void onError(ErrorDTO errorDTO) {
    }
}
