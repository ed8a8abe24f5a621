// Stand-in for MPAndroidChart (not served): a layout drawn by a chart at a selected value.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Called before each draw with the selected entry. */
    public void refreshContent(Entry e, Highlight highlight) {
    }

    /** Added to the x position before drawing. */
    public int getXOffset(float xpos) {
        // Returns 0 here, and refreshContent does nothing; the library declares all three
        // abstract, so each marker must supply them.
        return 0;
    }

    /** Added to the y position before drawing. */
    public int getYOffset(float ypos) {
        return 0;
    }

    /** Draws the marker with its top left at (posx, posy) plus the offsets. */
    public void draw(Canvas canvas, float posx, float posy) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        posx += getXOffset(posx);
        posy += getYOffset(posy);
        canvas.save();
        canvas.translate(posx, posy);
        draw(canvas);
        canvas.restore();
    }
}
