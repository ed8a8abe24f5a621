/*
 * Shows a product's trading detail. refresh requests the detail by code, and ProductDetailCallback
 * stores the result in detail and calls bindDetail, which fills the price fields, colours them
 * against the previous close and reloads the minutes chart. Three tab buttons drive a pager
 * holding the minutes, K-money and K-number chart fragments built in initPager. Each tab listener
 * calls selectTab for styling and then sets the page. setProductCode must run before initViews,
 * because the chart fragments receive productCode when they are created.
 */
package com.torrador.fragment.product;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.adapter.FragmentTabsAdapter;
import com.torrador.api.ProductApiService;
import com.torrador.dto.ProductDetailDTO;
import com.torrador.fragment.BaseFragment;
import com.torrador.widget.viewpager.ViewTouchDisablePager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ProductTradFragment extends BaseFragment {

    private TextView headerText;
    private TextView subHeaderText;
    private TextView highestPrice;
    private TextView lowestPrice;
    private TextView openPrice;
    private TextView turnoverRate;
    private TextView priceRatio;
    private TextView priceDiff;
    private TextView priceNow;
    private TextView averagePrice;
    private TextView hourlyAmount;
    private TextView publishTime;
    private TextView dealAmount;
    private TextView totalMoney;

    /**
     * Read only when the chart pages are created in initPager; changing it afterwards does not
     * reach those fragments.
     */
    private String productCode;

    /**
     * Last detail received; ProductDetailCallback assigns it just before calling bindDetail.
     */
    ProductDetailDTO detail;
    private ProductApiService productApi;

    private ChartMinutesFragment minutesFragment;
    private KMoneyChartFragment kMoneyFragment;
    private KNumberFragment kNumberFragment;


    private RelativeLayout minutesTab;
    private RelativeLayout kMoneyTab;
    private RelativeLayout kNumberTab;
    private TextView minutesBar;
    private TextView kMoneyBar;
    private TextView kNumberBar;
    private TextView minutesLabel;
    private TextView kMoneyLabel;
    private TextView kNumberLabel;

    private FragmentTabsAdapter pagerAdapter;

    /**
     * Package-private so the tab listeners can switch pages: page 0 is minutes, 1 is K-money and 2
     * is K-number, matching initPager's order.
     */
    ViewTouchDisablePager chartPager;


    @Override
    public void initViews(View base) {
        priceNow = base.findViewById(R.id.product_detail_tv_price_now);
        priceRatio = base.findViewById(R.id.product_detail_tv_price_ratio);
        priceDiff = base.findViewById(R.id.product_detail_tv_diff);
        highestPrice = (TextView) base.findViewById(R.id.product_detail_tv_highest);
        lowestPrice = base.findViewById(R.id.product_detail_tv_lowest);
        openPrice = base.findViewById(R.id.product_detail_tv_today);
        turnoverRate = base.findViewById(R.id.product_detail_tv_change_hand);
        averagePrice = base.findViewById(R.id.product_detail_tv_average);
        publishTime = base.findViewById(R.id.product_detail_tv_time);
        hourlyAmount = base.findViewById(R.id.product_detail_tv_price_hour);
        dealAmount = base.findViewById(R.id.product_detail_tv_number);
        totalMoney = base.findViewById(R.id.product_detail_tv_total_money);
        productApi = new ProductApiService(getContext());
        minutesTab = base.findViewById(R.id.product_ll_minutes);
        kMoneyTab = base.findViewById(R.id.product_ll_k_money);
        kNumberTab = base.findViewById(R.id.product_ll_k_number);
        minutesBar = base.findViewById(R.id.product_tv_minutes_bar);
        kMoneyBar = base.findViewById(R.id.product_tv_k_money_bar);
        kNumberBar = base.findViewById(R.id.product_tv_k_number_bar);
        minutesLabel = base.findViewById(R.id.product_tv_minutes);
        kMoneyLabel = base.findViewById(R.id.product_tv_k_money);
        kNumberLabel = base.findViewById(R.id.product_tv_k_number);
        chartPager = base.findViewById(R.id.product_vp_chart);
        // Uses the child fragment manager because the chart pages are nested inside this fragment.
        pagerAdapter = new FragmentTabsAdapter(getChildFragmentManager());
        // Must come after chartPager and pagerAdapter are assigned, since initPager uses both.
        initPager();
    }

    @Override
    public void bindListeners() {
        minutesTab.setOnClickListener(new MinutesTabClickListener(this));
        kMoneyTab.setOnClickListener(new KMoneyTabClickListener(this));
        kNumberTab.setOnClickListener(new KNumberTabClickListener(this));
    }

    @Override
    public View createView(LayoutInflater finder, ViewGroup container) {
        View view = finder.inflate(R.layout.product_trad_fragment, container, false);
        View base = setupView(view);
        return base;
    }


    /**
     * The code is sent both as the product_id parameter and as a separate argument to
     * getProductDetail; a JSONException is printed and the request still goes out.
     */
    private void loadDetail(String code, boolean isAnim) {
        RequestParams params = new RequestParams();
        try {
            params.put("product_id", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        productApi.getProductDetail(params, code, new ProductDetailCallback(this, isAnim));
    }

    /**
     * Each call starts a new request, and isAnim travels with it through ProductDetailCallback to
     * bindDetail when the result arrives.
     */
    public void refresh(String code, boolean isAnim) {
        loadDetail(code, isAnim);
    }

    /**
     * Runs on each detail result. Prices are compared with the previous close: above is red, below
     * is green and equal is black, since BigDecimal.compareTo returns exactly 1, -1 or 0. Every
     * shown price is rounded half up to two places.
     */
    void bindDetail(ProductDetailDTO data, boolean isAnim) {

        BigDecimal bdclose = new BigDecimal(data.getClose_price());
        BigDecimal bdnow = new BigDecimal(data.getPrice());

        // Example: price 10.50 against close 10.00 gives 1, so priceNow turns red and reads 10.50.
        int now = bdnow.compareTo(bdclose);
        if (now == 0) {
            priceNow.setTextColor(getResources().getColor(R.color.title_color_black));
        } else if (now == 1) {
            priceNow.setTextColor(getResources().getColor(R.color.product_price_red));
        } else if (now == -1) {
            priceNow.setTextColor(getResources().getColor(R.color.product_price_green_yike));
        }
        priceNow.setText(bdnow.setScale(2, BigDecimal.ROUND_HALF_UP).toString());

        // The high, low and open prices below repeat the same colour rule against the same close
        // price.
        BigDecimal bdhighest = new BigDecimal(data.getTop_price());

        int h = bdhighest.compareTo(bdclose);
        if (h == 0) {
            highestPrice.setTextColor(getResources().getColor(R.color.title_color_black));
        } else if (h == 1) {
            highestPrice.setTextColor(getResources().getColor(R.color.product_price_red));
        } else if (h == -1) {
            highestPrice.setTextColor(getResources().getColor(R.color.product_price_green_yike));
        }
        highestPrice.setText(bdhighest.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        BigDecimal bdlowest = new BigDecimal(data.getLow_price());

        int l = bdlowest.compareTo(bdclose);
        if (l == 0) {
            lowestPrice.setTextColor(getResources().getColor(R.color.title_color_black));
        } else if (l == 1) {
            lowestPrice.setTextColor(getResources().getColor(R.color.product_price_red));
        } else if (l == -1) {
            lowestPrice.setTextColor(getResources().getColor(R.color.product_price_green_yike));
        }
        lowestPrice.setText(bdlowest.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        BigDecimal bdopen = new BigDecimal(data.getStart_price());

        int o = bdopen.compareTo(bdclose);
        if (o == 0) {
            openPrice.setTextColor(getResources().getColor(R.color.title_color_black));
        } else if (o == 1) {
            openPrice.setTextColor(getResources().getColor(R.color.product_price_red));
        } else if (o == -1) {
            openPrice.setTextColor(getResources().getColor(R.color.product_price_green_yike));
        }
        openPrice.setText(bdopen.setScale(2, BigDecimal.ROUND_HALF_UP).toString());

        // Computes (price − close) × 100 / close, rounded half up to two places. With price 10.50
        // and close 10.00 this gives 5.00, shown as "5.00%". A zero close price throws
        // ArithmeticException here.
        BigDecimal bdratio = new BigDecimal(data.getPrice())
                .subtract(new BigDecimal(data.getClose_price())).multiply(new BigDecimal(100)).divide(new BigDecimal(data.getClose_price()), 2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The ratio's colour follows its sign, which matches the sign of price minus close.
        int ratio = bdratio.compareTo(BigDecimal.ZERO);
        if (ratio == 0) {
            priceRatio.setTextColor(getResources().getColor(R.color.title_color_black));
        } else if (ratio == 1) {
            priceRatio.setTextColor(getResources().getColor(R.color.product_price_red));
        } else if (ratio == -1) {
            priceRatio.setTextColor(getResources().getColor(R.color.product_price_green_yike));
        }
        priceRatio.setText(bdratio.toString() + "%");

        // Absolute change, e.g. 10.50 − 10.00 = 0.50, shown without a percent sign and coloured by
        // its sign.
        BigDecimal bddiff = new BigDecimal(data.getPrice())
                .subtract(new BigDecimal(data.getClose_price())).setScale(2, BigDecimal.ROUND_HALF_UP);

        int diff = bddiff.compareTo(BigDecimal.ZERO);
        if (diff == 0) {
            priceDiff.setTextColor(getResources().getColor(R.color.title_color_black));
        } else if (diff == 1) {
            priceDiff.setTextColor(getResources().getColor(R.color.product_price_red));
        } else if (diff == -1) {
            priceDiff.setTextColor(getResources().getColor(R.color.product_price_green_yike));
        }
        priceDiff.setText(bddiff.toString());

        // Multiplies exchange_rate by 100 for display as a percentage, so 0.0123 becomes 1.23%.
        BigDecimal bdturn = new BigDecimal(data.getExchange_rate()).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP);
        turnoverRate.setText(bdturn.toString() + "%");
        // Average price rounded to two places and suffixed with the per-second unit.
        BigDecimal bdaverage = new BigDecimal(data.getAverage_price()).setScale(2, BigDecimal.ROUND_HALF_UP);
        averagePrice.setText(bdaverage.toString() + "元/秒");
        // deal_amount is shown as received, with a seconds suffix and no rounding.
        dealAmount.setText(data.getDeal_amount()+"秒");
        // Multiplies price by 3600, the seconds in an hour, to fill the per-hour field: 0.05
        // becomes 180.00.
        BigDecimal bdhour = new BigDecimal(data.getPrice()).multiply(new BigDecimal(3600)).setScale(2, BigDecimal.ROUND_HALF_UP);
        hourlyAmount.setText(bdhour.toString() + "元/时");
        // Total is average price × deal amount, e.g. 2.00 × 150 = 300.00.
        BigDecimal bdtotal = new BigDecimal(data.getAverage_price()).multiply(new BigDecimal(data.getDeal_amount())).setScale(2, BigDecimal.ROUND_HALF_UP);
        totalMoney.setText(bdtotal.toString()+"元");

        publishTime.setText(data.getPublish_amount()+"秒");
        // The minutes chart is reloaded against the close price as a float, with the same
        // animation flag that was passed to refresh.
        minutesFragment.reloadMinutes((float) data.getClose_price(), isAnim);
        minutesFragment.updateMinutePrice(data.getClose_price());
    }

    /**
     * Styles the tab whose flag is true as selected, with a white label and blue background. The
     * others get a grey label and bordered grey background; every shown caller passes exactly one
     * true.
     */
    final void selectTab(boolean minutes, boolean kmoney, boolean knumber) {
        minutesLabel.setTextColor(minutes ? getResources().getColor(R.color.white) : getResources().getColor(R.color.gray_yike));
        kMoneyLabel.setTextColor(kmoney ? getResources().getColor(R.color.white) : getResources().getColor(R.color.gray_yike));
        kNumberLabel.setTextColor(knumber ? getResources().getColor(R.color.white) : getResources().getColor(R.color.gray_yike));
        minutesTab.setBackgroundResource(minutes ? R.color.blue : R.drawable.square_layout_border_gray);
        kMoneyTab.setBackgroundResource(kmoney ? R.color.blue : R.drawable.square_layout_border_gray);
        kNumberTab.setBackgroundResource(knumber ? R.color.blue : R.drawable.square_layout_border_gray);
    }

    /**
     * Page order here fixes the indexes the tab listeners use with setCurrentItem.
     */
    private void initPager() {
        List<Fragment> pagers = new ArrayList<>();
        // Each chart page gets productCode as it is at this moment, which is null if
        // setProductCode has not run yet.
        minutesFragment = new ChartMinutesFragment(productCode);
        kMoneyFragment = new KMoneyChartFragment(productCode);
        kNumberFragment = new KNumberFragment(productCode);
        pagers.add(minutesFragment);
        pagers.add(kMoneyFragment);
        pagers.add(kNumberFragment);
        pagerAdapter.setFragments(pagers);
        chartPager.setAdapter(pagerAdapter);
        // A limit of 3 covers the distance between any two of the three pages, so all of them stay
        // alive while jumping between tabs.
        chartPager.setOffscreenPageLimit(3);
    }

    /**
     * Must be called before the view is set up, because initPager reads this value.
     */
    public void setProductCode(String code) {
        this.productCode = code;
    }


}
