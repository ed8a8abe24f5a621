/*
 * Opens an app screen for a page code, choosing the activity class from the code and from a stored
 * per-page JSON config. openPage and openPageForResult both run resolvePage, which fills the
 * shared fields payload, tabIndex, targetClassName and extras. They then run a start method that
 * reads those fields, navigates through ActivityNavigator and clears them. For web pages the
 * payload is a URL that buildH5Url builds from the configured or caller URL plus query parameters.
 * The fields carry state from resolve to start, so the two always run back to back inside one
 * public call.
 */
package com.torrador.api;

import android.content.Context;

import com.torrador.constants.PageCodeEnum;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ActivityNavigator;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;

import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PageRouter extends BaseApi {
    
    private static final String ACTIVITY_PACKAGE = "com.torrador.activity";
    /**
     * This is a built H5 URL for most pages, or the parameter JSON string for product detail. It
     * is reset to null after each navigation.
     */
    private String payload;
    /**
     * The tab for MainActivity is 0, 1 or 2. It is never reset, but only MainActivity targets read
     * it, and each of those codes sets it first.
     */
    private int tabIndex;
    /**
     * Fully qualified activity name chosen by resolvePage; null or empty means nothing opens.
     */
    private String targetClassName = null;
    private Class<?> targetClass = null;
    /**
     * Holds the caller's ext object, so the start step can pass its string form. The public
     * methods empty it afterwards.
     */
    JSONObject extras;

    public PageRouter(Context context) {
        super(context);
    }
    
    @Override
    protected void init() {
        
    }

    /**
     * Fills payload and targetClassName for pageCode. val holds the query parameters and may be
     * null, urlParam overrides the configured URL, and ext is stored as extras before any check.
     */
    private void resolvePage(final String pageCode, JSONObject val, final String urlParam, JSONObject ext) {
        this.extras = ext;
        
        Context context = getContext();
        JSONObject value;
        // The page's config is a JSON string stored in preferences under the page code. A code
        // with no stored config returns here with targetClassName still null, so nothing opens.
        String pageConfig = PreferenceUtil.getString(context, "hrinsurance_activity", pageCode, null);
        if (StringUtils.isEmpty(pageCode) || StringUtils.isEmpty(pageConfig)) {
            return;
        }
        
        String jumpType = null;
        try {
            value = new JSONObject(pageConfig);
            // optString gives "" when jumpType is absent, and "" matches none of the "0"/"1"
            // checks below.
            jumpType = value.optString("jumpType");
            if (val == null) {
                val = new JSONObject();
            }
            JsBridgeHelper.addCommonParams(val, getContext(), ToastUtil.getVersionCode(getContext()));
            // A non-empty urlParam wins. For example, urlParam "" falls back to the config's "url"
            // value.
            String url = StringUtils.isEmpty(urlParam) ? value.optString("url") : urlParam;
            // buildH5Url writes a timestamp into val, so a caller-supplied object gains that key,
            // and the product-detail payload below includes it.
            this.payload = buildH5Url(val, url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first matching page code wins, and the three MainActivity codes also pick the tab.
        if (PageCodeEnum.HOME_PAGE.getName().equals(pageCode)) {
            targetClassName = "com.torrador.activity.nat.common.MainActivity";
            tabIndex = 0;
        } else if (PageCodeEnum.MARKET_PAGE.getName().equals(pageCode)) {
            targetClassName = "com.torrador.activity.nat.common.MainActivity";
            tabIndex = 1;
        } else if (PageCodeEnum.MY_ACCOUNT.getName().equals(pageCode)) {
            targetClassName = "com.torrador.activity.nat.common.MainActivity";
            tabIndex = 2;
        } else if (PageCodeEnum.COMMON_PRIMARY_PAGE.getName().equals(pageCode)) {
            targetClassName = "com.torrador.activity.h5.common.PrimaryWebActivity";
        } else if (PageCodeEnum.CUSTOMER_MESSAGE.getName().equals(pageCode)) {
            // jumpType "1" routes to the web page, "0" to the native message centre. Any other
            // value leaves targetClassName unset, so nothing opens.
            if ("1".equals(jumpType)) {
                targetClassName = "com.torrador.activity.h5.common.PrimaryWebActivity";
            } else if ("0".equals(jumpType)) {
                targetClassName = "com.torrador.activity.nat.user.message.MessageTypeActivity";
            }
        } else if (PageCodeEnum.CUSTOMER_TRADE.getName().equals(pageCode)) {
            // For this and the other jumpType-gated pages, only "1" opens anything, always the
            // shared web activity.
            if ("1".equals(jumpType)) {
                targetClassName = "com.torrador.activity.h5.common.PrimaryWebActivity";
            }
        } else if (PageCodeEnum.CUSTOMER_ASSET.getName().equals(pageCode)) {
            if ("1".equals(jumpType)) {
                targetClassName = "com.torrador.activity.h5.common.PrimaryWebActivity";
            }
        } else if (PageCodeEnum.CUSTOMER_APPOINTMENT.getName().equals(pageCode)) {
            if ("1".equals(jumpType)) {
                targetClassName = "com.torrador.activity.h5.common.PrimaryWebActivity";
            }
        } else if (PageCodeEnum.PRODUCT_DETAIL.getName().equals(pageCode)) {
            targetClassName = "com.torrador.activity.nat.product.ProductDetailActivity";
            // Product detail gets the parameter JSON itself, replacing the URL built above.
            this.payload = val.toString();
        } else if (PageCodeEnum.CUSTOMER_LOGIN.getName().equals(pageCode)) {
            targetClassName = "com.torrador.activity.nat.common.LoginActivity";
        } else if (PageCodeEnum.MY_BANK_CARD.getName().equals(pageCode)) {
            targetClassName = "com.torrador.activity.nat.user.bind.UserBankListActivity";
        } else if (PageCodeEnum.BIND_CARD_PAGE.getName().equals(pageCode)) {
            targetClassName = "com.torrador.activity.nat.user.bind.BindCardVerifyActivity";
        } else if (PageCodeEnum.USER_PASSWORD_MANAGE.getName().equals(pageCode)) {
            targetClassName = "com.torrador.activity.nat.user.pwd.PwdManageActivity";
        } else if (PageCodeEnum.SET_PAY_PASSWORD_VERIFY.getName().equals(pageCode)) {
            targetClassName = "com.torrador.activity.nat.user.pwd.PwdPayValidateActivity";
        } else if (PageCodeEnum.MY_POINT_PAGE.getName().equals(pageCode)) {
            targetClassName = "com.torrador.activity.nat.user.points.UserPointsActivity";
        } else if (PageCodeEnum.HELP_CENTER.getName().equals(pageCode)) {
            if ("1".equals(jumpType)) {
                targetClassName = "com.torrador.activity.h5.common.PrimaryWebActivity";
            }
        } else if (PageCodeEnum.RECHARGE_PAGE.getName().equals(pageCode)) {
            if ("1".equals(jumpType)) {
                targetClassName = "com.torrador.activity.h5.common.PrimaryWebActivity";
            }
        } else if (PageCodeEnum.CUSTOMER_MESSAGE.getName().equals(pageCode)) {
            if ("1".equals(jumpType)) {
                targetClassName = "com.torrador.activity.h5.common.PrimaryWebActivity";
            }
        } else if (PageCodeEnum.PROTOCOL_REGISTER.getName().equals(pageCode)) {
            if ("1".equals(jumpType)) {
                targetClassName = "com.torrador.activity.h5.common.PrimaryWebActivity";
            }
        } else if (PageCodeEnum.PROTOCOL_TRADE_RISK.getName().equals(pageCode)) {
            if ("1".equals(jumpType)) {
                targetClassName = "com.torrador.activity.h5.common.PrimaryWebActivity";
            }
        } else if (PageCodeEnum.PROTOCOL_TRADE_PROMISE.getName().equals(pageCode)) {
            if ("1".equals(jumpType)) {
                targetClassName = "com.torrador.activity.h5.common.PrimaryWebActivity";
            }
        } else if (PageCodeEnum.PROTOCOL_PAY.getName().equals(pageCode)) {
            if ("1".equals(jumpType)) {
                targetClassName = "com.torrador.activity.h5.common.PrimaryWebActivity";
            }
        } else if (PageCodeEnum.ABOUT_US.getName().equals(pageCode)) {
            targetClassName = "com.torrador.activity.nat.common.AboutUsActivity";
        } else if (PageCodeEnum.PROTOCOL_APPOINTMENT_RULE.getName().equals(pageCode)) {
            targetClassName = "com.torrador.activity.h5.common.PrimaryWebActivity";
        } else if (PageCodeEnum.ACTIVITY_PAGE.getName().equals(pageCode)) {
            targetClassName = "com.torrador.activity.h5.common.ActiveWebActivity";
        }
    }

    /**
     * Loads targetClassName by reflection and navigates with one of three argument shapes. Login
     * and registration get only the payload, MainActivity gets tabIndex and payload, and every
     * other class gets payload plus the extras string.
     */
    private void startPage() {
        try {
            if (!StringUtils.isEmpty(targetClassName)) {
                targetClass = Class.forName(targetClassName);
                if (targetClass != null) {
                    if (targetClassName.equals("com.torrador.activity.nat.common.LoginActivity") || 
                            targetClassName.equals("com.torrador.activity.nat.common.RegistFirstActivity")) {
                        ActivityNavigator.navigate(getContext(), targetClass, payload, false);
                    } else if(targetClassName.equals("com.torrador.activity.nat.common.MainActivity")){
                        ActivityNavigator.navigate(getContext(), targetClass, tabIndex, false, payload);
                    } else {
                        ActivityNavigator.navigate(getContext(), targetClass, payload, extras == null ? null : extras.toString(), false);
                    }
                    
                    // Clearing the target after navigating means a later call whose resolvePage
                    // returns early opens nothing, instead of reopening this page.
                    targetClassName = null;
                    payload = null;
                }
            }
        } catch (ClassNotFoundException e) {
            // An unknown class name is printed and the state is cleared the same way, so the next
            // call starts fresh.
            e.printStackTrace();
            targetClassName = null;
            payload = null;
        }
    }

    /**
     * Same dispatch and clearing as startPage, differing only in passing true instead of false as
     * the navigation flag.
     */
    private void startPageForResult() {
        try {
            if (!StringUtils.isEmpty(targetClassName)) {
                targetClass = Class.forName(targetClassName);
                if (targetClass != null) {
                    if (targetClassName.equals("com.torrador.activity.nat.common.LoginActivity") || 
                            targetClassName.equals("com.torrador.activity.nat.common.RegistFirstActivity")) {
                        ActivityNavigator.navigate(getContext(), targetClass, payload, true);
                    } else if(targetClassName.equals("com.torrador.activity.nat.common.MainActivity")){
                        ActivityNavigator.navigate(getContext(), targetClass, tabIndex, true, payload);
                    } else {
                        ActivityNavigator.navigate(getContext(), targetClass, payload, extras == null ? null : extras.toString(), true);
                    }
                    
                    targetClassName = null;
                    payload = null;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            targetClassName = null;
            payload = null;
        }
    }

    public void openPage(String pageCode, JSONObject value, String urlParam, JSONObject ext) {
        resolvePage(pageCode, value, urlParam, ext);
        startPage();
        
        // Clearing runs only after the start step has used extras.toString(). The check reads the
        // field but iterates ext, which resolvePage made the same object, so the caller's
        // JSONObject ends up with no keys.
        if (this.extras != null) {
            Iterator<String> keysIt = ext.keys();
            if (keysIt != null) {
                while (keysIt.hasNext()) {
                    keysIt.next();
                    keysIt.remove();
                }
                
                this.extras = null;
            }
        }
    }

    /**
     * Mirror of openPage that starts the target through startPageForResult.
     */
    public void openPageForResult(String pageCode, JSONObject value, String urlParam, JSONObject ext) {
        resolvePage(pageCode, value, urlParam, ext);
        startPageForResult();
        
        if (this.extras != null) {
            Iterator<String> keysIt = ext.keys();
            if (keysIt != null) {
                while (keysIt.hasNext()) {
                    keysIt.next();
                    keysIt.remove();
                }
                
                this.extras = null;
            }
        }
    }

    /**
     * Adds "timestamp" in whole seconds to params (123456789 ms gives "123456"). It then turns
     * params into a query string and appends it to the URI built with the configured "domainH5"
     * value.
     */
    private String buildH5Url(JSONObject params, String uri) {
        long currTime = new Date().getTime();
        String timestampStr = String.valueOf(currTime / 1000);
        try {
            params.put("timestamp", timestampStr);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        String queryStr = JsBridgeHelper.toQueryString(params);
        String domainKey = "domainH5";
        String domain = JsBridgeHelper.getConfigValue(domainKey, getContext());
        String toUrl = JsBridgeHelper.buildUrl(uri, domain) + queryStr;
        return toUrl;
    }
    
    /**
     * True when a non-empty refresh token is stored under "user_refresh_token"; a null or "" entry
     * gives false.
     */
    private boolean hasRefreshToken() {
        Context context = getContext();
        String refreshToken = PreferenceUtil.getString(context, "hrinsurance_user", "user_refresh_token", null);
        
        return !StringUtils.isEmpty(refreshToken);
    }
}
