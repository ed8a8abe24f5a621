/*
 * Tests the HTTP API layer under Robolectric against a local backend that setUp resets before each
 * test. Answer is the callback used throughout: it stores the success value or the error, records
 * whether it ran on the main looper, and await blocks until either arrives. Tests that need a
 * logged-in user register through the app's own verify-code and register calls, then store the
 * token in the user_token preference. The cases cover common request parameters, failures reaching
 * onError, the JSON envelope rules, token refresh with and without a refresh token, two concurrent
 * calls, and signatures on answers and on requests.
 */
package com.torrador.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.elvenor.io.http.net.RequestParams;
import com.quarter365.R;
import com.torrador.AppSupport;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.sun.net.httpserver.HttpServer;
import com.torrador.dto.UserDTO;
import com.torrador.util.ApiClient;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.RequestSigner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class BaseApiTest {

    /** Keeps what a call answered, and on which thread. */
    static class Answer<T> implements ResultCallback<T> {
        /**
         * Stays null when onError fires, so await then returns null and tests read error instead.
         */
        T value;
        ErrorDTO error;
        boolean onMainThread;
        /**
         * Never reset, so await on a reused Answer returns at once; later callbacks still
         * overwrite value or error.
         */
        boolean done;

        @Override
        public void onSuccess(T t) {
            value = t;
            finish();
        }

        @Override
        public void onError(ErrorDTO e) {
            error = e;
            finish();
        }

        private void finish() {
            // Checked inside the callback, so it records the thread the API delivered on.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }

        T await() {
            // Waits for either callback and cannot tell success from failure, so callers check
            // error themselves.
            AppSupport.waitFor(() -> done);
            return value;
        }
    }

    private Context context;

    @Before
    public void setUp() {
        AppSupport.freshBackend();
        context = RuntimeEnvironment.getApplication();
    }

    /** Registers mobile through the app's own calls and answers the register reply's token. */
    private String register(String mobile, String password) throws Exception {
        // The SMS id must be awaited before register, because it is one of that call's parameters;
        // the code itself comes from backend.Backend.smsCode.
        InsuranceApi api = new InsuranceApi(context);
        RequestParams codeParams = new RequestParams();
        codeParams.put("mobile", mobile);
        codeParams.put("operateType", "appregister");
        Answer<String> smsId = new Answer<>();
        api.getVerifyCode(codeParams, smsId);
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("smsId", smsId.await());
        params.put("smsCode", backend.Backend.smsCode(mobile));
        Answer<String> token = new Answer<>();
        // null goes in as the second argument; the token comes back through the callback.
        api.register(params, null, token);
        return token.await();
    }

    @Test
    public void callCarriesCommonParamsAndTokenAndAnswersOnMainThread() throws Exception {
        String token = register("13800000001", "secret1");
        // Stored where the client looks for the token; the test then checks that the same value
        // arrived as the token parameter.
        PreferenceUtil.putString(context, "hrinsurance_user", "user_token", token);

        Answer<UserDTO> user = new Answer<>();
        new UserApi(context).queryUserInfo(user);

        assertEquals("13800000001", user.await().getName());
        assertTrue(user.onMainThread);
        // lastParams reads what the backend received for that call, so these values were added by
        // the client, not by this test.
        Map<String, String> sent = backend.Backend.lastParams("query_user_info");
        assertEquals("android", sent.get("platType"));
        assertEquals("1", sent.get("systemType"));
        assertEquals("1.0.0", sent.get("version"));
        assertEquals(token, sent.get("token"));
    }

    @Test
    public void aRequestThatFailsReachesTheCallersOnError() {
        UserApi api = new UserApi(context);
        Answer<UserDTO> user = new Answer<>();
        // The listener wraps user, so the failure of this unknown path must come through to user's
        // onError.
        api.sendRequest("GET", backend.Backend.HOST + "/no_such_call", null, "token", new UserInfoListener(api, user));
        user.await();
        assertNotNull(user.error);

        Answer<String> page = new Answer<>();
        // Nothing listens on port 1 of the loopback, so the connection itself fails; the client
        // reports that as error code 404.
        new ProductApiService(context).getByUrl("http://127.0.0.1:1/", page);
        page.await();
        assertEquals(404, page.error.getErrorCode());
    }

    @Test
    public void envelopeRulesOfParseContentAndParseResponseObject() {
        BaseApi api = new InsuranceApi(context);
        Answer<String> answer = new Answer<>();

        // A code of 0 returns the content object as a string and sets no error.
        assertEquals("{\"result\":0}", api.parseContent("{\"code\":0,\"content\":{\"result\":0}}", answer));
        assertNull(answer.error);

        // A failing code such as 1 returns null and reports 213 with the envelope's errorMessage;
        // 40002 keeps its own code.
        assertNull(api.parseContent("{\"code\":1,\"errorMessage\":\"bad\"}", answer));
        assertEquals(213, answer.error.getErrorCode());
        assertEquals("bad", answer.error.getErrorMessage());

        assertNull(api.parseContent("{\"code\":40002,\"errorMessage\":\"relogin\"}", answer));
        assertEquals(40002, answer.error.getErrorCode());

        // Cleared because the earlier cases left an error in the shared Answer.
        answer.error = null;
        // Here content is itself a JSON string, parsed again to pull out responseObject; a nonzero
        // resultCode again gives 213.
        assertEquals("x", api.parseResponseObject(
                "{\"resultCode\":0,\"content\":\"{\\\"responseObject\\\":\\\"x\\\"}\"}", answer));
        assertNull(answer.error);
        assertNull(api.parseResponseObject("{\"resultCode\":1,\"errorMessage\":\"no\"}", answer));
        assertEquals(213, answer.error.getErrorCode());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallIsMadeAgain() throws Exception {
        // Login supplies the refresh token; the access token is then replaced by a value the
        // backend rejects.
        register("13800000002", "secret2");
        Answer<JSONObject> login = new Answer<>();
        RequestParams params = new RequestParams();
        params.put("loginflag", "loginPassword");
        params.put("name", "13800000002");
        params.put("password", "secret2");
        new InsuranceApi(context).login(params, login);
        PreferenceUtil.putString(context, "hrinsurance_user", "user_refresh_token",
                login.await().optString("refreshToken"));
        PreferenceUtil.putString(context, "hrinsurance_user", "user_token", "expired");

        Answer<JSONObject> points = new Answer<>();
        new UserApi(context).getUserPointsInfo(points);

        // Success means the call was made again after a refresh, and the stored token was
        // replaced.
        assertTrue(points.await().has("availablePoint"));
        assertNotEquals("expired", PreferenceUtil.getString(context, "hrinsurance_user", "user_token", null));
    }

    @Test
    public void twoCallsInFlightAtOnceEachAnswerTheirOwnCaller() throws Exception {
        PreferenceUtil.putString(context, "hrinsurance_user", "user_token", register("13800000003", "secret3"));
        UserApi api = new UserApi(context);
        Answer<JSONObject> first = new Answer<>();
        Answer<JSONObject> second = new Answer<>();
        // Both requests start before either is awaited, so they are in flight together and each
        // Answer must get its own reply.
        api.getUserPointsInfo(first);
        api.getUserPointsInfo(second);

        assertTrue(first.await().has("availablePoint"));
        assertTrue(second.await().has("availablePoint"));
    }

    @Test
    public void expiredTokenWithoutRefreshTokenAsksForLogin() {
        // This test stores no refresh token, so the client cannot renew and reports 215.
        PreferenceUtil.putString(context, "hrinsurance_user", "user_token", "expired");

        Answer<JSONObject> points = new Answer<>();
        new UserApi(context).getUserPointsInfo(points);
        points.await();

        assertEquals(215, points.error.getErrorCode());
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The \A delimiter matches only at the start of input, so next returns the whole body as
        // one token.
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void aSignedAnswerPassesAndOneChangedAfterSigningFailsWith405() throws Exception {
        // The body is fetched straight from the backend with its signature, then served by a local
        // server; port 0 lets the system choose a free port.
        String signed = fetch(backend.Backend.HOST + "/config/value_by_key?key=point_show");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // Only /changed alters the body, replacing "50" with "5000" after signing; any other
            // path, such as /same, gets the signed text as is.
            String body = ex.getRequestURI().getPath().equals("/changed") ? signed.replace("\"50\"", "\"5000\"") : signed;
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            String host = "http://127.0.0.1:" + server.getAddress().getPort();
            Answer<String> genuine = new Answer<>();
            new ApiClient(context).post("POST", host + "/same", new JSONObject(), context, genuine);
            assertTrue(genuine.await().contains("\"50\""));

            Answer<String> changed = new Answer<>();
            new ApiClient(context).post("POST", host + "/changed", new JSONObject(), context, changed);
            changed.await();
            // A body that no longer matches its signature is reported as 405 with the app's
            // common_rsa_error text.
            assertEquals(405, changed.error.getErrorCode());
            assertEquals(context.getString(R.string.common_rsa_error), changed.error.getErrorMessage());
        } finally {
            // Stopped in finally, so a failed assertion does not leave the port bound.
            server.stop(0);
        }
    }

    @Test
    public void theBackendRefusesARequestWhoseSignDoesNotMatch() throws Exception {
        JSONObject params = new JSONObject().put("mobile", "13800000003").put("operateType", "appregister");
        // Signed over the same parameters and timestamp that the query sends.
        String sign = RequestSigner.sign(params, context, "1700000000");
        String query = backend.Backend.HOST + "/app/get_code?mobile=13800000003&operateType=appregister&timestamp=1700000000&sign=";

        // replace swaps every occurrence of the first character, to b if it was a and to a
        // otherwise, so the sign differs; the refused request must store no SMS code, while the
        // true sign yields a six-character one.
        assertTrue(fetch(query + sign.replace(sign.charAt(0), sign.charAt(0) == 'a' ? 'b' : 'a')).startsWith("{\"code\":1"));
        assertNull(backend.Backend.smsCode("13800000003"));
        assertTrue(fetch(query + sign).startsWith("{\"code\":0"));
        assertEquals(6, backend.Backend.smsCode("13800000003").length());
    }
}
