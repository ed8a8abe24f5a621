/*
 * Static analytics tracker. countAppOpen first sets up identity, timing and device data; after
 * that, countView, countClick, countEvent and countError each build a query string from shared
 * static state under the class lock and pass it to requestURL, which sends it on a new thread.
 * onResume/onPause pairs count foreground activities and start a new session when the app comes
 * back after OPEN_INTERVAL_MSEC. Setters fill sysParaMap, the SKU/order buffers and the
 * version/channel fields that later requests read, and views and events use up and reset the SKU
 * and order buffers. State that outlives the process is kept in monitor_SZ.txt, SESSION_INFO.txt,
 * a JSON file and an optional SQLite request log, and countAppOpen must succeed first because
 * every counting call stops while OPEN_TIME is 0.
 */
package com.renrovel.apptrack;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.renrovel.a.a_2;
import com.renrovel.a.b;
import com.renrovel.a.c;
import com.renrovel.exceptions.SZ_AppTrackException;
import com.renrovel.pushmsg.d;
import com.renrovel.pushmsg.f;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class SZ_AppTrack {
    // The link to view page.
    private static String _VIEW_URL_ = "";
    // The link to click button.
    private static String _CLICK_URL_ = "";
    // The link to trigger custom event.
    private static String _EVENT_URL_ = "";
    // The link to report application crash
    private static String _ERROR_URL_ = "";
    // The link to recommend products
    private static String _RECOMMEND_URL_ = "";

    // test use
    public static Object accessLogSqliteDBLock = new Object();
    /**
     * Set once by startAppPushMsg and never cleared in this class; it decides whether ozsru
     * handling, clearOzsru and countAppOpen call into f.
     */
    private static boolean PUSHMSG_STARTED = false;
    /**
     * When true, the request thread writes each URL to the logurl table in test.db and later
     * stores its response status there.
     */
    private static boolean STOREREQUEST = false;
    /**
     * Records for the whole process that the create statement for logurl has run, so the three
     * SQLite helpers issue it at most once between them.
     */
    private static boolean LOGTABLECREATED = false;

    /**
     * Starts true so the first countAppOpen sends; it is cleared after each open request and set
     * again by onResume only after a long enough absence.
     */
    private static boolean SEND_OPEN = true; // Send Open Event or not
    /**
     * Switched off for the rest of the process the first time onResume or onPause finds unpaired
     * calls; after that both methods only clear activeActivityMap.
     */
    private static boolean USE_BACKGROUND_COUNT = true; // Is Background switch
    /**
     * Cleared by disableAutoLocation; while false, getGeodeticLocation returns "-" without asking
     * LocationManager.
     */
    private static boolean AUTO_GEOGRAPHY_LOCATION_SWITCH = true;
    /**
     * Controls the manual-call records in processCallerActivity and whether countAppOpen registers
     * SZActivityLifecycleCallbacks.
     */
    private static boolean AUTO_MONITOR_SWITCH = true;
    /**
     * Makes sure the lifecycle callbacks are registered with the Application only once, even
     * though countAppOpen can run many times.
     */
    private static boolean ACTIVITY_LIFE_CYCLE_REGISTED = false;

    /**
     * Per-view counter for manual clicks; countView resets it to 1 and each click request sends it
     * as its first query field.
     */
    private static int MANUAL_CLICKNUM = 1; // The number of clicks
    /**
     * Same counter for clicks whose params contain AUTO_FLAG_STR, reset only by views that also
     * carry that marker.
     */
    private static int AUTO_CLICKNUM = 1; // The number of clicks
    /**
     * Sent as logIdx and incremented each time getSysExtParams builds a request, so it counts
     * requests built since the process started, beginning at 1.
     */
    private static int REQUEST_IDX = 1; // The sequence number of the request
    /**
     * Net count of onResume minus onPause calls; zero together with an empty activeActivityMap
     * means no tracked activity is in the foreground.
     */
    private static int IN_FRONT = 0; // Is in front of the app
    /**
     * Largest number of entries kept in ozVerHistory: when a new version is added to a history of
     * 10 entries, the oldest is dropped, so at most 10 remain.
     */
    private static int MAX_VERSION_NUM = 10;
    /**
     * Same cap for androidIdHistory: with 2 stored entries and a changed ID, only the newer old
     * entry is kept before the new one is added.
     */
    private static int MAX_ANDROIDID_NUM = 2;

    private static String DEVICE_INFO_WITH_ACTIVITY = "-"; // device info with phone's configuration
    private static long ACTIVATE_TIME = 0; // The time of installed
    /**
     * Read from the third field of monitor_SZ.txt, which holds the OPEN_TIME saved at the previous
     * open, and sent as ozlot.
     */
    private static long LAST_OPEN_TIME = 0; // The time of last open
    /**
     * Seconds since the epoch minus one, set by initTimeUserId; while it is zero every counting
     * call logs an error and sends nothing.
     */
    public static long OPEN_TIME = 0; // Current Open Time
    /**
     * Holds milliseconds only inside initTimeUserId and is converted to seconds minus one there;
     * every counting call then overwrites it with the current time in seconds.
     */
    private static long NOW_TIME = 0; // now time of the system
    private static long BACK_TIME = 0; // The time of leaving from front of the
    // app
    private static long MAX_RESUME_TIMES = 10;
    /**
     * Clicks past this count since the last view are not sent: numbers 1 to 100 go out, and the
     * 101st and later are dropped until countView resets the counter.
     */
    private static long MANUAL_MAX_CLICK_TIMES_PER_VIEW = 100;
    /**
     * Same limit for clicks marked with AUTO_FLAG_STR, counted separately from manual ones.
     */
    private static long AUTO_MAX_CLICK_TIMES_PER_VIEW = 100;
    /**
     * Shortest time in the background before onResume treats a return as a new open;
     * setOpenIntervalSecond replaces it and takes seconds.
     */
    private static long OPEN_INTERVAL_MSEC = 30 * 1000L;

    private static String ozav = "-"; // The version code of the app
    // the version history code of the app
    private static String ozVerHistory = "";
    private static String ozch = "-"; // The channel of the app
    /**
     * Value of Settings.Secure.ANDROID_ID after b.b, sent as ozandogid; it stays "-" when the ID
     * is null or empty.
     */
    private static String androidIdSetByUser = "-";
    /**
     * Value of ANDROID_ID after b.a, sent as cusvid and tracked in androidIdHistory; if it cannot
     * be read, initTimeUserId uses the last stored entry instead.
     */
    private static String androidIdMD5SetByUser = "-";
    /**
     * Entries of the form id|time joined by &, kept as the third line of monitor_SZ.txt.
     */
    private static String androidIdHistory = "";
    private static String ozsyspara = "-"; // System additional parameter
    /**
     * Topic of the last view or click, used by countError as the topic of crash reports.
     */
    private static String prePageTopic = "-"; // Previous Page

    /**
     * Marker inside params that separates generated views and clicks from manual ones; it chooses
     * which click counter applies and whether processCallerActivity records the caller.
     */
    public static String AUTO_FLAG_STR = "OZMONAUTO";

    // The json file store local info
    private static Object jsonFileLock = new Object();
    /**
     * Keeps ozsru and the last push task id, time and product info across launches; every read and
     * write holds jsonFileLock.
     */
    private static String jsonInfoFileName = "SZJsonInfo.json";

    // Some orders, goods information
    private static int skuIndex = 1;
    /**
     * 1-based indexes that form the sp_skuN and sp_orderN parameter names; both go back to 1 when
     * their buffers are cleared.
     */
    private static int orderIndex = 1;
    /**
     * SKU parameters collected so far and waiting to be attached to the next setOrder call.
     */
    private static StringBuffer skuList = new StringBuffer("");
    /**
     * Order parameters that are added to the params of the next countView or countEvent and then
     * cleared.
     */
    private static StringBuffer orderList = new StringBuffer("");

    /**
     * Supplies the 0-999 suffix of the value generated in initTimeUserId.
     */
    private static Random random = new Random();

    // Save the activity's name
    private static HashMap<String, Integer> activeActivityMap = new HashMap<String, Integer>();

    // System additional parameter
    private static HashMap<String, String> sysParaMap = new HashMap<String, String>();
    // User-defined additional parameters
    private static HashMap<String, String> ozprmParaMap = new HashMap<String, String>();

    // Manual statistics of the activities
    public static HashMap<String, HashSet<String>> ozManualActivityMap = new HashMap<String, HashSet<String>>();

    // Manual set the topic of the activity
    public static HashMap<String, String> activityTopicMap = new HashMap<String, String>();
    // Manual set the title of the activity
    public static HashMap<String, String> activityTitleMap = new HashMap<String, String>();

    /**
     * 设置是否开启Log
     *
     * @param logOn
     */
    public static void setShowLog(boolean logOn) {
        // The flag goes to a_2.b before the new setting is reported through c.a.
        a_2.b(logOn);
        c.a("i", "setShowLog\t\t" + logOn);
    }

    /**
     * 设置app开启远程推送功能
     *
     * @param activity
     */
    public static void startAppPushMsg(Activity activity) {
        // Only raises the flag; push work starts when countAppOpen later sees it and calls
        // f.a(activity).
        PUSHMSG_STARTED = true;
    }

    /**
     * 添加监听器，用于监听是否有消息推送到达
     *
     * @param listener 用于拦截消息推送
     */
    public static void setPushMsgListener(d listener) {
        // The listener goes straight to f.a; this class keeps no reference to it.
        f.a(listener);
    }


    /**
     * 添加监听器，用于监听消息推送
     *
     * @param listener 用于拦截消息推送的点击
     */
    public static void setNotificationClickListener(d listener) {
        f.b(listener);
    }

    /**
     * 统计推送上报
     *
     * @param push
     */

    public static void countAppPush(com.renrovel.pushmsg.c push) {
        String ozpushpid = "";
        // When push.h is set, push.i becomes ozpushpid for later requests; otherwise any old
        // ozpushpid is dropped and an empty product info is saved, which deletes that JSON key.
        if (push.h) {
            setOzSysParamKV("ozpushpid", push.i);
            ozpushpid = push.i;
        } else {
            sysParaMap.remove("ozpushpid");
        }

        setOzSysParamKV("ozpushid", push.a + "");
        // The task id, time and product info are also saved to the JSON file so
        // initStoreJsonProperties can restore the push parameters on the next open.
        saveJsonKeyValuePair("pushTaskId", push.a + "");
        // Seconds since the epoch, the same value sent now as ozpushtime and stored as pushTime.
        long time = System.currentTimeMillis() / 1000;
        setOzSysParamKV("ozpushtime", time + "");
        saveJsonKeyValuePair("pushTime", time + "");
        saveJsonKeyValuePair("pushProdInfo", ozpushpid);

        // Reports the push as a manual click whose topic includes the task id, for example push.a
        // 42 gives topic OZPushTask_42 with clkObjStr PushClick; it is still dropped if OPEN_TIME
        // is 0.
        countClick("OZPushTask_" + push.a, "-", "-", "PushClick", "-");
    }

    // ************************** Test Use********************************
    public static void setStoreRequest(boolean storeReq) {
        STOREREQUEST = storeReq;
        c.a("i", "setStoreRequest\t\t" + STOREREQUEST);
    }

    public static void disableAutoLocation() {
        // Affects every later request, since getSysExtParams asks for the location each time it
        // runs.
        AUTO_GEOGRAPHY_LOCATION_SWITCH = false;
        c.a("w", "disableAutoGetLocation");
    }

    public static void disableAutoMonitor() {
        // Stops the processCallerActivity records, and stops countAppOpen from registering
        // lifecycle callbacks if it has not done so yet.
        AUTO_MONITOR_SWITCH = false;
        c.a("w", "disableAutoMonitor");
    }

    // ************************** Test Use********************************

    /**
     * Set the topic of the activity 
     *
     * @param activity
     * @param topic
     */
    public static void setActivityTopic(Activity activity, String topic) {
        // Topics are keyed by the activity's simple class name, the same key getCallerActivityName
        // looks up, so an override applies wherever that activity is found as the caller.
        if (activity == null || topic == null || topic.length() <= 0) {
            return;
        }
        c.a("i", "setActivityTopic\t\t" + activity.getClass().getSimpleName() + "\t\t" + topic);
        activityTopicMap.put(activity.getClass().getSimpleName(), topic);
    }

    /**
     * Set the title of the activity 
     *
     * @param activity
     * @param title
     */
    public static void setActivityTitle(Activity activity, String title) {
        // A null or empty title is ignored and leaves any earlier title for that class in place.
        if (activity == null || title == null || title.length() <= 0) {
            return;
        }
        c.a("i", "setActivityTitle\t\t" + activity.getClass().getSimpleName() + "\t\t" + title);
        activityTitleMap.put(activity.getClass().getSimpleName(), title);
    }

    /**
     * Set the parameters of activity
     * Set the correlation criteria of the activity information
     *
     * @param openUrl
     */
    public static void setOpenUrl(String openUrl) {
        c.a("i", "setOpenUrl\t\t" + openUrl);
        // Clears the previous link's attribution first, so a link without these parameters leaves
        // none of them behind; the removals use raw names, which match entries stored under b.b
        // keys only where b.b returns the name unchanged.
        sysParaMap.remove("ozaid");
        sysParaMap.remove("ozat");
        sysParaMap.remove("ozsuid");
        sysParaMap.remove("ozadtype");

        String ozaid = getParameter(openUrl, "ozaid");
        String ozsuid = getParameter(openUrl, "ozsuid");
        // An ozsuid of length 0 or 1 counts as absent; then ozadtype 2 is set only if ozaid was
        // present, and otherwise nothing is set at all.
        if (ozsuid == null || ozsuid.length() <= 1) {//没有ozsuid 或者后边是空
            if (ozaid != null) {
                setOzaid(ozaid);
                setOzSysParamKV("ozadtype", "2");
            }
        } else {
            // With ozsuid present the type is 1, and setOzaid runs even when ozaid is null,
            // storing "-" with the current time.
            setOzSysParamKV("ozadtype", "1");
            setOzSysParamKV("ozsuid", ozsuid);
            setOzaid(ozaid); // User sets the parameter;
        }
    }

    /**
     * Set application information
     * Set the version of the app.
     *
     * @param appVer
     */
    public static void setOzAppVer(String appVer) {
        c.a("i", "setOzAppVer\t\t" + appVer);
        // Only the empty string is skipped; it must be set before countAppOpen for initTimeUserId
        // to compare it with the last entry of ozVerHistory and record a change.
        if (!"".equals(appVer)) {
            ozav = b.b(appVer);
        }
    }

    /**
     * Set the channels of the app
     *
     * @param channel
     */
    public static void setOzChannel(String channel) {
        c.a("i", "setOzChannel\t\t" + channel);
        // Stored through b.b and sent as ozch with every later request.
        if (channel != null && !"".equals(channel)) {
            ozch = b.b(channel);
        }
    }

    /**
     * Set launch application source
     *
     * @param source
     */
    public static void setOzSource(String source) {
        c.a("i", "setOzSource\t\t" + source);
        // Goes into sysParaMap as ozopensrc, so it is sent with every later request until it is
        // overwritten.
        if (source != null && !"".equals(source)) {
            setOzSysParamKV("ozopensrc", b.b(source));
        }
    }

    /**
     * Set the activity id, manual set
     *
     * @param aid
     */
    public static void setOzaid(String aid) {
        c.a("i", "setOzaid\t\t" + aid);
        // Set the parameter;
        aid = (aid == null || aid.length() == 0) ? "-" : aid;
        // A null or empty id is stored as "-"; ozat records, in seconds, when the id was set.
        setOzSysParamKV("ozaid", b.b(aid));
        setOzSysParamKV("ozat", System.currentTimeMillis() / 1000 + "");
    }

    /**
     * Set pull ID
     *
     * @param sru
     */
    public static void setOzsru(String sru) {
        // Blank input is ignored; otherwise the trimmed value goes through setOzSysParamKV, which
        // also saves it to the file and passes it to f when push is started.
        if (sru == null || sru.trim().length() <= 0) {
            return;
        }
        setOzSysParamKV("ozsru", sru.trim());
    }

    /**
     * Clear the ID
     */
    public static void clearOzsru() {
        sysParaMap.remove("ozsru");
        // A null value makes saveJsonKeyValuePair delete the key, so the id is not restored on the
        // next open.
        saveJsonKeyValuePair("ozsru", null);
        if (PUSHMSG_STARTED) {
            f.a();
        }
    }

    /**
     * Set a key value pair
     *
     * @param key
     * @param value
     */
    public static void setOzSysParamKV(String key, String value) {
        c.a("i", "setOzSysParamKV\t\t" + key + "\t\t" + value);
        // Null or empty keys and values are ignored, so this method cannot clear an entry; callers
        // remove keys from sysParaMap directly.
        if (key == null || "".equals(key) || value == null || "".equals(value)) {
            return;
        }
        // ozsru is the only key also written to the JSON file, which keeps its raw value while the
        // map holds the b.b form.
        if (key.equals("ozsru")) {
            saveJsonKeyValuePair(key, value);
            if (PUSHMSG_STARTED) {
                f.a(value);
            }
        }
        // Both key and value pass through b.b; getSysExtParams later appends the map contents as
        // they are.
        String encodeKey = b.b(key);
        String encodeValue = b.b(value);
        sysParaMap.put(encodeKey, encodeValue);
    }

    /**
     * Set system parameters
     * @param ozsyspara
     */
    public static void setOzSysPara(String ozsyspara) {
        c.a("i", "setOzSysPara\t\t" + ozsyspara);
        // Replaces the whole trailing ozsyspara segment that is appended to every request; only
        // the empty string is rejected.
        if (!"".equals(ozsyspara)) {
            SZ_AppTrack.ozsyspara = ozsyspara;
        }
    }

    /**
     * Set the single product information
     *
     * @param parmap
     */
    public static void setSku(Map<String, String> parmap) {
        StringBuffer sb = new StringBuffer("");
        // Each field becomes &key=value, with only the value passed through b.b; the set is then
        // wrapped once more as sp_skuN, so the first call adds &sp_sku1=... and the second
        // &sp_sku2=....
        for (Map.Entry<String, String> entry : parmap.entrySet()) {
            sb.append("&").append(entry.getKey()).append("=").append(b.b(entry.getValue()));
        }
        skuList.append("&sp_sku").append(skuIndex).append("=").append(b.b(sb.toString()));
        c.a("i", "setSku\t\t" + skuList);
        skuIndex++;
    }

    /**
     * Set a single order information
     *
     * @param parmap
     */
    public static void setOrder(Map<String, String> parmap) {
        StringBuffer sb = new StringBuffer("");
        for (Map.Entry<String, String> entry : parmap.entrySet()) {
            sb.append("&").append(entry.getKey()).append("=").append(b.b(entry.getValue()));
        }
        // All SKUs added since the last order become this order's skulist, and clearSkuInfo below
        // starts a fresh set for the next order.
        sb.append("&skulist=").append(b.b(skuList.toString()));
        // Orders wait in orderList until countView or countEvent sends them.
        orderList.append("&sp_order").append(orderIndex).append("=").append(b.b(sb.toString()));
        orderIndex++;
        c.a("i", "setOrder\t\t" + orderList);
        clearSkuInfo();
    }


    public static void initWebView(WebView webView) {
        c.a("i", "initWebView\t\t" + webView);
        // Page scripts see this object under the name oa_AppTrack; only the @JavascriptInterface
        // methods can be called from JavaScript, and they run on the WebView's bridge thread
        // rather than the UI thread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void countView(String topic, String title, String ozprm, String oawt) {
                // The page's title is sent as the view name, and params become oawt=<oawt>
                // followed by ozprm, with an & added when it is missing, for example oawt x and
                // ozprm a=1 give oawt=x&a=1.
                SZ_AppTrack.countView(topic, title, "oawt=" + oawt + (ozprm.startsWith("&") ? "" : "&") + ozprm);
            }

            @JavascriptInterface
            public void countClick(String topic, String title, String clkObjStr, String ozprm, String oawtConStr) {
                // The last argument carries two values joined by @^_^@, for example x@^_^@y gives
                // oawt x and y as the click's extra string; without the separator the second part
                // is empty.
                String[] arr = oawtConStr.split("@\\^_\\^@");
                String oawt = arr[0];
                String oawtCon = arr.length > 1 ? arr[1] : "";
                SZ_AppTrack
                        .countClick(topic, title, "oawt=" + oawt + (ozprm.startsWith("&") ? "" : "&") + ozprm, clkObjStr, oawtCon);
            }

            @JavascriptInterface
            public void countEvent(String eventId, String param) {
                // The string overload is used, so the page must supply a parameter string that is
                // already formed.
                SZ_AppTrack.countEvent(eventId, param);
            }

        }, "oa_AppTrack");
    }

    public static void initRecoProducts(final RecoResult recoResult, final Handler notifyFrameHandler) {
        c.a("i", "initRecoProducts\t\t" + recoResult + "\t\t" + notifyFrameHandler);
        // A null recoResult is only reported; execution continues, and the exception that follows
        // is caught and reported inside getRecoProductsFromServer.
        if (recoResult == null) {
            c.a("e", "Param recoResult can not be null");
        }
        if (notifyFrameHandler == null) {
            // Without a handler the request runs on the calling thread, so recoResult is filled
            // when this returns; on the main thread Android rejects network I/O, and that
            // exception is caught and reported there.
            getRecoProductsFromServer(notifyFrameHandler, recoResult);
            return;
        }
        // With a handler the work moves to a new thread, and the handler gets an empty Message
        // once a response line has been read.
        new Thread() {
            @Override
            public void run() {
                super.run();
                getRecoProductsFromServer(notifyFrameHandler, recoResult);
            }
        }.start();
    }

    /**
     * Set the opening interval
     *
     * @param openIntervalSeconds
     */
    public static void setOpenIntervalSecond(long openIntervalSeconds) {
        c.a("i", "setOpenIntervalSecond\t\t" + openIntervalSeconds);
        // Seconds are converted to milliseconds to match the System.currentTimeMillis differences
        // in onResume, for example 60 becomes 60000.
        SZ_AppTrack.OPEN_INTERVAL_MSEC = openIntervalSeconds * 1000;
    }

    /**
     * Background statistics method 
     *
     * @param activity
     */
    public static void onResume(Activity activity) {
        c.a("i", "onResume\t\t" + activity);
        // Once pairing has failed, background counting stays off and each call only clears the
        // map.
        if (!SZ_AppTrack.USE_BACKGROUND_COUNT) {
            activeActivityMap.clear();
            c.a("e", "You don't use onResume and onPause in pairs!");
            return;
        }
        // Counts are keyed by fully qualified class name, so two instances of the same activity
        // share one counter.
        String activityName = activity.getClass().getName();
        Integer count = activeActivityMap.get(activityName);
        // More than MAX_RESUME_TIMES resumes without matching pauses only produce a warning;
        // counting goes on.
        if (count != null && count > SZ_AppTrack.MAX_RESUME_TIMES) {
            c.a("w", "You may not use onResume and onPause in pairs at " + activityName);
        }
        // Reports the mismatch through countError and switches background counting off for good.
        if (IN_FRONT == 0 && SZ_AppTrack.activeActivityMap.size() > 0) {
            // Nothing in front, but activities are still recorded as active
            SZ_AppTrackException e = new SZ_AppTrackException("You don't use onResume and onPause in pairs!");
            countError(Thread.currentThread(), e);
            SZ_AppTrack.USE_BACKGROUND_COUNT = false;// 标识不再使用后台统计方法
            return;
        }
        // Calculate the open time and opening interval, send the open event
        if (IN_FRONT == 0 && SZ_AppTrack.activeActivityMap.size() == 0 && SZ_AppTrack.BACK_TIME > 0) {
            // A return counts as a new open only after the app spent longer than
            // OPEN_INTERVAL_MSEC fully in the background: with the default 30000 ms, a pause at t
            // and a resume at t+31 s send an open, while t+10 s does not. BACK_TIME 0 means no
            // background period has ended yet, so the first resume never triggers one.
            if (System.currentTimeMillis() - SZ_AppTrack.BACK_TIME > SZ_AppTrack.OPEN_INTERVAL_MSEC) {
                SZ_AppTrack.SEND_OPEN = true;
                SZ_AppTrack.countAppOpen(activity);
            }
        }

        if (count == null) {
            SZ_AppTrack.activeActivityMap.put(activityName, 1);
        } else {
            SZ_AppTrack.activeActivityMap.put(activityName, count + 1);
        }
        // IN_FRONT and BACK_TIME change only after the open check, which depends on their values
        // from before the resume.
        SZ_AppTrack.IN_FRONT++;
        SZ_AppTrack.BACK_TIME = 0;
        c.a("i", "onResume : " + activity.getClass().getName());
    }

    public static void onPause(Activity activity) {
        c.a("i", "onPause\t\t" + activity);
        if (!SZ_AppTrack.USE_BACKGROUND_COUNT) {
            activeActivityMap.clear();
            c.a("e", "You don't use onResume and onPause in pairs!");
            return;
        }
        String activityName = activity.getClass().getName();
        Integer count = activeActivityMap.get(activityName);
        // A pause with no recorded resume for this class switches background counting off and is
        // reported through countError.
        if (count == null || count <= 0) {
            SZ_AppTrackException e = new SZ_AppTrackException("You don't use onResume and onPause in pairs at "
                    + activityName);
            countError(Thread.currentThread(), e);
            SZ_AppTrack.USE_BACKGROUND_COUNT = false;
            return;
        } else if (count > 1) {
            // Each class keeps a count, so repeated resumes of the same class each need their own
            // pause before the entry is removed.
            SZ_AppTrack.activeActivityMap.put(activityName, count - 1);
        } else {
            SZ_AppTrack.activeActivityMap.remove(activityName);
        }
        SZ_AppTrack.IN_FRONT--;
        // End the time of this request of all the activity in the background
        if (SZ_AppTrack.activeActivityMap.size() == 0 && IN_FRONT == 0) {
            // BACK_TIME marks when the last foreground activity paused; onResume measures the
            // absence from this point.
            SZ_AppTrack.BACK_TIME = System.currentTimeMillis();
        }
        c.a("i", "onPause : " + activityName);
    }

    /**
     * Start assistance, send application launched events.
     *
     * @param activity
     */
    public static void countAppOpen(Activity activity) {
        c.a("i", "countAppOpen\t\t" + activity);
        try {
            // Thanks to SEND_OPEN, only the first call, or a call after onResume sets the flag
            // again, builds a request; other calls return at once.
            if (!SZ_AppTrack.SEND_OPEN) {// Already sent open events to
                // reduce repeat Open events
                return;
            }
            if (activity == null) {
                c.a("e", "Please init SZ_AppTrack with the param \"Activity\"");
                // The exception is caught at the end of this method and only reported, so
                // OPEN_TIME stays as it was.
                throw new RuntimeException();
            }
            String requestURL = null;
            // The query is built under the class lock because it reads and updates shared counters
            // and times; the network send happens outside the lock.
            synchronized (SZ_AppTrack.class) {
                // Refreshes identity, times and device data on every open; afterwards NOW_TIME is
                // in seconds minus one, equal to the OPEN_TIME set there.
                initAppMonitor(activity);
                // init the Log data
                StringBuffer sb = new StringBuffer(SZ_AppTrack._VIEW_URL_ + "?");
                // View, event and error requests share this order of fields: a_2.d(), current
                // time, last visit time, open time, activation time, topic, device info, system
                // parameters, then custom, event or error data. Open requests carry "-" as topic,
                // and clicks add a click number in front and a click object after the topic.
                sb.append(a_2.d()).append("&" + SZ_AppTrack.NOW_TIME);
                // The interval between two requests
                sb.append("&" + getLastVisitTime(SZ_AppTrack.NOW_TIME));
                // The open of the application to launch time and previous use
                // the timing of the application
                sb.append("&" + SZ_AppTrack.OPEN_TIME).append("&" + SZ_AppTrack.ACTIVATE_TIME);
                sb.append("&" + getNotNullEncodedStr("-")); // topic
                sb.append("&" + getDeviceInfo()); // Device information
                sb.append("&" + getSysExtParams(null));

                sb.append("&" + getOzprm("", "")); // User-defined parameters
                requestURL = sb.toString();
                // Cleared while still holding the lock, so a second caller waiting on it finds the
                // flag off and sends no second open.
                SZ_AppTrack.SEND_OPEN = false;
            }
            requestURL(requestURL);
            // Registration happens only after an open request was built; calling
            // disableAutoMonitor before that prevents it completely.
            if (SZ_AppTrack.AUTO_MONITOR_SWITCH && !SZ_AppTrack.ACTIVITY_LIFE_CYCLE_REGISTED) {
                // 注册全局的activity生命周期监听器
                activity.getApplication().registerActivityLifecycleCallbacks(new SZActivityLifecycleCallbacks());
                SZ_AppTrack.ACTIVITY_LIFE_CYCLE_REGISTED = true;
            }
            if (PUSHMSG_STARTED) {
                f.a(activity);
            }
        } catch (Exception e) {
            // Any failure here, including the null activity check, is reported with its stack
            // trace and then ignored.
            c.a("e", e.getMessage());
            StackTraceElement[] st = e.getStackTrace();
            for (int i = 0; i < st.length; i++) {
                c.a("e", "\tat " + st[i].toString() + "\r\n");
            }
        }
    }

    /**
     * Custom statistics view
     *
     * @param topic
     * @param name
     * @param params
     */
    public static void countView(String topic, String name, String params) {
        // Recorded before the topic fallback, so manual calls are logged against the calling
        // activity even when an explicit topic is given.
        processCallerActivity("countView", params);
        
        // Obtain the calling Activity and topic information
        if (topic == null || topic.equals("")) {
            // Without a topic, the nearest Activity on the call stack is used, or its topic
            // override, or "-" when none is found.
            topic = getCallerActivityName();
        }
        c.a("i", "countView\t\t" + topic + "\t\t" + name + "\t\t" + params);

        try {
            // OPEN_TIME is only set during countAppOpen's setup, so views before it are refused
            // with a reported exception.
            if (OPEN_TIME == 0) {
                c.a("e", "Please init SZ_AppTrack with the method \"countAppOpen\"");
                throw new RuntimeException();
            }
            String requestURL = null;
            synchronized (SZ_AppTrack.class) {
                SZ_AppTrack.NOW_TIME = System.currentTimeMillis() / 1000;
                // Contains information about all the currently set order
                if (params != null && !params.equals("")) {
                    // Pending orders travel with the view: params a=1 and one order give
                    // a=1&&sp_order1=..., because orderList entries already begin with &, and with
                    // no orders the result ends in a lone &.
                    params = params + "&" + orderList.toString();
                } else {
                    params = orderList.toString();
                }
                StringBuffer sb = new StringBuffer(SZ_AppTrack._VIEW_URL_ + "?");
                sb.append(a_2.d()).append("&" + SZ_AppTrack.NOW_TIME);
                sb.append("&" + getLastVisitTime(SZ_AppTrack.NOW_TIME));
                sb.append("&" + SZ_AppTrack.OPEN_TIME).append("&" + SZ_AppTrack.ACTIVATE_TIME);
                sb.append("&" + getNotNullEncodedStr(topic));
                sb.append("&" + getDeviceInfo()); // Device information
                sb.append("&" + getSysExtParams(null));// The system will pass additional parameters

                sb.append("&" + getOzprm(params, name)); // User-defined parameters
                requestURL = sb.toString();
                // Later crash reports use this topic.
                SZ_AppTrack.prePageTopic = topic;
                // A view resets only the counter of its own kind, auto or manual, so the other
                // kind keeps counting across it; the check looks at params after the orders were
                // added.
                if (params.contains(SZ_AppTrack.AUTO_FLAG_STR)) {
                    SZ_AppTrack.AUTO_CLICKNUM = 1;
                } else {
                    SZ_AppTrack.MANUAL_CLICKNUM = 1;
                }
            }
            requestURL(requestURL);
        } catch (Exception e) {
            c.a("e", e.getMessage());
            StackTraceElement[] st = e.getStackTrace();
            for (int i = 0; i < st.length; i++) {
                c.a("e", "\tat " + st[i].toString() + "\r\n");
            }
        }
        // Orders are cleared even when no request could be built, so they are never sent twice.
        clearOrderInfo();
    }

    /**
     * Custom statistics of click events
     *
     * @param topic Who triggered the click event refers to the activity and for the time being our program is the activity.
     * @param name
     * @param params
     * @param clkObjStr
     * @param oawtConStr
     */
    public static void countClick(String topic, String name, String params, String clkObjStr, String oawtConStr) {
        processCallerActivity("countClick", params);

        if (topic == null || topic.equals("")) {
            topic = getCallerActivityName();
        }
        c.a("i", "countClick\t\t" + topic + "\t\t" + name + "\t\t" + clkObjStr + "\t\t" + params);
        try {
            // CLICKNUM is read before the increment below, so the first click after a view sends
            // 1.
            boolean handleFlag = true;
            int CLICKNUM = 1;
            if (params.contains(AUTO_FLAG_STR)) {
                CLICKNUM = AUTO_CLICKNUM;
                if (AUTO_CLICKNUM > AUTO_MAX_CLICK_TIMES_PER_VIEW) {
                    handleFlag = false;
                }
            } else {
                CLICKNUM = MANUAL_CLICKNUM;
                if (MANUAL_CLICKNUM > MANUAL_MAX_CLICK_TIMES_PER_VIEW) {
                    handleFlag = false;
                }
            }
            // A click over the limit is dropped without any report, and the counters stay as they
            // are.
            if (handleFlag) {
                if (OPEN_TIME == 0) {
                    c.a("e", "Please init SZ_AppTrack with the method \"countAppOpen\"");
                    throw new RuntimeException();
                }
                String requestURL = null;
                synchronized (SZ_AppTrack.class) {
                    SZ_AppTrack.NOW_TIME = System.currentTimeMillis() / 1000;
                    StringBuffer sb = new StringBuffer(SZ_AppTrack._CLICK_URL_ + "?");
                    sb.append(CLICKNUM).append("&" + a_2.d());
                    sb.append("&" + SZ_AppTrack.NOW_TIME);
                    sb.append("&" + getLastVisitTime(SZ_AppTrack.NOW_TIME));
                    sb.append("&" + SZ_AppTrack.OPEN_TIME).append("&" + SZ_AppTrack.ACTIVATE_TIME);
                    sb.append("&" + getNotNullEncodedStr(topic));
                    // See getClkObjDesc for the six-field default, for example btn becomes
                    // btn*app_tag*0*0*-*-.
                    sb.append("&" + getClkObjDesc(clkObjStr));
                    sb.append("&" + getDeviceInfo());
                    // The click's extra string goes into the system parameters as ozClickPrm;
                    // clicks neither attach nor clear pending orders.
                    sb.append("&" + getSysExtParams(oawtConStr));
                    sb.append("&" + getOzprm(params, name));
                    requestURL = sb.toString();

                    SZ_AppTrack.prePageTopic = topic;
                    if (params.contains(SZ_AppTrack.AUTO_FLAG_STR)) {
                        SZ_AppTrack.AUTO_CLICKNUM ++;
                    } else {
                        SZ_AppTrack.MANUAL_CLICKNUM ++;
                    }
                }
                requestURL(requestURL);
            }
        } catch (Exception e) {
            c.a("e", e.getMessage());
            StackTraceElement[] st = e.getStackTrace();
            for (int i = 0; i < st.length; i++) {
                c.a("e", "\tat " + st[i].toString() + "\r\n");
            }
        }
    }

    /**
     * Custom statistical events
     *
     * @param topic
     * @param ozpPrmMap
     */
    public static void countEvent(String topic, Map<String, String> ozpPrmMap) {
        // Only non-empty keys with non-empty values are kept, each value passed through b.b, which
        // gives a string such as &k=v for the string overload.
        String ozprm = getUrlParamFromMap(ozpPrmMap);
        // Handle counting events
        countEvent(topic, ozprm);
    }

    /**
     * Custom statistical events
     *
     * @param topic
     * @param ozprm
     */
    public static void countEvent(String topic, String ozprm) {
        if (topic == null || topic.equals("")) {
            topic = getCallerActivityName();
        }
        c.a("i", "countEvent\t\t" + topic + "\t\t" + ozprm);
        try {
            if (OPEN_TIME == 0) {
                c.a("e", "Please init SZ_AppTrack with the method \"countAppOpen\"");
                throw new RuntimeException();
            }
            String requestURL = null;
            synchronized (SZ_AppTrack.class) {
                SZ_AppTrack.NOW_TIME = System.currentTimeMillis() / 1000;
                // Contains information about all the currently set order
                if (ozprm != null && !ozprm.equals("")) {
                    // Pending orders are added here in the same way as in countView.
                    ozprm = ozprm + "&" + orderList.toString();
                } else {
                    ozprm = orderList.toString();
                }

                StringBuffer sb = new StringBuffer(SZ_AppTrack._EVENT_URL_ + "?");
                sb.append(a_2.d()).append("&" + SZ_AppTrack.NOW_TIME);
                sb.append("&" + getLastVisitTime(SZ_AppTrack.NOW_TIME));
                sb.append("&" + SZ_AppTrack.OPEN_TIME).append("&" + SZ_AppTrack.ACTIVATE_TIME);
                sb.append("&" + getNotNullEncodedStr(topic));
                sb.append("&" + getDeviceInfo()); // Device information
                sb.append("&" + getSysExtParams(null));// The system will pass additional parameters
                // Event parameters go through getNotNullEncodedStr rather than getOzprm, so they
                // get no oatitle entry and ozprmParaMap is left as it is.
                sb.append("&" + getNotNullEncodedStr(ozprm));
                requestURL = sb.toString();
            }
            requestURL(requestURL);
        } catch (Exception e) {
            c.a("e", e.getMessage());
            StackTraceElement[] st = e.getStackTrace();
            for (int i = 0; i < st.length; i++) {
                c.a("e", "\tat " + st[i].toString() + "\r\n");
            }
        }
        clearOrderInfo(); // Empty order information
    }

    /**
     * Auto-account program exception
     *
     * @param t
     * @param e
     */
    public static void countError(Thread t, Throwable e) {
        c.a("i", "countError\t\t" + t + "\t\t" + e);
    	// Count program exception
        e.printStackTrace();
        // Also reached from onResume and onPause when they find unpaired calls; before
        // countAppOpen even those reports are dropped.
        try {
            if (OPEN_TIME == 0) {
                c.a("e", "Please init SZ_AppTrack with the method \"countAppOpen\"");
                throw new RuntimeException();
            }
            String requestURL = null;
            synchronized (SZ_AppTrack.class) {
                SZ_AppTrack.NOW_TIME = System.currentTimeMillis() / 1000;
                StringBuffer sb = new StringBuffer(SZ_AppTrack._ERROR_URL_ + "?");
                sb.append(a_2.d()).append("&" + SZ_AppTrack.NOW_TIME);
                sb.append("&" + getLastVisitTime(SZ_AppTrack.NOW_TIME));
                sb.append("&" + SZ_AppTrack.OPEN_TIME).append("&" + SZ_AppTrack.ACTIVATE_TIME);
                // Uses the topic of the last view or click instead of looking up the caller.
                sb.append("&" + getNotNullEncodedStr(SZ_AppTrack.prePageTopic));
                sb.append("&" + getDeviceInfo());
                sb.append("&" + getSysExtParams(null));// The system will pass additional parameters
                // Message, exception class and stack trace each pass through b.b, and then the
                // whole block passes through once more.
                sb.append("&" + getErrorMessage(t, e));
                requestURL = sb.toString();
            }
            requestURL(requestURL);
        } catch (Exception e2) {
            c.a("e", e2.getMessage());
            StackTraceElement[] st = e2.getStackTrace();
            for (int i = 0; i < st.length; i++) {
                c.a("e", "\tat " + st[i].toString() + "\r\n");
            }
        }
    }

    /*********************************************************************
     * Internal method
     ********************************************************************/
    protected static void set_VIEW_URL_(String view_url) {
        // A literal + in the base URL is stored as %2B, so the later + to %20 replacement in
        // requestURL leaves it unchanged.
        _VIEW_URL_ = view_url.replaceAll("\\+", "%2B");
    }

    protected static void set_CLICK_URL_(String click_url) {
        _CLICK_URL_ = click_url.replaceAll("\\+", "%2B");
    }

    protected static void set_EVENT_URL_(String event_url) {
        _EVENT_URL_ = event_url.replaceAll("\\+", "%2B");
    }

    protected static void set_ERROR_URL_(String error_url) {
        _ERROR_URL_ = error_url.replaceAll("\\+", "%2B");
    }

    protected static void set_RECOMMEND_URL(String recommend_url) {
        _RECOMMEND_URL_ = recommend_url.replaceAll("\\+", "%2B");
    }

    /**
     * Automatic access to monitoring the basic data and automatically obtain some parameters
     *
     * @param activity
     */
    private static void initAppMonitor(Activity activity) {
		// Automatic access to monitoring time, user ID
        initTimeUserId(activity);
		// Obtain device information
        initDeviceInfo(activity);
        // Runs last because it reads the JSON file through a_2.j(), and initTimeUserId has just
        // handed the application context to a_2.a.
        initStoreJsonProperties();
    }

    /**
     * Automatic access to monitoring time, user ID
     * produced the user scales parameter: open+ last access time, system time
     *
     * @param activity
     */
    private static void initTimeUserId(Activity activity) {
        try {
            // The application context goes to a_2.a before a_2.j() is checked; while a_2.j() is
            // null, no time or id here is updated.
            a_2.a(activity.getApplicationContext());
            if (a_2.j() != null) {
                // Milliseconds here; converted to seconds minus one at the end of this block.
                NOW_TIME = System.currentTimeMillis();

                // The user ID information stored in the cache file
                File file = a_2.j().getFileStreamPath("monitor_SZ.txt");

                // Read on every open; b.b and b.a produce the two forms that are sent as ozandogid
                // and cusvid.
                String androidId = Settings.Secure.getString(a_2.j().getContentResolver(), Settings.Secure.ANDROID_ID);
                if (androidId != null && !"".equals(androidId)) {
                    androidIdSetByUser = b.b(androidId);
                    androidIdMD5SetByUser = b.a(androidId);
                }

                // monitor_SZ.txt holds three lines: id&activateTime&openTime, the version history
                // and the ANDROID_ID history. A missing file, or a first line with only one field,
                // marks a new user; an empty file counts as an existing one.
                int isNewUser = 1;
                if (file.exists()) {
                    BufferedReader br = new BufferedReader(new FileReader(file));
                    // Used to store user information
                    String lineInfo = br.readLine();
                    if (lineInfo != null) {
                        String[] arr = lineInfo.split("&");
                        // The first stored field is handed back to a_2.a even for a new user, so
                        // the check below only creates a new value when the stored one lacks the u
                        // prefix.
                        a_2.a(arr[0]);
                        if (arr.length == 1) { // The file only saves the
                            // client ID information
                            isNewUser = 1;
                        } else {
                            isNewUser = 0;
                        }
                    } else {
                        isNewUser = 0;
                    }
                    br.close();
                }
                if (isNewUser != 0) {
                    // Both times are seconds minus one, for example NOW_TIME 10500 ms gives 9.
                    ACTIVATE_TIME = NOW_TIME / 1000 - 1; // User first start up
                    // time is n-1;
                    OPEN_TIME = NOW_TIME / 1000 - 1; // The open of the application
                    // to launch time is n-1;
                    // Generate a number
                    if (!a_2.d().startsWith("u")) {
                        // The new value is u, then the hex of NOW_TIME times 1000, a dot and
                        // 0-999; NOW_TIME 1000 with random 37 gives uf4240.37.
                        a_2.a("u" + Long.toHexString(NOW_TIME * 1000) + "." + random.nextInt(1000));
                    }

          // produced by the version history code for the first time
                    if (ozav != null && !ozav.equals("-")) {
                        // A first history starts with one entry, stamped with the open time.
                        ozVerHistory = ozav + "|" + OPEN_TIME;
                    }
                    if (androidIdMD5SetByUser != null && !androidIdMD5SetByUser.equals("-")) {
                        androidIdHistory = androidIdMD5SetByUser + "|" + OPEN_TIME;
                    }
                    // Write information in the file
                    BufferedWriter bw = new BufferedWriter(new FileWriter(file));
                    // The file is rewritten in full, so all three lines are written every time.
                    bw.write(a_2.d() + "&" + ACTIVATE_TIME + "&" + OPEN_TIME + "\n"
                            + ozVerHistory + "\n"
                            + androidIdHistory);
                    bw.flush();
                    bw.close();
                } else { // The account monitor information
                    BufferedReader br = new BufferedReader(new FileReader(file));
                    // Read the first line
                    String lineInfo = br.readLine();
                    // An empty first line skips restoring the times, and OPEN_TIME keeps whatever
                    // it held before.
                    if (lineInfo != null && !"".equals(lineInfo)) {
                        String[] arr = lineInfo.split("&");
                        a_2.a(arr[0]);
                        // The previous open time in the third field becomes LAST_OPEN_TIME, and
                        // the field is then overwritten with the new OPEN_TIME when the file is
                        // rewritten.
                        ACTIVATE_TIME = Long.parseLong(arr[1]);
                        if (arr.length >= 3) {
                            LAST_OPEN_TIME = Long.parseLong(arr[2]);
                        }
                        OPEN_TIME = NOW_TIME / 1000 - 1;
                    }
                    // Version history for the second line
                    ozVerHistory = br.readLine();
                    if (ozVerHistory != null && !"".equals(ozVerHistory)) {
                        // Only the version of the last entry is compared; an entry may carry an
                        // end time, as in 1.0|100|200, and splitting on | still gives the version
                        // first.
                        String[] arr = ozVerHistory.split("&");
                        String[] lastVer = arr[arr.length - 1].split("\\|");
                        if (ozav != null && !ozav.equals("-") && !ozav.equals(lastVer[0])) {
                            // saved the maximum version of the information,
                            // delete the old data
                            if (arr.length >= MAX_VERSION_NUM) {
                                int len = arr.length;
                                // With 10 entries, arr[1] to arr[9] are kept, so after the new one
                                // is added there are again 10.
                                ozVerHistory = arr[len - MAX_VERSION_NUM + 1];
                                for (int i = len - MAX_VERSION_NUM + 2; i < len; i++) {
                                    ozVerHistory += "&" + arr[i];
                                }
                            }
                            // The open time is added to the previous last entry as its end, and
                            // the new version starts at the same time: 1.0|100 with new version
                            // 1.1 at 200 gives 1.0|100|200&1.1|200.
                            ozVerHistory = ozVerHistory + "|" + OPEN_TIME + "&" + ozav + "|" + OPEN_TIME;
                        }
                    } else if (ozav != null && !ozav.equals("-")) {
                        // When there is no history line, it is started with the current version
                        // stamped at ACTIVATE_TIME.
                        ozVerHistory = ozav + "|" + ACTIVATE_TIME;
                    }

                    // read androidId history
                    androidIdHistory = br.readLine();
                    if (androidIdHistory != null && !"".equals(androidIdHistory)) {
                        String[] arr = androidIdHistory.split("&");
                        String[] lastVer = arr[arr.length - 1].split("\\|");
                        if (androidIdMD5SetByUser != null && !androidIdMD5SetByUser.equals("-")) {
                            if (!androidIdMD5SetByUser.equals(lastVer[0])) {
                                // saved the maximum version of the information,
                                // delete the old data
                                if (arr.length >= MAX_ANDROIDID_NUM) {
                                    int len = arr.length;
                                    // With the cap of 2, only the last old entry is kept, and the
                                    // loop below adds nothing.
                                    androidIdHistory = arr[len - MAX_ANDROIDID_NUM + 1];
                                    for (int i = len - MAX_ANDROIDID_NUM + 2; i < len; i++) {
                                        androidIdHistory += "&" + arr[i];
                                    }
                                }
                                androidIdHistory = androidIdHistory + "|" + OPEN_TIME + "&" + androidIdMD5SetByUser
                                        + "|" + OPEN_TIME;
                            }
                        } else {
                            // When ANDROID_ID could not be read this time, the last stored value
                            // is sent in its place.
                            androidIdMD5SetByUser = lastVer[0];
                        }
                    } else if (androidIdMD5SetByUser != null && !androidIdMD5SetByUser.equals("-")) {
                        androidIdHistory = androidIdMD5SetByUser + "|" + OPEN_TIME;
                    }

                    br.close();

                    BufferedWriter bw = new BufferedWriter(new FileWriter(file));
                    bw.write(a_2.d() + "&" + ACTIVATE_TIME + "&" + OPEN_TIME + "\n"
                            + ozVerHistory + "\n"
                            + androidIdHistory);
                    bw.flush();
                    bw.close();
                }
                // From here on NOW_TIME is in seconds minus one, equal to OPEN_TIME, and
                // countAppOpen sends it as the current time.
                NOW_TIME = NOW_TIME / 1000 - 1;
            }
        } catch (Exception e) {
            // A non-numeric time field or an I/O error ends up here; fields already set before the
            // failure keep their new values.
            c.a("e", e.getMessage());
            StackTraceElement[] st = e.getStackTrace();
            for (int i = 0; i < st.length; i++) {
                c.a("e", "\tat " + st[i].toString() + "\r\n");
            }
        }
    }

    /**
     * 初始化存在本地缓存文件的属性 from json 存在本地的文件
     */
    private static void initStoreJsonProperties() {
        try {
            if (a_2.j() != null) {
                // Each value saved by saveJsonKeyValuePair is put back into sysParaMap, so
                // requests after a restart still carry the push attribution.
                String ozsru = getJsonValue("ozsru");
                if (ozsru != null && ozsru.length() > 0) {
                    sysParaMap.put("ozsru", b.b(ozsru));
                    // The raw ozsru is also assigned to f.a directly, without going through
                    // setOzSysParamKV, so the file is not rewritten.
                    f.a = ozsru;
                }

                String pushTaskId = getJsonValue("pushTaskId");
                if (pushTaskId != null && pushTaskId.length() > 0) {
                    sysParaMap.put("ozpushid", b.b(pushTaskId));
                }

                String pushTime = getJsonValue("pushTime");
                if (pushTime != null && pushTime.length() > 0) {
                    sysParaMap.put("ozpushtime", b.b(pushTime));
                }

                String pushProdInfo = getJsonValue("pushProdInfo");
                if (pushProdInfo != null && pushProdInfo.length() > 0) {
                    sysParaMap.put("ozpushpid", b.b(pushProdInfo));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the whole JSON file, applies one change and writes it back while holding jsonFileLock,
     * so updates to different keys do not overwrite each other; a null or empty value removes the
     * key, and nothing happens while a_2.j() is null.
     */
    private static void saveJsonKeyValuePair(String key, String value) {
        try {
            synchronized (jsonFileLock) {
                if (a_2.j() != null) {
                    File file = a_2.j().getFileStreamPath(jsonInfoFileName);
                    JSONObject jsonObject = new JSONObject("{}");

                    if (file.exists()) {
                        BufferedReader br = new BufferedReader(new FileReader(file));
                        StringBuffer content = new StringBuffer("");
                        String line;
                        while ((line = br.readLine()) != null) {
                            content.append(line).append("\n");
                        }
                        br.close();
                        // A malformed file makes the JSONObject constructor throw before the
                        // writer is opened, so the update is given up and the file stays as it
                        // was.
                        jsonObject = new JSONObject(content.toString());
                    }

                    // Opening the writer empties the file, so the new content must be written
                    // before this method returns; errors are only printed.
                    BufferedWriter bw = new BufferedWriter(new FileWriter(file));
                    if (value == null || value.equals("")) {
                        // remove key
                        jsonObject.remove(key);
                    } else {
                        jsonObject.put(key, value);
                    }

                    bw.write(jsonObject.toString());
                    bw.flush();
                    bw.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the context, the file or the key is missing, because getString throws for
     * an absent key and that exception is printed and ignored.
     */
    private static String getJsonValue(String key) {
        try {
            synchronized (jsonFileLock) {
                if (a_2.j() != null) {
                    File file = a_2.j().getFileStreamPath(jsonInfoFileName);
                    if (file.exists()) {
                        BufferedReader br = new BufferedReader(new FileReader(file));
                        StringBuffer content = new StringBuffer("");
                        String line;
                        while ((line = br.readLine()) != null) {
                            content.append(line).append("\n");
                        }
                        br.close();
                        JSONObject jsonObject = new JSONObject(content.toString());
                        return jsonObject.getString(key);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Replaces the stored last-visit time with currentTime and returns the old value; the first
     * call creates SESSION_INFO.txt and returns 0. Every request calls it, so the value is the
     * time of the previous request of any kind.
     */
    private static long getLastVisitTime(long currentTime) {
        long lastVisitTime = 0;
        try {
            if (a_2.j() != null) {
                // Taking the class lock again is allowed, since every caller already holds it.
                synchronized (SZ_AppTrack.class) {
                    File file = a_2.j().getFileStreamPath("SESSION_INFO.txt");
                    if (!file.exists()) {
                        file.createNewFile();
                    } else {
                        BufferedReader br = new BufferedReader(new FileReader(file));
                        // Read the first line
                        String lineInfo = br.readLine();
                        if (lineInfo != null) {
                            lastVisitTime = Long.parseLong(lineInfo);
                        }
                        br.close();
                    }
                    // Writes even when the file was only just created and is empty.
                    if (file.exists()) {
                        BufferedWriter bw = new BufferedWriter(new FileWriter(file));
                        // Write a time
                        bw.write(currentTime + "");
                        bw.flush();
                        bw.close();
                    }
                }
            }
        } catch (Exception e) {
            c.a("e", e.getMessage());
            StackTraceElement[] st = e.getStackTrace();
            for (int i = 0; i < st.length; i++) {
                c.a("e", "\tat " + st[i].toString() + "\r\n");
            }
        }
        return lastVisitTime;
    }

    /**
     * Store the request url
     *
     * @param urlStr
     */
    public static void saveUrl(String urlStr) {
        // Test logging only; with STOREREQUEST false the database is never touched.
        if (!STOREREQUEST) {
            return;
        }
        synchronized (accessLogSqliteDBLock) {
            // The database is opened and closed on every call while holding accessLogSqliteDBLock,
            // which also keeps it from running at the same time as setRequestSuccessUrl and
            // printStoredRequest.
            SQLiteDatabase db = a_2.j().openOrCreateDatabase("test.db", Context.MODE_PRIVATE, null);
            if (!LOGTABLECREATED) {
                db.execSQL("create table if not exists logurl (id integer primary key autoincrement, url varchar, status integer)");
                LOGTABLECREATED = true;
            }
            // Rows start with status 0 until setRequestSuccessUrl records the response.
            db.execSQL("INSERT INTO logurl VALUES (NULL, ?, 0)", new Object[]{urlStr});
            db.close();
        }
    }

    /**
     * For testing to see the data storage request;
     *
     * @param urlStr
     * @param status
     */
    public static void setRequestSuccessUrl(String urlStr, long status) {
        if (!STOREREQUEST) {
            return;
        }
        synchronized (accessLogSqliteDBLock) {
            SQLiteDatabase db = a_2.j().openOrCreateDatabase("test.db", Context.MODE_PRIVATE, null);
            if (!LOGTABLECREATED) {
                db.execSQL("create table if not exists logurl (id integer primary key autoincrement, url varchar, status integer)");
                LOGTABLECREATED = true;
            }
            ContentValues values = new ContentValues();
            values.put("status", status);
            // Rows are matched by full URL, so every stored row with an identical URL gets the
            // same status.
            db.update("logurl", values, "url=?", new String[]{urlStr});
            db.close();
        }
    }

    /**
     * For testing all the request log print out
     *
     * @param activity
     */
    public static void printStoredRequest(Activity activity) {
        synchronized (accessLogSqliteDBLock) {
            // Unlike the other two helpers, it runs whatever STOREREQUEST says and opens the
            // database through the given activity.
            SQLiteDatabase db = activity.openOrCreateDatabase("test.db", Context.MODE_PRIVATE, null);
            if (!LOGTABLECREATED) {
                db.execSQL("create table if not exists logurl (id integer primary key autoincrement, url varchar, status integer)");
                LOGTABLECREATED = true;
            }
            // The count query returns one row, which is reported first, followed by every stored
            // row as id, status and url.
            Cursor cursor = db.rawQuery("select count(*) from logurl", null);
            while (cursor.moveToNext()) {
                c.a("w", "The number of requests is:  " + cursor.getInt(0));
            }
            cursor = db.rawQuery("select * from logurl", null);
            while (cursor.moveToNext()) {
                int _id = cursor.getInt(0);
                String url = cursor.getString(1);
                long status = cursor.getLong(2);

                c.a("w", _id + "\t" + status + "\t" + url);
            }
            db.close();
        }
    }

    /**
     * Obtain the CPU information;
     *
     * @param activity
     */
    private static void initDeviceInfo(Activity activity) {
        // Dynamic to get the current size of the screen
        DisplayMetrics dMetrics = new DisplayMetrics();
        // Needs an Activity for its window, which is why device data is only collected during
        // countAppOpen.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dMetrics);

        // Larger dimension first, so 1080 wide by 1920 high gives 1920*1080 in either orientation.
        String screenSize = dMetrics.heightPixels > dMetrics.widthPixels
                ? (dMetrics.heightPixels + "*" + dMetrics.widthPixels)
                : (dMetrics.widthPixels + "*" + dMetrics.heightPixels);// height*width

        // get CPU info
        boolean gotCpuInfo = false;
        StringBuffer sBuffer = new StringBuffer("");
        File cpuInfo = new File("/proc/cpuinfo");
        try {
            if (cpuInfo.exists() && cpuInfo.canRead()) {
                final int BUFSIZE = 8192;
                BufferedReader bis = new BufferedReader(new FileReader(cpuInfo), BUFSIZE);
                String line;
                // Stops at the first "Hardware" or "model name" line
                while ((line = bis.readLine()) != null) {
                    // The first Processor line is kept, then reading stops at a Hardware or model
                    // name line; runs of whitespace shrink to single spaces, so Hardware\t:\tX
                    // becomes Hardware : X.
                    if (line.startsWith("Processor") && !gotCpuInfo) {
                        gotCpuInfo = true;
                        sBuffer.append(line.replaceAll("[\\s]+", " "));
                    }
                    if (line.startsWith("Hardware")) {
                        sBuffer.append(" " + line.replaceAll("[\\s]+", " "));
                        break;
                    } else if (line.startsWith("model name")) {
                        sBuffer.append(line.replaceAll("[\\s]+", " "));
                        break;
                    }
                }
                bis.close();
            }
        } catch (Exception e) {
            c.a("e", e.getMessage());
            StackTraceElement[] st = e.getStackTrace();
            for (int i = 0; i < st.length; i++) {
                c.a("e", "\tat " + st[i].toString() + "\r\n");
            }
        }
        // Stored for getDeviceInfo, which reads it on every request.
        DEVICE_INFO_WITH_ACTIVITY = "&cinfo=" + b.b(sBuffer.toString()) + "&ozscr=" + screenSize;
    }

    /**
     * The user scales parameter: Mobile terminal parameters
     */
    private static String getDeviceInfo() {
        // Terminal model information
        String mobileInfo = Build.BRAND + " " + Build.MODEL;
        // Terminal system information
        String mobileSystem = "Android " + Build.VERSION.RELEASE; // android 4.4.2
        //Obtain the Mac address 
        String macAddr = getMacAddress();
        // Obtain the current network type
        String netType = getNetType();

        // Rebuilt on every request from Build, WiFi and network state; the operator code is read
        // from a_2.k() after the TelephonyManager is handed to a_2.a.
        a_2.a((TelephonyManager) a_2.j().getSystemService(Context.TELEPHONY_SERVICE));
        // Operator MNC + MCC
        String no = a_2.k().getNetworkOperator();
        // getMacAddress can return null, which string concatenation writes as null in the ozmac
        // field.
        String deviceInfo = DEVICE_INFO_WITH_ACTIVITY
                + "&ozos=" + mobileSystem + "&oznt=" + netType + "&ozno=" + no + "&ozmt="
                + mobileInfo + "&ozmac=" + macAddr;
        // The whole block, including the cinfo part that already passed through b.b, goes through
        // b.b again as one field.
        deviceInfo = b.b(deviceInfo);

        return deviceInfo;
    }

    /**
     * Start a thread send request and close
     *
     * @param urlStr
     */
    private static void requestURL(final String urlStr) {
        c.a("i", "requestURL\t\t" + urlStr);
        // Each request gets its own thread, so sends have no fixed order and failures are only
        // reported, never retried.
        new Thread() {
            @Override
            public void run() {
                try {
                    // Any + left in the built string becomes %20, while + signs in the base URL
                    // were already turned into %2B by the setters and survive.
                    URL url = new URL(urlStr.replaceAll("\\+", "%20"));
                    // Stored before connecting, so a request that fails still shows up in the test
                    // table with status 0.
                    saveUrl(url.toString());
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // Only the first read, of up to 256 bytes, is looked at.
                    conn.setUseCaches(false);
                    InputStream is = conn.getInputStream();
                    final int BUFSIZE = 256;
                    byte[] buf = new byte[BUFSIZE];
                    int len = is.read(buf);

                    // The status is the sum of the signed bytes read, so a body of 1 gives 49; a
                    // read at end of stream returns -1 and leaves 0.
                    long status = 0;
                    for (int i = 0; i < len; i++) {
                        status += buf[i];
                    }
                    setRequestSuccessUrl(url.toString(), status);
                    is.close();
                    conn.disconnect();
                    c.a("i", "disconnect\t\t" + url);
                } catch (Exception e) {
                    c.a("e", e.getMessage() + "\t\t" + urlStr);
                    StackTraceElement[] st = e.getStackTrace();
                    for (int i = 0; i < st.length; i++) {
                        c.a("e", "\tat " + st[i].toString() + "\r\n");
                    }
                }
            }
        }.start();
    }

    /**
     * get System additional parameters, including user id, terminal number,
     * user-defined parameters, system-defined parameters
     *
     * @param oawtConStr
     */
    private static String getSysExtParams(String oawtConStr) {
        StringBuffer sysExtParams = new StringBuffer();
        // The sdkver literal is sent unchanged with every request.
        sysExtParams.append("&sdkver=161222");
        sysExtParams.append("&logIdx=" + REQUEST_IDX);
        sysExtParams.append("&cusvid=" + androidIdMD5SetByUser); // user define id
        sysExtParams.append("&ozandogid=" + androidIdSetByUser); // ozandroidid
        sysExtParams.append("&ozav=" + ozav); // ozAppVer
        sysExtParams.append("&ozverhis=" + b.b(ozVerHistory)); // ozVerHistory
        sysExtParams.append("&ozcvhis=" + b.b(androidIdHistory));
        sysExtParams.append("&ozch=" + ozch); // ozChannel
        sysExtParams.append("&ozlot=" + LAST_OPEN_TIME);
        // getGeodeticLocation returns "-" rather than null, so ozloc is present in every request.
        String ozloc = getGeodeticLocation(); // ozGeodeticLocation
        if (ozloc != null) {
            sysExtParams.append("&ozloc=" + ozloc);
        }
        // Additional parameters to the user
        if (oawtConStr != null && !"".equals(oawtConStr)) {
            // Only clicks pass a value here; views, events, errors and opens pass null.
            sysExtParams.append("&ozClickPrm=" + b.b(oawtConStr));
        }
        // Manually set parameters, including the user ID and system parameters
        for (String tempOzPrmKey : sysParaMap.keySet()) {
            sysExtParams.append("&" + tempOzPrmKey + "=" + sysParaMap.get(tempOzPrmKey)); // Do
            // not
            // use
            // URLEncoder,
            // because
            // sysParaMap
            // value
            // is
            // already
            // encoded.
        }
        // ozsyspara defaults to "-", so the block ends in a bare &- unless setOzSysPara replaced
        // it.
        sysExtParams.append("&" + ozsyspara);
        // Incremented once per built request, so logIdx follows the order in which requests were
        // built, not sent.
        REQUEST_IDX++; // The sequence number of the request plus 1
        // sysParaMap entries already passed through b.b once and are wrapped again here with the
        // rest.
        return b.b(sysExtParams.toString());
    }

    /**
     * Obtain the custom parameters, including business custom parameters and system interface custom parameters.
     *
     * @param prmStr
     * @param oawt
     */
    private static String getOzprm(String prmStr, String oawt) {
        // The buffer starts from prmStr as given; the null check below only affects whether an &
        // prefix is added.
        StringBuffer ozprm = new StringBuffer(prmStr);
        // The name is sent as oatitle, with "-" when it is missing.
        oawt = (oawt == null || "".equals(oawt)) ? "-" : oawt;
        prmStr = (prmStr == null || "".equals(prmStr)) ? "" : prmStr;
        ozprm.append("&oatitle=" + oawt);
        for (String tempOzPrmKey : ozprmParaMap.keySet()) {
            ozprm.append("&" + tempOzPrmKey + "="
                    + ozprmParaMap.get(tempOzPrmKey)); // Do not use
            // URLEncoder,
            // because
            // ozprmParaMap
            // value is
            // already
            // encoded.
        }
        // Extra parameters apply to one view or click only and are dropped after use.
        ozprmParaMap.clear(); // Empty the user-defined parameters
        // prmStr a=1 with name x gives ozprm= + b.b(&a=1&oatitle=x); &a=1 keeps its own &, and an
        // empty prmStr gives &oatitle=x.
        if (prmStr.startsWith("&") || "".equals(prmStr)) {
            return "ozprm=" + b.b(ozprm.toString());
        } else {
            // Prefix "&" when the parameter string lacks one
            return "ozprm=" + b.b("&" + ozprm.toString());
        }
    }

    /**
     * The return string is not empty
     *
     * @param source
     */
    private static String getNotNullEncodedStr(String source) {
        // Null or empty becomes "-", so a position in the query is never left empty.
        return b.b((source == null || "".equals(source)) ? "-" : source);
    }

    /**
     * Obtain the click object information
     *
     * @param clkObjStr
     */
    private static String getClkObjDesc(String clkObjStr) {
        // A description with fewer than six *-separated fields gets all six default fields added,
        // so btn becomes btn*app_tag*0*0*-*-; six or more fields are kept unchanged.
        if (clkObjStr == null || "".equals(clkObjStr)) {
            clkObjStr = "-*app_tag*0*0*-*-"; // Default description when empty
        } else if (clkObjStr.split("\\*").length < 6) {
            clkObjStr = clkObjStr + "*app_tag*0*0*-*-"; // Fewer than 6 fields, append the defaults
        }
        return b.b(clkObjStr);
    }

    /**
     * Get the value of a parameter from a url
     *
     * @param url
     * @param name
     */
    private static String getParameter(String url, String name) {
        name = name + "=";
        // Splitting on ? as well as & lets it read a plain response line too; when a name appears
        // more than once the last match wins, and a missing name returns null.
        String[] arr = url.split("\\?");
        String param = null;
        for (int i = 0; i < arr.length; i++) {
            String[] ii = arr[i].split("&");
            for (int j = 0; j < ii.length; j ++)
                if (ii[j].startsWith(name)) {
                    param = ii[j].substring(name.length());
                }
        }
        return param;
    }

    /**
     * Get error information
     *
     * @param t
     * @param e
     */
    private static String getErrorMessage(Thread t, Throwable e) {
        // Builds three fields, ozerrmsg, ozerrtype and ozerrstack, writing each stack line as \tat
        // frame followed by CRLF.
        StringBuffer errMsg = new StringBuffer();
        StringBuffer stack = new StringBuffer();
        StackTraceElement[] st = e.getStackTrace();
        for (int i = 0; i < st.length; i++) {
            stack.append("\tat ").append(st[i].toString()).append("\r\n");
        }
        errMsg.append("&ozerrmsg=").append(b.b(e.getMessage()));
        errMsg.append("&ozerrtype=").append(b.b(e.getClass().getName()));
        errMsg.append("&ozerrstack=").append(b.b(stack.toString()));
        return b.b(errMsg.toString());
    }

    /**
     * Empty sku information
     */
    private static void clearSkuInfo() {
        // Replaced rather than emptied, and the index restarts, so the next order's first SKU is
        // sp_sku1.
        skuList = new StringBuffer("");
        skuIndex = 1;
    }

    /**
     * Resets orders together with any SKUs not yet attached to an order.
     */
    private static void clearOrderInfo() {
        clearSkuInfo();
        orderList = new StringBuffer("");
        orderIndex = 1;
    }

    /**
     * Fills recoResult from one response line such as status=1&res_s=1&res_v=p1=a,b&p2=c, which
     * gives product p1 with a and b and product p2 with c; products are read only when both
     * statuses are 1.
     */
    static void getRecoProductsFromServer(Handler notifyFrameHandler, RecoResult recoResult) {
        try {
            long ozvt = new Date().getTime() / 1000; // Get the current timestamp
            String ozpid = "-";
            // Requested product ids are joined with commas, so {p1,p2} gives p1,p2, and no ids
            // give "-".
            if (recoResult.prodIds != null) {
                for (int i = 0; i < recoResult.prodIds.length; i++) {
                    if (i == 0) {
                        ozpid = recoResult.prodIds[i];
                    } else {
                        ozpid += "," + recoResult.prodIds[i];
                    }
                }
            }
            StringBuffer ozrcmMDurl = new StringBuffer(_RECOMMEND_URL_ + "?");
            ozrcmMDurl.append("ozvt=" + ozvt);
            ozrcmMDurl.append("&ozrt=" + recoResult.recoType);
            ozrcmMDurl.append("&ozpid=" + ozpid);
            ozrcmMDurl.append("&ozrpnum=" + recoResult.recoProdNum);
            ozrcmMDurl.append("&ozuid=" + recoResult.ozuid);
            ozrcmMDurl.append("&ozvid=" + a_2.d());
            // Unlike the tracking requests, this URL gets no + replacement and is fetched on the
            // caller's thread.
            URL url = new URL(ozrcmMDurl.toString());
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            if ((line = reader.readLine()) != null) {
                String status = getParameter(line, "status");
                String res_s = getParameter(line, "res_s");
                // A missing status parameter makes parseInt fail, which jumps to the catch block
                // before the handler is told.
                recoResult.serverStatus = Integer.parseInt(status);
                recoResult.recoStatus = Integer.parseInt(res_s);
                if (recoResult.serverStatus == 1 && recoResult.recoStatus == 1) {
                    int idx = line.indexOf("res_v=");
                    // Everything after res_v= is taken, so it must be the last parameter of the
                    // line; each &-separated item has the form prodId=comma list.
                    String resultStr = line.substring(idx + 6);
                    String[] arr = resultStr.split("&");
                    for (int i = 0; i < arr.length; i++) {
                        RecoProduct recoProduct = new RecoProduct();
                        // Results are added to the existing lists, so a reused RecoResult keeps
                        // the products from earlier calls as well.
                        String[] itemArr = arr[i].split("=");
                        recoProduct.prodId = itemArr[0];
                        String[] recoIds = itemArr[1].split(",");
                        for (int j = 0; j < recoIds.length; j++) {
                            recoProduct.recoProdList.add(recoIds[j]);
                        }
                        recoResult.recoProdResultList.add(recoProduct);
                    }
                }
                // The handler is told whenever a line was read, whatever the statuses, so it
                // should check serverStatus and recoStatus itself.
                if (notifyFrameHandler != null) {
                    notifyFrameHandler.sendMessage(new Message());
                }
            }
            reader.close();
            conn.disconnect();
        } catch (Exception e) {
            c.a("e", e.getMessage());
            StackTraceElement[] st = e.getStackTrace();
            for (int i = 0; i < st.length; i++) {
                c.a("e", "\tat " + st[i].toString() + "\r\n");
            }
        }
    }

    /**
     * 手动监测
     *
     * @param methodName
     * @param oawt
     */
    public static void processCallerActivity(String methodName, String oawt) {
        // Manually monitor
        if (AUTO_MONITOR_SWITCH) {
            // Only manual calls are recorded, keyed by API method name: countView called from
            // MainActivity adds MainActivity, or its topic override, to the countView set.
            if (oawt == null || !oawt.contains(AUTO_FLAG_STR)) {
                HashSet<String> activitySet = ozManualActivityMap.get(methodName);
                if (activitySet == null) {
                    activitySet = new HashSet<String>();
                    ozManualActivityMap.put(methodName, activitySet);
                }
                activitySet.add(getCallerActivityName());
            }
        }
    }

    /**
     * 获取调用方法的Activity名称
     *
     * @return
     */
    public static String getCallerActivityName() {
        // Scans frames from the top of the current thread's stack, this method's own frames
        // included, and returns at the first class that extends Activity.
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        String activityName = "-";
        for (int i = 0; i < stackTraceElements.length; i++) {
            StackTraceElement element = stackTraceElements[i];
            try {
                Class<?> clazz = Class.forName(element.getClassName());
                if (Activity.class.isAssignableFrom(clazz)) { // 判断当前的类是否是Activity的子类
                    activityName = clazz.getSimpleName();
                    // A topic override from setActivityTopic takes the place of the simple class
                    // name.
                    return activityTopicMap.containsKey(activityName) ? activityTopicMap.get(activityName) : activityName;
                }
            } catch (Exception e) {
                // Classes that cannot be loaded are printed and skipped.
                e.printStackTrace();
            }
        }
        return activityName;
    }

    /**
     * Keys are written as given and only values pass through b.b; a non-empty result starts with
     * &, and a null or empty map gives the empty string.
     */
    public static String getUrlParamFromMap(Map<String, String> ozpPrmMap) {
        StringBuffer sb = new StringBuffer();
        if (ozpPrmMap != null && ozpPrmMap.size() > 0) {
            for (String key : ozpPrmMap.keySet()) {
                if (key != null && !"".equals(key)) {
                    String value = ozpPrmMap.get(key);
                    if (value != null && !"".equals(value)) {
                        String encodeValue = b.b(value);
                        sb.append("&").append(key).append("=").append(encodeValue);
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns the third ;-separated part of the view URL when it parses as an integer, so a;b;123
     * gives 123; otherwise, including when there are fewer than three parts, it returns the empty
     * string.
     */
    public static String getCompanyId() {
        String[] arrStr = _VIEW_URL_.split(";");
        String companyId = "";
        try {
            Integer.parseInt(arrStr[2]);
            companyId = arrStr[2];
        } catch (Exception e) {
        }
        return companyId;
    }

    /**
     * Needs both fine and coarse location permission and uses the first provider with a last known
     * fix, formatted as latitude,longitude; it never asks for a new fix.
     */
    public static String getGeodeticLocation() {
        if (AUTO_GEOGRAPHY_LOCATION_SWITCH) {
            LocationManager locationManager = (LocationManager) a_2.j().getSystemService(Context.LOCATION_SERVICE);
            List<String> locationProviders = locationManager.getAllProviders();
            for (String provider : locationProviders) {
                if (a_2.j().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(),
                        Process.myUid()) == PackageManager.PERMISSION_GRANTED
                        && a_2.j().checkPermission(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
                    Location location = locationManager.getLastKnownLocation(provider);
                    if (location != null) {
                        return location.getLatitude() + "," + location.getLongitude();
                    }
                }
            }
        }
        return "-";
    }

    /**
     * Obtain the Mac address
     *
     * @return
     */
    private static String getMacAddress() {
        // 判断权限的存在
        if (a_2.j().checkPermission(Manifest.permission.ACCESS_WIFI_STATE, Process.myPid(),
                Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
            // Read only when ACCESS_WIFI_STATE is granted; the result is whatever
            // WifiInfo.getMacAddress reports.
            WifiManager wMan = (WifiManager) a_2.j().getSystemService(Context.WIFI_SERVICE);
            WifiInfo winfo = wMan.getConnectionInfo();
            return winfo.getMacAddress();
        }
        // Without the permission the caller gets null, which appears as null in the device info.
        return null;
    }

    /**
     * get netWork type
     *
     * @return
     */
    private static String getNetType() {
        ConnectivityManager cManager = (ConnectivityManager) a_2.j().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Get the current network connection status
        NetworkInfo nInfo = cManager.getActiveNetworkInfo();
        // Uses the active network's type name, such as WIFI or MOBILE, and "-" when there is no
        // active network or no name.
        String netType = nInfo != null ? nInfo.getTypeName() : "";
        return (netType == null || "".equals(netType)) ? "-" : netType;
    }
}
