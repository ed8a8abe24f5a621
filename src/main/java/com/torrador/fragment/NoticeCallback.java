/*
 * Fills the home page notice bar from a notice result. A positive height shows the bar, sizes the
 * web view to the screen and loads the notice HTML. A height of zero or less hides the bar. The
 * href goes to the fragment's pendingValue, which NoticeWebClickListener opens on tap.
 */
package com.torrador.fragment;

import android.view.View;
import android.widget.FrameLayout;

import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.NoticeDTO;
import com.torrador.util.ToastUtil;

/**
 * 公告栏请求结果回调
 */
class NoticeCallback implements ResultCallback<NoticeDTO> {

    final UserHomeFragment fragment;

    NoticeCallback(UserHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(NoticeDTO notice) {

        // A null notice, like any error, leaves the bar and pendingValue unchanged.
        if (notice != null) {

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fragment.noticeWebView.getLayoutParams();
            if (notice.getHeight() > 0) {// 有效的高度

                fragment.noticeLayout.setVisibility(View.VISIBLE);
                int screenHeight = ToastUtil.getScreenHeight(fragment.getActivity());
                // The multiplication runs before the division, so integer division truncates only
                // once. For example, height 100 on a 1080-pixel screen gives 100 * 1080 / 1920 =
                // 56.
                params.height = notice.getHeight() * screenHeight / 1920;
                fragment.noticeWebView.setLayoutParams(params);
                fragment.noticeWebView.getView().setHorizontalScrollBarEnabled(false);
                fragment.noticeWebView.getView().setVerticalScrollBarEnabled(false);
                fragment.noticeWebView.loadDataWithBaseURL(null, notice.getShowView(), "text/html", "utf-8", null);

                // pendingValue is set only when the height is positive. A later notice with zero
                // height hides the bar but keeps the old href.
                fragment.pendingValue = notice.getHref();
            } else {// 无效

                fragment.noticeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(ErrorDTO error) {

    }
}
