/*
 * Shows one product's quote screen. initView reads a product id from the launching intent's JSON
 * extra, builds four tab fragments in a pager and, once the pager is laid out, asks for the
 * product detail. showProductDetail colors each price against the previous close, fills the
 * summary texts and hands the star id to the fragments. Buying and assigning run as separate
 * steps: buyProduct or assignProduct requests a limit, showBuyDialog or showAssignmentDialog and
 * showOrderDialog build the dialogs, and submitBuyOrder or submitAssignmentOrder sends the order,
 * with each callback given the dialogs it is handed here. The package-private fields and methods
 * are shared with the listener and callback classes in this package, each of which receives this
 * activity in its constructor.
 */
package com.torrador.activity.nat.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.adapter.FragmentTabsAdapter;
import com.torrador.api.PageRouter;
import com.torrador.api.ProductApiService;
import com.torrador.dto.ProductBuyLimitDTO;
import com.torrador.dto.ProductDetailDTO;
import com.torrador.dto.ProductInfoDTO;
import com.torrador.dto.ShareInitDTO;
import com.torrador.fragment.product.ProductInfoFragment;
import com.torrador.fragment.product.ProductNewsFragment;
import com.torrador.fragment.product.ProductRuleFragment;
import com.torrador.fragment.product.ProductTradFragment;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.StringUtils;
import com.torrador.util.share.ShareManager;
import com.torrador.widget.dialog.ProductAssignmentDialog;
import com.torrador.widget.dialog.ProductBuyDialog;
import com.torrador.widget.dialog.ProductOrderDialog;
import com.torrador.widget.dialog.ShareDialog;
import com.torrador.widget.imageview.XCRoundRectImageView;
import com.torrador.widget.scrollview.ObservableScrollView;
import com.torrador.widget.viewpager.ViewTouchDisablePager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nothing product-specific exists until initView finds a productId, because every request method
 * depends on productService, which is only created in that case.
 */
public class ProductDetailActivity extends BaseFragmentActivity {
    /*
     * View
     */
    private TextView refreshButton;
    private RelativeLayout introduceLayout, tradingLayout, newsLayout, ruleLayout;
    private TextView introduceTab, tradingTab, newsTab, ruleTab;
    private TextView introduceBar, tradingBar, newsBar, ruleBar;
    ViewTouchDisablePager infoPager;
    /**
     * Created in initView before the intent is checked, so setupFragments always has an adapter to
     * fill.
     */
    private FragmentTabsAdapter pagerAdapter;
    private RelativeLayout appointLayout;
    private TextView assignmentButton;
    private TextView buyButton;
    private ObservableScrollView scrollView;
    private RelativeLayout noticeLayout;
    private RelativeLayout focusLayout;
    private RelativeLayout tradingShareLayout;
    private TextView noticeValue;
    private TextView noticeClose;
    /**
     * The order used in setupFragments fixes the pager positions: quote 0, trading 1, news 2, rule
     * 3.
     */
    private ProductInfoFragment quoteFragment;
    private ProductTradFragment tradingFragment;
    ProductNewsFragment newsFragment;
    private ProductRuleFragment ruleFragment;
    /*
     * View
     */
    TextView focusNumberText;
    private TextView averageText;
    private TextView priceHourText;
    private TextView timeText;
    private TextView numberText;
    private TextView totalMoneyText;
    XCRoundRectImageView productImage;
    ImageView backgroundImage;
    TextView workText;
    /*
     * View
     */
    TextView attentionText;
    TextView nameText;
    TextView codeText;
    private TextView highestText;
    private TextView lowestText;
    private TextView todayText;
    private TextView changeHandText;
    private TextView priceRatioText;
    private TextView diffText;
    private TextView priceNowText;
    RelativeLayout attentionLayout;
    /*
     * Share
     */
    ShareInitDTO shareInfo;
    ShareManager shareHelper;
    /*
     * Image
     */
    ImageLoader imageLoader;
    /**
     * Built once in initImageOptions and shared by both image views that show the product icon.
     */
    DisplayImageOptions displayOptions;
    /*
     * Data
     */
    ProductDetailDTO productDetail;
    ProductInfoDTO productInfo;
    String productId;
    /**
     * The buy and assignment dialogs skip this when it is empty, but showOrderDialog passes it
     * unchecked.
     */
    String productName;
    String productCode;
    /**
     * 星号
     */
    String starId;
    /**
     * 服务
     */
    private ProductApiService productService;
    /**
     * 服务
     */
    PageRouter userService;
    private Context context;
    protected View fatherLayout; // 分享fragment的父布局
    /**
     * Type codes for the order flow, passed into showOrderDialog and on to ProductOrderCallback.
     */
    static int BUY_TYPE = 1;
    static int ASSIGN_TYPE = 2;
    long lastUpdateTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so that the findViewById calls in initView can find these
        // views.
        setContentView(R.layout.product_detail_activity);
        showMessage(null);
        bindBackButton();
    }

    @Override
    public void initView() {
        scrollView = (ObservableScrollView) findViewById(R.id.product_detail_scrollview);
        noticeValue = (TextView) findViewById(R.id.product_detail_tv_notice_value);
        noticeClose = (TextView) findViewById(R.id.product_detail_tv_notice_close);
        noticeLayout = (RelativeLayout) findViewById(R.id.product_detail_rl_notice);
        appointLayout = (RelativeLayout) findViewById(R.id.product_rl_appoint);
        assignmentButton = (TextView) findViewById(R.id.product_tv_assignment);
        averageText = (TextView) findViewById(R.id.product_detail_tv_average);
        buyButton = (TextView) findViewById(R.id.product_tv_buy);
        attentionText = (TextView) findViewById(R.id.product_tv_attention);
        priceHourText = (TextView) findViewById(R.id.product_detail_tv_price_hour);
        diffText = (TextView) findViewById(R.id.product_detail_tv_diff);
        totalMoneyText = (TextView) findViewById(R.id.product_detail_tv_total_money);
        timeText = (TextView) findViewById(R.id.product_detail_tv_time);
        numberText = (TextView) findViewById(R.id.product_detail_tv_number);
        priceNowText = (TextView) findViewById(R.id.product_detail_tv_price_now);
        priceRatioText = (TextView) findViewById(R.id.product_detail_tv_price_ratio);
        nameText = (TextView) findViewById(R.id.product_detail_tv_name);
        codeText = (TextView) findViewById(R.id.product_detail_tv_code);
        highestText = (TextView) findViewById(R.id.product_detail_tv_highest);
        productImage = (XCRoundRectImageView) findViewById(R.id.product_img);
        lowestText = (TextView) findViewById(R.id.product_detail_tv_lowest);
        todayText = (TextView) findViewById(R.id.product_detail_tv_today);
        changeHandText = (TextView) findViewById(R.id.product_detail_tv_change_hand);
        introduceLayout = (RelativeLayout) findViewById(R.id.product_ll_introduce);
        tradingLayout = (RelativeLayout) findViewById(R.id.product_ll_trading);
        newsLayout = (RelativeLayout) findViewById(R.id.product_ll_news);
        ruleLayout = (RelativeLayout) findViewById(R.id.product_ll_rule);
        introduceTab = (TextView) findViewById(R.id.product_tv_introduce);
        refreshButton = (TextView) findViewById(R.id.product_tv_refresh);
        tradingTab = (TextView) findViewById(R.id.product_tv_trading);
        newsTab = (TextView) findViewById(R.id.product_tv_news);
        ruleTab = (TextView) findViewById(R.id.product_tv_rule);
        introduceBar = (TextView) findViewById(R.id.product_tv_introduce_bar);
        tradingBar = (TextView) findViewById(R.id.product_tv_trading_bar);
        newsBar = (TextView) findViewById(R.id.product_tv_news_bar);
        ruleBar = (TextView) findViewById(R.id.product_tv_rule_bar);
        infoPager = (ViewTouchDisablePager) findViewById(R.id.product_vp_info);
        backgroundImage = (ImageView) findViewById(R.id.ptoduct_img_background);
        workText = (TextView) findViewById(R.id.product_detail_tv_work);
        attentionLayout = (RelativeLayout) findViewById(R.id.product_tv_frame);
        focusNumberText = (TextView) findViewById(R.id.product_focus_number);
        tradingShareLayout = (RelativeLayout) findViewById(R.id.trading_share);
        // The same share view is stored as the father layout that getFatherLayout returns.
        setFatherLayout(findViewById(R.id.trading_share));
        focusLayout = (RelativeLayout)findViewById(R.id.product_focus);
        // Alpha runs from 0 to 255, so 80 leaves the focus background partly transparent.
        focusLayout.getBackground().setAlpha(80);
        pagerAdapter = new FragmentTabsAdapter(getSupportFragmentManager());
        Intent intent = getIntent();
        // The extra is a JSON string, and only its productId key is read.
        String intentValue = intent.getStringExtra("intent_value");
        if (!StringUtils.isEmpty(intentValue)) {
            try {
                // If parsing throws, the exception is only printed and productId keeps the value
                // it already held.
                productId = new JSONObject(intentValue).optString("productId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Without an id, no fragments, services or image loader are created, so the null check
            // on productService in onRestart skips the attention refresh.
            if (!StringUtils.isEmpty(productId)) {
                setupFragments();
                productService = new ProductApiService(this);
                userService = new PageRouter(this);
                imageLoader = ImageLoader.getInstance();
                initImageOptions();
                // showProductDetail fills the pager's fragments, so the detail is asked for once
                // the pager has laid them out.
                infoPager.post(new FirstLoadTask(this));
            }
        }
    }

    @Override
    public void initData() {
        // The four tab layouts are wired in the same order as the fragments are added in
        // setupFragments.
        refreshButton.setOnClickListener(new ThrottledClickListener(this));
        introduceLayout.setOnClickListener(new FirstTabClickListener(this));
        tradingLayout.setOnClickListener(new SecondTabClickListener(this));
        newsLayout.setOnClickListener(new ThirdTabClickListener(this));
        ruleLayout.setOnClickListener(new FourthTabClickListener(this));
        focusLayout.setOnClickListener(new AttentionClickListener(this));
        appointLayout.setOnClickListener(new AppointmentClickListener(this));
        // appointLayout and assignmentButton get different listeners; only assignmentButton goes
        // through AppointClickListener, which checks the login token first.
        assignmentButton.setOnClickListener(new AppointClickListener(this));
        buyButton.setOnClickListener(new BuyClickListener(this));
        scrollView.setScrollViewListener(new ProductScrollListener(this));
        tradingShareLayout.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * 行情界面回调
     */
    private void setQuoteCallback() {
        // Reads quoteFragment, so it is only safe after setupFragments has created that fragment.
        quoteFragment.setDetailListener(new ProductInfoCallback(this));
    }

    /**
     * 设置滑动页面
     */
    private void setupFragments() {
        List<Fragment> fragments = new ArrayList<Fragment>();
        quoteFragment = new ProductInfoFragment();
        tradingFragment = new ProductTradFragment();
        // The trading fragment receives the product id as its product code before it is attached
        // to the pager.
        tradingFragment.setProductCode(productId);
        newsFragment = new ProductNewsFragment();
        ruleFragment = new ProductRuleFragment();
        fragments.add(quoteFragment);
        fragments.add(tradingFragment);
        fragments.add(newsFragment);
        fragments.add(ruleFragment);
        // Must run after quoteFragment is assigned; otherwise setDetailListener would be called on
        // a null field.
        setQuoteCallback();
        pagerAdapter.setFragments(fragments);
        infoPager.setAdapter(pagerAdapter);
        // A limit of 3 with four pages keeps every created fragment alive, so showProductDetail
        // can update all of them no matter which tab is selected.
        infoPager.setOffscreenPageLimit(3);
    }

    /**
     * Each tab whose flag is true gets a visible bar and a blue title; the others get an INVISIBLE
     * bar, which still keeps its space, and black text. For example, (false, true, false, false)
     * highlights only the trading tab.
     */
    final void updateTabs(boolean introduce, boolean trading, boolean news, boolean rule) {
        introduceBar.setVisibility(introduce ? View.VISIBLE : View.INVISIBLE);
        tradingBar.setVisibility(trading ? View.VISIBLE : View.INVISIBLE);
        newsBar.setVisibility(news ? View.VISIBLE : View.INVISIBLE);
        ruleBar.setVisibility(rule ? View.VISIBLE : View.INVISIBLE);
        introduceTab.setTextColor(introduce ? getResources().getColor(R.color.blue1) : getResources()
                .getColor(R.color.title_color_black));
        tradingTab.setTextColor(trading ? getResources().getColor(R.color.blue1) : getResources()
                .getColor(R.color.title_color_black));
        newsTab.setTextColor(news ? getResources().getColor(R.color.blue1) : getResources().getColor(
                R.color.title_color_black));
        ruleTab.setTextColor(rule ? getResources().getColor(R.color.blue1) : getResources().getColor(
                R.color.title_color_black));
    }

    /**
     * 加载产品详情信息
     * @param productId
     * @param first
     */
    void loadProductDetail(String productId, boolean first) {
        // A JSONException from put is only printed, and the request is still sent with whatever
        // parameters were added; the other request builders below follow the same pattern.
        RequestParams requestParams = new RequestParams();
        try {
            requestParams.put("product_id", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // first is passed unchanged to ProductDetailCallback; reloadProductDetail always passes
        // false.
        productService.getProductDetail(requestParams, productId, new ProductDetailCallback(this, first));
    }

    /**
     * 关注
     * @param requestId
     * @param type
     */
    void submitFocus(String requestId, final String type) {
        RequestParams requestParams = new RequestParams();
        try {
            requestParams.put("star_id", requestId);
            requestParams.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // type goes both into the request and into AttentionCallback, so the callback holds the
        // same value the server was sent.
        productService.setAttention(requestParams, new AttentionCallback(this, type));
    }

    /**
     * View
     * @param detailDTO
     * @param first
     */
    @SuppressWarnings("deprecation")
    void showProductDetail(ProductDetailDTO detailDTO, boolean first) {
        // The variable is named openPrice, but it holds close_price, and every color decision
        // below compares against it.
        BigDecimal openPrice = new BigDecimal(detailDTO.getClose_price());
        //现价
        BigDecimal tmpPrice = new BigDecimal(detailDTO.getPrice());
        // BigDecimal.compareTo returns only -1, 0 or 1, so the three branches cover every case:
        // above the close is red, below is green and equal is black. For example, price 10.55
        // against a close of 10.00 compares to 1 and shows red.
        int value = tmpPrice.compareTo(openPrice);
        if (value == 0) {
            priceNowText.setTextColor(getResources().getColor(R.color.title_color_black));
        } else if (value == 1) {
            priceNowText.setTextColor(getResources().getColor(R.color.product_price_red));
        }else if(value == -1) {
            priceNowText.setTextColor(getResources().getColor(R.color.product_price_green_yike));
        }
        // Only the displayed text is rounded half up to two places, so 10.555 shows as 10.56; the
        // comparison above uses the unrounded value.
        priceNowText.setText(tmpPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        //最高
        tmpPrice = new BigDecimal(detailDTO.getTop_price());
        // The highest, lowest and today's start prices follow the same coloring against the close.
        value = tmpPrice.compareTo(openPrice);
        if (value == 0) {
            highestText.setTextColor(getResources().getColor(R.color.title_color_black));
        } else if (value == 1) {
            highestText.setTextColor(getResources().getColor(R.color.product_price_red));
        }else if(value == -1) {
            highestText.setTextColor(getResources().getColor(R.color.product_price_green_yike));
        }
        highestText.setText(tmpPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        //最低
        tmpPrice = new BigDecimal(detailDTO.getLow_price());
        value = tmpPrice.compareTo(openPrice);
        if (value == 0) {
            lowestText.setTextColor(getResources().getColor(R.color.title_color_black));
        } else if (value == 1) {
            lowestText.setTextColor(getResources().getColor(R.color.product_price_red));
        }else if(value == -1) {
            lowestText.setTextColor(getResources().getColor(R.color.product_price_green_yike));
        }
        lowestText.setText(tmpPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        //今开
        tmpPrice = new BigDecimal(detailDTO.getStart_price());
        value = tmpPrice.compareTo(openPrice);
        if (value == 0) {
            todayText.setTextColor(getResources().getColor(R.color.title_color_black));
        } else if (value == 1) {
            todayText.setTextColor(getResources().getColor(R.color.product_price_red));
        }else if(value == -1) {
            todayText.setTextColor(getResources().getColor(R.color.product_price_green_yike));
        }
        todayText.setText(tmpPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        // 涨幅 = (现价 - 开盘价) / 开盘价 * 100%
        BigDecimal ratio = new BigDecimal(detailDTO.getPrice()).subtract(new BigDecimal(detailDTO.getClose_price())).multiply(new BigDecimal(100)).divide(
                new BigDecimal(detailDTO.getClose_price()), 2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The difference is multiplied by 100 before dividing, so the percentage keeps two places.
        // For example, price 10.55 over close 10.00 gives 5.50%. A zero close_price makes divide throw
        // ArithmeticException.
        value = ratio.compareTo(BigDecimal.ZERO);
        // divide already returns scale 2, so the trailing setScale changes nothing. compareTo
        // ignores scale, so 0.00 counts as equal to ZERO and shows black.
        if (value == 0) {
            priceRatioText.setTextColor(getResources().getColor(R.color.title_color_black));
        } else if (value == 1) {
            priceRatioText.setTextColor(getResources().getColor(R.color.product_price_red));
        }else if(value == -1) {
            priceRatioText.setTextColor(getResources().getColor(R.color.product_price_green_yike));
        }
        priceRatioText.setText(ratio.toString() + "%");
        //涨跌额
        ratio = new BigDecimal(detailDTO.getPrice()).subtract(new BigDecimal(detailDTO.getClose_price())).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The change is colored against zero rather than against the close: 10.55 − 10.00 gives
        // 0.55 and shows red, while 9.80 − 10.00 gives −0.20 and shows green.
        value = ratio.compareTo(BigDecimal.ZERO);
        if (value == 0) {
            diffText.setTextColor(getResources().getColor(R.color.title_color_black));
        } else if (value == 1) {
            diffText.setTextColor(getResources().getColor(R.color.product_price_red));
        }else if(value == -1) {
            diffText.setTextColor(getResources().getColor(R.color.product_price_green_yike));
        }
        diffText.setText(ratio.toString());
        // 换手率
        changeHandText.setText(new BigDecimal(detailDTO.getExchange_rate()).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "%");
        // 均价
        averageText.setText(new BigDecimal(detailDTO.getAverage_price()).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "元/秒");
        // 数量
        numberText.setText(String.valueOf(detailDTO.getDeal_amount()) + "秒");
        // Treating the price as per second, multiplying by 3600 gives the hourly figure: 0.05 ×
        // 3600 = 180.00 元/时. The turnover line above scales exchange_rate by 100 in the same way,
        // so 0.0123 shows as 1.23%.
        priceHourText.setText(new BigDecimal(detailDTO.getPrice()).multiply(new BigDecimal(3600)).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "元/时");
        // 成交额
        totalMoneyText.setText(new BigDecimal(detailDTO.getAverage_price()).multiply(new BigDecimal(detailDTO.getDeal_amount())).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "元");
        // Publish and deal amounts are printed as counts of seconds. The total above is average
        // price times deal amount, for example 1.20 × 500 = 600.00 元.
        timeText.setText(String.valueOf(detailDTO.getPublish_amount())+ "秒");
        // The icon URL fills both the rounded product image and the background image; when the
        // icon is empty, both keep whatever they showed before.
        if (!StringUtils.isEmpty(detailDTO.getIcon())) {
            imageLoader.displayImage(detailDTO.getIcon(), productImage, displayOptions);
        }
        if (!StringUtils.isEmpty(detailDTO.getIcon())) {
            imageLoader.displayImage(detailDTO.getIcon(), backgroundImage, displayOptions);
        }
        // The fragments get the detail's star id, not productId, and only tradingFragment also
        // receives the first-load flag.
        quoteFragment.loadProduct(detailDTO.getStarId());
        tradingFragment.refresh(detailDTO.getStarId(), first);
        newsFragment.setNewsType(detailDTO.getStarId());

    }

    /**
     * 更新关注
     * @param attented
     */
    void updateAttentionButton(boolean attented) {
        if (attented) {
            attentionText.setText("已关注");
            attentionLayout.setBackgroundResource(R.mipmap.product_attention);
        } else {
            attentionText.setText("关注");
            attentionLayout.setBackgroundResource(R.mipmap.product_attention_no);
        }
    }

    /**
     * 图片
     */
    private void initImageOptions() {
        // EXACTLY_STRETCHED scales each image to its view's size, and results are cached in memory
        // and on disk. The Handler is bound to the thread that runs initView.
        displayOptions = new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(android.graphics.Bitmap.Config.ARGB_8888)
                .displayer(new SimpleBitmapDisplayer()).handler(new Handler()).build();
    }

    /**
     * Dialog
     * @param buyInfo
     */
    void showBuyDialog(ProductBuyLimitDTO buyInfo) {
        ProductBuyDialog.Builder builder = new ProductBuyDialog.Builder(this, buyInfo);
        // Price and close price are set only when productDetail exists, and name and code only
        // when non-empty, so the dialog gets nothing for missing values.
        if (productDetail != null) {
            builder.setPrice(productDetail.getPrice());
            builder.setOpenPrice(productDetail.getClose_price());
        }
        if (!StringUtils.isEmpty(productName)) {
            builder.setName(productName);
        }
        if (!StringUtils.isEmpty(productCode)) {
            builder.setCode(productCode);
        }
        // The dialog is created and shown before the item click is attached because
        // ProductBuyCallback takes the dialog instance; the recharge callback takes only this
        // activity.
        final ProductBuyDialog dialog = builder.create();
        dialog.show();
        builder.setItemClick(new ProductBuyCallback(this, dialog));
        builder.setOnChargeListner(new BindCardRechargeCallback(this));
    }

    /**
     * Dialog
     * @param buyInfo
     */
    void showAssignmentDialog(ProductBuyLimitDTO buyInfo) {
        ProductAssignmentDialog.Builder builder = new ProductAssignmentDialog.Builder(
                this,buyInfo);
        if (productDetail != null) {
            builder.setPrice(productDetail.getPrice());
            builder.setOpenPrice(productDetail.getClose_price());
        }
        if (!StringUtils.isEmpty(productName)) {
            builder.setName(productName);
        }
        if (!StringUtils.isEmpty(productCode)) {
            builder.setCode(productCode);
        }
        // Here the recharge listener needs no dialog, so it is set before create, while the item
        // click needs the created dialog and is set after show.
        final ProductAssignmentDialog dialog = builder.setOnChargeClickListenr(
                new BindCardRechargeListener(this)).create();
        dialog.show();
        builder.setItemClick(new ProductAssignmentCallback(this, dialog));
    }

    /**
     * Dialog
     * @param number
     * @param totalMoney
     * @param type
     * @param value
     * @param buyDialog
     * @param assignmentDialog
     */
    final void showOrderDialog(int number, double totalMoney, final int type, final String value,
                               final ProductBuyDialog buyDialog, ProductAssignmentDialog assignmentDialog) {
        ProductOrderDialog.Builder builder = new ProductOrderDialog.Builder(this);
        // Any type other than BUY_TYPE, including ASSIGN_TYPE, gets the transfer button label.
        if (type == BUY_TYPE) {
            builder.setBtnValue("确认购买");
        } else {
            builder.setBtnValue("确认转让");
        }
        // Name and code are passed without the empty checks the trade dialogs apply.
        builder.setName(productName);
        builder.setCode(productCode);
        // The price shown is the string the caller passes in, not the price from productDetail.
        builder.setPrice(value);
        builder.setNumber("" + number);
        // 手续费
        builder.setFee(totalMoney);
        final ProductOrderDialog dialog = builder.create();
        dialog.show();
        // The order callback receives the type, the order dialog and both source dialogs exactly
        // as the caller supplied them.
        builder.setItemClick(new ProductOrderCallback(this, type, buyDialog, dialog, assignmentDialog));
    }


    /**
     * 购买
     * @param productId
     */
    final void buyProduct(String productId) {
        RequestParams requestParams = new RequestParams();
        try {
            requestParams.put("product_id", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The product id is passed both as an argument and as the product_id parameter, and the
        // limit response is handled by BuyLimitCallback, which holds this activity.
        productService.getBuyLimit(productId, requestParams, new BuyLimitCallback(this));
    }

    /**
     * 发起购买产品
     * @param productId
     * @param price
     * @param amount
     * @param buyDialog
     * @param orderDialog
     */
    void submitBuyOrder(String productId, String price, int amount,
                                final ProductBuyDialog buyDialog, final ProductOrderDialog orderDialog) {
        RequestParams requestParams = new RequestParams();
        try {
            requestParams.put("product_id", productId);
            // price stays the string supplied by the caller, so no rounding happens here; amount
            // goes in as an int.
            requestParams.put("price", price);
            requestParams.put("amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OrderSubmitCallback takes the order dialog before the buy dialog.
        productService.buy(productId, requestParams, new OrderSubmitCallback(this, orderDialog, buyDialog));
    }

    /**
     * 转让
     * @param productId
     */
    final void assignProduct(String productId) {
        RequestParams requestParams = new RequestParams();
        try {
            requestParams.put("product_id", productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The sell limit is handled by BuyLimitCheckCallback, a different callback from
        // BuyLimitCallback on the buy path.
        productService.getSellLimit(productId, requestParams, new BuyLimitCheckCallback(this));
    }

    /**
     * 发起转让产品
     *
     * @param productId
     * @param price
     * @param amount
     * @param assignmentDialog
     * @param dialog
     */
    void submitAssignmentOrder(String productId, String price, int amount,
                                       final ProductAssignmentDialog assignmentDialog, final ProductOrderDialog dialog) {
        RequestParams requestParams = new RequestParams();
        try {
            requestParams.put("product_id", productId);
            requestParams.put("price", price);
            requestParams.put("amount", amount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The argument order differs from the buy path: AssignmentSubmitCallback takes the
        // assignment dialog before the order dialog.
        productService.sell(productId, requestParams, new AssignmentSubmitCallback(this, assignmentDialog, dialog));
    }

    /**
     * 刷新状态
     */
    final void refreshStarStatus() {
        RequestParams requestParams = new RequestParams();
        try {
            // starId is read at call time, so the request carries whatever value the field holds
            // when this runs.
            requestParams.put("star_id", starId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        productService.checkAttention(requestParams, new BooleanResultCallback(this));
    }

    /**
     * 刷新
     */
    final void reloadProductDetail() {
        // Reuses the stored productId with first set to false, which marks a refresh rather than
        // the initial load.
        loadProductDetail(productId, false);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // productService exists only when initView found a product id, so restarting an empty
        // screen sends nothing. Returning from LoginActivity, which the buy and assignment
        // listeners open, comes through here and re-checks attention.
        if (productService != null) {
            refreshStarStatus();
        }
    }

    /**
     * 分享
     * @param shareDTO
     */
    void showShareDialog(final ShareInitDTO shareDTO) {
        // The dialog lists the share DTO's channels, and the same DTO goes to
        // ShareChannelClickListener for the channel that is chosen.
        ShareDialog.Builder builder = new ShareDialog.Builder(this, shareDTO.getShareChannel());
        // The domain image value comes from JsBridgeHelper's stored config.
        builder.setDomainImg(JsBridgeHelper.getConfigValue("domianImg", this));
        ShareDialog dialog = builder.setItemClick(new ShareChannelClickListener(this, shareDTO)).create();
        dialog.show();
    }

    /**
     * Returns the share layout stored by initView, or null before initView runs.
     */
    public View getFatherLayout() {
        return fatherLayout;
    }

    /**
     * Public setter; initView uses it to store the trading share layout.
     */
    public void setFatherLayout(View fatherLayout) {
        this.fatherLayout = fatherLayout;
    }
}
