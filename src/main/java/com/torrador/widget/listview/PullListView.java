/*
 * Adds two behaviours to ListView, driven by touch and scroll events. Pulling down at the top
 * grows the height of a hint text inside the first header. Releasing at or past mRefreshHeight
 * calls onRefresh, and any release collapses the hint to zero. Reaching the footer when scrolling
 * stops, or tapping it, calls onLoadMore through startLoadMore. The list never switches the footer
 * between normal() and loading(); callers do that.
 */
package com.torrador.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarter365.R;

/**
 * 下拉刷新、上拉加载更多的 ListView。
 * <p>
 * 列表头有两行：mHeaderView（下拉时拉开的提示，松开超过阈值时回调 onRefresh）和
 * mXViewPager（放广告图等的头部，可隐藏），所以数据行的位置从 2 开始。
 * 列表尾 mFooterView 显示"查看更多"或加载中：点一下，或者滚动停在最后一行时，回调 onLoadMore。
 * 回调后直到 stopLoadMore/restartLoadMore 之前不会再次回调；stopLoadMore 之后滚到底不再自动加载
 * （点一下列表尾仍可重试），restartLoadMore 恢复自动加载。
 */
public class PullListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Finger movement is divided by this, so the header grows more slowly than the finger moves:
     * 18px of drag adds 10px.
     */
    private static final float OFFSET_RATIO = 1.8f;

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** 下拉刷新的头部容器 */
    public LinearLayout mHeaderView;
    /** 头部的第二行，放图片轮播等内容 */
    public XViewPager mXViewPager;
    /** 加载更多的列表尾 */
    public Footer mFooterView;

    private TextView mHeaderHint;
    private final int mRefreshHeight;
    /**
     * -1 means no previous y is known, so onTouchEvent takes the current one.
     */
    private float mLastY = -1;

    private IXListViewListener mListener;
    /**
     * False until setPullLoadEnable(true), so no load-more callback fires before that, even though
     * the footer starts visible.
     */
    private boolean mEnablePullLoad;
    private boolean mPullLoading;
    private boolean mLoadMoreStopped;

    public PullListView(Context context) {
        this(context, null);
    }

    public PullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The release threshold: 60dp in pixels, e.g. 120px at density 2.
        mRefreshHeight = dp(context, 60);

        mHeaderView = new LinearLayout(context);
        mHeaderHint = new TextView(context);
        mHeaderHint.setGravity(Gravity.CENTER);
        mHeaderHint.setText(R.string.xlistview_header_hint_normal);
        // The hint starts at height 0, so the header takes no space until it is pulled.
        mHeaderView.addView(mHeaderHint, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Added as not selectable, so taps on the header rows are not treated as item clicks.
        addHeaderView(mHeaderView, null, false);

        mXViewPager = new XViewPager(context);
        addHeaderView(mXViewPager, null, false);

        mFooterView = new Footer(context);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(mFooterView, null, false);

        // The list listens to its own scroll state; a later setOnScrollListener call replaces this
        // listener and auto-load stops.
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    /**
     * 打开或关闭加载更多；关闭时列表尾隐藏
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        mFooterView.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * 本次加载结束，之后滚到底不再自动加载
     */
    public void stopLoadMore() {
        mPullLoading = false;
        // Tapping the footer still calls startLoadMore, since that path does not check
        // mLoadMoreStopped.
        mLoadMoreStopped = true;
    }

    /**
     * 本次加载结束，恢复滚到底自动加载
     */
    public void restartLoadMore() {
        mPullLoading = false;
        mLoadMoreStopped = false;
    }

    private void startLoadMore() {
        // Does nothing when loading is disabled, a load is already in flight, or no listener is
        // set.
        if (mEnablePullLoad && !mPullLoading && mListener != null) {
            mPullLoading = true;
            mListener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Needs at least one data row besides the headers and footer, and the last visible
        // position must be the final one, the footer.
        if (scrollState == SCROLL_STATE_IDLE && !mLoadMoreStopped
                && getCount() > getHeaderViewsCount() + getFooterViewsCount()
                && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Covers gestures whose DOWN never reached this method, so the first delta is zero rather
        // than measured from -1.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Pulls only at the top of the list while mHeaderHint is still inside mHeaderView;
                // once the header is open, upward moves shrink it too.
                if (getFirstVisiblePosition() == 0 && mHeaderHint.getParent() == mHeaderView
                        && (getHeaderHeight() > 0 || deltaY > 0)) {
                    // Each move adds deltaY / OFFSET_RATIO truncated to an int, e.g. a single
                    // 216px move adds 120px, so many small moves add slightly less.
                    setHeaderHeight(getHeaderHeight() + (int) (deltaY / OFFSET_RATIO));
                    setSelection(0);
                    // Returning true skips ListView's handling, so the list does not scroll while
                    // the header stretches; setSelection(0) keeps the top in view.
                    return true;
                }
                break;
            default:
                // Every action other than DOWN and MOVE, including UP and CANCEL, ends the pull
                // and collapses an open header.
                mLastY = -1;
                if (getHeaderHeight() > 0) {
                    // Only UP with the header at or past the threshold refreshes; CANCEL collapses
                    // the header without a callback.
                    boolean refresh = ev.getAction() == MotionEvent.ACTION_UP
                            && getHeaderHeight() >= mRefreshHeight;
                    // The header is collapsed before onRefresh is called, so no pulled header
                    // shows while refreshing.
                    setHeaderHeight(0);
                    if (refresh && mListener != null) {
                        mListener.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private int getHeaderHeight() {
        return mHeaderHint.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = mHeaderHint.getLayoutParams();
        // Negative heights are clamped to 0, and the text switches to the ready hint once the
        // height reaches mRefreshHeight.
        params.height = Math.max(0, height);
        mHeaderHint.setLayoutParams(params);
        mHeaderHint.setText(params.height >= mRefreshHeight ? R.string.xlistview_header_hint_ready
                : R.string.xlistview_header_hint_normal);
    }

    static int dp(Context context, int value) {
        // The cast truncates, so fractional pixels are dropped.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 头部的图片区域，不需要时隐藏
     */
    public static class XViewPager extends FrameLayout {

        public XViewPager(Context context) {
            super(context);
        }

        public void hide() {
            setVisibility(View.GONE);
        }
    }

    /**
     * 列表尾：normal 显示"查看更多"，loading 显示进度和"正在加载..."
     */
    public static class Footer extends LinearLayout {

        private final ProgressBar progressBar;
        private final TextView hintView;

        public Footer(Context context) {
            super(context);
            // 内容放在里层，调用方 removeAllViews 后列表尾不再占高度
            LinearLayout content = new LinearLayout(context);
            content.setGravity(Gravity.CENTER);
            content.setMinimumHeight(dp(context, 48));
            progressBar = new ProgressBar(context);
            int size = dp(context, 20);
            content.addView(progressBar, new LinearLayout.LayoutParams(size, size));
            hintView = new TextView(context);
            hintView.setPadding(dp(context, 8), 0, 0, 0);
            content.addView(hintView);
            addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Starts with the spinner hidden and the normal hint text.
            normal();
        }

        public void normal() {
            progressBar.setVisibility(View.GONE);
            hintView.setText(R.string.xlistview_footer_hint_normal);
        }

        /**
         * Shows the spinner with the loading text; only callers switch the footer to this state.
         */
        public void loading() {
            progressBar.setVisibility(View.VISIBLE);
            hintView.setText(R.string.xlistview_header_hint_loading);
        }
    }
}
