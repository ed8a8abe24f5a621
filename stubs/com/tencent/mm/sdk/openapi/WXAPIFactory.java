// Stand-in for the WeChat SDK (not served): makes the IWXAPI stand-in, which also plays the WeChat app.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.UUID;

/**
 * The stand-in "WeChat app" is always installed. It answers each request at once by opening the
 * app's {packageName}.wxapi.WXEntryActivity with the answer in the intent: a sign-in with an
 * identity made for this device, a share as sent, a pay as unpaid (-1) unless a test has called
 * setPaidForTest(true).
 */
public class WXAPIFactory {
    private static final String EXTRA_TYPE = "wx_stand_in_resp_type";
    private static final String EXTRA_ERR_CODE = "wx_stand_in_resp_err_code";
    private static final String EXTRA_CODE = "wx_stand_in_resp_code";
    private static String fallbackDeviceId;
    private static boolean paidForTest;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * Unlike the WeChat SDK, this stub ignores appId and checkSignature, and every instance shares
     * one static pay setting.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context == null ? null : context.getApplicationContext());
    }

    /** Only for tests: makes the following pay requests answer paid. */
    public static synchronized void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    private static synchronized String deviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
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
            if (req == null || context == null) {
                return false;
            }
            // Rather than handing the request to WeChat, this stub opens the app's own
            // WXEntryActivity at once; each sign-in on a device gets the same code, unlike
            // WeChat's one-time codes.
            Intent answer = new Intent().setClassName(context.getPackageName(),
                    context.getPackageName() + ".wxapi.WXEntryActivity");
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (req instanceof SendAuth.Req) {
                answer.putExtra(EXTRA_TYPE, "auth");
                answer.putExtra(EXTRA_CODE, "wx" + UUID.nameUUIDFromBytes(("wx:" + deviceId(context)).getBytes())
                        .toString().replace("-", ""));
            } else if (req instanceof PayReq) {
                answer.putExtra(EXTRA_TYPE, "pay");
                synchronized (WXAPIFactory.class) {
                    answer.putExtra(EXTRA_ERR_CODE, paidForTest ? BaseResp.ErrCode.ERR_OK : -1);
                }
            } else {
                answer.putExtra(EXTRA_TYPE, "share");
            }
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            String type = intent == null ? null : intent.getStringExtra(EXTRA_TYPE);
            BaseResp resp;
            if ("auth".equals(type)) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_CODE);
                resp = auth;
            } else if ("pay".equals(type)) {
                resp = new PayResp();
            } else if ("share".equals(type)) {
                resp = new SendMessageToWX.Resp();
            } else {
                return false;
            }
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            handler.onResp(resp);
            return true;
        }
    }
}
