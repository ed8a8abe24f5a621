/*
 * Runs ProductDetailActivity against the local backend and checks the screen against what the
 * backend itself answers. The static helpers are shared with CheckPhotoActivityTest. call() talks
 * to the backend directly, login() registers a fresh account and stores its token where the app
 * reads it, and open() builds the detail screen and waits for its first data. Order tests drive
 * the buy and sell dialogs through order() and then read the holdings back with holding(), so each
 * asserts the effect at the backend rather than only on screen.
 */
package com.torrador.activity.nat.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.activity.h5.common.PrimaryWebActivity;
import com.torrador.util.PreferenceUtil;
import com.torrador.widget.dialog.ProductAssignmentDialog;
import com.torrador.widget.dialog.ProductBuyDialog;
import com.torrador.widget.dialog.ProductOrderDialog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @Before
    public void setUp() {
        AppSupport.freshBackend();
        // Clearing the user group removes any token, so a test is signed out unless it calls
        // login().
        PreferenceUtil.clear(RuntimeEnvironment.getApplication(), "hrinsurance_user");
    }

    /** A call straight to the backend, as the server side of the test: the answer's content. */
    public static JSONObject call(String path, String form, String token) throws Exception {
        // Addresses the backend on the fixed local port; path is appended as given, with no prefix
        // added.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18365/" + path).openConnection();
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        if (form != null) {
            // Turning on output makes HttpURLConnection send a POST; without a form the request
            // stays a GET.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes("UTF-8"));
        }
        InputStream in = c.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads until read() reports no more bytes, collecting the whole body before it is parsed.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        // Only the content object is answered; org.json throws if the reply has none.
        return new JSONObject(out.toString("UTF-8")).getJSONObject("content");
    }

    /** Registers a new user (10000.00 cash) and keeps its token where the app reads it. */
    public static String login() throws Exception {
        // A random suffix from 1000 to 9999 gives an 11-digit mobile such as 13800001234, so two
        // calls rarely register the same number.
        String mobile = "1380000" + (1000 + (int) (Math.random() * 9000));
        // The smsId from get_code and the code the backend reports for this mobile together let
        // register succeed without a real SMS.
        String smsId = call("app/get_code", "operateType=appregister&mobile=" + mobile, null).getString("smsId");
        String token = call("app/register", "mobile=" + mobile + "&password=secret1&smsId=" + smsId
                + "&smsCode=" + backend.Backend.smsCode(mobile), null).getString("token");
        PreferenceUtil.putString(RuntimeEnvironment.getApplication(), "hrinsurance_user", "user_token", token);
        return token;
    }

    /** Seconds of the product the user holds, as the backend keeps them. */
    static int holding(String token) throws Exception {
        // Always reads the sell limit of product 1001, whatever token is passed, so holding() only
        // suits tests that trade 1001.
        return call("config/product_sell_limit/1001/sell", null, token).getInt("assets_available");
    }

    /** The detail screen as PageRouter opens it, once the backend's detail and info are shown. */
    public static ProductDetailActivity open(String productId) {
        // intent_value carries a JSON object with the productId as a string, for example
        // {"productId":"1002"}.
        Intent intent = new Intent().putExtra("intent_value", "{\"productId\":\"" + productId + "\"}");
        final ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // productName is set once the detail has been applied, the signal that the screen has its
        // first data.
        AppSupport.waitFor(() -> activity.productName != null);
        return activity;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static Dialog waitForDialog(final Class<?> type) {
        // Both the type and isShowing are checked because a dismissed dialog stays the latest one
        // until another is shown.
        AppSupport.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static void waitForToast(final String text) {
        // Only the latest toast is compared, so a matching toast followed by another one does not
        // count.
        AppSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Fills the buy or sell dialog, goes on to the order dialog, agrees and confirms. */
    private static void order(Dialog dialog, String price, String number) {
        ((TextView) dialog.findViewById(R.id.dialog_product_tv_price)).setText(price);
        ((TextView) dialog.findViewById(R.id.dialog_product_tv_number)).setText(number);
        // The first dialog's button opens the order dialog; the agree box has to be ticked before
        // its confirm button places the order.
        dialog.findViewById(R.id.dialog_product_tv_buy).performClick();
        Dialog order = waitForDialog(ProductOrderDialog.class);
        ((CheckBox) order.findViewById(R.id.dialog_product_cb_agree)).setChecked(true);
        order.findViewById(R.id.dialog_order_tv_buy).performClick();
    }

    @Test
    public void detailShowsTheBackendsNameAndPrice() throws Exception {
        // The expected price is read from the backend first, so the assertion holds for whatever
        // price the backend starts with.
        JSONObject detail = call("config/product_detail/1002/info", null, null);
        ProductDetailActivity activity = open("1002");
        assertEquals("周航", text(activity, R.id.product_detail_tv_name));
        assertEquals("周航(SD1002)", text(activity, R.id.common_title_value));
        // setScale(2) gives the two-decimal form shown on screen, e.g. 4.3 becomes 4.30.
        assertEquals(new BigDecimal(detail.getString("price")).setScale(2).toString(),
                text(activity, R.id.product_detail_tv_price_now));
        // 4.35 over a close of 4.31 is a rise of 0.93 %
        assertEquals("4.31", detail.getString("close_price"));
        assertEquals("0.93%", text(activity, R.id.product_detail_tv_price_ratio));
    }

    @Test
    public void followThenUnfollowChangesTheCount() throws Exception {
        login();
        final ProductDetailActivity activity = open("1001");
        // settle() lets the follow state arrive before the label and count are read, so before is
        // the count the backend holds.
        settle();
        assertEquals("关注", text(activity, R.id.product_tv_attention));
        int before = Integer.parseInt(text(activity, R.id.product_focus_number));
        // Each tap flips the follow state at the backend; the count moves up by one and then back.
        activity.findViewById(R.id.product_focus).performClick();
        AppSupport.waitFor(() -> "已关注".equals(text(activity, R.id.product_tv_attention)));
        assertEquals(String.valueOf(before + 1), text(activity, R.id.product_focus_number));
        activity.findViewById(R.id.product_focus).performClick();
        AppSupport.waitFor(() -> "关注".equals(text(activity, R.id.product_tv_attention)));
        assertEquals(String.valueOf(before), text(activity, R.id.product_focus_number));
    }

    @Test
    public void withoutATokenFollowAndBuyOpenTheLogin() {
        ProductDetailActivity activity = open("1001");
        // Without a token both taps start the login screen at once, with no backend answer
        // awaited.
        activity.findViewById(R.id.product_focus).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.product_tv_buy).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs the main looper for a while, long enough for any request sent to be answered. */
    public static void settle() {
        final long end = System.currentTimeMillis() + 500;
        AppSupport.waitFor(() -> System.currentTimeMillis() > end);
    }

    private static void scrollToBottom(Activity activity) {
        // Scrolling to the top first makes the second call a real change; scrollTo to the same
        // position reports no scroll, so the bottom would go unnoticed if already there.
        activity.findViewById(R.id.product_detail_scrollview).scrollTo(0, 0);
        activity.findViewById(R.id.product_detail_scrollview).scrollTo(0, 100000);
    }

    @Test
    public void newsLoadsASecondPageOnlyOnTheNewsPage() {
        final ProductDetailActivity activity = open("1001");
        final ListView news = (ListView) activity.findViewById(R.id.product_news_listview);
        // The first news page holds 10 items.
        AppSupport.waitFor(() -> news.getAdapter().getCount() == 10);
        activity.findViewById(R.id.product_ll_trading).performClick();
        scrollToBottom(activity);
        // On the trading tab a scroll to the bottom must not load more, so after the wait there
        // are still 10.
        settle();
        assertEquals(10, news.getAdapter().getCount());
        activity.findViewById(R.id.product_ll_news).performClick();
        scrollToBottom(activity);
        // On the news tab the same scroll loads the second page, 2 more items for 12 in all.
        AppSupport.waitFor(() -> news.getAdapter().getCount() == 12);
        news.performItemClick(null, 11, 11);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrimaryWebActivity.class.getName(), web.getComponent().getClassName());
        // Position 11 is the twelfth news item, whose link ends in 12.
        assertEquals("http://127.0.0.1:18365/h5/news-1001-12.html", web.getStringExtra("intent_value"));
    }

    @Test
    public void buyWithinTheLimitsIsOrdered() throws Exception {
        String token = login();
        ProductDetailActivity activity = open("1001");
        activity.findViewById(R.id.product_tv_buy).performClick();
        Dialog buy = waitForDialog(ProductBuyDialog.class);
        // Ordering 20 at the highest allowed price must succeed, leaving a holding of 20 at the
        // backend.
        order(buy, text(buy, R.id.product_buy_tv_price_highest), "20");
        waitForToast("委托成功");
        AppSupport.waitFor(() -> !buy.isShowing());
        assertEquals(20, holding(token));
    }

    @Test
    public void buyDialogRefusesAPriceOutOfTheBandAndEmptyFieldsButLeavesTheQuantityToTheBackend() throws Exception {
        String token = login();
        ProductDetailActivity activity = open("1001");
        activity.findViewById(R.id.product_tv_buy).performClick();
        Dialog buy = waitForDialog(ProductBuyDialog.class);
        String top = text(buy, R.id.product_buy_tv_price_highest);
        ((TextView) buy.findViewById(R.id.dialog_product_tv_number)).setText("20");
        ((TextView) buy.findViewById(R.id.dialog_product_tv_price)).setText(new BigDecimal(top).add(new BigDecimal("0.01")).toString());
        buy.findViewById(R.id.dialog_product_tv_buy).performClick();
        assertEquals("价格超出涨跌幅", ShadowToast.getTextOfLatestToast());
        ((TextView) buy.findViewById(R.id.dialog_product_tv_price)).setText(text(buy, R.id.product_buy_tv_price_lowest));
        ((TextView) buy.findViewById(R.id.dialog_product_tv_number)).setText("");
        // With the price back in the band but no quantity, the dialog refuses again and stays the
        // latest dialog, so no order dialog has opened.
        buy.findViewById(R.id.dialog_product_tv_buy).performClick();
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        assertSame(buy, ShadowDialog.getLatestDialog());
        // A typed quantity past what the cash buys gets through the dialog; the backend refuses it.
        int affordable = Integer.parseInt(text(buy, R.id.dialog_product_tv_seconds));
        order(buy, top, String.valueOf(affordable + 1));
        AppSupport.waitFor(() -> !buy.isShowing());
        // The backend's refusal closes the dialog with its toast, and nothing is bought.
        assertEquals("该价格下卖单数量不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, holding(token));
    }

    @Test
    public void buyDialogRoundsATypedPriceOnItsButtonsAndWaitsOutALoneDecimalPoint() throws Exception {
        login();
        ProductDetailActivity activity = open("1001");
        activity.findViewById(R.id.product_tv_buy).performClick();
        Dialog buy = waitForDialog(ProductBuyDialog.class);
        TextView price = (TextView) buy.findViewById(R.id.dialog_product_tv_price);
        String affordable = text(buy, R.id.dialog_product_tv_seconds);
        // A lone decimal point must leave the affordable count unchanged instead of being taken as
        // a price.
        price.setText(".");
        assertEquals(affordable, text(buy, R.id.dialog_product_tv_seconds));
        String low = text(buy, R.id.product_buy_tv_price_lowest);
        // Traced with a lowest price of 4.00: typed as 4.005, the add button must leave 4.02 and
        // the minus button 4.00, so the extra digit is rounded off before the 0.01 step.
        price.setText(low + "5");
        buy.findViewById(R.id.dialog_product_tv_price_add).performClick();
        assertEquals(new BigDecimal(low).add(new BigDecimal("0.02")).toString(), price.getText().toString());
        price.setText(low + "5");
        buy.findViewById(R.id.dialog_product_tv_price_minus).performClick();
        assertEquals(low, price.getText().toString());
    }

    @Test
    public void sellReachesProductSell() throws Exception {
        String token = login();
        // Thirty seconds are bought straight at the backend, so the sell dialog opens with a
        // holding to sell.
        String top = call("config/get_buy_limit/1001/buy", null, token).getString("top_limit");
        call("config/buy/1001/buy", "price=" + top + "&amount=30", token);
        ProductDetailActivity activity = open("1001");
        activity.findViewById(R.id.product_tv_assignment).performClick();
        Dialog sell = waitForDialog(ProductAssignmentDialog.class);
        // The sell dialog shows the 30 held; selling 10 at the lowest price leaves 20.
        assertEquals("30", text(sell, R.id.dialog_product_tv_seconds));
        order(sell, text(sell, R.id.product_buy_tv_price_lowest), "10");
        AppSupport.waitFor(() -> !sell.isShowing());
        assertEquals(20, holding(token));
    }

    @Test
    public void refreshReloadsTheDetailAtMostEveryTenSeconds() throws Exception {
        String token = login();
        final ProductDetailActivity activity = open("1001");
        String top = call("config/get_buy_limit/1001/buy", null, token).getString("top_limit");
        // A buy of 2000 at the top price gives the detail a new price to show.
        call("config/buy/1001/buy", "price=" + top + "&amount=2000", token);
        final String price = call("config/product_detail/1001/info", null, null).getString("price");
        activity.findViewById(R.id.product_tv_refresh).performClick();
        // The first refresh loads the detail and shows the price just read from the backend.
        AppSupport.waitFor(() -> price.equals(text(activity, R.id.product_detail_tv_price_now)));
        call("config/buy/1001/buy", "price=" + top + "&amount=1000", token);
        activity.findViewById(R.id.product_tv_refresh).performClick();
        // The second refresh comes within ten seconds of the first, so after the buy of 1000 the
        // shown price must stay the same.
        settle();
        assertEquals(price, text(activity, R.id.product_detail_tv_price_now));
    }
}
