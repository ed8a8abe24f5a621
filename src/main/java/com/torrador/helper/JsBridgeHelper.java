/*
 * Static helpers between the native app and its H5 pages. Several read a JSON config string kept
 * as config_data in the hrinsurance_common preferences, covering share pages, static page urls,
 * domains and the tracking switch. Others read or write user data in hrinsurance_user. buildUrl
 * and prefixBaseUrl complete urls against a base domain, and toQueryString makes sorted query
 * strings. dispatchNativeCall and the build*Result methods form {nativeData, jsData} replies for
 * pages. The cookie helpers set or wipe the X5 web view's token cookies, and signWxParams makes an
 * MD5 signature for WeChat pay.
 */
package com.torrador.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.litesuits.http.data.NameValuePair;
import com.quarter365.R;
import com.torrador.activity.nat.common.LoginActivity;
import com.torrador.api.LocationHelper;
import com.torrador.callback.ValueCallback;
import com.torrador.application.InsuranceApplication;
import com.torrador.dto.MessageTypeDTO;
import com.torrador.dto.UserDTO;
import com.torrador.util.Md5Utils;
import com.torrador.util.LogUtil;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeHelper {

    /**
     * Returns true only when the config's sharePage array holds an entry exactly equal to path. A
     * missing config, a missing or empty array, or unparsable JSON all give false.
     */
    public static boolean isSharePage(String path, Context context) {
        boolean isShare = false;
        String resultStr = PreferenceUtil.getString(context, "hrinsurance_common", "config_data", null);
        if (!StringUtils.isEmpty(resultStr)) {
            try {
                JSONObject result = new JSONObject(resultStr);
                JSONArray array = result.optJSONArray("sharePage");
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        if (array.optString(i).equals(path)) {
                            isShare = true;
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return isShare;
    }

    /**
     * Looks up key in the config's staticPage object and prefixes a relative result with the
     * domainH5 config value. The result is null in three cases: no config is stored; staticPage is
     * missing, because optString gives "" and new JSONObject("") throws; or key is absent, because
     * prefixBaseUrl turns "" into null.
     */
    public static String getStaticPageUrl(String key, Context context) {
        String url = null;
        String resultStr = PreferenceUtil.getString(context, "hrinsurance_common", "config_data", null);
        if (!StringUtils.isEmpty(resultStr)) {
            try {
                JSONObject result = new JSONObject(resultStr);
                JSONObject pageResult = new JSONObject(result.optString("staticPage"));
                url = prefixBaseUrl(pageResult.optString(key), getConfigValue("domainH5", context));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return url;
    }

    /**
     * Returns null only when no config is stored or it fails to parse. A parsed config that lacks
     * key gives "", optString's default. Nested values come back as JSON text, which
     * clearUserSession and saveNotificationTags parse as arrays.
     */
    public static String getConfigValue(String key, Context context) {
        String value = null;
        String baseUrlResult = PreferenceUtil.getString(context, "hrinsurance_common", "config_data", null);
        if (!StringUtils.isEmpty(baseUrlResult)) {
            try {
                JSONObject result = new JSONObject(baseUrlResult);
                value = result.optString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Activity configs live in their own preferences file, keyed by configKey. The result is null
     * when nothing is stored or the text is not a JSON object.
     */
    public static JSONObject getActivityConfig(String configKey, Context context) {
        JSONObject activityData = null;
        String dataStr = PreferenceUtil.getString(context, "hrinsurance_activity", configKey, null);
        if (!StringUtils.isEmpty(dataStr)) {
            try {
                activityData = new JSONObject(dataStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return activityData;
    }

    /**
     * Readies url for appended params and makes it absolute. For example, url "list" with base "B"
     * becomes "list?" and then "Blist?", and "a?x=1" becomes "Ba?x=1&". Anything starting with
     * "http", https included, keeps its own host, and an empty url yields null.
     */
    public static String buildUrl(String url, String baseUrl) {
        if (!StringUtils.isEmpty(url)) {
            // A url that already ends in & or ? is left alone, so a second call adds no extra
            // separator.
            if (!url.endsWith("&") && !url.endsWith("?")) {
                if (url.contains("?")) {
                    url += "&";
                } else {
                    url += "?";
                }
            }
            if (!url.startsWith("http")) {
                url = baseUrl + url;
            }
        } else {
            url = null;
        }
        return url;
    }

    /**
     * Applies the same absolute-url rule as buildUrl but adds no separator. The base is joined as
     * is, so it must carry any slash between host and path.
     */
    public static String prefixBaseUrl(String url, String baseUrl) {
        if (!StringUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = baseUrl + url;
            }
        } else {
            url = null;
        }
        return url;
    }

    /**
     * Keys are sorted so the same params always give the same string. For example, {b:2, a:"x y"}
     * gives "a=x+y&b=2". A null param gives null.
     */
    public static String toQueryString(JSONObject param) {
        if (param == null) {
            return null;
        } else {
            String result = "";
            Iterator iterator = param.keys();
            List<String> keyList = new ArrayList<>();
            while (iterator.hasNext()) {
                keyList.add((String) iterator.next());
            }
            Collections.sort(keyList);
            for (String key : keyList) {
                try {
                    // Each value is made text with String.valueOf, so a nested object is encoded
                    // as its JSON text. A key whose get throws is skipped.
                    result += key + "=" + URLEncoder.encode(String.valueOf(param.get(key))) + "&";
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Drops the trailing '&'. An object with no keys returns "" rather than null.
            if (!StringUtils.isEmpty(result)) {
                result = result.substring(0, result.length() - 1);
            }
            return result;
        }
    }

    /**
     * 统计开关：配置数据的 appTrack 为 "0" 时关闭，默认开启
     */
    public static boolean isTrackEnabled(Context context) {
        return !"0".equals(getConfigValue("appTrack", context));
    }

    /**
     * tel: links are handed to the system through ACTION_VIEW, as H5WebViewClient does. Returns
     * true when the link was handed on, false for any other url.
     */
    public static boolean handleUrl(String url, Context context) {
        if (!StringUtils.isEmpty(url) && url.startsWith("tel:")) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        return false;
    }

    /**
     * Compares the app_name resource with one fixed name, so the answer depends only on the
     * resources the build ships with.
     */
    public static boolean isBrandedApp(Context context) {
        return context.getResources().getString(R.string.app_name).equals("示例品牌");
    }

    /**
     * Any existing keys with these names in params are replaced. The token is "" when none is
     * saved. A null params throws inside the try and is caught, so nothing is added.
     */
    public static void addCommonParams(JSONObject params, Context context, int versionCode) {
        try {
            params.put("type", "app");
            params.put("platType", "android");
            params.put("curVersion", String.valueOf(versionCode));
            params.put("token", JsBridgeHelper.getToken(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the X5 cookie store for url: all cookies are removed, then the token is written,
     * and isPjaxTest=1 is added whenever getEnvironment is not "prd". Any failure, such as a url
     * that Uri cannot parse for a host, is swallowed with no log.
     */
    public static void syncCookies(Context context, String url) {
        String token = getToken(context);
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Removing every cookie first means cookies held for other hosts are lost as well.
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();

            String cookieString = "token=" + token;
            if (!getEnvironment(context).equals("prd")){
                cookieManager.setCookie(url, "isPjaxTest=1");
            }
            LogUtil.log("Log", "cookieString：token=***");
            cookieManager.setCookie(url, cookieString);
            cookieManager.setCookie(url, "domain="+Uri.parse(url).getHost());
            cookieManager.setCookie(url, "path=/");
            // sync flushes the cookies set above to storage so web views read the new token.
            CookieSyncManager.getInstance().sync();
            LogUtil.log("Log", Uri.parse(url).getHost()+"++++++++cookie设置Token成功++++++++");
        } catch (Exception e) {

        }
    }

    public static void setEnvironment(String environment, Context context) {
        PreferenceUtil.putString(context, "hrinsurance_common", "current_environment", environment);
    }

    /**
     * Any non-empty stored value maps to "preprd", and a missing or empty one maps to "prd". The
     * stored text itself is never returned.
     */
    public static String getEnvironment(Context context) {
        String environmentStr = PreferenceUtil.getString(context, "hrinsurance_common", "current_environment", null);
        if (StringUtils.isEmpty(environmentStr)){
            return "prd";
        }else{
            return "preprd";
        }
    }

    /**
     * Returns "" rather than null when no token is saved.
     */
    public static String getToken(Context context) {
        return PreferenceUtil.getString(context, "hrinsurance_user", "user_token", "");
    }

    public static String getUserMobile(Context context) {
        return PreferenceUtil.getString(context, "hrinsurance_user", "user_mobile", "");
    }

    /**
     * Builds {nativeData:{token}, jsData}. The result is null only if a put throws.
     */
    public static JSONObject buildTokenResult(String token, JSONObject jsData) {
        JSONObject result = new JSONObject();
        JSONObject nativeData = new JSONObject();
        try {
            nativeData.put("token", token);
            result.put("nativeData", nativeData);
            // A null jsData is sent as "" so the key stays present; put with a null value would
            // remove it instead.
            result.put("jsData", jsData == null ? "" : jsData);
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Same shape as buildTokenResult, with the value under cache.
     */
    public static JSONObject buildCacheResult(String cache, JSONObject jsData) {
        JSONObject result = new JSONObject();
        JSONObject nativeData = new JSONObject();
        try {
            nativeData.put("cache", cache);
            result.put("nativeData", nativeData);
            result.put("jsData", jsData == null ? "" : jsData);
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * The base64 image string goes under the token key, beside imgList. A null imgList leaves that
     * key out, since put with null removes it.
     */
    public static JSONObject buildImageListResult(String imgBase64, JSONObject jsData, JSONArray imgList) {
        JSONObject result = new JSONObject();
        JSONObject nativeData = new JSONObject();
        try {
            nativeData.put("token", imgBase64);
            nativeData.put("imgList", imgList);
            result.put("nativeData", nativeData);
            result.put("jsData", jsData == null ? "" : jsData);
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * The result code is sent as text, so 0 becomes "0". This reply has no jsData key.
     */
    public static JSONObject buildWxPayResult(int result) {
        JSONObject json = new JSONObject();
        JSONObject resultData = new JSONObject();
        try {
            resultData.put("wxPayResult", String.valueOf(result));
            json.put("nativeData", resultData);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    /**
     * Answers one page instruction. The locationInfo, systemType, uuid and version instructions
     * call back at once. The "ip" instruction, and every other instruction including null, is
     * handed to ToastUtil.getIp with a handler that calls callback after the IP string comes back.
     * Any exception is printed, and no reply is sent.
     */
    public static void dispatchNativeCall(String instruction, Context context, JSONObject jsData, ValueCallback<JSONObject> callback){
        JSONObject nativeData = new JSONObject();
        try {
            if ("locationInfo".equals(instruction)) {
                String location = new LocationHelper(context).getLocation();
                if (!StringUtils.isEmpty(location)) {
                    // Latitude comes first. For example, "31.2;121.4" gives latitude "31.2" and
                    // longitude "121.4". A string with no ';' throws
                    // ArrayIndexOutOfBoundsException, which is caught below, so the callback never
                    // fires. An empty location just omits locationInfo.
                    String[] locString = location.split(";");
                    JSONObject locData = new JSONObject();
                    locData.put("latitude", locString[0]);
                    locData.put("longitude", locString[1]);
                    nativeData.put("locationInfo", locData);
                }
                JSONObject json = new JSONObject();
                json.put("nativeData", nativeData);
                // A null jsData leaves the jsData key out here, unlike the build*Result helpers.
                json.put("jsData", jsData);
                callback.onValue(json);
            } else if ("systemType".equals(instruction)) {
                nativeData.put("systemType", "android");
                JSONObject json = new JSONObject();
                json.put("nativeData", nativeData);
                json.put("jsData", jsData);
                callback.onValue(json);
            } else if ("uuid".equals(instruction)) {
                nativeData.put("uuid", ToastUtil.getUuid(context));
                JSONObject json = new JSONObject();
                json.put("nativeData", nativeData);
                json.put("jsData", jsData);
                callback.onValue(json);
            } else if ("version".equals(instruction)) {
                nativeData.put("version", ToastUtil.getVersion(context));
                JSONObject json = new JSONObject();
                json.put("nativeData", nativeData);
                json.put("jsData", jsData);
                callback.onValue(json);
            } else if ("ip".equals(instruction)) {
                ToastUtil.getIp(context, new IpResultHandler(nativeData, jsData, callback));
            } else {
                // The default branch collects every field in one nativeData.
                String location = new LocationHelper(context).getLocation();
                if (!StringUtils.isEmpty(location)) {
                    String[] locString = location.split(";");
                    JSONObject locData = new JSONObject();
                    locData.put("latitude", locString[0]);
                    locData.put("longitude", locString[1]);
                    nativeData.put("locationInfo", locData);
                }
                nativeData.put("systemType", "android");
                nativeData.put("uuid", ToastUtil.getUuid(context));
                nativeData.put("version", ToastUtil.getVersion(context));
                // The callback fires once, from IpInfoHandler, after the IP has been added.
                ToastUtil.getIp(context, new IpInfoHandler(nativeData, jsData, callback));
            }
        }  catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears local login state by wiping every hrinsurance_user preference and then clearing
     * cookies for each entry of the domainService config. The activity's Application must be
     * InsuranceApplication, or the cast throws.
     */
    public static void clearUserSession(Activity activity){
        PreferenceUtil.clear(activity, "hrinsurance_user");
        ((InsuranceApplication) activity.getApplication()).setInitDone(true);
        String configValue = getConfigValue("domainService", activity);
        if(!StringUtils.isEmpty(configValue)){
            // domainService must be the text of a JSON array of url strings. fastjson throws on
            // other text, and this method does not catch it.
            List<String> service = com.alibaba.fastjson.JSON.parseArray(configValue, String.class);
            if(!StringUtils.isListEmpty(service)){
                for(int i=0; i<service.size(); i++){
                    clearCookie(activity,service.get(i));
                }
            }
        }
    }
    /**
     * 清理原先的Cookies信息
     *
     * @param context
     * @param url
     */
    @SuppressWarnings("deprecation")
    private static void clearCookie(Context context, String url) {
        // The old cookie for url is logged before removeSessionCookie and the empty setCookie are
        // applied and then synced.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        LogUtil.log(context,"old cookie=" + cookieManager.getCookie(url));
        cookieManager.removeSessionCookie();
        cookieManager.setCookie(url, "");
        CookieSyncManager.getInstance().sync();
    }

    public static void startLoginActivity(Context context) {
        Intent i=new Intent(context, LoginActivity.class);
        i.putExtra("where_from", 8);
        context.startActivity(i);
    }


    /**
     * Joins params as name=value& in list order, appends key= and the resource key, MD5-hashes the
     * text and uppercases it. For example, [(a,1),(b,2)] with key K hashes "a=1&b=2&key=K". No
     * sorting happens here, so any order the signature needs is set by the caller.
     */
    public static String signWxParams(List<NameValuePair> params, Context context) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }

        sb.append("key=");
        String key = context.getString(R.string.third_wx_key);
        sb.append(key);
        // the signing key itself is masked in the log
        LogUtil.log("微信SDK：" + "sign=", sb.substring(0, sb.length() - key.length()) + "***");
        String appsign = Md5Utils.md5(sb.toString()).toUpperCase();
        LogUtil.log("orion", appsign);
        return appsign;
    }

    /**
     * Writes tag into the stored config under notification and saves the config back. Nothing
     * happens when no config is stored or it fails to parse. saveNotificationTags parses this
     * value as a JSON array of MessageTypeDTO, so tag must be that array's text.
     */
    public static void saveNotification(Context context, String tag){
        String resultString = PreferenceUtil.getString(context, "hrinsurance_common", "config_data", null);
        if (!StringUtils.isEmpty(resultString)){
            try {
                JSONObject jsonObject = new JSONObject(resultString);
                jsonObject.put("notification",tag);
                PreferenceUtil.putString(context, "hrinsurance_common", "config_data",jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * msgType is used as the preferences file name, so each message type keeps one message_data
     * entry, and each save overwrites it.
     */
    public static void saveMessageData(Context context,String msgData,String msgType){

        PreferenceUtil.putString(context,msgType,"message_data",msgData);
    }

    /**
     * Copies the user's fields into hrinsurance_user, replacing earlier values under the same
     * keys, then runs saveNotificationTags.
     */
    public static void saveUserInfo(UserDTO user, Context context){
        PreferenceUtil.putString(context, "hrinsurance_user", "user_id", user.getUserId());
        PreferenceUtil.putString(context, "hrinsurance_user", "user_name", user.getName());
        PreferenceUtil.putString(context, "hrinsurance_user", "user_real_name", user.getRealCustomerName());
        PreferenceUtil.putString(context, "hrinsurance_user", "user_real_name_star", user.getRealName());
        PreferenceUtil.putString(context, "hrinsurance_user", "", user.getIdnoStar());
        PreferenceUtil.putString(context, "hrinsurance_user", "user_mobile", user.getMobileStar());
        PreferenceUtil.putString(context, "hrinsurance_user", "user_mobile_auth", user.getMobileAuth());
        PreferenceUtil.putString(context, "hrinsurance_user", "face_auth", user.getFaceAuth());
        PreferenceUtil.putString(context, "hrinsurance_user", "user_has_pay", user.isHasPayPwd());
        PreferenceUtil.putString(context, "hrinsurance_user", "user_id_auth", user.getIdAuth());
        PreferenceUtil.putString(context, "hrinsurance_user", "user_province", user.getProvince());
        PreferenceUtil.putString(context, "hrinsurance_user", "user_province_name", user.getProvinceName());
        PreferenceUtil.putString(context, "hrinsurance_user", "user_city_name", user.getCityName());
        PreferenceUtil.putString(context, "hrinsurance_user", "user_city", user.getCity());
        PreferenceUtil.putString(context, "hrinsurance_user", "user_birthday", user.getBirthday());
        PreferenceUtil.putString(context, "hrinsurance_user", "user_sex", user.getSex());
        PreferenceUtil.putString(context, "hrinsurance_user", "user_nick_name", user.getNickName());
        // A non-empty avatar gets an image-processing query appended, so "a.png" is stored as
        // "a.png?x-oss-process=image/circle,r_100". An empty or null avatar is stored unchanged.
        PreferenceUtil.putString(context, "hrinsurance_user", "user_avatar", StringUtils.isEmpty(user.getAvatar()) ? user.getAvatar() : user.getAvatar()+"?x-oss-process=image/circle,r_100");
        PreferenceUtil.putString(context, "hrinsurance_user", "user_bind_count", user.getBindCardCount());
        saveNotificationTags(context);
    }

    /**
     * Reads the notification config saved by saveNotification, and does nothing when it is missing
     * or the parsed list is empty.
     */
    public static void saveNotificationTags(Context context){
        String tags = JsBridgeHelper.getConfigValue("notification", context);
        if (!StringUtils.isEmpty(tags)){
            List<MessageTypeDTO> data = com.alibaba.fastjson.JSON.parseArray(tags, MessageTypeDTO.class);
            if(!StringUtils.isListEmpty(data)){
                // The LinkedHashSet keeps each tag once, in first-seen order, before the set is
                // logged.
                Set<String> tagSet = new LinkedHashSet<String>();
                for(int i=0; i<data.size(); i++){
                    MessageTypeDTO messageTypeDTO = data.get(i);
                    tagSet.add(messageTypeDTO.getTag());
                }
                String userId = PreferenceUtil.getString(context, "hrinsurance_user", "user_id", "");
                LogUtil.log("dat","登录tag集合："+tagSet);
                if (userId.contains("/")){

                }
            }
        }
    }
}
