/*
 * Volume bars under the minutes line chart, set up with the same MyXAxis and MyYAxis as
 * MyLineChart. It reads the selected slot through MyLineChart.beanAt from the DataParse given to
 * setMarker and draws only the left marker. With no marker, no helper or no highlight, drawMarkers
 * does nothing.
 */
package com.torrador.widget.stockchart.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.torrador.widget.stockchart.bean.DataParse;
import com.torrador.widget.stockchart.bean.MinutesBean;

/**
 * Bar chart with MyXAxis/MyYAxis that, for a selected slot, shows the seconds dealt in it at the
 * left edge, level with the bar's top.
 */
public class MyBarChart extends BarChart {
    private MyLeftMarkerView markerLeft;
    private DataParse minuteHelper;

    public MyBarChart(Context context) {
        super(context);
    }

    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // super.init creates the stock axes. They are swapped here, and the renderers are rebuilt
        // over the new axes with the chart's own transformers so that they draw the MyYAxis
        // instances.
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
     * Takes the same markers as MyLineChart; the bars use only the left one, the line chart above
     * shows the change and the time.
     */
    public void setMarker(MyLeftMarkerView markerLeft, MyRightMarkerView markerRight,
                          MyBottomMarkerView markerBottom, DataParse minuteHelper) {
        this.markerLeft = markerLeft;
        this.minuteHelper = minuteHelper;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        if (markerLeft == null || minuteHelper == null || !valuesToHighlight()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        for (Highlight h : mIndicesToHighlight) {
            // Slots outside the minutes list, and slots still null before the first deal, are
            // skipped.
            MinutesBean bean = MyLineChart.beanAt(minuteHelper, h);
            if (bean == null) {
                continue;
            }
            // Turns the bar value into pixels through the left transformer, giving the y of the
            // bar's top in pt[1].
            float[] pt = new float[]{h.getXIndex(), bean.cjnum};
            getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pt);
            markerLeft.setData(bean.cjnum);
            MyLineChart.measure(markerLeft);
            // Centres the marker on the bar top but keeps it inside the content area. E.g. with
            // top 0, bottom 200, marker height 30 and the bar top at 190, the centred y of 175 is
            // capped to 170.
            float y = Math.max(content.top, Math.min(pt[1] - markerLeft.getMeasuredHeight() / 2f,
                    content.bottom - markerLeft.getMeasuredHeight()));
            markerLeft.draw(canvas, content.left, y);
        }
    }
}
