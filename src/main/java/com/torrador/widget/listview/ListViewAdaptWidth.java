/*
 * Lets a ListView wrap its width to its widest row. When the width spec is not exact, every row is
 * built and measured without limits. The result is then passed on to ListView as an exact width.
 */
package com.torrador.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 宽度随内容的 ListView：宽度不固定时取最宽一行的宽度，供弹出菜单包裹内容使用。
 */
public class ListViewAdaptWidth extends ListView {

    public ListViewAdaptWidth(Context context) {
        super(context);
    }

    public ListViewAdaptWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewAdaptWidth(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ListAdapter adapter = getAdapter();
        // An exact width is used as given; without an adapter, normal ListView measuring applies.
        if (adapter != null && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int maxWidth = 0;
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < adapter.getCount(); i++) {
                // A fresh view is created for every row on each measure pass, so the cost grows
                // with the item count.
                View item = adapter.getView(i, null, this);
                item.measure(unspecified, unspecified);
                maxWidth = Math.max(maxWidth, item.getMeasuredWidth());
            }
            int width = maxWidth + getPaddingLeft() + getPaddingRight();
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
                // Capped at the AT_MOST limit; with UNSPECIFIED the widest row plus padding is
                // used uncapped, and an empty adapter leaves just the padding.
                width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
            }
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
