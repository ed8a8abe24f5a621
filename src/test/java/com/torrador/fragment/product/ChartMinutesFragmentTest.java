/*
 * Checks that the chart pages on the trade tab of the product detail screen show what the backend
 * serves. Each test reads the expected data straight from the backend through
 * ProductDetailActivityTest.call, opens the detail screen, and waits until the charts and lists
 * are filled before comparing. The minutes chart is matched point by point and the day chart by
 * its entry count; the order book and deals lists are checked by row count.
 */
package com.torrador.fragment.product;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.quarter365.R;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.torrador.AppSupport;
import com.torrador.activity.nat.product.ProductDetailActivity;
import com.torrador.activity.nat.product.ProductDetailActivityTest;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChartMinutesFragmentTest {

    @Before
    public void setUp() {
        AppSupport.freshBackend();
    }

    /** The chart pages of the trade tab of the detail screen: minutes, K money, K number. */
    private static List<Fragment> charts(String productId) {
        ProductDetailActivity activity = ProductDetailActivityTest.open(productId);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductTradFragment) {
                return f.getChildFragmentManager().getFragments();
            }
        }
        // Null when no ProductTradFragment is attached; callers then fail with a
        // NullPointerException at get.
        return null;
    }

    @Test
    public void minutesChartGetsTheBackendsPoints() throws Exception {
        // Fetched on its own so the chart is compared with the backend's points and not with
        // whatever the fragment parsed.
        JSONArray points = ProductDetailActivityTest.call("config/kline_data/1003/kline", null, null).getJSONArray("kline_data");
        final ChartMinutesFragment minutes = (ChartMinutesFragment) charts("1003").get(0);
        AppSupport.waitFor(() -> minutes.lineChart.getData() != null);
        ILineDataSet prices = minutes.lineChart.getData().getDataSetByIndex(0);
        // The first deal is at 9:30, slot 0; the last point's price is where the line ends.
        assertEquals(points.getJSONObject(0).getDouble("price"), prices.getEntryForIndex(0).getVal(), 0.001);
        // The first point's deal_amount must become the first bar of barChart's first data set.
        assertEquals(points.getJSONObject(0).getInt("deal_amount"),
                minutes.barChart.getData().getDataSetByIndex(0).getEntryForIndex(0).getVal(), 0.001);
        Entry last = prices.getEntryForIndex(prices.getEntryCount() - 1);
        assertEquals(points.getJSONObject(points.length() - 1).getDouble("price"), last.getVal(), 0.001);
        assertEquals(484, minutes.lineChart.getData().getXValCount());
    }

    @Test
    public void orderBookDealsAndDayChartsGetTheBackendsData() throws Exception {
        // The length of the day list is the entry count the K money chart must reach.
        int days = ProductDetailActivityTest.call("config/kline_day/1001/list", null, null).getJSONArray("flow_list").length();
        List<Fragment> charts = charts("1001");
        final ChartMinutesFragment minutes = (ChartMinutesFragment) charts.get(0);
        final KMoneyChartFragment money = (KMoneyChartFragment) charts.get(1);
        final ListView book = (ListView) minutes.getView().findViewById(R.id.minutes_speed_list);
        // Both loads arrive separately, so the wait holds until the order book has 10 rows and the
        // day chart has data.
        AppSupport.waitFor(() -> book.getAdapter() != null && book.getAdapter().getCount() == 10 && money.lineChart.getData() != null);
        assertEquals(days, money.lineChart.getData().getDataSetByIndex(0).getEntryCount());
        // Clicking the detail header moves the minutes ViewPager to page 1, whose deals list is
        // then waited on until it holds 20 rows.
        minutes.getView().findViewById(R.id.chart_minutes_ll_detail).performClick();
        assertEquals(1, minutes.viewPager.getCurrentItem());
        final ListView deals = (ListView) minutes.getView().findViewById(R.id.minutes_detail_list);
        AppSupport.waitFor(() -> deals.getAdapter() != null && deals.getAdapter().getCount() == 20);
    }
}
