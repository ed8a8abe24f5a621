/*
 * Opens the product detail screen under Robolectric against a freshly reset backend and checks
 * that the trade tab's chart pages draw what the backend serves. charts finds the trade fragment
 * among the activity's fragments and returns its child fragments, which the tests pick by index.
 * One test also feeds hand-made deals to the minutes fragment to check the noon boundary and a
 * gap.
 */
package com.torrador.fragment.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.quarter365.R;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.torrador.AppSupport;
import com.torrador.activity.nat.product.ProductDetailActivity;
import com.torrador.activity.nat.product.ProductDetailActivityTest;
import com.torrador.dto.KLineDTO;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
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
        // Null when the screen holds no trade fragment.
        return null;
    }

    @Test
    public void minutesChartGetsTheBackendsPoints() throws Exception {
        // The same points the minutes chart loads, read straight from the backend to compare
        // against.
        JSONArray points = ProductDetailActivityTest.call("config/kline_data/1003/kline", null, null).getJSONArray("kline_data");
        final ChartMinutesFragment minutes = (ChartMinutesFragment) charts("1003").get(0);
        AppSupport.waitFor(() -> minutes.lineChart.getData() != null);
        ILineDataSet prices = minutes.lineChart.getData().getDataSetByIndex(0);
        // The first deal is at 9:30, slot 0; the last point's price is where the line ends.
        assertEquals(points.getJSONObject(0).getDouble("price"), prices.getEntryForIndex(0).getVal(), 0.001);
        assertEquals(points.getJSONObject(0).getInt("deal_amount"),
                minutes.barChart.getData().getDataSetByIndex(0).getEntryForIndex(0).getVal(), 0.001);
        Entry last = prices.getEntryForIndex(prices.getEntryCount() - 1);
        assertEquals(points.getJSONObject(points.length() - 1).getDouble("price"), last.getVal(), 0.001);
        // 484 x values, one per minute slot of the day, however many slots have deals.
        assertEquals(484, minutes.lineChart.getData().getXValCount());
    }

    /** One deal a minute from 9:30 up to and including the given time of day. */
    private static List<KLineDTO> dealsUntil(int hour, int minute) {
        // Today at 9:30 in the default time zone, the same clock parseMinutes uses when it reads
        // trade times back through a Calendar.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 9);
        time.set(Calendar.MINUTE, 30);
        List<KLineDTO> deals = new ArrayList<>();
        // The end is inclusive: dealsUntil(13, 0) gives 211 deals from 9:30 to 13:00, and the 89
        // from 11:31 to 12:59 all land in slot 120, which sums 90 deals of 5.
        while (time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE) <= hour * 60 + minute) {
            KLineDTO deal = new KLineDTO();
            deal.setTrade_time(time.getTimeInMillis());
            deal.setPrice(10);
            deal.setAverage_price(10);
            deal.setDeal_amount(5);
            deals.add(deal);
            time.add(Calendar.MINUTE, 1);
        }
        return deals;
    }

    @Test
    public void minutesChartTakesADayThatEndsAtTheNoonBoundaryAndAGapAfterIt() {
        final ChartMinutesFragment minutes = (ChartMinutesFragment) charts("1003").get(0);
        AppSupport.waitFor(() -> minutes.lineChart.getData() != null);

        // 9:30 to 11:30 and 13:00: the last record stands at the boundary slot 121, which is skipped.
        new MinutesCallback(minutes, 10, false).onSuccess(dealsUntil(13, 0));
        assertEquals(121, minutes.lineChart.getData().getDataSetByIndex(0).getEntryCount());

        // A slot without a record after the boundary is a gap.
        new MinutesCallback(minutes, 10, false).onSuccess(dealsUntil(13, 30));
        // 13:30 is slot 810 - 780 + 121 = 151, so the day holds slots 0 to 151; nulling 140 gives
        // a slot with no bean, which parseMinutes never leaves after the first deal.
        minutes.parsedData.getDatas().set(140, null);
        minutes.showData(minutes.parsedData, false);
        ILineDataSet prices = minutes.lineChart.getData().getDataSetByIndex(0);
        assertEquals(151, prices.getEntryCount());
        assertTrue(Float.isNaN(prices.getEntryForXIndex(140).getVal()));
    }

    @Test
    public void orderBookDealsAndDayChartsGetTheBackendsData() throws Exception {
        int days = ProductDetailActivityTest.call("config/kline_day/1001/list", null, null).getJSONArray("flow_list").length();
        List<Fragment> charts = charts("1001");
        final ChartMinutesFragment minutes = (ChartMinutesFragment) charts.get(0);
        final KMoneyChartFragment money = (KMoneyChartFragment) charts.get(1);
        final ListView book = (ListView) minutes.getView().findViewById(R.id.minutes_speed_list);
        // The order book and the money chart load separately, so both are awaited together.
        AppSupport.waitFor(() -> book.getAdapter() != null && book.getAdapter().getCount() == 10 && money.lineChart.getData() != null);
        // One line entry per day the backend lists.
        assertEquals(days, money.lineChart.getData().getDataSetByIndex(0).getEntryCount());
        // The detail tab should move the pager to page 1, where the deal list fills to 20 rows.
        minutes.getView().findViewById(R.id.chart_minutes_ll_detail).performClick();
        assertEquals(1, minutes.viewPager.getCurrentItem());
        final ListView deals = (ListView) minutes.getView().findViewById(R.id.minutes_detail_list);
        AppSupport.waitFor(() -> deals.getAdapter() != null && deals.getAdapter().getCount() == 20);
    }
}
