/*
 * Helpers used across screens: toasts through UiUtil, app version facts from the package manager,
 * a persisted device id, screen size, network state, the local IPv4 address, the file path behind
 * a uri, clipboard copy, and opening the dialer. Methods read system services or package data on
 * each call without caching. Lookup failures become empty, zero or null results.
 */
package com.torrador.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;

import com.app.base.util.UiUtil;
import com.torrador.callback.ValueCallback;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

/**
 * Toasts plus the device and app facts the screens and requests need.
 */
public class ToastUtil {

    /**
     * show and showToast make the same call under two names.
     */
    public static void show(Context context, String message) {
        UiUtil.showToast(context, message);
    }

    public static void showToast(Context context, String message) {
        UiUtil.showToast(context, message);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 asks for no extra sections. A failed lookup is logged and returned as null,
            // and both version getters handle that null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The manifest's versionName, e.g. "1.0.0"; "" when it can't be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // This also covers a package with no versionName, so callers never receive null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getVersion(Context context) {
        return getVersionName(context);
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    /**
     * The manifest's versionCode; 0 when it can't be read.
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The version code that the home and market pages receive as their entry value.
     */
    public static int getAppData(Activity activity) {
        return getVersionCode(activity);
    }

    /**
     * A random id made on first use and kept in "hrinsurance_common", which logout does not
     * clear, so the device keeps one id.
     */
    public static String getUuid(Context context) {
        // A stored "" is treated like a missing value. The new id is committed before the method
        // returns, so later calls read the same value back.
        String uuid = PreferenceUtil.getString(context, "hrinsurance_common", "uuid", null);
        if (StringUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            PreferenceUtil.putString(context, "hrinsurance_common", "uuid", uuid);
        }
        return uuid;
    }

    public static int getScreenWidth(Context context) {
        // Pixels from the current display metrics, so width and height swap when the orientation
        // changes.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null service counts as no connection. Otherwise only an active network that is
        // connected counts, so a network that is still connecting gives false.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    /**
     * Hands the device's first non-loopback IPv4 address to callback, or "" when it has none.
     */
    public static void getIp(Context context, ValueCallback<String> callback) {
        String ip = "";
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // Once an address is found, the ip.length() == 0 test ends the outer loop, while the
            // inner break stops scanning the current interface. Loopback and IPv6 addresses are
            // skipped. A null enumeration leaves ip empty.
            while (interfaces != null && interfaces.hasMoreElements() && ip.length() == 0) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        ip = address.getHostAddress();
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // The callback runs on the calling thread before getIp returns, even when the lookup
        // threw.
        callback.onValue(ip);
    }

    /**
     * The file path behind uri: the path of a file uri, or the media store's data column of a
     * content uri. null when neither gives one.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // A file uri already carries the path.
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                // Only the DATA column is requested. If the provider lacks that column, the index
                // is -1 and the method falls through to null.
                cursor = context.getContentResolver().query(uri,
                        new String[] { MediaStore.Images.Media.DATA }, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed on every path, including the early return inside try.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The text replaces the current primary clip, and the clip label is left null.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * Opens the dialer with number filled in; the user places the call.
     */
    public static void callPhone(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
