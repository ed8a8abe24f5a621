/*
 * Sends each backend call as a URL-encoded form POSTed to the backend host's /app/ path and
 * returns its content object, turning any failure into an AssertionError so the calling test
 * fails. signIn() chains get_code, register and refresh(). refresh() goes through the app's own
 * UserApi and JsBridgeHelper, so the user is saved in the app's own way. The other helpers act on
 * the signed-in account through token(), so signIn() has to run first.
 */
package com.torrador.activity.nat.user;

import com.torrador.AppSupport;
import com.torrador.api.UserApi;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.dto.UserDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.Md5Utils;
import com.torrador.util.PreferenceUtil;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Test support for the account screens: an account registered at the backend replacement and
 * signed in on this device as the login screens leave it (token stored, then query_user_info
 * saved by JsBridgeHelper.saveUserInfo), and plain calls to the backend to read what it holds.
 */
public final class UserSession {

    private UserSession() {
    }

    /** Registers mobile with password (SMS code from the backend) and signs it in. */
    public static void signIn(String mobile, String password) {
        // register needs the smsId from get_code together with the code the backend reports for
        // this mobile.
        String smsId = call("get_code", null, "mobile", mobile, "operateType", "appregister").optString("smsId");
        JSONObject reg = call("register", null, "mobile", mobile, "password", password, "smsId", smsId,
                "smsCode", backend.Backend.smsCode(mobile));
        PreferenceUtil.putString(RuntimeEnvironment.getApplication(), "hrinsurance_user", "user_token",
                reg.optString("token"));
        refresh();
    }

    /** Saves the user as query_user_info now answers it, as every login ends. */
    public static void refresh() {
        // A one-element array lets the callback set a flag that the waiting lambda can read.
        final boolean[] saved = new boolean[1];
        new UserApi(RuntimeEnvironment.getApplication()).queryUserInfo(new ResultCallback<UserDTO>() {
            @Override
            public void onSuccess(UserDTO user) {
                JsBridgeHelper.saveUserInfo(user, RuntimeEnvironment.getApplication());
                saved[0] = true;
            }

            @Override
            public void onError(ErrorDTO error) {
            }
        });
        AppSupport.waitFor(() -> saved[0]);
    }

    /** Sets the signed-in user's pay password at the backend, as PwdPayResetActivity sends it. */
    public static void setPayPassword(String password) {
        // The new password is sent hashed with Md5Utils.md5, not as plain text.
        call("pwd_modify", token(), "passwordType", "1", "passwordSubType", "1", "newPassword", Md5Utils.md5(password));
    }

    /** Binds a card to the signed-in user at the backend (SMS code to 13700000000). */
    public static void bindCard(String number, String holder, String idNo) {
        // The card is bound with the fixed mobile 13700000000, so its code is requested for that
        // number rather than the user's.
        String smsId = call("get_code", null, "mobile", "13700000000", "operateType", "bindcard").optString("smsId");
        call("card_bind", token(), "cardBookCode", number, "cardHolder", holder, "certificateCode", idNo,
                "mobile", "13700000000", "smsId", smsId, "smsCode", backend.Backend.smsCode("13700000000"));
    }

    /** The signed-in user as the backend now holds it. */
    public static JSONObject user() {
        return call("query_user_info", token());
    }

    /** The result code of a password login at the backend (0: logged in). */
    public static int login(String mobile, String password) {
        // optInt answers 0 when result is missing, the same value as a successful login.
        return call("login", null, "name", mobile, "password", password, "loginflag", "loginPassword").optInt("result");
    }

    public static String token() {
        return JsBridgeHelper.getToken(RuntimeEnvironment.getApplication());
    }

    /** POSTs a form to base_url + name and answers the reply's content (the whole reply if none). */
    public static JSONObject call(String name, String token, String... kv) {
        try {
            StringBuilder form = new StringBuilder();
            // Arguments are read as key, value pairs, and a trailing key without a value is
            // dropped, e.g. ("a", "1", "b") gives a=1.
            for (int i = 0; i + 1 < kv.length; i += 2) {
                // Only values are URL-encoded; keys go in as given.
                form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(backend.Backend.HOST + "/app/" + name).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            // The body is written and closed before getInputStream, which sends the request and
            // waits for the reply.
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(body);
            }
            JSONObject reply = new JSONObject(body.toString("UTF-8"));
            // Replies without content are returned whole, so a caller can still read fields such
            // as code from them.
            return reply.has("content") ? reply.getJSONObject("content") : reply;
        } catch (Exception e) {
            // Any I/O or JSON failure becomes an AssertionError, so callers need not declare
            // checked exceptions.
            throw new AssertionError(e);
        }
    }
}
