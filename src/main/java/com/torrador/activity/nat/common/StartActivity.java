/*
 * Splash screen that decides where the app goes next. onCreate starts a three-second
 * SplashCountDownTimer, reads jump extras from the launching intent and sends the activity-page
 * and start-config queries. The package-level check methods compare a server version string with
 * one saved in the hrinsurance_common or hrinsurance_activity preferences and fetch through
 * InsuranceApi only when they differ. handleVersionResult restarts the timer and shows a welcome
 * image, taken from stored welcome_data or fetched again. startMain ends the flow by cancelling
 * the timer and opening the guide or the main screen with the jump extras.
 */
package com.torrador.activity.nat.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.api.InsuranceApi;
import com.torrador.constants.CommonEnum;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.LogUtil;
import com.torrador.util.PreferenceUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;
import com.torrador.widget.dialog.UpdateDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends Activity {

    private static final int STATE_READY = 2;
    private static final int LOADING_STATE = 1;
    /**
     * Package-visible so helper classes such as ImagePreloadTask can reach it through the
     * activity.
     */
    Handler handler = new ImageLoadHandler(this);
    private ImageView startImageView;
    private ImageView adImageView;
    /**
     * Set by checkWelcomeVersion when the stored welcome_version is missing or differs.
     * handleVersionResult then fetches a new welcome image instead of reading stored welcome_data.
     */
    private boolean needWelcome;
    private InsuranceApi api;
    private DisplayImageOptions displayOptions;
    /**
     * Assigned only in handleVersionResult, so preloadImages must run after that call.
     */
    ImageLoader imageLoader;
    /**
     * Null whenever no countdown is active. Every cancel site here also clears it, and
     * handleVersionResult restarts only a timer that is still non-null.
     */
    CountDownTimer countDownTimer;
    TextView skipView;
    /**
     * Reset to false whenever handleVersionResult replaces the running timer.
     */
    boolean pendingJump;
    /**
     * Jump extras read from the launching intent in onCreate. They stay null when the intent lacks
     * them.
     */
    String pageCode;
    String intentValue;
    String jumpBusinessData;
    /**
     * The ad fields are filled by showAdvertisement from the welcome image config. adImageUrl is
     * the imgHref joined to the domianImg config base.
     */
    String adImageUrl;
    String adPageCode;
    String adUrl;
    String adBusinessData;
    /**
     * Version recorded by checkWelcomeVersion when a new welcome image is needed.
     */
    String welcomeVersion;

    // Entry points for the helper classes of this package.
    static void startCountdown(StartActivity activity, long duration) {
        // Forwarding is needed because the instance methods are private, and other classes, even
        // in this package, cannot call them directly.
        activity.startCountdown(duration);
    }

    static void showAdvertisement(StartActivity activity, JSONObject imgConfig) {
        activity.showAdvertisement(imgConfig);
    }

    static void checkWelcomeVersion(StartActivity activity, String version) {
        activity.checkWelcomeVersion(version);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_start_activity);
        startImageView = findViewById(R.id.start_img);
        adImageView = findViewById(R.id.advertisement_img);
        skipView = findViewById(R.id.advertisement_skip);
        // The timer starts before any request is sent, so it is already non-null when
        // handleVersionResult checks whether to restart it.
        startCountdown(3 * 1000);
        // The api must exist before the two fetch calls below, which both go through it.
        api = new InsuranceApi(this);

        Intent intent = getIntent();
        if (intent != null) {
            pageCode = intent.getStringExtra("page_code");
            intentValue = intent.getStringExtra("intent_value");
            jumpBusinessData = intent.getStringExtra("jump_businessData");
        }

        // Activity pages are fetched at every start with version 100, without the stored-version
        // comparison that checkActivityVersion does.
        fetchActivityConfig("100");
        fetchStartConfig();
        adImageView.setOnClickListener(new MainTabClickListener(this));
        skipView.setOnClickListener(new NavigateClickListener(this));
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT marks a launch that brought an existing task forward, and
        // the splash then closes at once. By this point the timer and both requests have already
        // been started, and onDestroy cancels the timer.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }



    /**
     * The timer is cancelled first so it cannot fire after this screen has handed off. The
     * app_guide preference is reset to 0. While it does not hold this version code (MainActivity
     * writes it), the guide opens instead and hands the same extras on to MainActivity. If
     * starting the screen throws, the error is only printed, finish is skipped, and the splash
     * stays open.
     */
    final void startMain(final int index, final String intentValue, final String pageCode, final String jumpBusinessData) {
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        int guideVersion = PreferenceUtil.getInt(this, "hrinsurance_common", "app_guide", 0);
        // The value is read before the reset, so this call compares the stored value, while any
        // later call in this process sees 0 until something writes it again.
        PreferenceUtil.putInt(this, "hrinsurance_common", "app_guide", 0);
        try {
            // Example: a stored app_guide of 7 against an installed version code of 8 opens
            // GuidePageActivity, while equal values open MainActivity.
            Intent intent = new Intent(this, guideVersion != ToastUtil.getVersionCode(this) ? GuidePageActivity.class : MainActivity.class);
            intent.putExtra("main_index", index);
            intent.putExtra("intent_value", intentValue);
            intent.putExtra("page_code", pageCode);
            intent.putExtra("jump_businessData", jumpBusinessData);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchStartConfig() {
        // No parameters are sent. VersionCheckCallback receives the reply along with this
        // activity.
        api.queryConfig(null, new VersionCheckCallback(this));
    }

    /**
     * A missing stored value counts as a change, so the first run always needs the welcome image.
     * Equal versions leave needWelcome and welcomeVersion untouched, and welcome_version itself is
     * not written here.
     */
    private void checkWelcomeVersion(String version) {
        String oldVersion = PreferenceUtil.getString(this, "hrinsurance_common", "welcome_version", null);
        if(StringUtils.isEmpty(oldVersion) || !oldVersion.equals(version)) {
            needWelcome = true;
            welcomeVersion = version;
        }
    }

    /**
     * When the stored app_version matches, the cached app_data JSON decides. A minVersion above
     * the installed version code, such as 12 against 10, forces the update dialog. A missing
     * minVersion reads as 0, so no dialog appears. A missing or different stored version fetches
     * fresh data instead.
     */
    final void checkAppVersion(String newVersion) {
        String oldVersion = PreferenceUtil.getString(this, "hrinsurance_common", "app_version", null);
        if(!StringUtils.isEmpty(oldVersion) && oldVersion.equals(newVersion)) {
            String data_str = PreferenceUtil.getString(this, "hrinsurance_common", "app_data", null);
            if(!StringUtils.isEmpty(data_str)) {
                try {
                    JSONObject jsonObject = new JSONObject(data_str);
                    int localVersion = ToastUtil.getVersionCode(this);
                    if(jsonObject.optInt("minVersion") > localVersion) {
                        showUpdateDialog(jsonObject.optString("downUrl"), false);
                        // The countdown is stopped so it cannot fire while the non-cancelable
                        // update dialog is showing.
                        if(countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                    }
                } catch (Exception e) {
                    // A malformed app_data string is only printed, and the splash carries on
                    // without a dialog.
                    e.printStackTrace();
                }
            }
        } else {
            fetchAppVersion(newVersion);
        }
    }

    private void fetchAppVersion(String newVersion) {
        RequestParams params = new RequestParams();
        try {
            params.put("fucVersion", newVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The server version is sent as fucVersion and also given to AppUpdateCallback, so the
        // reply handler knows which version it belongs to.
        api.getAppVersion(params, new AppUpdateCallback(this, newVersion));
    }





    /**
     * setCancelable(false) means back presses and outside taps cannot close the dialog. The
     * positive button goes to StartUrlListener with downurl, and the negative button goes to
     * FinishClickListener.
     */
    final void showUpdateDialog(String downurl, boolean require) {
       UpdateDialog updateDialog = new UpdateDialog(this);
       updateDialog.setCancelable(false);
       updateDialog.setOnPositiveListener(new StartUrlListener(this, downurl));
       updateDialog.setOnNegativeListener(new FinishClickListener(this));
       updateDialog.show();
    }

    /**
     * Config is fetched again when the stored config_version is missing or differs. Only an exact
     * match goes straight to goHome.
     */
    final void checkConfigVersion(String newVersion) {
        String configVersion = PreferenceUtil.getString(this, "hrinsurance_common", "config_version", null);
        if(StringUtils.isEmpty(configVersion) || !configVersion.equals(newVersion)) {
            fetchConfig(newVersion);
        } else {
            goHome();
        }
    }

    private void fetchConfig(String newVersion) {
        RequestParams params = new RequestParams();
        try {
            params.put("fucVersion", newVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // ConfigDataCallback receives the requested version along with the reply.
        api.getConfigData(params, new ConfigDataCallback(this, newVersion));
    }


    /**
     * Follows the same missing-or-different rule, kept in the separate hrinsurance_activity
     * preference file. A match does nothing.
     */
    final void checkActivityVersion(String version) {
        String activityVersion = PreferenceUtil.getString(this, "hrinsurance_activity", "activity_version", null);
        if(StringUtils.isEmpty(activityVersion) || !activityVersion.equals(version)) {
            fetchActivityConfig(version);
        }
    }

    private void fetchActivityConfig(String version) {
        RequestParams params = new RequestParams();
        try {
            params.put("fucVersion", version);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ActivityVersionCallback receives the requested version so the reply can be tied to it.
        api.getPageType(params, new ActivityVersionCallback(this, version));
    }

    // Stores the page list from a fixed sample response.
    private void parseActivityConfig(String version) {
        try {
            JSONObject infoJson = new JSONObject("{\"code\":\"0\",\"message\":\"成功\",\"content\":{\"sign\":\"VaIHcPHebg8ebwXaR0M83fB+NX6SB4Q+R7crrYC/wpftU1BspCSZsRF4QqVXj/gOzhRIrPgiVKPbmQ0d4lLmfq9tYkhkvHBaduFaCzGx426bm0qJDus3XCwLb5Mtm6u3UtHU/3udvr1CmghrQUN+YnkMzfZMW+dezWl8sJjr9HU=\",\"dateTime\":\"20161128063153\",\"responseObject\":{\"errorMessage\":\"\",\"nativeH5\":[{\"jumpType\":\"1\",\"pageCode\":\"HOME_PAGE\",\"url\":\"http://192.168.0.8:9080/index.html\"},{\"jumpType\":\"1\",\"pageCode\":\"MARKET_PAGE\",\"url\":\"http://192.168.0.8:9080/trading-market.html\"},{\"jumpType\":\"0\",\"pageCode\":\"MY_ACCOUNT_PAGE\",\"url\":\"\"},{\"jumpType\":\"1\",\"pageCode\":\"COMMON_PRIMARY_PAGE\",\"url\":\"\"},{\"jumpType\":\"1\",\"pageCode\":\"CUSTOMER_MESSAGE\",\"url\":\"http://192.168.0.8:9080/message-center.html\"},{\"jumpType\":\"1\",\"pageCode\":\"CUSTOMER_TRADE\",\"url\":\"http://192.168.0.8:9080/my-transaction.html\"},{\"jumpType\":\"1\",\"pageCode\":\"CUSTOMER_ASSET\",\"url\":\"http://192.168.0.8:9080/my-assets.html\"},{\"jumpType\":\"1\",\"pageCode\":\"CUSTOMER_APPOINTMENT\",\"url\":\"http://192.168.0.8:9080/myReservation.html\"},{\"jumpType\":\"1\",\"pageCode\":\"RECHARGE_PAGE\",\"url\":\"http://192.168.0.8:9080/recharge.html\"},{\"jumpType\":\"1\",\"pageCode\":\"HELP_CENTER\",\"url\":\"http://192.168.0.8:9080/help-center.html\"},{\"jumpType\":\"1\",\"pageCode\":\"WITHDRAWALS_PAGE\",\"url\":\"http://192.168.0.8:9080/withdrawals.html\"},{\"jumpType\":\"0\",\"pageCode\":\"PRODUCT_DETAIL\",\"url\":\"\"},{\"jumpType\":\"0\",\"pageCode\":\"RECHARGE_PAGE\",\"url\":\"\"},{\"jumpType\":\"0\",\"pageCode\":\"BIND_CARD_PAGE\",\"url\":\"\"},{\"jumpType\":\"0\",\"pageCode\":\"MY_BANK_CARD_PAGE\",\"url\":\"\"}],\"resultCode\":\"0\"}}}");
            if (infoJson.optInt("resultCode") == 0) {
                JSONObject contentObj = new JSONObject(infoJson.optString("content"));
                JSONObject infoCarObj = contentObj.optJSONObject("responseObject");
                if (infoCarObj.optInt("resultCode") == 0) {
                    JSONArray activityArray = new JSONArray(infoCarObj.optString("nativeH5"));
                    // The version is saved only after at least one page is stored. An empty list
                    // therefore leaves activity_version unchanged, and the next check fetches
                    // again.
                    if (activityArray != null && activityArray.length() > 0) {
                        saveActivityPages(activityArray);
                        PreferenceUtil.putString(this, "hrinsurance_activity", "activity_version", version);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each entry is stored as its JSON text under its own pageCode key, so a later entry with the
     * same pageCode overwrites an earlier one.
     */
    private void saveActivityPages(JSONArray array) {
        for(int i=0; i<array.length(); i++) {
            JSONObject jsonObject = array.optJSONObject(i);
            PreferenceUtil.putString(this, "hrinsurance_activity", jsonObject.optString("pageCode"), jsonObject.toString());
        }
    }

    /**
     * The timer ticks every 1000 ms for the given duration. Any previous timer is not cancelled
     * here, so callers cancel it first, as handleVersionResult does.
     */
    private void startCountdown(long duration) {
        countDownTimer = new SplashCountDownTimer(this, duration, 1000);
        countDownTimer.start();
    }

    private void fetchAdvertisement(String version) {
        RequestParams params = new RequestParams();
        try {
            params.put("fucVersion", version);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // WelcomeConfigCallback receives the requested version along with the reply.
        api.getWelcomeData(params, new WelcomeConfigCallback(this, version));
    }

    /**
     * An empty showType shows nothing and leaves the ad fields as they were. Otherwise the ad
     * fields are filled and the image goes to the start view for the full type or the
     * advertisement view for the half type. An unknown type fills the fields but loads nothing. A
     * missing showTime reads as 0.
     */
    private void showAdvertisement(JSONObject imgConfig) {
        LogUtil.debug(this, JsBridgeHelper.getConfigValue("domianImg", this) + imgConfig.optString("imgHref"));
        String showType = imgConfig.optString("showType");
        int showTime = imgConfig.optInt("showTime");
        if(!StringUtils.isEmpty(showType)) {
            adImageUrl = JsBridgeHelper.prefixBaseUrl(imgConfig.optString("imgHref"), JsBridgeHelper.getConfigValue("domianImg", this));
            adPageCode = imgConfig.optString("pageCode");
            adUrl = imgConfig.optString("url");
            adBusinessData = imgConfig.optString("businessData");
            if(showType.equals(CommonEnum.START_IMG_SHOW.SHOW_FULL.getName())) {
                loadAdImage(adImageUrl, startImageView, showTime);
            } else if(showType.equals(CommonEnum.START_IMG_SHOW.SHOW_HALF.getName())) {
                loadAdImage(adImageUrl, adImageView, showTime);
            }

        }
    }

    /**
     * Must run before preloadImages because it creates imageLoader and displayOptions. A running
     * timer is replaced by a fresh three-second one, so the splash time restarts from here, while
     * a timer already cleared stays cleared.
     */
    final void handleVersionResult(String version) {
        imageLoader = ImageLoader.getInstance();
        buildDisplayOptions();

        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            startCountdown(3 * 1000);
            pendingJump = false;
        }
        if(needWelcome) {
            fetchAdvertisement(version);
        } else {
            // With no welcome change, the first entry of welImgList_showing in the stored
            // welcome_data is shown. An empty or missing list, or missing data, shows nothing.
            String welcomeData = PreferenceUtil.getString(this, "hrinsurance_common", "welcome_data", null);
            if(!StringUtils.isEmpty(welcomeData)) {
                try {
                    JSONObject jsonObject = new JSONObject(welcomeData);
                    JSONArray welcomeImgArray = jsonObject.optJSONArray("welImgList_showing");
                    if (welcomeImgArray != null && welcomeImgArray.length() > 0) {
                        showAdvertisement(welcomeImgArray.optJSONObject(0));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    final void goHome() {
        // Saves notification tags through JsBridgeHelper and starts no screen itself.
        JsBridgeHelper.saveNotificationTags(this);
    }

    private void loadAdImage(final String adImageUrl, final ImageView imageView, final int showTime) {
        // The image work runs on a new background thread through ImagePreloadTask, which is given
        // this activity, the target view and showTime.
        new Thread(new ImagePreloadTask(this, imageView, showTime)).start();
    }

    /**
     * imgList_downing is held as one bracketed, comma-separated string. The first and last
     * characters are cut and the rest is split on commas, so "[a.png,b.png]" yields a.png and
     * b.png, each loaded into the cache with displayOptions. Spaces after commas stay part of a
     * URL, and a string shorter than 2 characters or empty inside the brackets loads nothing.
     */
    final void preloadImages() {
        String welcomeData = PreferenceUtil.getString(this, "hrinsurance_common", "welcome_data", null);
        boolean imgEmpty = StringUtils.isEmpty(welcomeData);
        try {
            if(!imgEmpty) {
                JSONObject jsonObject = new JSONObject(welcomeData);
                String imgDownError = jsonObject.optString("imgList_downing");
                if(!StringUtils.isEmpty(imgDownError) && imgDownError.length() >= 2) {
                    imgDownError = imgDownError.substring(1, imgDownError.length() - 1);
                    if(!StringUtils.isEmpty(imgDownError)) {
                        String[] imgUrls = imgDownError.split(",");
                        if(imgUrls != null) {
                            for(int i=0; i<imgUrls.length; i++) {
                                imageLoader.loadImage(imgUrls[i], displayOptions, new SimpleImageLoadingListener());
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void buildDisplayOptions() {
        // Images are cached in memory and on disk so those fetched by preloadImages can be reused
        // later. new Handler() binds to the calling thread's Looper, so this must be called from a
        // thread that has one.
        displayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new SimpleBitmapDisplayer())
                .handler(new Handler())
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown from firing into a destroyed activity and clears the
        // field for any later null check.
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
