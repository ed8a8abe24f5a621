/*
 * Fills the primary page's notice overlay from a fetched NoticeDTO. A positive height shows the
 * layout, sizes and fills the notice WebView with the supplied HTML, and stores the absolute link
 * for NoticeClickListener. A zero or negative height hides the layout, and a null result leaves it
 * untouched.
 */
package com.torrador.activity.h5.common;

import android.view.View;
import android.widget.FrameLayout;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.NoticeDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ToastUtil;

class NoticeLoadCallback implements ResultCallback<NoticeDTO> {
    final PrimaryWebActivity activity;
    NoticeLoadCallback(PrimaryWebActivity activity) {
        this.activity = activity;
    }
    // implementation of the ResultCallback interface

    @Override
    public void onSuccess(NoticeDTO noticeDTO) {

        if (noticeDTO != null) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) activity.webView2.getLayoutParams();
            if (noticeDTO.getHeight() > 0) {
                activity.noticeLayout.setVisibility(View.VISIBLE);
                //计算实际高度
                lp.height = noticeDTO.getHeight() * ToastUtil.getScreenHeight(activity) / 1920;
                activity.webView2.setLayoutParams(lp);
                activity.webView2.getView().setHorizontalScrollBarEnabled(false);
                activity.webView2.getView().setVerticalScrollBarEnabled(false);
                // The HTML is rendered with no base URL, so it is shown as inline content rather
                // than fetched.
                activity.webView2.loadDataWithBaseURL(null, noticeDTO.getShowView(), "text/html", "utf-8", null);
                activity.noticeUrl = JsBridgeHelper.buildUrl(noticeDTO.getHref(), JsBridgeHelper.getConfigValue("domainH5", activity));
            } else {
                activity.noticeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Errors are ignored, so the overlay keeps whatever visibility it already had.
     */
    @Override
    public void onError(ErrorDTO error) {

    }
};
