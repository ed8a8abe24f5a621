/*
 * Drives the JavaScript bridge of the web activities end to end. Each test opens a
 * PrimaryWebActivity or CommonWebActivity on a page served by the in-JVM backend. It then sends a
 * call the way a page script would, through GetHtmlObject.jsCallAndroid. The answer is read from
 * the last URL the web view loaded: either the page itself or a javascript:fn({...}) call, which
 * reply parses into JSON. Steps that reach the backend finish on other threads, so tests wait with
 * AppSupport.waitFor. loadConfig, register and post are public so other test classes can reuse
 * them.
 */
package com.torrador.activity.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarter365.R;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.tauth.Tencent;
import com.torrador.AppSupport;
import com.torrador.activity.h5.common.ActiveWebActivity;
import com.torrador.activity.h5.common.CommonWebActivity;
import com.torrador.activity.h5.common.PrimaryWebActivity;
import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.activity.nat.common.ShareSinaActivity;
import com.torrador.api.InsuranceApi;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.PreferenceUtil;
import com.torrador.widget.photopicker.PhotoPickerActivity;
import com.torrador.wxapi.WXEntryActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentWebActivityTest {

    private Application app;

    @Before
    public void setUp() {
        // The reset runs first so a token registered by an earlier test is unknown to the backend.
        AppSupport.freshBackend();
        app = RuntimeEnvironment.getApplication();
        // Clearing the three preference files drops any token, cache or config an earlier test
        // stored.
        PreferenceUtil.clear(app, "hrinsurance_user");
        PreferenceUtil.clear(app, "hrinsurance_common");
        PreferenceUtil.clear(app, "hrinsurance_activity");
    }

    @Test
    public void jumpValueOpensTheNamedPage() throws Exception {
        // jumpValue maps pageCode through the configuration that loadConfig fetches and stores
        // beforehand.
        loadConfig();
        PrimaryWebActivity page = open(Backend.HOST + "/h5/index.html");
        // The url is empty, so the address comes from the ACTIVITY_PAGE entry, and businessData is
        // added as query parameters.
        call(page, "jumpValue", "{\"pageCode\":\"ACTIVITY_PAGE\",\"url\":\"\",\"businessData\":{\"id\":\"7\"}}");

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ActiveWebActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("intent_value");
        // The id must sit between other query parameters, hence the ampersands on both sides of
        // id=7.
        assertTrue(url, url.startsWith(Backend.HOST + "/h5/activity.html?") && url.contains("&id=7&"));
        // Building the target activity from the same intent shows that it loads exactly that URL.
        ActiveWebActivity active = Robolectric.buildActivity(ActiveWebActivity.class, next).setup().get();
        assertEquals(url, answer(active));
    }

    @Test
    public void jumpValueToLoginTellsThePageTheNewTokenWhenItComesBack() throws Exception {
        loadConfig();
        String url = Backend.HOST + "/h5/recharge.html";
        // The controller is kept so the page can be taken through stop and restart, the way it
        // returns from the login screen.
        ActivityController<PrimaryWebActivity> controller = Robolectric.buildActivity(PrimaryWebActivity.class,
                new Intent(app, PrimaryWebActivity.class).putExtra("intent_value", url)).setup();
        PrimaryWebActivity page = controller.get();
        // setFunction names the script function to call after login and the jsData to echo back to
        // it.
        call(page, "jumpValue", "{\"pageCode\":\"CUSTOMER_LOGIN\",\"naviInit\":{\"dataObject\":"
                + "{\"setFunction\":{\"jsFunction\":\"afterLogin\",\"jsData\":{\"a\":1}}}}}");
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // register stores a fresh token the way a login would; LoginActivity itself never runs.
        String token = register("13800000005");
        // Returning to the page is what makes it send afterLogin with the stored token.
        controller.pause().stop().restart().start().resume();
        JSONObject reply = reply(page, "afterLogin");
        assertEquals(token, reply.getJSONObject("nativeData").getString("token"));
        assertEquals(1, reply.getJSONObject("jsData").getInt("a"));
        // A second return must not repeat afterLogin: after getCache answers c, another restart
        // must leave c as the last loaded URL.
        call(page, "getCache", "{\"key\":\"x\",\"jsFunction\":\"c\"}");
        controller.pause().stop().restart();
        assertTrue(answer(page).startsWith("javascript:c("));
    }

    @Test
    public void getTokenAnswersTheStoredTokenWhileTheBackendKnowsIt() throws Exception {
        // The token is registered before the page opens, so the page's cookie already carries it.
        String token = register("13800000001");
        PrimaryWebActivity page = open(Backend.HOST + "/h5/my-assets.html");
        String cookie = CookieManager.getInstance().getCookie(Backend.HOST + "/h5/my-assets.html");
        assertTrue(cookie, cookie.contains("token=" + token));
        call(page, "getToken", "{\"jsFunction\":\"cb\",\"jsData\":{\"k\":\"v\"}}");
        // getToken answers only after the backend checks the token, which happens on another
        // thread.
        waitForAnswer(page, "javascript:cb(");
        JSONObject reply = reply(page, "cb");
        assertEquals(token, reply.getJSONObject("nativeData").getString("token"));
        assertEquals("v", reply.getJSONObject("jsData").getString("k"));

        // After the reset the backend no longer knows the token, so the page answers an empty
        // string.
        Backend.reset();
        call(page, "getToken", "{\"jsFunction\":\"cb2\",\"jsData\":{}}");
        waitForAnswer(page, "javascript:cb2(");
        assertEquals("", reply(page, "cb2").getJSONObject("nativeData").getString("token"));
    }

    @Test
    public void verifyIdentityUploadsThePickedFileAndAnswersItsUrl() throws Exception {
        register("13800000002");
        PrimaryWebActivity page = open(Backend.HOST + "/h5/face-auth.html");
        // Only the album source is named, so the picker starts directly with no choice dialog; the
        // jsData side value must come back unchanged.
        call(page, "verifyIdentity", "{\"jsFunction\":\"cb\",\"jsData\":{\"side\":\"front\"},\"sizeType\":0,"
                + "\"imageType\":[\"id\"],\"count\":1,\"sourceType\":[\"相册\"]}");

        Intent pick = shadowOf(page).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
        // The action and extra key are the ones PhotoPickerActivity uses for picking and for
        // returning the chosen files.
        assertEquals("lord.intent.action.MULTIPLE_PICK", pick.getAction());
        File photo = new File(app.getCacheDir(), "id.png");
        writePng(photo);
        // The file goes back as an array of Uris under the picker's extra key, as the picker would
        // return it.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("lord.intent.extra.DATA", new Uri[] {Uri.fromFile(photo)}));

        // The upload runs in the background; the answer comes once the backend has returned a file
        // URL.
        waitForAnswer(page, "javascript:cb(");
        JSONObject reply = reply(page, "cb");
        assertEquals("front", reply.getJSONObject("jsData").getString("side"));
        String url = reply.getJSONObject("nativeData").getJSONArray("imgList").getString(0);
        assertTrue(url, url.startsWith(Backend.HOST + "/files/"));
        // Downloading the URL shows that the backend kept the uploaded bytes.
        assertTrue(fetch(url).length > 0);
    }

    @Test
    public void verifyIdentityOffersBothSourcesAndUploadsTheCameraPhoto() throws Exception {
        register("13800000004");
        PrimaryWebActivity page = open(Backend.HOST + "/h5/face-auth.html");
        // Two sources are named, so the page shows a choice dialog instead of starting an
        // activity.
        call(page, "verifyIdentity", "{\"jsFunction\":\"cb\",\"sizeType\":1,\"imageType\":[\"face\"],"
                + "\"count\":1,\"sourceType\":[\"相机\",\"相册\"]}");
        ListView sources = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        assertEquals("相机", sources.getAdapter().getItem(0));
        // Item 0 is the first listed source, which starts an image-capture intent.
        sources.performItemClick(null, 0, 0);

        Intent camera = shadowOf(page).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture intent names its output file in EXTRA_OUTPUT. The PNG is written there and
        // RESULT_OK comes back with no data, as a camera app does.
        writePng(new File(output.getPath()));
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);

        waitForAnswer(page, "javascript:cb(");
        String url = reply(page, "cb").getJSONObject("nativeData").getJSONArray("imgList").getString(0);
        assertTrue(fetch(url).length > 0);
    }

    @Test
    public void shareToQzoneAndWeiboReachTheirStandIns() throws Exception {
        // Puts qq()'s package into the shadow package manager, so the share runs as on a device
        // that has it installed.
        shadowOf(app.getPackageManager()).installPackage(qq());
        PrimaryWebActivity page = open(Backend.HOST + "/h5/invite-friends.html");
        // The {sec} in each url is replaced by that channel's paramStr, which gives u=42 and u=43
        // in the checks below.
        String link = Backend.HOST + "/h5/p.html?u={sec}";
        String channels = "{\"shareChannel\":[{\"type\":\"qq_space\",\"shareType\":\"7\",\"title\":\"Q\",\"url\":\""
                + link + "\",\"paramStr\":\"42\"},{\"type\":\"wb\",\"shareType\":\"7\",\"title\":\"W\","
                + "\"url\":\"" + link + "\",\"paramStr\":\"43\",\"text\":\"hi\"}]}";
        call(page, "share", channels);
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_gridview);
        // Grid positions follow the order of shareChannel: position 0 is qq_space and position 1
        // is wb.
        grid.performItemClick(null, 0, 0);
        // The last bundle Tencent records is the one this click produced.
        Bundle qzone = Tencent.getSharedBundles().get(Tencent.getSharedBundles().size() - 1);
        assertEquals("Q", qzone.getString("title"));
        assertEquals(Backend.HOST + "/h5/p.html?u=42", qzone.getString("targetUrl"));

        // A new share call opens a new dialog for the second channel.
        call(page, "share", channels);
        grid = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_gridview);
        grid.performItemClick(null, 1, 1);
        Intent sina = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareSinaActivity.class.getName(), sina.getComponent().getClassName());
        // Weibo sharing runs in its own activity, which sends its request while it is being set
        // up.
        ActivityController<ShareSinaActivity> weibo = Robolectric.buildActivity(ShareSinaActivity.class, sina).setup();
        SendMultiMessageToWeiboRequest sent = WeiboShareSDK.getSentRequests().get(WeiboShareSDK.getSentRequests().size() - 1);
        assertEquals("hi", sent.multiMessage.textObject.text);
        assertEquals(Backend.HOST + "/h5/p.html?u=43", ((WebpageObject) sent.multiMessage.mediaObject).actionUrl);
        // The Weibo result comes back as a new intent; the activity must then toast and finish.
        weibo.newIntent(new Intent());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(weibo.get().isFinishing());
    }

    @Test
    public void shareToWeChatIsAnsweredThroughWXEntryActivityWithoutALoginOrPayResult() throws Exception {
        PrimaryWebActivity page = open(Backend.HOST + "/h5/invite-friends.html");
        call(page, "share", "{\"shareChannel\":[{\"type\":\"wx_friend\",\"shareType\":\"7\",\"title\":\"T\","
                + "\"url\":\"" + Backend.HOST + "/h5/p.html\",\"description\":\"D\"}]}");

        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_gridview);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);

        // The WeChat answer goes to WXEntryActivity; because it answers a share, no broadcast may
        // follow, neither a login nor a pay result.
        Robolectric.buildActivity(WXEntryActivity.class, AppSupport.wxAnswer()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void wxPaymentSendsASignedRequestAndTellsThePageItIsUnpaid() throws Exception {
        PrimaryWebActivity page = open(Backend.HOST + "/h5/recharge.html");
        // businessData supplies only prepayid and noncestr; the activity fills in the rest of the
        // pay request.
        call(page, "wxPayment", "{\"jsFunction\":\"payCb\",\"businessData\":{\"prepayid\":\"p1\",\"noncestr\":\"n1\"}}");

        String sent = null;
        // The request is read back from the log; if several lines mention p1, the last one wins.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            sent = item.msg.contains("req.prepayId:p1,") ? item.msg : sent;
        }
        // The timestamp is chosen by the activity, so it is taken from the log to rebuild the
        // signed string.
        Matcher req = Pattern.compile("req.timeStamp:(\\d+),.*req.sign:(\\w+)").matcher(sent);
        assertTrue(req.find());
        // The expected string lists the parameters by name in alphabetical order, joined as
        // key=value with &, then appends the key string; md5 below hashes it.
        String signed = "appid=" + app.getString(R.string.third_wx_appid) + "&noncestr=n1&package=Sign=WXPay"
                + "&partnerid=" + app.getString(R.string.third_wx_partnerid) + "&prepayid=p1&timestamp="
                + req.group(1) + "&key=" + app.getString(R.string.third_wx_key);
        assertEquals(md5(signed), req.group(2));

        // With no real payment made, the answer carries wxPayResult -1 to the page's payCb.
        Robolectric.buildActivity(WXEntryActivity.class, AppSupport.wxAnswer()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:payCb({\"nativeData\":{\"wxPayResult\":\"-1\"}})", answer(page));

        // a second payment on the page answers only its own function
        call(page, "wxPayment", "{\"jsFunction\":\"payCb2\",\"businessData\":{\"prepayid\":\"p2\",\"noncestr\":\"n2\"}}");
        // Only the WeChat start is awaited here; exactly one receiver for the pay action may
        // remain, so a second payment does not add another.
        AppSupport.wxAnswer();
        assertEquals(1, shadowOf(app).getRegisteredReceivers().stream()
                .filter(r -> r.getIntentFilter().hasAction("com.ebiz.huarui.wx.pay")).count());
    }

    @Test
    public void cacheCallsKeepCommonAndUserValuesApart() throws Exception {
        PrimaryWebActivity page = open(Backend.HOST + "/h5/index.html");
        // type 0 selects common storage and type 1 the user's; both calls use the same key k.
        call(page, "setCache", "{\"type\":0,\"key\":\"k\",\"value\":\"common\"}");
        call(page, "setCache", "{\"type\":1,\"key\":\"k\",\"value\":\"user\"}");
        call(page, "getCache", "{\"type\":0,\"key\":\"k\",\"jsFunction\":\"c0\"}");
        assertEquals("common", reply(page, "c0").getJSONObject("nativeData").getString("cache"));
        call(page, "getCache", "{\"type\":1,\"key\":\"k\",\"jsFunction\":\"c1\"}");
        assertEquals("user", reply(page, "c1").getJSONObject("nativeData").getString("cache"));
        // A key that was never set answers an empty string rather than null.
        call(page, "getCache", "{\"type\":1,\"key\":\"none\",\"jsFunction\":\"c2\"}");
        assertEquals("", reply(page, "c2").getJSONObject("nativeData").getString("cache"));
    }

    @Test
    public void systemInfoAnswersOneKeyOrAllAndOutBrowserHandsTheLinkOn() throws Exception {
        PrimaryWebActivity page = open(Backend.HOST + "/h5/index.html");
        // getSystemKey narrows nativeData to that one key; without it, every key comes back.
        call(page, "systemInfo", "{\"getSystemKey\":\"systemType\",\"jsFunction\":\"s1\",\"jsData\":{\"n\":1}}");
        JSONObject one = reply(page, "s1");
        assertEquals("{\"systemType\":\"android\"}", one.getJSONObject("nativeData").toString());
        assertEquals(1, one.getJSONObject("jsData").getInt("n"));
        call(page, "systemInfo", "{\"jsFunction\":\"s2\"}");
        JSONObject all = reply(page, "s2").getJSONObject("nativeData");
        assertEquals("android", all.getString("systemType"));
        // The uuid must be the one the app keeps in hrinsurance_common.
        assertEquals(PreferenceUtil.getString(app, "hrinsurance_common", "uuid", null), all.getString("uuid"));
        assertTrue(all.has("version") && all.has("ip"));

        // outBrowser passes the url unchanged to an ACTION_VIEW intent.
        call(page, "outBrowser", "{\"url\":\"https://example.org/a\"}");
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/a", view.getDataString());
    }

    @Test
    public void naviInitSetsTitleBackAndCloseOfACommonPage() throws Exception {
        String url = Backend.HOST + "/h5/help-center.html";
        // CommonWebActivity reads web_url and activity_title, not intent_value.
        Intent intent = new Intent(app, CommonWebActivity.class).putExtra("web_url", url).putExtra("activity_title", "Help");
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        assertEquals(url, answer(page));
        assertEquals("Help", ((TextView) page.findViewById(R.id.common_title_value)).getText().toString());

        // A setGoback visibility of false hides the back button, and a setClose of "1" shows the
        // close button.
        call(page, "naviInit", "{\"setTitle\":{\"title\":\"Page\"},\"setGoback\":{\"visibility\":false},\"setClose\":\"1\"}");
        assertEquals("Page", ((TextView) page.findViewById(R.id.common_title_value)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.common_title_goback).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.common_title_close).getVisibility());

        // An empty naviInit resets the bar: empty title, back shown, close hidden.
        call(page, "naviInit", "{}");
        assertEquals("", ((TextView) page.findViewById(R.id.common_title_value)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.common_title_goback).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.common_title_close).getVisibility());

        call(page, "toast", "{\"content\":\"hello\"}");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        call(page, "back", "{}");
        assertTrue(page.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private PrimaryWebActivity open(String url) {
        // PrimaryWebActivity takes its URL from the intent_value extra.
        Intent intent = new Intent(app, PrimaryWebActivity.class).putExtra("intent_value", url);
        PrimaryWebActivity page = Robolectric.buildActivity(PrimaryWebActivity.class, intent).setup().get();
        // Waits until the page itself has loaded, so the first javascript: answer is not confused
        // with the initial load.
        AppSupport.waitFor(() -> url.equals(answer(page)));
        return page;
    }

    /** The picture the host's album or camera hands back. */
    private static void writePng(File file) throws Exception {
        OutputStream out = new FileOutputStream(file);
        // A 40 by 30 bitmap is enough to give the upload real bytes.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    private static PackageInfo qq() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mobileqq";
        return info;
    }

    /** What a page script sends through jsObj.jsCallAndroid. */
    private static void call(BaseFragmentWebActivity page, String function, String dataObject) {
        // Builds the envelope a page script posts, functionName plus dataObject, then idles the
        // looper so the call's main-thread work runs before the caller checks.
        new BaseFragmentWebActivity.GetHtmlObject(page)
                .jsCallAndroid("{\"functionName\":\"" + function + "\",\"dataObject\":" + dataObject + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last URL the page's web view loaded: the page itself or a javascript: answer. */
    private static String answer(BaseFragmentWebActivity page) {
        // page.webView is not the platform class; its getView returns the android.webkit.WebView
        // whose shadow records every load.
        return shadowOf((android.webkit.WebView) page.webView.getView()).getLastLoadedUrl();
    }

    private static void waitForAnswer(BaseFragmentWebActivity page, String prefix) {
        // String.valueOf turns a null URL into "null", so polling before anything has loaded does
        // not throw.
        AppSupport.waitFor(() -> String.valueOf(answer(page)).startsWith(prefix));
    }

    private static JSONObject reply(BaseFragmentWebActivity page, String function) throws Exception {
        String js = answer(page);
        String head = "javascript:" + function + "(";
        // If another function was called last, the assertion fails and shows the actual URL.
        assertTrue(js, js.startsWith(head));
        // Cuts off "javascript:fn(" and the final ")", leaving the JSON argument; for example
        // "javascript:c0({...})" yields "{...}".
        return new JSONObject(js.substring(head.length(), js.length() - 1));
    }

    /** Stores config_data and the page configs as the start screen does. */
    public static void loadConfig() {
        final Application app = RuntimeEnvironment.getApplication();
        InsuranceApi api = new InsuranceApi(app);
        // The flags are in an array so the anonymous callbacks can set them; there is one flag per
        // request.
        final boolean[] done = new boolean[2];
        api.getConfigData(null, new ResultCallback<String>() {
            public void onSuccess(String data) {
                PreferenceUtil.put(app, "hrinsurance_common", "config_data", data);
                done[0] = true;
            }

            // An error never sets the flag, so waitFor fails after its ten seconds instead of
            // here.
            public void onError(ErrorDTO e) {
            }
        });
        api.getPageType(null, new ResultCallback<String>() {
            public void onSuccess(String data) {
                done[1] = true;
            }

            public void onError(ErrorDTO e) {
            }
        });
        AppSupport.waitFor(() -> done[0] && done[1]);
    }

    /** Registers mobile at the backend (SMS code as the phone shows it) and stores the token. */
    public static String register(String mobile) throws Exception {
        // get_code returns an smsId; register needs it along with the code Backend.smsCode gives
        // for the same mobile.
        String smsId = new JSONObject(post("app/get_code", "mobile=" + mobile + "&operateType=appregister"))
                .getJSONObject("content").getString("smsId");
        String token = new JSONObject(post("app/register", "mobile=" + mobile + "&password=secret1&smsId=" + smsId
                + "&smsCode=" + Backend.smsCode(mobile))).getJSONObject("content").getString("token");
        // The token is stored where the app reads the user token, so pages opened afterwards send
        // it.
        PreferenceUtil.putString(RuntimeEnvironment.getApplication(), "hrinsurance_user", "user_token", token);
        return token;
    }

    public static String post(String path, String form) throws Exception {
        // A plain form POST straight to the backend, bypassing the app's own API classes.
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.HOST + "/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        // An HTTP error status makes getInputStream throw, which fails the test.
        return new String(read(c.getInputStream()), "UTF-8");
    }

    private static byte[] fetch(String url) throws Exception {
        return read(new URL(url).openStream());
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // The loop ends when read returns -1 at end of stream; with a non-empty buffer, read does
        // not return 0.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        // A signum of 1 makes BigInteger read the digest as unsigned, and %032X pads to 32
        // upper-case hex digits, so leading zero bytes survive and the result compares with the
        // logged sign.
        return String.format("%032X", new BigInteger(1, d));
    }
}
