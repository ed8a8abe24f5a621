/*
 * Builds the 3x3 gesture-lock grid. Nine node ImageViews are its children, and a HandDrawline
 * created alongside is later added to the same parent as a sibling on top of them. Both views
 * share one GesturePoint list: layoutPoints fills it with each node's bounds and number, and
 * HandDrawline hit-tests touches against it, so the two views must cover the same area for their
 * coordinates to match. Callers construct the view, then call setParentView, and use
 * clearDrawlineState to reset the drawing or to flash a wrong one.
 */
package com.torrador.widget.hand;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarter365.R;
import com.torrador.util.GesturePoint;
import com.torrador.widget.hand.HandDrawline.GestureCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码九宫格：九个点的图片按 3x3 排在父容器中，上面再加一层 HandDrawline 画线。
 * 点的编号 1-9 从左上角开始逐行排列，保存在 GesturePoint 的 mode 中。
 */
public class HandContentView extends ViewGroup {

    /**
     * Shared with drawline by reference and rebuilt whenever the layout size changes; it stays
     * empty until the first layout with a nonzero size.
     */
    private final List<GesturePoint> list = new ArrayList<GesturePoint>();
    private final ImageView[] nodeViews = new ImageView[9];
    private final HandDrawline drawline;
    /**
     * Size the points were last computed for, so that repeated layouts at the same size skip the
     * recomputation.
     */
    private int layoutWidth;
    private int layoutHeight;

    /**
     * @param isVerify true 验证模式，false 设置模式
     * @param passWord 验证模式下保存的密码
     */
    public HandContentView(Context context, boolean isVerify, String passWord, GestureCallBack callBack) {
        super(context);
        for (int i = 0; i < nodeViews.length; i++) {
            nodeViews[i] = new ImageView(context);
            nodeViews[i].setBackgroundResource(R.mipmap.gesture_node_normal);
            addView(nodeViews[i]);
        }
        // The line layer receives this same list object, so later list.clear() calls and refills
        // are visible to it.
        drawline = new HandDrawline(context, list, isVerify, passWord, callBack);
    }

    /**
     * 把九宫格和连线层加到父容器中，两者都铺满父容器
     */
    public void setParentView(ViewGroup parent) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // This view is added before drawline, so drawline draws above the nodes and gets touches
        // first.
        parent.addView(this, params);
        parent.addView(drawline, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Takes effect only if the parent already has a size; otherwise the first onLayout
        // computes the points.
        layoutPoints(parent.getWidth(), parent.getHeight());
    }

    /**
     * 计算九个点的位置：取宽高中较小的一边居中为正方形，每格留出六分之一的边距
     */
    private void layoutPoints(int width, int height) {
        // Returning on an unchanged size keeps a drawing in progress, which every layout pass
        // would otherwise clear below.
        if (width <= 0 || height <= 0 || (width == layoutWidth && height == layoutHeight)) {
            return;
        }
        layoutWidth = width;
        layoutHeight = height;
        // Clears the chosen points before the list is refilled, so drawline holds no reference to
        // discarded points.
        drawline.clearDrawlineState(0L);
        list.clear();
        // Example: 900x1200 gives block 300, padding 50, node side 200, startX 0 and startY 150;
        // node 5 (i = 4) spans x 350-550 and y 500-700.
        int block = Math.min(width, height) / 3;
        int padding = block / 6;
        int startX = (width - block * 3) / 2;
        int startY = (height - block * 3) / 2;
        for (int i = 0; i < nodeViews.length; i++) {
            int left = startX + (i % 3) * block + padding;
            int top = startY + (i / 3) * block + padding;
            GesturePoint point = new GesturePoint(left, left + block - 2 * padding, top,
                    top + block - 2 * padding, nodeViews[i], i + 1);
            point.setState(0);
            list.add(point);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height defaults to the width, which gives a square view whenever the height spec allows
        // it.
        int height = resolveSize(width, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int block = Math.min(width, height) / 3;
        // block / 6 * 2 equals the 2 * padding used in layoutPoints, so the measured node size
        // matches the bounds set in onLayout.
        int nodeSpec = MeasureSpec.makeMeasureSpec(block - block / 6 * 2, MeasureSpec.EXACTLY);
        for (int i = 0; i < nodeViews.length; i++) {
            nodeViews[i].measure(nodeSpec, nodeSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // May rebuild the points for a new size before each node view is placed at its bounds.
        layoutPoints(r - l, b - t);
        for (GesturePoint point : list) {
            point.getImageView().layout(point.getLeftX(), point.getTopY(), point.getRightX(), point.getBottomY());
        }
    }

    /**
     * 清除绘制的轨迹，delayTime 大于0时先显示错误状态
     */
    public void clearDrawlineState(long delayTime) {
        drawline.clearDrawlineState(delayTime);
    }
}
