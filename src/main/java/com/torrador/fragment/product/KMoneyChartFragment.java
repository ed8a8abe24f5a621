/*
 * Shows one product's daily prices as two stacked charts, a line chart of the close and average
 * price over a bar chart of each day's money. The chart styling and the drawing of the days are
 * static, so KNumberFragment reuses them with its own unit and formatter. initViews builds the
 * charts, the API service and the handler, then styles the charts; bindListeners wires the
 * selection listeners and asks for the day series, handing this fragment to the callback. showData
 * picks the bar unit and passes everything to showDays, which fills both charts from the parsed
 * days.
 */
package com.torrador.fragment.product;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.quarter365.R;
import com.torrador.api.ProductApiService;
import com.torrador.fragment.BaseFragment;
import com.torrador.widget.stockchart.bean.DataParse;
import com.torrador.widget.stockchart.bean.KLineBean;
import com.torrador.widget.stockchart.chartview.MyBarChart;
import com.torrador.widget.stockchart.chartview.MyLineChart;
import com.torrador.widget.stockchart.chartview.MyXAxis;
import com.torrador.widget.stockchart.chartview.MyYAxis;
import com.torrador.widget.stockchart.util.MyUtils;
import com.torrador.widget.stockchart.util.VolFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Day K-line of money: the daily close and average prices above, the money dealt each day as bars
 * below, red on days that closed at or above their open and green otherwise. The days load when
 * the view is bound.
 */
@SuppressLint("ValidFragment")
public class KMoneyChartFragment extends BaseFragment {
    /**
     * Package-private; the chart test in this package reads lineChart's data directly.
     */
    MyLineChart lineChart;
    MyBarChart barChart;
    DataParse dataParse;
    private ProductApiService dataApi;
    private ChartRefreshHandler refreshHandler;
    /**
     * Product code sent with the day request; only the one-argument constructor sets it.
     */
    private String stockCode;

    /** The system re-creates a restored fragment through this one. */
    public KMoneyChartFragment() {
    }

    public KMoneyChartFragment(String productCode) {
        this.stockCode = productCode;
    }

    /**
     * Must run before bindListeners, which uses the charts and dataApi set here; the handler must
     * also exist before showData sends to it.
     */
    @Override
    public void initViews(View view) {
        lineChart = (MyLineChart) view.findViewById(R.id.line_chart);
        barChart = (MyBarChart) view.findViewById(R.id.bar_chart);
        dataApi = new ProductApiService(getContext());
        refreshHandler = new ChartRefreshHandler(this);
        setupCharts(getResources(), lineChart, barChart);
    }

    @Override
    public void bindListeners() {
        // The two charts mirror each other's selection.
        lineChart.setOnChartValueSelectedListener(new KMoneyChartListener(this));
        barChart.setOnChartValueSelectedListener(new MinutesChartListener(this));
        // The request starts only after both listeners are set.
        dataApi.getKLineDay(stockCode, new KLineDataCallback(this));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the container only supplies layout params, and the returned view
        // is attached by the fragment framework.
        View view = inflater.inflate(R.layout.product_chart_kline_fragment, container, false);
        return setupView(view);
    }

    /**
     * The bars' unit follows the largest day: 元, 万元 (divided by 10^4) or 亿元 (by 10^8).
     */
    void showData(DataParse data) {
        String unit = MyUtils.getVolUnit(data.getVolmax());
        // Any other unit leaves pow at 0, so the divisor is 10^0 = 1; with 万元, pow 4 gives a
        // divisor of 10000.
        int pow = 0;
        if ("万元".equals(unit))
            pow = 4;
        else if ("亿元".equals(unit))
            pow = 8;
        // (int) Math.pow(10, 8) is 100000000, still within int range; the false flag is what
        // differs from KNumberFragment, which passes true.
        showDays(getResources(), lineChart, barChart, data, unit, new VolFormatter((int) Math.pow(10, pow), false));
        // Sent only after both charts hold the new data.
        refreshHandler.sendEmptyMessage(0);
    }

    /**
     * Styles a K-line pair of charts; KNumberFragment uses it too.
     */
    static void setupCharts(Resources res, MyLineChart lineChart, MyBarChart barChart) {
        lineChart.setScaleEnabled(false);
        lineChart.setDrawBorders(true);
        lineChart.setBorderWidth(0.5f);
        lineChart.setBorderColor(res.getColor(R.color.line_color));
        lineChart.setDescription("");
        lineChart.getLegend().setEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(true);
        barChart.setBorderWidth(0.5f);
        barChart.setBorderColor(res.getColor(R.color.line_color));
        barChart.setDescription("");
        barChart.getLegend().setEnabled(false);

        MyXAxis lineXAxis = lineChart.getXAxis();
        lineXAxis.setDrawLabels(true);
        lineXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        lineXAxis.setTextColor(res.getColor(R.color.minute_zhoutv));
        lineXAxis.setGridColor(res.getColor(R.color.line_color));
        MyYAxis lineLeftAxis = lineChart.getAxisLeft();
        lineLeftAxis.setLabelCount(5, true);
        lineLeftAxis.setDrawGridLines(false);
        lineLeftAxis.setDrawAxisLine(false);
        lineLeftAxis.setTextColor(res.getColor(R.color.minute_zhoutv));
        lineChart.getAxisRight().setDrawLabels(false);

        barChart.getXAxis().setDrawLabels(false);
        MyYAxis barLeftAxis = barChart.getAxisLeft();
        barLeftAxis.setAxisMinValue(0);
        barLeftAxis.setDrawGridLines(false);
        barLeftAxis.setDrawAxisLine(false);
        barLeftAxis.setTextColor(res.getColor(R.color.minute_zhoutv));
        barChart.getAxisRight().setDrawLabels(false);
    }

    /**
     * One x slot per day, labelled with the first, middle and last dates.
     */
    static void showDays(Resources res, MyLineChart lineChart, MyBarChart barChart, DataParse data,
                         String unit, VolFormatter formatter) {
        List<KLineBean> days = data.getKLineDatas();
        String[] xVals = new String[days.size()];
        ArrayList<Entry> closeEntries = new ArrayList<>();
        ArrayList<Entry> avgEntries = new ArrayList<>();
        ArrayList<BarEntry> volEntries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Each entry uses the day's index as x, so xVals, the entries and colors line up by index;
        // a day with open 10 and close 10 counts as rising and is red.
        for (int i = 0; i < days.size(); i++) {
            KLineBean day = days.get(i);
            xVals[i] = day.date;
            closeEntries.add(new Entry(day.close, i));
            avgEntries.add(new Entry(day.avprice, i));
            volEntries.add(new BarEntry(day.vol, i));
            colors.add(day.close >= day.open ? res.getColor(R.color.product_price_red)
                    : res.getColor(R.color.product_price_green));
        }
        SparseArray<String> labels = new SparseArray<>();
        // With no days, no labels are put. Keys can coincide: 5 days give 0, 2 and 4; 2 days give
        // 0, 1 and 1, the second put overwriting the first; 1 day leaves a single label at 0.
        if (!days.isEmpty()) {
            labels.put(0, days.get(0).date);
            labels.put(days.size() / 2, days.get(days.size() / 2).date);
            labels.put(days.size() - 1, days.get(days.size() - 1).date);
        }
        // Both x axes share one label map, so the date ticks align.
        lineChart.getXAxis().setXLabels(labels);
        barChart.getXAxis().setXLabels(labels);

        // Both y axes get the same range, so a set drawn against either scale lines up; with no
        // days, getMin and getMax fall back to the base minus or plus its spread.
        lineChart.getAxisLeft().setAxisMinValue(data.getMin());
        lineChart.getAxisLeft().setAxisMaxValue(data.getMax());
        lineChart.getAxisRight().setAxisMinValue(data.getMin());
        lineChart.getAxisRight().setAxisMaxValue(data.getMax());
        MyYAxis barLeftAxis = barChart.getAxisLeft();
        // The bars top out at the largest day, with the minimum fixed at 0 in setupCharts.
        barLeftAxis.setAxisMaxValue(data.getVolmax());
        barLeftAxis.setValueFormatter(formatter);
        barLeftAxis.setShowMaxAndUnit(unit);
        barLeftAxis.setShowOnlyMinMax(true);
        barChart.getAxisRight().setAxisMaxValue(data.getVolmax());

        LineDataSet closeSet = new LineDataSet(closeEntries, "收盘价");
        closeSet.setDrawValues(false);
        closeSet.setColor(res.getColor(R.color.minute_blue));
        closeSet.setHighLightColor(res.getColor(R.color.dialog_gray));
        closeSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        LineDataSet avgSet = new LineDataSet(avgEntries, "均价");
        avgSet.setDrawValues(false);
        avgSet.setColor(res.getColor(R.color.minute_yellow));
        // Only the close line can be highlighted.
        avgSet.setHighlightEnabled(false);
        ArrayList<ILineDataSet> lineSets = new ArrayList<ILineDataSet>();
        lineSets.add(closeSet);
        lineSets.add(avgSet);
        lineChart.setData(new LineData(xVals, lineSets));

        BarDataSet barSet = new BarDataSet(volEntries, "成交量");
        barSet.setDrawValues(false);
        barSet.setColors(colors);
        barSet.setHighLightColor(res.getColor(R.color.dialog_gray));
        barChart.setData(new BarData(xVals, barSet));
    }
}
