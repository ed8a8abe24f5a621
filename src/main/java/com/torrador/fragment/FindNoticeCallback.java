/*
 * Shows or hides the Find page's top notice based on a NoticeDTO. A positive height reveals
 * noticeLayout, scales the notice web view's height to the screen width, loads the returned HTML
 * and stores the resolved href as the fragment's pendingUrl. A non-positive height hides the
 * layout. A null result or an error changes nothing.
 */
package com.torrador.fragment;

import android.view.View;
import android.widget.FrameLayout;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.NoticeDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ToastUtil;

/**
 * 获取顶部消息回调方法
 */
class FindNoticeCallback implements ResultCallback<NoticeDTO> {

    final FindWebFragment fragment;

    FindNoticeCallback(FindWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(NoticeDTO result) {
        if (result != null) {
            FrameLayout.LayoutParams noticeLayoutParams = (FrameLayout.LayoutParams) fragment.noticeWebView.getLayoutParams();
            if (result.getHeight() > 0) {
                fragment.noticeLayout.setVisibility(View.VISIBLE);
                //高度=返回的高度 * 屏幕宽度/1920
                noticeLayoutParams.height = result.getHeight() * ToastUtil.getScreenWidth(fragment.getContext()) / 1920;
                fragment.noticeWebView.setLayoutParams(noticeLayoutParams);
                fragment.noticeWebView.getView().setHorizontalScrollBarEnabled(false);
                fragment.noticeWebView.getView().setVerticalScrollBarEnabled(false);
                fragment.noticeWebView.loadDataWithBaseURL(null, result.getShowView(), "text/html", "utf-8", null);
                // pendingUrl is built from the href resolved against the domainH5 config value.
                fragment.pendingUrl = JsBridgeHelper.buildUrl(result.getHref(), JsBridgeHelper.getConfigValue("domainH5", fragment.getActivity()));

            } else {
                fragment.noticeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(ErrorDTO error) {

    }
}
