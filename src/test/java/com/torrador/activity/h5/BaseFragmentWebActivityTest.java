package com.torrador.activity.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.quarter365.R;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.CookieManager;
import com.torrador.AppSupport;
import com.torrador.activity.h5.common.ActiveWebActivity;
import com.torrador.activity.h5.common.CommonWebActivity;
import com.torrador.activity.h5.common.PrimaryWebActivity;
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
import org.robolectric.shadows.ShadowDialog;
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

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentWebActivityTest {

    private Application app;

    @Before
    public void setUp() {
        AppSupport.freshBackend();
        app = RuntimeEnvironment.getApplication();
        PreferenceUtil.clear(app, "hrinsurance_user");
        PreferenceUtil.clear(app, "hrinsurance_common");
        PreferenceUtil.clear(app, "hrinsurance_activity");
    }

    @Test
    public void jumpValueOpensTheNamedPage() throws Exception {
        loadConfig();
        PrimaryWebActivity page = open(Backend.HOST + "/h5/index.html");
        call(page, "jumpValue", "{\"pageCode\":\"ACTIVITY_PAGE\",\"url\":\"\",\"businessData\":{\"id\":\"7\"}}");

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ActiveWebActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("intent_value");
        assertTrue(url, url.startsWith(Backend.HOST + "/h5/activity.html?") && url.contains("&id=7&"));
        ActiveWebActivity active = Robolectric.buildActivity(ActiveWebActivity.class, next).setup().get();
        assertEquals(url, answer(active));
    }

    @Test
    public void getTokenAnswersTheStoredTokenWhileTheBackendKnowsIt() throws Exception {
        String token = register("13800000001");
        PrimaryWebActivity page = open(Backend.HOST + "/h5/my-assets.html");
        String cookie = CookieManager.getInstance().getCookie(Backend.HOST + "/h5/my-assets.html");
        assertTrue(cookie, cookie.contains("token=" + token));
        call(page, "getToken", "{\"jsFunction\":\"cb\",\"jsData\":{\"k\":\"v\"}}");
        waitForAnswer(page, "javascript:cb(");
        JSONObject reply = reply(page, "cb");
        assertEquals(token, reply.getJSONObject("nativeData").getString("token"));
        assertEquals("v", reply.getJSONObject("jsData").getString("k"));

        Backend.reset();
        call(page, "getToken", "{\"jsFunction\":\"cb2\",\"jsData\":{}}");
        waitForAnswer(page, "javascript:cb2(");
        assertEquals("", reply(page, "cb2").getJSONObject("nativeData").getString("token"));
    }

    @Test
    public void verifyIdentityUploadsThePickedFileAndAnswersItsUrl() throws Exception {
        register("13800000002");
        PrimaryWebActivity page = open(Backend.HOST + "/h5/face-auth.html");
        call(page, "verifyIdentity", "{\"jsFunction\":\"cb\",\"jsData\":{\"side\":\"front\"},\"sizeType\":0,"
                + "\"imageType\":[\"id\"],\"count\":1,\"sourceType\":[\"相册\"]}");

        Intent pick = shadowOf(page).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("lord.intent.action.MULTIPLE_PICK", pick.getAction());
        File photo = new File(app.getCacheDir(), "id.png");
        OutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("lord.intent.extra.DATA", new Uri[] {Uri.fromFile(photo)}));

        waitForAnswer(page, "javascript:cb(");
        JSONObject reply = reply(page, "cb");
        assertEquals("front", reply.getJSONObject("jsData").getString("side"));
        String url = reply.getJSONObject("nativeData").getJSONArray("imgList").getString(0);
        assertTrue(url, url.startsWith(Backend.HOST + "/files/"));
        assertTrue(fetch(url).length > 0);
    }

    @Test
    public void shareToWeChatReachesTheStandInWithTitleAndUrl() throws Exception {
        PrimaryWebActivity page = open(Backend.HOST + "/h5/invite-friends.html");
        call(page, "share", "{\"shareChannel\":[{\"type\":\"wx_friend\",\"shareType\":\"7\",\"title\":\"T\","
                + "\"url\":\"" + Backend.HOST + "/h5/p.html\",\"description\":\"D\"}]}");

        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_gridview);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);

        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.getLastRequest();
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("T", req.message.title);
        assertEquals("D", req.message.description);
        assertEquals(Backend.HOST + "/h5/p.html", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }

    @Test
    public void wxPaymentSendsASignedRequestAndTellsThePageItIsUnpaid() throws Exception {
        PrimaryWebActivity page = open(Backend.HOST + "/h5/recharge.html");
        call(page, "wxPayment", "{\"jsFunction\":\"payCb\",\"businessData\":{\"prepayid\":\"p1\",\"noncestr\":\"n1\"}}");

        PayReq req = (PayReq) WXAPIFactory.getLastRequest();
        assertEquals("p1", req.prepayId);
        String signed = "appid=" + app.getString(R.string.third_wx_appid) + "&noncestr=n1&package=Sign=WXPay"
                + "&partnerid=" + app.getString(R.string.third_wx_partnerid) + "&prepayid=p1&timestamp="
                + req.timeStamp + "&key=" + app.getString(R.string.third_wx_key);
        assertEquals(md5(signed), req.sign);

        Intent back = shadowOf(page).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), back.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, back).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:payCb({\"nativeData\":{\"wxPayResult\":\"-1\"}})", answer(page));
    }

    @Test
    public void cacheCallsKeepCommonAndUserValuesApart() throws Exception {
        PrimaryWebActivity page = open(Backend.HOST + "/h5/index.html");
        call(page, "setCache", "{\"type\":0,\"key\":\"k\",\"value\":\"common\"}");
        call(page, "setCache", "{\"type\":1,\"key\":\"k\",\"value\":\"user\"}");
        call(page, "getCache", "{\"type\":0,\"key\":\"k\",\"jsFunction\":\"c0\"}");
        assertEquals("common", reply(page, "c0").getJSONObject("nativeData").getString("cache"));
        call(page, "getCache", "{\"type\":1,\"key\":\"k\",\"jsFunction\":\"c1\"}");
        assertEquals("user", reply(page, "c1").getJSONObject("nativeData").getString("cache"));
        call(page, "getCache", "{\"type\":1,\"key\":\"none\",\"jsFunction\":\"c2\"}");
        assertEquals("", reply(page, "c2").getJSONObject("nativeData").getString("cache"));
    }

    @Test
    public void naviInitSetsTitleBackAndCloseOfACommonPage() throws Exception {
        String url = Backend.HOST + "/h5/help-center.html";
        Intent intent = new Intent(app, CommonWebActivity.class).putExtra("web_url", url).putExtra("activity_title", "Help");
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        assertEquals(url, answer(page));
        assertEquals("Help", ((TextView) page.findViewById(R.id.common_title_value)).getText().toString());

        call(page, "naviInit", "{\"setTitle\":{\"title\":\"Page\"},\"setGoback\":{\"visibility\":false},\"setClose\":\"1\"}");
        assertEquals("Page", ((TextView) page.findViewById(R.id.common_title_value)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.common_title_goback).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.common_title_close).getVisibility());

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
        Intent intent = new Intent(app, PrimaryWebActivity.class).putExtra("intent_value", url);
        PrimaryWebActivity page = Robolectric.buildActivity(PrimaryWebActivity.class, intent).setup().get();
        AppSupport.waitFor(() -> url.equals(answer(page)));
        return page;
    }

    /** What a page script sends through jsObj.jsCallAndroid. */
    private static void call(BaseFragmentWebActivity page, String function, String dataObject) {
        new BaseFragmentWebActivity.GetHtmlObject(page)
                .jsCallAndroid("{\"functionName\":\"" + function + "\",\"dataObject\":" + dataObject + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last URL the page's web view loaded: the page itself or a javascript: answer. */
    private static String answer(BaseFragmentWebActivity page) {
        return shadowOf((android.webkit.WebView) page.webView.getView()).getLastLoadedUrl();
    }

    private static void waitForAnswer(BaseFragmentWebActivity page, String prefix) {
        AppSupport.waitFor(() -> String.valueOf(answer(page)).startsWith(prefix));
    }

    private static JSONObject reply(BaseFragmentWebActivity page, String function) throws Exception {
        String js = answer(page);
        String head = "javascript:" + function + "(";
        assertTrue(js, js.startsWith(head));
        return new JSONObject(js.substring(head.length(), js.length() - 1));
    }

    /** Stores config_data and the page configs as the start screen does. */
    private void loadConfig() {
        InsuranceApi api = new InsuranceApi(app);
        final boolean[] done = new boolean[2];
        api.getConfigData(null, new ResultCallback<String>() {
            public void onSuccess(String data) {
                PreferenceUtil.put(app, "hrinsurance_common", "config_data", data);
                done[0] = true;
            }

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
    private String register(String mobile) throws Exception {
        String smsId = new JSONObject(post("app/get_code", "mobile=" + mobile + "&operateType=appregister"))
                .getJSONObject("content").getString("smsId");
        String token = new JSONObject(post("app/register", "mobile=" + mobile + "&password=secret1&smsId=" + smsId
                + "&smsCode=" + Backend.smsCode(mobile))).getJSONObject("content").getString("token");
        PreferenceUtil.putString(app, "hrinsurance_user", "user_token", token);
        return token;
    }

    private static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.HOST + "/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        return new String(read(c.getInputStream()), "UTF-8");
    }

    private static byte[] fetch(String url) throws Exception {
        return read(new URL(url).openStream());
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        return String.format("%032X", new BigInteger(1, d));
    }
}
