// Stand-in for the WeChat SDK (not served): makes the IWXAPI stand-in, which keeps every request it is sent.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.provider.Settings;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The stand-in "WeChat app" is always installed. A sign-in request is answered with an identity
 * made for this device (getLoginId). A pay request is answered unpaid (getPayErrCode -1) unless a
 * test has called setPaidForTest(true).
 */
public class WXAPIFactory {
    private static final List<BaseReq> sentRequests = new ArrayList<BaseReq>();
    private static String fallbackDeviceId;
    private static String loginId;
    private static Integer payErrCode;
    private static boolean paidForTest;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context == null ? null : context.getApplicationContext());
    }

    /** Every request sent so far, oldest first. */
    public static synchronized List<BaseReq> getSentRequests() {
        return new ArrayList<BaseReq>(sentRequests);
    }

    /** The request sent last, or null. */
    public static synchronized BaseReq getLastRequest() {
        return sentRequests.isEmpty() ? null : sentRequests.get(sentRequests.size() - 1);
    }

    /** The identity handed back to the last sign-in request, or null when none was sent. */
    public static synchronized String getLoginId() {
        return loginId;
    }

    /** The answer to the last pay request: 0 paid, -1 unpaid; null when none was sent. */
    public static synchronized Integer getPayErrCode() {
        return payErrCode;
    }

    /** Only for tests: makes the following pay requests answer paid. */
    public static synchronized void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    private static synchronized void record(Context context, BaseReq req) {
        sentRequests.add(req);
        if (req instanceof SendAuth.Req) {
            loginId = "wx" + UUID.nameUUIDFromBytes(("wx:" + deviceId(context)).getBytes())
                    .toString().replace("-", "");
        } else if (req instanceof PayReq) {
            payErrCode = paidForTest ? 0 : -1;
        }
    }

    private static String deviceId(Context context) {
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (id == null || id.length() == 0) {
            if (fallbackDeviceId == null) {
                fallbackDeviceId = UUID.randomUUID().toString();
            }
            id = fallbackDeviceId;
        }
        return id;
    }

    private static class StandInApi implements IWXAPI {
        private final Context context;

        StandInApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null) {
                return false;
            }
            record(context, req);
            return true;
        }
    }
}
