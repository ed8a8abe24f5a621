/*
 * Minutes price chart. init swaps in MyXAxis and MyYAxis with matching renderers, onDraw adds the
 * MyXAxis labels under the content area after the library has drawn, and drawMarkers reads the
 * highlighted slot from the DataParse given to setMarker. beanAt and measure are shared with
 * MyBarChart, so both charts pick the same slot and size their markers the same way.
 */
package com.torrador.widget.stockchart.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.torrador.widget.stockchart.bean.DataParse;
import com.torrador.widget.stockchart.bean.MinutesBean;

/**
 * Line chart with MyXAxis/MyYAxis, the x labels of MyXAxis drawn under it and, for a selected
 * slot, the price at the left edge, its change at the right edge and the time underneath.
 */
public class MyLineChart extends LineChart {
    private MyLeftMarkerView markerLeft;
    private MyRightMarkerView markerRight;
    private MyBottomMarkerView markerBottom;
    private DataParse minuteHelper;
    /**
     * Created on the first label draw and reused; its size and colour are reset from the axis on
     * every draw.
     */
    private Paint labelPaint;

    public MyLineChart(Context context) {
        super(context);
    }

    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        // The stock axes made by super.init are replaced, and the left and right renderers are
        // rebuilt over them with the chart's transformers.
        super.init();
        mXAxis = new MyXAxis();
        mAxisLeft = new MyYAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new MyYAxis(YAxis.AxisDependency.RIGHT);
        mAxisRendererLeft = new MyYAxisRenderer(mViewPortHandler, (MyYAxis) mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new MyYAxisRenderer(mViewPortHandler, (MyYAxis) mAxisRight, mRightAxisTransformer);
    }

    @Override
    public MyXAxis getXAxis() {
        return (MyXAxis) mXAxis;
    }

    @Override
    public MyYAxis getAxisLeft() {
        return (MyYAxis) mAxisLeft;
    }

    @Override
    public MyYAxis getAxisRight() {
        return (MyYAxis) mAxisRight;
    }

    /**
     * The markers read the selected slot from minuteHelper's minutes.
     */
    public void setMarker(MyLeftMarkerView markerLeft, MyRightMarkerView markerRight,
                          MyBottomMarkerView markerBottom, DataParse minuteHelper) {
        this.markerLeft = markerLeft;
        this.markerRight = markerRight;
        this.markerBottom = markerBottom;
        this.minuteHelper = minuteHelper;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No labels are drawn before data is set.
        if (mData != null) {
            drawXLabels(canvas);
        }
    }

    /**
     * Each label is centred on its slot, kept inside the content area's width.
     */
    private void drawXLabels(Canvas canvas) {
        MyXAxis xAxis = getXAxis();
        SparseArray<String> labels = xAxis.getXLabels();
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled() || labels == null) {
            return;
        }
        if (labelPaint == null) {
            labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        labelPaint.setTextSize(xAxis.getTextSize());
        labelPaint.setColor(xAxis.getTextColor());
        RectF content = mViewPortHandler.getContentRect();
        // The baseline sits one text height plus 2 dp below the content area, so the labels lie in
        // the space under it.
        float y = content.bottom + Utils.calcTextHeight(labelPaint, "Q") + Utils.convertDpToPixel(2f);
        for (int k = 0; k < labels.size(); k++) {
            String text = labels.valueAt(k);
            float[] pt = new float[]{labels.keyAt(k), 0f};
            // Only the x value matters here; the left transformer turns the label's index into a
            // pixel position.
            getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pt);
            float width = labelPaint.measureText(text);
            // E.g. a 40 px label at slot pixel 10, with the content starting at 0, is placed at 0
            // instead of -10; labels near the right end are pulled left the same way.
            float x = Math.max(content.left, Math.min(pt[0] - width / 2, content.right - width));
            canvas.drawText(text, x, y, labelPaint);
        }
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        if (markerLeft == null || minuteHelper == null || !valuesToHighlight()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        for (Highlight h : mIndicesToHighlight) {
            // Skips highlights outside the list and slots still null before the first deal.
            MinutesBean bean = beanAt(minuteHelper, h);
            if (bean == null) {
                continue;
            }
            // Turns the price into pixels through the left transformer; pt[0] is the slot's x and
            // pt[1] the price line's y.
            float[] pt = new float[]{h.getXIndex(), bean.cjprice};
            getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pt);
            float base = minuteHelper.getBaseValue();
            markerLeft.setData(bean.cjprice);
            // Change against the base as a fraction, e.g. 10.5 over 10 gives 0.05, shown as 5.00%;
            // a base of 0 shows 0.
            markerRight.setData(base == 0 ? 0 : (bean.cjprice - base) / base);
            markerBottom.setData(bean.time);
            // Measuring before drawing keeps the measured sizes used for placement in step with
            // the new texts.
            measure(markerLeft);
            measure(markerRight);
            measure(markerBottom);
            // The left and right markers are centred on the price's y at the two edges of the
            // content area.
            markerLeft.draw(canvas, content.left, pt[1] - markerLeft.getMeasuredHeight() / 2f);
            markerRight.draw(canvas, content.right - markerRight.getMeasuredWidth(),
                    pt[1] - markerRight.getMeasuredHeight() / 2f);
            // The bottom marker sits just under the content area, centred on the slot and kept
            // inside the content width.
            float bottomX = Math.max(content.left, Math.min(pt[0] - markerBottom.getMeasuredWidth() / 2f,
                    content.right - markerBottom.getMeasuredWidth()));
            markerBottom.draw(canvas, bottomX, content.bottom);
        }
    }

    /** The minute of the highlighted slot, or null when there is none. */
    static MinutesBean beanAt(DataParse helper, Highlight h) {
        // Covers a null highlight and indices outside the list; a slot inside the list can still
        // be null before the first deal.
        if (h == null || h.getXIndex() < 0 || h.getXIndex() >= helper.getDatas().size()) {
            return null;
        }
        return helper.getDatas().get(h.getXIndex());
    }

    static void measure(MarkerView marker) {
        // UNSPECIFIED lets each marker take its natural size from its text.
        marker.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }
}
