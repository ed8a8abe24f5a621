/*
 * Draws a small 3x3 grid of node drawables, using the pressed drawable for each point number that
 * appears in path; it only displays and has no touch handling.
 */
package com.torrador.widget.hand;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.quarter365.R;

/**
 * 手势密码指示器：小的 3x3 宫格，显示已绘制的点（点编号 1-9 从左上角逐行排列）
 */
public class HandLockIndicator extends View {

    /**
     * Never null, because setPath turns null into an empty string, which shows every node in the
     * normal state.
     */
    private String path = "";
    private final Drawable normalNode;
    private final Drawable pressedNode;

    public HandLockIndicator(Context context) {
        this(context, null);
    }

    public HandLockIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalNode = context.getResources().getDrawable(R.mipmap.gesture_node_normal);
        pressedNode = context.getResources().getDrawable(R.mipmap.gesture_node_pressed);
    }

    /**
     * @param path 已绘制的点编号，如 "1235"
     */
    public void setPath(String path) {
        this.path = path == null ? "" : path;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A default of 36dp is used when the parent leaves the size open; resolveSize honours
        // exact or capped specs.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The grid starts at the top-left padding corner and is not centred; e.g. 72x72 with no
        // padding gives block 24, inset 4 and node side 16.
        int block = Math.min(width, height) / 3;
        int padding = block / 6;
        for (int i = 0; i < 9; i++) {
            // '1' + i is the char code of digit i + 1, so indexOf looks for that digit; "1235"
            // lights nodes 1, 2, 3 and 5.
            Drawable node = path.indexOf('1' + i) >= 0 ? pressedNode : normalNode;
            int left = getPaddingLeft() + (i % 3) * block + padding;
            int top = getPaddingTop() + (i / 3) * block + padding;
            node.setBounds(left, top, left + block - 2 * padding, top + block - 2 * padding);
            node.draw(canvas);
        }
    }
}
