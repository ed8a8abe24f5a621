/*
 * Wraps login, registration, configuration, notice and image-upload endpoints, plus small
 * key-value stores kept through PreferenceUtil. init builds every endpoint URL from the inherited
 * baseUrl, configUrl or uploadUrl plus a string resource, and creates the ApiClient; the URL
 * fields are static, so each init overwrites them for all instances. Each request method pairs one
 * URL with a handler that wraps this API and the caller's callback, going through sendRequest,
 * sendSignedRequest or the ApiClient directly. Activity pages, common values and user values live
 * in the "hrinsurance_activity", "hrinsurance_common" and "hrinsurance_user" preference groups.
 */
package com.torrador.api;

import android.content.Context;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.NoticeDTO;
import com.torrador.dto.WhichViewDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ApiClient;
import com.torrador.util.LogUtil;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InsuranceApi extends BaseApi {
    private static String appVersionUrl;

    private static String authMobileUrl;
    private static String authorizeUrl;
    private static String configDataUrl;
    private static String getCodeUrl;
    private static String graphIdUrl;
    /**
     * graphValueUrl alone is public, so other classes can read it once init has run.
     */
    public static String graphValueUrl;
    private static String loginAuthUrl;
    private static String loginMergeUrl;
    private static String loginUrl;
    private static String noticeDataUrl;
    private static String pageTypeUrl;
    private static String queryConfigUrl;
    private static String registerUrl;
    /**
     * Created in init; every method that calls requester needs init to have run first, or
     * requester is null.
     */
    private ApiClient requester;
    private static String thirdLoginUrl;
    private static String tokenUrl;
    private static String uploadImgUrl;
    private static String validatePhoneUrl;
    private static String valueByKeyUrl;
    private static String welcomeDataUrl;

    public InsuranceApi(Context context) {
        super(context);
    }

    /**
     * Concatenation adds no separator, so each resource string must fit onto its base URL exactly
     * as stored.
     */
    @Override
    protected void init() {
        this.requester = new ApiClient(getContext());
        loginUrl = baseUrl + getResources().getString(R.string.url_login);
        validatePhoneUrl = baseUrl + getResources().getString(R.string.url_validate_phone);
        getCodeUrl = baseUrl + getResources().getString(R.string.url_get_code);
        registerUrl = baseUrl + getResources().getString(R.string.register_url);
        loginAuthUrl = baseUrl + getResources().getString(R.string.url_login_auth);
        authorizeUrl = baseUrl + getResources().getString(R.string.url_auth_orize);
        authMobileUrl = baseUrl + getResources().getString(R.string.url_auth_mobile);
        loginMergeUrl = baseUrl + getResources().getString(R.string.url_login_merge);
        thirdLoginUrl = baseUrl + getResources().getString(R.string.url_third_login);
        graphIdUrl = baseUrl + getResources().getString(R.string.url_graph_id);
        graphValueUrl = baseUrl + getResources().getString(R.string.url_graph_value);
        tokenUrl = baseUrl + getResources().getString(R.string.url_token);
        // From here the config endpoints build on configUrl rather than baseUrl; the last, the
        // image upload, builds on uploadUrl.
        queryConfigUrl = configUrl + getResources().getString(R.string.url_quary_config);
        appVersionUrl = configUrl + getResources().getString(R.string.url_app_version);
        configDataUrl = configUrl + getResources().getString(R.string.url_config_data);
        pageTypeUrl = configUrl + getResources().getString(R.string.url_page_type);
        welcomeDataUrl = configUrl + getResources().getString(R.string.url_welcome_data);
        noticeDataUrl = configUrl + getResources().getString(R.string.url_notice_data);
        valueByKeyUrl = configUrl + getResources().getString(R.string.url_value_by_key);
        uploadImgUrl = uploadUrl + getResources().getString(R.string.url_upload_img);
    }

    /**
     * The fourth argument is null here, where getVerifyCode passes the user token.
     */
    public void queryConfig(RequestParams params, ResultCallback<JSONObject> callback) {
        sendRequest("GET", queryConfigUrl, params, null, new ResultCodeJsonHandler(this, callback));
    }

    public void getAppVersion(RequestParams params, ResultCallback<String> callback) {
        sendRequest("POST", appVersionUrl, params, null, new ResultCodeStringHandler(this, callback));
    }

    public void getConfigData(RequestParams params, ResultCallback<String> callback) {
        sendRequest("POST", configDataUrl, params, null, new ResultCodeRawHandler(this, callback));
    }

    public void getPageType(RequestParams params, ResultCallback<String> callback) {
        sendRequest("POST", pageTypeUrl, params, null, new NativeH5Handler(this, callback));
    }

    /**
     * Stores each page object as its JSON text under its own "pageCode", so a later page with the
     * same code replaces an earlier one; getActivityPage reads them back.
     */
    void saveActivityPages(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            PreferenceUtil.putString(getContext(), "hrinsurance_activity", obj.optString("pageCode"), obj.toString());
        }
    }

    public void getWelcomeData(RequestParams params, ResultCallback<String> callback) {
        sendRequest("POST", welcomeDataUrl, params, null, new ResultCodeSuccessHandler(this, callback));
    }

    /**
     * Calls the ApiClient directly with a GET and no params, skipping sendRequest.
     */
    public void getGraphId(ResultCallback<String> callback) {
        this.requester.request("GET", null, graphIdUrl, null, getContext(), new GraphIdHandler(this, callback));
    }

    /**
     * login, validatePhone, getVerifyCode and register are the methods that go through
     * sendSignedRequest.
     */
    public void login(RequestParams params, ResultCallback<JSONObject> callback) {
        sendSignedRequest("POST", loginUrl, params, null, new LoginTypeHandler(this, callback));
    }

    public void thirdLogin(JSONObject params, ResultCallback<JSONObject> callback) {
        this.requester.request("GET", params, thirdLoginUrl, null, getContext(), new PlainJsonHandler(this, callback));
    }

    /**
     * Like thirdLogin, loginAuth, authorize and loginMerge, this sends its JSONObject params
     * through requester.request as a GET.
     */
    public void getToken(JSONObject params, ResultCallback<String> callback) {
        this.requester.request( "GET",params, tokenUrl, null, getContext(), new LoginCallback(this, callback));
    }

    public void validatePhoneSilently(JSONObject params, ResultCallback<String> callback) {
        this.requester.request("POST", params, validatePhoneUrl, null, getContext(), null);
    }

    public void validatePhone(RequestParams params, ResultCallback<JSONObject> callback) {
        sendSignedRequest("POST", validatePhoneUrl, params, null, new ResultFlagJsonHandler(this, callback));
    }

    public void getVerifyCode(RequestParams params, ResultCallback<String> callback) {
        // The fourth argument carries the user token (JsBridgeHelper.getToken) for this context.
        // register passes its authCode in the same slot.
        sendSignedRequest("POST", getCodeUrl, params, JsBridgeHelper.getToken(getContext()), new SmsIdHandler(this, callback));
    }

    public void register(RequestParams params, String authCode, ResultCallback<String> callback) {
        sendSignedRequest("POST", registerUrl, params, authCode, new TokenHandler(this, callback));
    }

    /**
     * type 1 selects the mobile-auth URL; any other value, including 0, uses the login-auth URL.
     */
    public void loginAuth(JSONObject params, ResultCallback<JSONObject> callback, int type) {
        String loginUrl;
        if (type == 1) {
            loginUrl = authMobileUrl;
        } else {
            loginUrl = loginAuthUrl;
        }
        this.requester.request( "GET",params, loginUrl, null, getContext(), new JsonObjectHandler(this, callback));
    }

    public void authorize(JSONObject params, ResultCallback<JSONObject> callback) {
        this.requester.request( "GET",params, authorizeUrl, null, getContext(), new NotifyErrorHandler(this, callback));
    }

    public void loginMerge(JSONObject params, ResultCallback<String> callback) {
        this.requester.request( "GET",params, loginMergeUrl, null, getContext(), new RefreshHandler(this, callback));
    }

    /**
     * Uses requester.post rather than request, as getValueByKey does.
     */
    public void getNoticeData(JSONObject params, ResultCallback<NoticeDTO> callback) {
        this.requester.post( "POST",noticeDataUrl, params, getContext(), new NoticeHandler(this, callback));
    }

    /**
     * Looks up what saveActivityPages stored for pageCode, with null as the default passed in.
     * When the StringUtils.isEmpty check rejects the value, the callback is never invoked.
     */
    public void getActivityPage(String pageCode, ResultCallback<String> callback) {
        String json = PreferenceUtil.getString(getContext(),  "hrinsurance_activity",pageCode, null);
        if (!StringUtils.isEmpty(json)) {
            dispatchPage(json, callback);
        }
    }

    /**
     * The callback receives the stored json text as is, whether or not it parses as JSON.
     */
    private void dispatchPage(String json, ResultCallback<String> callback) {
        try {
            JSONObject obj = new JSONObject(json);
            String jumpType = obj.optString("jumpType");
            if ("1".equals(jumpType)) {
            }
            if ("0".equals(jumpType)) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try block even when a JSONException has been printed.
        callback.onSuccess(json);
    }

    /**
     * Rewrites the WhichViewDTO's result json in place: a query string such as "a=1&b" becomes
     * {"a":"1","b":""} with the three fixed fields added.
     */
    public void signRequest(WhichViewDTO _params) {
        String params = _params.getResultJson();
        try {
            JSONObject jSONObject = new JSONObject();
            if (!StringUtils.isEmpty(params)) {
                // Each "&" piece is split on "="; only the first two parts are used, so "k=a=b"
                // stores "a" under "k".
                String[] array = params.split("&");
                if (array != null) {
                    for (String entry : array) {
                        String[] kv = entry.split("=");
                        if (kv.length < 2) {
                            jSONObject.put(kv[0], "");
                        } else {
                            // The one-argument URLEncoder.encode uses the platform default
                            // charset; "a b" becomes "a+b".
                            jSONObject.put(kv[0], URLEncoder.encode(kv[1]));
                        }
                    }
                }
                LogUtil.debug(this, jSONObject.toString() + "-------------33");
            }
            // These keys are put after the parsed pairs, so they overwrite any "type",
            // "dateString" or "platType" from the input; empty input yields only these three.
            jSONObject.put("type", "app");
            // Milliseconds since the epoch, as a decimal string.
            jSONObject.put("dateString", String.valueOf(new Date().getTime()));
            jSONObject.put("platType", "1");
            _params.setResultJson(jSONObject.toString());
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    public void getValueByKey(JSONObject params, ResultCallback<String> callback) {
        this.requester.post( "POST",valueByKeyUrl, params, getContext(), new ResponseObjectHandler(this, callback));
    }

    /**
     * Sends the File together with params to the URL built from uploadUrl.
     */
    public void uploadImage(File file, JSONObject params, ResultCallback<String> callback) {
        this.requester.uploadFile(params, uploadImgUrl, file, getContext(), new ImageHandler(this, callback));
    }

    /**
     * Common and user values sit in separate preference groups; the getters below return "" for a
     * missing key.
     */
    public void saveCommonValue(String key, String value) {
        PreferenceUtil.putString(getContext(), "hrinsurance_common", key, value);
    }

    public void saveUserValue(String key, String value) {
        PreferenceUtil.putString(getContext(), "hrinsurance_user", key, value);
    }

    public String getCommonValue(String key) {
        return PreferenceUtil.getString(getContext(), "hrinsurance_common", key, "");
    }

    public String getUserValue(String key) {
        return PreferenceUtil.getString(getContext(), "hrinsurance_user", key, "");
    }
}
