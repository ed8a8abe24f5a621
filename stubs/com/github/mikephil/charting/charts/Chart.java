// Stand-in for MPAndroidChart (not served): a chart view that keeps its data and settings and draws a plain picture of them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws the border, the data (drawData), a line at each highlighted x, the y-axis labels through
 * the axis renderers and the marker. A touch highlights the nearest x index and tells the
 * listener. Scaling is not done.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Legend mLegend;
    protected ViewPortHandler mViewPortHandler;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;
    protected MarkerView mMarkerView;
    protected String mNoDataText = "No chart data available.";
    protected String mDescription = "Description";
    protected boolean mDrawBorders;
    protected boolean mScaleEnabled = true;
    protected boolean mAutoScaleMinMaxEnabled;
    protected float mExtraLeftOffset;
    protected float mExtraRightOffset;
    protected boolean mCustomViewPortEnabled;
    protected float mXChartMin;
    protected float mXChartMax;
    protected Paint mBorderPaint;
    protected Paint mRenderPaint;
    protected Paint mInfoPaint;
    private final float[] customOffsets = new float[4];

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** Makes the axes, renderers and paints; subclasses may replace them after super.init(). */
    protected void init() {
        mViewPortHandler = new ViewPortHandler();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLegend = new Legend();
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Works out the axis ranges and the content area again from the data. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            prepare();
        }
    }

    public void setScaleEnabled(boolean enabled) {
        // This flag is only stored and no gesture ever scales the chart, whereas in MPAndroidChart
        // it turns pinch and double-tap zoom on or off.
        mScaleEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Width in dp. */
    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width));
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setDescription(String desc) {
        // The text is kept but never drawn, whereas MPAndroidChart draws the description in the
        // chart's lower right corner.
        mDescription = desc;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        // This flag is only stored, so prepare always sizes the y axes from all of the data,
        // whereas MPAndroidChart fits them to the entries in view on each draw.
        mAutoScaleMinMaxEnabled = enabled;
    }

    /** In dp. */
    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
    }

    /** In dp. */
    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    /** Fixes the content area's offsets, in pixels, from then on. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        customOffsets[0] = left;
        customOffsets[1] = top;
        customOffsets[2] = right;
        customOffsets[3] = bottom;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        // This applies the offsets at once with the current size, which is zero before layout, and
        // prepare applies them again on each draw, whereas MPAndroidChart posts the change to run
        // after layout.
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setMarkerView(MarkerView markerView) {
        mMarkerView = markerView;
    }

    /** Highlights h alone; null clears the highlight. The listener is not told. */
    public void highlightValue(Highlight h) {
        mIndicesToHighlight = h == null ? null : new Highlight[]{h};
        invalidate();
    }

    /** Highlights these alone; null clears the highlight. The listener is not told. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0
                && mIndicesToHighlight[0] != null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mData != null) {
            prepare();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        prepare();
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        drawData(canvas);
        drawHighlights(canvas);
        // Only the y-axis labels are drawn, so the grid lines, x-axis labels and legend that
        // MPAndroidChart draws by default never appear, though prepare still leaves room at the
        // bottom for x labels.
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        drawMarkers(canvas);
    }

    /** Draws the data sets in the content area. */
    protected abstract void drawData(Canvas canvas);

    /** A vertical line at each highlighted x, in its data set's highlight colour. */
    protected void drawHighlights(Canvas canvas) {
        if (!valuesToHighlight()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        for (Highlight h : mIndicesToHighlight) {
            IDataSet<? extends Entry> set = h == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            float[] pt = new float[]{h.getXIndex(), 0f};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            mRenderPaint.setColor(set.getHighLightColor());
            canvas.drawLine(pt[0], content.top, pt[0], content.bottom, mRenderPaint);
        }
    }

    /** Draws the marker view, if one is set, at each highlighted entry. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarkerView == null || !valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            IDataSet<? extends Entry> set = h == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = set == null ? null : set.getEntryForXIndex(h.getXIndex());
            if (e == null) {
                continue;
            }
            float[] pos = getMarkerPosition(e, h);
            mMarkerView.refreshContent(e, h);
            mMarkerView.draw(canvas, pos[0], pos[1]);
        }
    }

    /** The pixel position of an entry of the highlighted data set. */
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        float[] pt = new float[]{e.getXIndex(), e.getVal()};
        getTransformer(set == null ? YAxis.AxisDependency.LEFT : set.getAxisDependency()).pointValuesToPixel(pt);
        return pt;
    }

    /** Highlights the touched x index in the first data set that has an entry there. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        // Each down and each move sets the highlight, and touching the highlighted index again
        // keeps it, whereas MPAndroidChart highlights on a tap and clears the highlight when the
        // same value is tapped again.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        float[] pt = new float[]{event.getX(), event.getY()};
        mLeftAxisTransformer.pixelsToValue(pt);
        int xIndex = Math.round(pt[0]);
        for (int k = 0; k < mData.getDataSetCount(); k++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(k);
            Entry e = set.getEntryForXIndex(xIndex);
            if (e != null && set.isHighlightEnabled()) {
                Highlight h = new Highlight(xIndex, k);
                highlightValue(h);
                if (mSelectionListener != null) {
                    mSelectionListener.onValueSelected(e, k, h);
                }
                return true;
            }
        }
        highlightValue(null);
        if (mSelectionListener != null) {
            mSelectionListener.onNothingSelected();
        }
        return true;
    }

    /** The x range of the data: 0 to the last x index. */
    protected void calcXRange() {
        mXChartMin = 0f;
        mXChartMax = Math.max(1, mData.getXValCount()) - 1;
    }

    private void prepare() {
        calcXRange();
        float leftMin = mData.getYMin(YAxis.AxisDependency.LEFT);
        float leftMax = mData.getYMax(YAxis.AxisDependency.LEFT);
        float rightMin = mData.getYMin(YAxis.AxisDependency.RIGHT);
        float rightMax = mData.getYMax(YAxis.AxisDependency.RIGHT);
        // An axis with no data set of its own follows the other one.
        mAxisLeft.calculate(Float.isNaN(leftMin) ? rightMin : leftMin, Float.isNaN(leftMax) ? rightMax : leftMax);
        mAxisRight.calculate(Float.isNaN(rightMin) ? leftMin : rightMin, Float.isNaN(rightMax) ? leftMax : rightMax);
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);

        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        if (mCustomViewPortEnabled) {
            mViewPortHandler.restrainViewPort(customOffsets[0], customOffsets[1], customOffsets[2], customOffsets[3]);
        } else {
            float space = Utils.convertDpToPixel(10f);
            float left = space + Utils.convertDpToPixel(mExtraLeftOffset) + labelWidth(mAxisLeft, mAxisRendererLeft);
            float right = space + Utils.convertDpToPixel(mExtraRightOffset) + labelWidth(mAxisRight, mAxisRendererRight);
            float bottom = space;
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                mInfoPaint.setTextSize(mXAxis.getTextSize());
                bottom += Utils.calcTextHeight(mInfoPaint, "Q") + Utils.convertDpToPixel(4f);
            }
            mViewPortHandler.restrainViewPort(left, space, right, bottom);
        }
        float xRange = mXChartMax - mXChartMin;
        mLeftAxisTransformer.setRanges(mXChartMin, xRange, mAxisLeft.mAxisMinimum, mAxisLeft.mAxisRange);
        mRightAxisTransformer.setRanges(mXChartMin, xRange, mAxisRight.mAxisMinimum, mAxisRight.mAxisRange);
    }

    private static float labelWidth(YAxis axis, YAxisRenderer renderer) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        Paint paint = renderer.getPaintAxisLabels();
        paint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (int k = 0; k < axis.mEntryCount; k++) {
            width = Math.max(width, paint.measureText(axis.getFormattedLabel(k)));
        }
        return width + Utils.convertDpToPixel(10f);
    }
}
