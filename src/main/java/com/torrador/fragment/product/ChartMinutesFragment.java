/*
 * Shows one product's intraday data as a price line chart above a volume bar chart that share 484
 * x slots, with a two-page pager of detail views below them. reloadMinutes applies chart styling
 * and requests data; MinutesCallback parses the reply into parsedData and calls showData, which
 * builds the datasets, fixes the axis ranges and aligns both viewports so a given x index sits at
 * the same pixel in each chart. The listeners in this package reach into the package-private chart
 * fields: a selection in one chart highlights the same index in the other, and lifting a finger
 * clears both. initViews must run before bindListeners, because it creates the charts and the
 * speed page that bindListeners wires up.
 */
package com.torrador.fragment.product;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.quarter365.R;
import com.torrador.adapter.FragmentTabsAdapter;
import com.torrador.api.ProductApiService;
import com.torrador.fragment.BaseFragment;
import com.torrador.fragment.product.minutes.MinutesDetailFragment;
import com.torrador.fragment.product.minutes.MinutesSpeedFragment;
import com.torrador.util.LogUtil;
import com.torrador.widget.stockchart.bean.DataParse;
import com.torrador.widget.stockchart.chartview.MyBarChart;
import com.torrador.widget.stockchart.chartview.MyBottomMarkerView;
import com.torrador.widget.stockchart.chartview.MyLeftMarkerView;
import com.torrador.widget.stockchart.chartview.MyLineChart;
import com.torrador.widget.stockchart.chartview.MyRightMarkerView;
import com.torrador.widget.stockchart.chartview.MyXAxis;
import com.torrador.widget.stockchart.chartview.MyYAxis;
import com.torrador.widget.stockchart.util.MyUtils;
import com.torrador.widget.stockchart.util.VolFormatter;
import com.torrador.widget.viewpager.ViewTouchDisablePager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lint's ValidFragment check is suppressed because of the one-argument constructor; a fragment the
 * system re-creates goes through the no-arg one and so has a null stockCode.
 */
@SuppressLint("ValidFragment")
public class ChartMinutesFragment extends BaseFragment {
    /**
     * Built in initViews from the context; loadMinutes sends its requests through it.
     */
    private ProductApiService dataApi;
    MyLineChart lineChart;
    /**
     * Left viewport offset reused on every reload; starts at 0 and is updated only when showData
     * runs with keepViewPort true.
     */
    private float lastViewX;
    MyBarChart barChart;
    MyXAxis lineXAxis;
    MyYAxis lineRightAxis;
    MyYAxis lineLeftAxis;
    /**
     * Replaced with a fresh dataset on each showData that has data.
     */
    BarDataSet barDataSet;
    MyXAxis barXAxis;
    MyYAxis barLeftAxis;
    MyYAxis barRightAxis;
    /**
     * Sparse map from x index to time label; showData also uses it to find the session boundaries.
     */
    SparseArray<String> xLabels;
    /**
     * Pager item 0; updateMinutePrice forwards prices to it and bindListeners sets its callback.
     */
    MinutesSpeedFragment minutesPageFragment;

    private LineDataSet priceDataSet;
    private LineDataSet averageDataSet;

    /**
     * Replaced by MinutesCallback before each call to showData.
     */
    DataParse parsedData;
    private RelativeLayout speedLayout;
    private RelativeLayout detailLayout;
    private TextView speedText;
    private TextView detailText;
    private TextView speedBarText;
    private TextView detailBarText;
    /**
     * Package-private so the two tab click listeners can switch pages.
     */
    ViewTouchDisablePager viewPager;
    private FragmentTabsAdapter pagerAdapter;

    private String logTag = "ChartMinutesFragment";
    Integer zeroValue = 0;

    /**
     * Sent to the data API and to both pager pages; stays null when the no-arg constructor is
     * used.
     */
    private String stockCode;

    /** The system re-creates a restored fragment through this one. */
    public ChartMinutesFragment() {
    }

    public ChartMinutesFragment(String productCode) {
        this.stockCode = productCode;
    }

    /**
     * Finds the views, builds the pager, styles the charts and creates the x labels, in that
     * order.
     */
    @Override
    public void initViews(View view) {
        lineChart = (MyLineChart) view.findViewById(R.id.line_chart);
        barChart = (MyBarChart) view.findViewById(R.id.bar_chart);
        speedLayout = (RelativeLayout) view.findViewById(R.id.chart_minutes_ll_speed);
        detailLayout = (RelativeLayout) view.findViewById(R.id.chart_minutes_ll_detail);
        speedText = (TextView) view.findViewById(R.id.chart_minutes_tv_speed);
        detailText = (TextView) view.findViewById(R.id.chart_minutes_tv_detail);
        speedBarText = (TextView) view.findViewById(R.id.chart_minutes_tv_speed_bar);
        detailBarText = (TextView) view.findViewById(R.id.chart_minutes_tv_detail_bar);
        viewPager = (ViewTouchDisablePager) view.findViewById(R.id.chart_minutes_vp);
        // A child fragment manager is used because the two pages live inside this fragment.
        pagerAdapter = new FragmentTabsAdapter(getChildFragmentManager());

        dataApi = new ProductApiService(getContext());
        // Creates minutesPageFragment, which bindListeners dereferences later.
        setupPager();

        // setupCharts reads colors through getResources, which needs an attached fragment, so
        // styling is skipped while detached; reloadMinutes runs it again anyway.
        if (getActivity() != null && !getActivity().isDestroyed() && isAdded())
            setupCharts();
        // showData needs these labels both for the axes and for its boundary check.
        xLabels = createXLabels();

    }

    @Override
    public void bindListeners() {
        // Selecting a point on the price line highlights the bar at the same index.
        lineChart.setOnChartValueSelectedListener(new LineToBarSelectListener(this));

        //触摸曲线一段时间后的时候如果松手，单独关闭对应的十字准星
        lineChart.setOnTouchListener(new ChartTouchReleaseListener(this));

        // The reverse link: selecting a bar highlights the price line at the same index.
        barChart.setOnChartValueSelectedListener(new BarToLineSelectListener(this));
        barChart.setOnTouchListener(new BarChartTouchReleaseListener(this));
        speedLayout.setOnClickListener(new SpeedTabClickListener(this));
        detailLayout.setOnClickListener(new DetailTabClickListener(this));
        // IntegerResultCallback's onValue is empty, so values reported by the speed page change
        // nothing here.
        minutesPageFragment.setListener(new IntegerResultCallback(this));


    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.product_chart_minutes_fragment, container, false);
        return setupView(view);
    }


    /**
     * Index 0 opens the day and index 483 is the last of the 484 slots from getChartLabels; the
     * labels at 121 and 242 join two times with "/", and showData treats those indices as session
     * breaks.
     */
    private SparseArray<String> createXLabels() {
        SparseArray<String> labels = new SparseArray<>();
        labels.put(0, "09:30");
        labels.put(121, "11:30/13:00");
        labels.put(242, "15:00/18:00");
        labels.put(483, "22:00");
        return labels;
    }

    /**
     * Applies static styling only; data-dependent axis ranges are set in showData. Scaling is off
     * on both charts so their x ranges cannot drift apart.
     */
    private void setupCharts() {
        lineChart.setScaleEnabled(false);// 是否可以缩放
        lineChart.setDrawBorders(true);// 是否在折线图上添加边框
        lineChart.setBorderWidth(0.5f);
        lineChart.setBorderColor(getResources().getColor(R.color.line_color));
        lineChart.setDescription("");
        lineChart.getLegend().setEnabled(false);// 设置比例图标示

        barChart.setScaleEnabled(false);// 是否可以缩放
        barChart.setDrawBorders(true);// 是否在折线图上添加边框
        barChart.setBorderWidth(0.5f);
        barChart.setBorderColor(getResources().getColor(R.color.line_color));
        barChart.setDescription("");
        barChart.getLegend().setEnabled(false);// 设置比例图标示

        // Only the line chart draws time labels; the bar chart's x labels are hidden below so the
        // times appear once.
        lineXAxis = lineChart.getXAxis();
        lineXAxis.setDrawLabels(true);// 是否显示X坐标轴上的刻度，默认是true
        lineXAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置X轴位置
        lineLeftAxis = lineChart.getAxisLeft();
        // The true flag forces exactly 5 evenly spaced price labels instead of letting the axis
        // pick its own count.
        lineLeftAxis.setLabelCount(5, true);
        lineLeftAxis.setDrawLabels(true);
        lineLeftAxis.setDrawGridLines(false);
        lineLeftAxis.setDrawAxisLine(false);
        lineRightAxis = lineChart.getAxisRight();
        // Two forced labels put only the bottom and top percent values on the right axis.
        lineRightAxis.setLabelCount(2, true);
        lineRightAxis.setDrawLabels(true);
        lineRightAxis.setValueFormatter(new PercentFormatter(this));
        // Lets the percent axis go below zero, as a fall from the opening price does.
        lineRightAxis.setStartAtZero(false);
        lineRightAxis.setDrawGridLines(false);
        lineRightAxis.setDrawAxisLine(false); // 不显示线

        lineXAxis.setGridColor(getResources().getColor(R.color.line_color));
        // Dashed x grid lines: 5-unit dashes with 1-unit gaps and no phase shift.
        lineXAxis.enableGridDashedLine(5, 1, 0);
        lineXAxis.setAxisLineColor(getResources().getColor(R.color.line_color));
        lineXAxis.setTextColor(getResources().getColor(R.color.minute_zhoutv));
        lineLeftAxis.setGridColor(getResources().getColor(R.color.line_color));
        lineLeftAxis.setTextColor(getResources().getColor(R.color.minute_zhoutv));
        lineRightAxis.setAxisLineColor(getResources().getColor(R.color.line_color));
        lineRightAxis.setTextColor(getResources().getColor(R.color.minute_zhoutv));

        barXAxis = barChart.getXAxis();
        barXAxis.setDrawLabels(false);// 是否显示X坐标轴上的刻度，默认是true
        barXAxis.setDrawGridLines(true);
        barXAxis.setDrawAxisLine(false);
        barXAxis.setGridColor(getResources().getColor(R.color.line_color));
        barLeftAxis = barChart.getAxisLeft();
        // Volume bars grow upward from a zero baseline.
        barLeftAxis.setAxisMinValue(0);
        barLeftAxis.setDrawGridLines(false);
        barLeftAxis.setDrawAxisLine(false);
        barLeftAxis.setTextColor(getResources().getColor(R.color.minute_zhoutv));
        barRightAxis = barChart.getAxisRight();
        barRightAxis.setDrawLabels(false);
        barRightAxis.setDrawGridLines(false);
        barRightAxis.setDrawAxisLine(false);

        // The left axis shows prices with two decimals, for example 0.575 as "0.58".
        lineLeftAxis.setValueFormatter(new DecimalFormatter(this));
    }


    //用于模拟数据测试
    private void loadTestData() {
        parsedData = new DataParse();

        try {
            String sampledata = " [\n" +
                    "        {\n" +
                    "            \"trade_day\": 1505750400000,\n" +
                    "            \"end_price\": 0.58,\n" +
                    "            \"start_price\": 0.58,\n" +
                    "            \"top\": 0.75,\n" +
                    "            \"low\": 0.5,\n" +
                    "            \"deal_money\": 4554.24,\n" +
                    "            \"deal_amount\": 8021,\n" +
                    "            \"exchange_rate\": 0.45,\n" +
                    "            \"average_price\": 0.57\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"trade_day\": 1505836800000,\n" +
                    "            \"end_price\": 0.58,\n" +
                    "            \"start_price\": 0.58,\n" +
                    "            \"top\": 0.58,\n" +
                    "            \"low\": 0.58,\n" +
                    "            \"deal_money\": 0,\n" +
                    "            \"deal_amount\": 0,\n" +
                    "            \"exchange_rate\": 0,\n" +
                    "            \"average_price\": 0.58\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"trade_day\": 1505923200000,\n" +
                    "            \"end_price\": 0.62,\n" +
                    "            \"start_price\": 0.62,\n" +
                    "            \"top\": 0.58,\n" +
                    "            \"low\": 0.58,\n" +
                    "            \"deal_money\": 292.9,\n" +
                    "            \"deal_amount\": 505,\n" +
                    "            \"exchange_rate\": 0.03,\n" +
                    "            \"average_price\": 0.58\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"trade_day\": 1506009600000,\n" +
                    "            \"end_price\": 0.60,\n" +
                    "            \"start_price\": 0.62,\n" +
                    "            \"top\": 0.65,\n" +
                    "            \"low\": 0.62,\n" +
                    "            \"deal_money\": 826,\n" +
                    "            \"deal_amount\": 1300,\n" +
                    "            \"exchange_rate\": 0.07,\n" +
                    "            \"average_price\": 0.64\n" +
                    "        }\n" +
                    "    ]";
            sampledata = sampledata.trim();
            JSONObject newobj = new JSONObject(sampledata);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Asynchronous: the reply reaches MinutesCallback, which parses it with todayOpen and passes
     * keepViewPort on to showData.
     */
    private void loadMinutes(float todayOpen, boolean keepViewPort) {
        dataApi.getKLineData(stockCode, new MinutesCallback(this, todayOpen, keepViewPort));
    }

    //绑定分时数据展示到图表
    void showData(DataParse data, boolean keepViewPort) {
        // Markers and x labels are applied even when there is no data, so they are in place for
        // the next reload.
        setupMarkers(data);
        setXLabels(xLabels);

        Log.e("###", data.getDatas().size() + "ee");
        // With no records only the no-data text is set; axis ranges and earlier datasets are left
        // as they were.
        if (data.getDatas().isEmpty()) {
            lineChart.setNoDataText("暂无数据");
        } else {
            Log.i(logTag,"mData.getMin()="+data.getMin());
            Log.i(logTag,"mData.getMax()="+data.getMax());
            Log.i(logTag,"mData.getPercentMin()="+data.getPercentMin());
            Log.i(logTag,"mData.getPercentMax()="+data.getPercentMax());
            // The price axes are pinned to the parsed extremes so the curve spans the full height.
            lineLeftAxis.setAxisMinValue(data.getMin());
            lineLeftAxis.setAxisMaxValue(data.getMax());
            lineRightAxis.setAxisMinValue(data.getPercentMin());
            lineRightAxis.setAxisMaxValue(data.getPercentMax());

            // Bar axes top out at the largest volume; the left axis minimum was fixed at 0 in
            // setupCharts.
            barLeftAxis.setAxisMaxValue(data.getVolmax());
            // The unit string picks a power of ten for VolFormatter: one unit gives pow 4 (factor
            // 10000), the other pow 8 (factor 100000000), and any other keeps pow 0 (factor 1).
            String unit = MyUtils.getVolUnitNumber(data.getNumberVolMax());
            int pow = 0;
            if ("万秒".equals(unit))
                pow = 4;
            else if ("亿秒".equals(unit))
                pow = 8;
            barLeftAxis.setValueFormatter(new VolFormatter((int) Math.pow(10, pow), true));
            barLeftAxis.setShowMaxAndUnit(unit);
            barLeftAxis.setDrawLabels(true);
            barLeftAxis.setShowOnlyMinMax(true);

            // The right bar axis takes the same maximum so it scales like the left one.
            barRightAxis.setAxisMaxValue(data.getVolmax());
            // A dashed line at value 0 on the percent axis marks no change from the opening
            // reference.
            LimitLine limitLineTop = new LimitLine(0);
            limitLineTop.setLineWidth(0.5f);// 限制线宽度
            limitLineTop.setLineColor(getResources().getColor(R.color.dialog_gray));
            limitLineTop.enableDashedLine(5, 1, 0);
            lineRightAxis.addLimitLine(limitLineTop);
            lineRightAxis.setBaseValue(0);// 设置基准值

            ArrayList<Entry> priceEntries = new ArrayList<>();
            ArrayList<Entry> avgEntries = new ArrayList<>();
            ArrayList<Entry> influxEntries = new ArrayList<>();
            ArrayList<BarEntry> volEntries = new ArrayList<>();
            Log.e("##", Integer.toString(influxEntries.size()));

            // Position i in the parsed list becomes x index i in all three series.
            for (int i = 0; i < data.getDatas().size(); i++) {
                // A null record still gets NaN entries at its index, so later entries keep their x
                // positions.
                if (data.getDatas().get(i) == null) {
                    priceEntries.add(new Entry(Float.NaN, i));
                    avgEntries.add(new Entry(Float.NaN, i));
                    volEntries.add(new BarEntry(Float.NaN, i));
                    continue;
                }
                // At a boundary index (121 or 242) no entry is made for that slot: i moves on to
                // the next record. For example i = 121 becomes 122, entries go in at x 122, and
                // the loop then continues from 123.
                if (!TextUtils.isEmpty(xLabels.get(i)) && xLabels.get(i).contains("/")) {
                    i++;
                    // Data that ends at the boundary has no record past it.
                    if (i == data.getDatas().size()) {
                        // Stops when the skip runs past the last record.
                        break;
                    }
                }

                priceEntries.add(new Entry(data.getDatas().get(i).cjprice, i));
                avgEntries.add(new Entry(data.getDatas().get(i).avprice, i));

                // Logs only slots with a positive volume.
                if(data.getDatas().get(i).cjnum>0)
                {
                    LogUtil.log(this,"分时秒数："+data.getDatas().get(i).cjnum);
                }
                // Volume bars share the x index of the price entries.
                volEntries.add(new BarEntry(data.getDatas().get(i).cjnum, i));

            }
            // 设置折线图数据集
            priceDataSet = new LineDataSet(priceEntries, "成交价");
            averageDataSet = new LineDataSet(avgEntries, "均价");
            // Point values and circles are turned off so each series draws as a plain line.
            priceDataSet.setDrawValues(false);
            averageDataSet.setDrawValues(false);
            barDataSet = new BarDataSet(volEntries, "成交量");

            priceDataSet.setCircleRadius(0f);
            averageDataSet.setCircleRadius(0f);

            priceDataSet.setColor(getResources().getColor(R.color.minute_blue));
            averageDataSet.setColor(getResources().getColor(R.color.minute_yellow));
            priceDataSet.setHighLightColor(getResources().getColor(R.color.product_light_color));
            // Only the price line shows the crosshair; it is dataset 0, which the selection
            // listeners highlight.
            averageDataSet.setHighlightEnabled(false);
            priceDataSet.setDrawFilled(true);

            // Ten percent of each slot is left as space between bars.
            barDataSet.setBarSpacePercent(10f);
            barDataSet.setHighLightColor(getResources().getColor(R.color.product_light_color));
            barDataSet.setHighLightAlpha(255);
            barDataSet.setDrawValues(false);
            barDataSet.setHighlightEnabled(true);
            // The two-color list set below replaces this single color; the dataset hands colors
            // out by entry position, cycling red, green.
            barDataSet.setColor(Color.RED);
            List<Integer> value=new ArrayList<>();
            value.add(Color.RED);
            value.add(Color.GREEN);
            barDataSet.setColors(value);

            // Price values are measured against the left axis, whose range was set to the data's
            // min and max above.
            priceDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            ArrayList<ILineDataSet> lineDataSets = new ArrayList<ILineDataSet>();// 折线图数据集合
            lineDataSets.add(priceDataSet);
            lineDataSets.add(averageDataSet);
            // Both charts get the same 484 label slots, so x indices line up one-to-one.
            LineData lineData = new LineData(getChartLabels(), lineDataSets);
            lineChart.setData(lineData);
            BarData barData = new BarData(getChartLabels(), barDataSet);
            barChart.setData(barData);
            // Runs after both charts hold data, so the offsets it reads match what will be drawn.
            adjustViewPort(keepViewPort);

            // Redraws both charts with the new data and offsets.
            lineChart.invalidate();
            barChart.invalidate();
        }
    }

    /**
     * Both x axes share the same sparse map, so their grid positions agree.
     */
    public void setXLabels(SparseArray<String> labels) {
        lineXAxis.setXLabels(labels);
        barXAxis.setXLabels(labels);
    }


    /**
     * The same three marker views and the parsed data go to both charts, so their crosshair labels
     * read from one source.
     */
    private void setupMarkers(DataParse data) {
        MyLeftMarkerView leftMarkerView = new MyLeftMarkerView(getActivity(), R.layout.mymarkerview);
        MyRightMarkerView rightMarkerView = new MyRightMarkerView(getActivity(), R.layout.mymarkerview);
        MyBottomMarkerView bottomMarkerView = new MyBottomMarkerView(getActivity(), R.layout.mymarkerview);
        lineChart.setMarker(leftMarkerView, rightMarkerView, bottomMarkerView, data);
        barChart.setMarker(leftMarkerView, rightMarkerView, bottomMarkerView, data);

    }

    /**
     * An array of 484 null entries: x indices 0 to 483, matching the last label index in
     * createXLabels.
     */
    public String[] getChartLabels() {
        return new String[484];
    }


    /**
     * 将X轴的值与linechart保持一致 调整两图的视口偏移
     */
    private void adjustViewPort(boolean keepViewPort) {
        // Reads the current left, right and bottom offsets of both charts; the line chart's
        // offsets are the defaults.
        float lineLeft = lineChart.getViewPortHandler().offsetLeft();
        float rightLeft = barChart.getViewPortHandler().offsetLeft();
        float lineRight = lineChart.getViewPortHandler().offsetRight();
        float rightRight = barChart.getViewPortHandler().offsetRight();
        float bottomRight = barChart.getViewPortHandler().offsetBottom();
        float transLeft = lineLeft;
        float transRight = lineRight;


        Log.i(logTag, "ChartMinutesFragment=lineLeft=" + lineLeft + "barLeft=" + rightLeft);

        // When the bar chart's left offset is at least the line chart's, the difference is added
        // to the line chart in dp and the bar's offset becomes the target; for example 90 px
        // against 120 px adds 30 px worth of dp and transLeft becomes 120.
        if (!(rightLeft < lineLeft)) {
            float offset = Utils.convertPixelsToDp(rightLeft - lineLeft);
            Log.i(logTag, "ChartMinutesFragment=offsetLeft=" + offset);
            lineChart.setExtraLeftOffset(offset);
            transLeft = rightLeft;
        }
        // On the right, the bar chart's whole right offset in dp is added when it is at least the
        // line chart's.
        if (!(rightRight < lineRight)) {
            float offset = Utils.convertPixelsToDp(rightRight);
            Log.i(logTag, "ChartMinutesFragment=offsetRight=" + offset);
            lineChart.setExtraRightOffset(offset);
            transRight = rightRight;
        }

        Log.i(logTag, "ChartMinutesFragment=transLeft=" + transLeft + "  transRight=" + transRight + "  barBottom=" + bottomRight);
        // Only keepViewPort refreshes the stored left offset; otherwise the value from an earlier
        // call, or 0, is reused.
        if (keepViewPort) {
            lastViewX = transLeft;
        }
        // Both charts get identical offsets (a third of the chosen left and right, 5 on top and
        // the bar chart's bottom), so an x index lands at the same pixel in each. With transLeft
        // 120 kept, both left offsets are 40.
        lineChart.setViewPortOffsets(lastViewX / 3, 5, transRight / 3, bottomRight);
        barChart.setViewPortOffsets(lastViewX / 3, 5, transRight / 3, bottomRight);
    }


    /**
     * Marks the active tab with the main color and a visible underline; INVISIBLE rather than GONE
     * keeps the inactive tab's layout space.
     */
    void updateTabColors(boolean isMinutes, boolean isDetail) {
        speedText.setTextColor(isMinutes ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.title_color));
        detailText.setTextColor(isDetail ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.title_color));
        speedBarText.setVisibility(isMinutes ? View.VISIBLE : View.INVISIBLE);
        detailBarText.setVisibility(isDetail ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The minutes-speed page is pager item 0 and the deal detail page item 1, as the two tabs
     * expect.
     */
    private void setupPager() {
        // The speed page is kept in a field so prices and its callback can reach it later.
        List<Fragment> list = new ArrayList<>();
        minutesPageFragment = new MinutesSpeedFragment(stockCode);
        list.add(minutesPageFragment);
        list.add(new MinutesDetailFragment(stockCode));
        pagerAdapter.setFragments(list);
        viewPager.setAdapter(pagerAdapter);

    }

    /**
     * Null before initViews has built the pager; in that case the price is dropped.
     */
    public void updateMinutePrice(double cjprice) {

        if (minutesPageFragment != null)
            minutesPageFragment.refresh(cjprice);

    }

    //刷新当前产品的分时数据
    public void reloadMinutes(float todayOpen, boolean keepViewPort) {

        // Skips the reload while the fragment has no live host activity, because the styling step
        // reads resources.
        if (getActivity() == null || getActivity().isDestroyed() || !isAdded())
            return;

        // Styling is reapplied before each load; showData then fills in the data-dependent ranges.
        setupCharts();
        loadMinutes(todayOpen, keepViewPort);


    }
}
