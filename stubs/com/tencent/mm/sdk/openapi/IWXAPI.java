// Stand-in for the WeChat SDK (not served): the API the app talks to; WXAPIFactory makes it.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Sends a request to WeChat, which answers by opening the app's wxapi.WXEntryActivity. */
    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer out of the intent that opened WXEntryActivity and hands it to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
