package com.torrador.fragment.product;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarter365.R;
import com.torrador.api.ProductApiService;
import com.torrador.fragment.BaseFragment;
import com.torrador.widget.stockchart.bean.DataParse;
import com.torrador.widget.stockchart.chartview.MyBarChart;
import com.torrador.widget.stockchart.chartview.MyLineChart;
import com.torrador.widget.stockchart.util.MyUtils;
import com.torrador.widget.stockchart.util.VolFormatter;

/**
 * Day K-line of seconds: the same prices as KMoneyChartFragment above, the seconds dealt each day
 * as bars below. Each chart keeps its own selection. The days load when the view is bound.
 */
@SuppressLint("ValidFragment")
public class KNumberFragment extends BaseFragment {
    MyLineChart lineChart;
    MyBarChart barChart;
    DataParse dataParse;
    private ProductApiService dataApi;
    private RefreshHandler refreshHandler;
    private String stockCode;

    /** The system re-creates a restored fragment through this one. */
    public KNumberFragment() {
    }

    public KNumberFragment(String productCode) {
        this.stockCode = productCode;
    }

    @Override
    public void initViews(View view) {
        lineChart = (MyLineChart) view.findViewById(R.id.line_chart);
        barChart = (MyBarChart) view.findViewById(R.id.bar_chart);
        dataApi = new ProductApiService(getContext());
        refreshHandler = new RefreshHandler(this);
        KMoneyChartFragment.setupCharts(getResources(), lineChart, barChart);
    }

    @Override
    public void bindListeners() {
        lineChart.setOnChartValueSelectedListener(new LineValueSelectListener(this));
        barChart.setOnChartValueSelectedListener(new BarValueSelectListener(this));
        dataApi.getKLineDay(stockCode, new KLineDayCallback(this));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.product_chart_kline_fragment, container, false);
        return setupView(view);
    }

    /**
     * The bars' unit follows the largest day: 秒, 万秒 (divided by 10^4) or 亿秒 (by 10^8).
     */
    void showData(DataParse data) {
        String unit = MyUtils.getVolUnitNumber(data.getNumberVolMax());
        int pow = 0;
        if ("万秒".equals(unit))
            pow = 4;
        else if ("亿秒".equals(unit))
            pow = 8;
        KMoneyChartFragment.showDays(getResources(), lineChart, barChart, data, unit,
                new VolFormatter((int) Math.pow(10, pow), true));
        refreshHandler.sendEmptyMessage(0);
    }
}
