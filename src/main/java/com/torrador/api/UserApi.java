/*
 * Client for user-account endpoints. init builds every endpoint URL from baseUrl plus a string
 * resource and creates the ApiClient. Each public request method pairs one URL, HTTP method,
 * parameters and token with a listener that receives this instance and the caller's callback.
 * Requests go either through BaseApi's sendRequest, with RequestParams and usually a
 * JsBridgeHelper.getToken token, or straight to requester.request, mostly with JSONObject params
 * and the "user_token" preference. The remaining methods read and write profile strings in the
 * "hrinsurance_user" preference file.
 */
package com.torrador.api;

import android.content.Context;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.BankCardDTO;
import com.torrador.dto.UserDTO;
import com.torrador.dto.UserPointsDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ApiClient;
import com.torrador.util.PreferenceUtil;

import java.util.List;

import org.json.JSONObject;

public class UserApi extends BaseApi {

    private ApiClient requester;

    /**
     * These are static, so all UserApi instances share them, and each init call overwrites them.
     */
    private static String queryUserInfoUrl;
    private static String cardVerifyUrl;
    private static String cardBindUrl;
    private static String pwdPayValidateUrl;
    private static String cardXingyeUrl;
    private static String cardListUrl;
    private static String cardDeleteUrl;
    private static String pointsExchangeUrl;
    private static String pointsExchangeDetailUrl;
    private static String checkTokenUrl;
    private static String tokenUrl;
    private static String checkMobileUrl;
    private static String pwdModifyUrl;
    private static String pwdLoginResetUrl;
    private static String userPointsInfoUrl;
    private static String logoutUrl;
    private static String messageCountUrl;
    private static String userNicknameModifyUrl;
    private static String userCheckLoginUrl;
    private static String userModifyMobileUrl;
    private static String uploadImgUrl;
    
    private static final int DEFAULT_RETRY_COUNT = 2;
    /**
     * Starts at the same value as DEFAULT_RETRY_COUNT. It is package-private and mutable, so code
     * in this package holding the instance can change it.
     */
    int retryCount = 2;
    
    public UserApi(Context context) {
        super(context);
    }
    
    /**
     * Must run before any request method. It creates requester and fills every URL field, which
     * otherwise stay null.
     */
    @Override
    protected void init() {
        requester = new ApiClient(getContext());
        queryUserInfoUrl = baseUrl + getResources2().getString(R.string.url_query_user_info);
        cardVerifyUrl = baseUrl + getResources2().getString(R.string.url_card_verify);
        cardBindUrl = baseUrl + getResources2().getString(R.string.url_card_bind);
        checkMobileUrl = baseUrl + getResources2().getString(R.string.url_check_mobile);
        pwdModifyUrl = baseUrl + getResources2().getString(R.string.url_pwd_modify);
        pwdLoginResetUrl = baseUrl + getResources2().getString(R.string.url_pwd_login_reset);
        userPointsInfoUrl = baseUrl + getResources2().getString(R.string.url_user_points_info);
        pwdPayValidateUrl = baseUrl + getResources2().getString(R.string.url_pwd_pay_validate);
        cardXingyeUrl = baseUrl + getResources2().getString(R.string.url_card_xingye);
        cardListUrl = baseUrl + getResources2().getString(R.string.url_card_list);
        cardDeleteUrl = baseUrl + getResources2().getString(R.string.url_card_delete);
        pointsExchangeUrl = baseUrl + getResources2().getString(R.string.url_points_exchange);
        pointsExchangeDetailUrl = baseUrl + getResources2().getString(R.string.url_points_exchange_detail);
        checkTokenUrl = baseUrl + getResources2().getString(R.string.url_check_token);
        tokenUrl = baseUrl + getResources2().getString(R.string.url_token);
        logoutUrl = baseUrl + getResources2().getString(R.string.url_logout);
        messageCountUrl = baseUrl + getResources2().getString(R.string.url_message_count);
        userNicknameModifyUrl = baseUrl + getResources2().getString(R.string.url_user_nickname_modify);
        userCheckLoginUrl = baseUrl + getResources2().getString(R.string.url_user_check_login);
        userModifyMobileUrl = baseUrl + getResources2().getString(R.string.url_user_modify_mobile);
        uploadImgUrl = baseUrl + getResources2().getString(R.string.url_upload_img);
    }
    
    public void refreshToken(RequestParams params, ResultCallback<String> callback) {
        
        // Goes to the client directly with a null token, instead of through sendRequest.
        requester.request("GET", params, tokenUrl, null, getContext(), 
            new TokenLoginListener(this, callback));
    }
    
    public void checkToken(RequestParams params, ResultCallback<String> callback) {
        sendRequest("GET", checkTokenUrl, params, null, 
                new TokenStringListener(this, callback));
    }
    
    public void queryUserInfo(ResultCallback<UserDTO> callback) {
        String token = JsBridgeHelper.getToken(getContext());
        sendRequest("GET", queryUserInfoUrl, null, token, 
                new UserInfoListener(this, callback));
    }
    
    public void getBankCardList(ResultCallback<List<BankCardDTO>> callback) {
        sendRequest("GET", cardListUrl, null, JsBridgeHelper.getToken(getContext()), 
                new BankCardListHandler(this, callback));
    }
    
    public void deletBankCard(RequestParams params, ResultCallback<Boolean> callback) {
        sendRequest("POST", cardDeleteUrl, params, JsBridgeHelper.getToken(getContext()), 
                new BindCardResultHandler(this, callback));
    }
    
    public void cardVerify(JSONObject params, ResultCallback<JSONObject> callback) {
        // The token is read straight from preferences rather than through JsBridgeHelper, and a
        // missing entry passes null.
        String token = PreferenceUtil.getString(getContext(), "hrinsurance_user", "user_token", null);
        
        // The listener also receives params, unlike the sendRequest-based calls.
        requester.request("POST", params, cardVerifyUrl, token, getContext(), 
                new RetryableJsonHandler(this, callback, params));
    }
    
    public void bindCard(RequestParams params, ResultCallback<Boolean> callback) {
        sendRequest("POST", cardBindUrl, params, JsBridgeHelper.getToken(getContext()), 
                new BooleanResultHandler(this, callback));
    }
    
    public void bindXingYeCard(JSONObject params, ResultCallback<String> callback) {
        // Same direct-client pattern as cardVerify: preference token, JSONObject body, and params
        // passed to the listener.
        String token = PreferenceUtil.getString(getContext(), "hrinsurance_user", "user_token", null);
        
        requester.request("POST", params, cardXingyeUrl, token, getContext(), 
                new RetryableStringHandler(this, callback, params));
    }
    
    public void checkMobileExist(RequestParams params, ResultCallback<Boolean> callback) {
        // Sent with a null token, as checkToken and modifyPwd are.
        sendRequest("GET", checkMobileUrl, params, null, 
                new InverseBooleanHandler(this, callback));
    }
    
    /**
     * modifyPwd posts to pwdLoginResetUrl without a token. modifyLoginPwd below posts to
     * pwdModifyUrl with one.
     */
    public void modifyPwd(RequestParams params, ResultCallback<Boolean> callback) {
        sendRequest("POST", pwdLoginResetUrl, params, null, 
                new SimpleBoolListener(this, callback));
    }
    
    public void modifyLoginPwd(RequestParams params, ResultCallback<Boolean> callback) {
        sendRequest("POST", pwdModifyUrl, params, JsBridgeHelper.getToken(getContext()), 
                new CountedBoolListener(this, callback));
    }
    
    public void verifyPayPwd(JSONObject params, ResultCallback<Boolean> callback) {
        String token = PreferenceUtil.getString(getContext(), "hrinsurance_user", "user_token", null);
        
        // verifyPayPwd, doPointsExchange and queryPointsExchangeDetail follow the cardVerify
        // pattern, with params handed to their listeners.
        requester.request("POST", params, pwdPayValidateUrl, token, getContext(), 
                new RetryingBoolListener(this, callback, params));
    }
    
    public void getUserPointsInfo(ResultCallback<JSONObject> callback) {
        String token = PreferenceUtil.getString(getContext(), "hrinsurance_user", "user_token", null);
        
        // GET with null params, so the token is the only per-user input.
        requester.request("GET", null, userPointsInfoUrl, token, getContext(), 
                new RetryJsonListener(this, callback));
    }
    
    public void doPointsExchange(JSONObject params, ResultCallback<String> callback) {
        String token = PreferenceUtil.getString(getContext(), "hrinsurance_user", "user_token", null);
        
        requester.request("POST", params, pointsExchangeUrl, token, getContext(), 
                new ExchangeNoListener(this, callback, params));
    }
    
    public void queryPointsExchangeDetail(JSONObject params, ResultCallback<List<UserPointsDTO>> callback) {
        String token = PreferenceUtil.getString(getContext(), "hrinsurance_user", "user_token", null);
        
        requester.request("GET", params, pointsExchangeDetailUrl, token, getContext(), 
                new UserPointsListener(this, callback, params));
    }
    
    public void logout(ResultCallback<Boolean> callback) {
        // Posts no params, only the current token.
        sendRequest("POST", logoutUrl, null, JsBridgeHelper.getToken(getContext()), 
                new LenientBoolListener(this, callback));
    }
    
    public void getMessageCount(ResultCallback<Integer> callback) {
        // The token is looked up on every call rather than cached in this class.
        String token = JsBridgeHelper.getToken(getContext());
        sendRequest("GET", messageCountUrl, null, token, new IntResultListener(this, callback));
    }
    
    public void modifyUserNickname(RequestParams params, ResultCallback<Boolean> callback) {
        sendRequest("POST", userNicknameModifyUrl, params, JsBridgeHelper.getToken(getContext()), 
                new BoolResultListener(this, callback));
    }
    
    public void userCheckLogin(RequestParams params, ResultCallback<Boolean> callback) {
        sendRequest("POST", userCheckLoginUrl, params, JsBridgeHelper.getToken(getContext()), 
                new ErrorBoolListener(this, callback));
    }
    
    public void userModifyMobile(RequestParams params, ResultCallback<Boolean> callback) {
        sendRequest("POST", userModifyMobileUrl, params, JsBridgeHelper.getToken(getContext()), 
                new CodedBoolListener(this, callback));
    }
    
    /**
     * Takes no ResultCallback, so no result is handed back to the caller through one.
     */
    public void uploadImg(RequestParams params) {
        sendRequest("POST", uploadImgUrl, params, JsBridgeHelper.getToken(getContext()), 
                new EmptyListener(this));
    }
    
    public void refreshAuthToken() {
        
    }
    
    /**
     * Stores the value under "user_nick_name". getNickname reads the same key and returns null
     * when it was never set.
     */
    public void saveNickname(String nickname) {
        Context context = getContext();
        PreferenceUtil.putString(context, "hrinsurance_user", "user_nick_name", nickname);
    }
    
    public String getNickname() {
        Context context = getContext();
        return PreferenceUtil.getString(context, "hrinsurance_user", "user_nick_name", null);
    }
    
    /**
     * Reads "user_real_name", which nothing in this class writes; returns null when absent.
     */
    public String getRealName() {
        Context context = getContext();
        return PreferenceUtil.getString(context, "hrinsurance_user", "user_real_name", null);
    }
    
    /**
     * Reads "user_id_auth", returning null when absent; this class never writes it.
     */
    public String getIdauth() {
        Context context = getContext();
        return PreferenceUtil.getString(context, "hrinsurance_user", "user_id_auth", null);
    }
    
}
