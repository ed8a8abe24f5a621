/*
 * Receives answers from the WeChat SDK. onCreate hands its intent to a WXAPI built from the app id
 * and closes, and onResp turns pay answers into broadcasts, and auth answers too when page holds
 * the login key. Auth answers at other times, and all other answers, send nothing.
 */
package com.torrador.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarter365.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torrador.constants.AppConstants;
import com.torrador.constants.CommonEnum;
import com.torrador.constants.IntentKeys;

/**
 * 微信回调页面：微信应答后打开本页，应答以广播交给登录页（com.ebiz.huarui.login）或支付页
 * （com.ebiz.huarui.wx.pay），然后关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 下一次应答来自哪里："from_login" 登录，"from_share" 分享
     */
    public static String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, getString(R.string.third_wx_appid)).handleIntent(getIntent(), this);
        // The activity shows nothing of its own and closes as soon as the intent has been passed
        // on.
        finish();
    }

    /**
     * Requests that WeChat starts are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            // 支付结果：0 成功，-1 失败，-2 取消
            Intent intent = new Intent(AppConstants.WX_PAY_PACKAGE);
            intent.putExtra(IntentKeys.PAY_WX_OPTIONS, resp.errCode);
            // Every pay answer is broadcast, whatever page holds.
            sendBroadcast(intent);
        } else if (AppConstants.FROM_LOGIN_KEY.equals(page) && resp instanceof SendAuth.Resp) {
            // 登录授权结果，成功时带上微信返回的唯一标示
            Intent intent = new Intent(AppConstants.LOGIN_PACKAGE);
            // Any code but ERR_OK, such as a refusal or a cancel, reports WX_REFUSE and sends no
            // code.
            if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                intent.putExtra(IntentKeys.LOGIN_WX_OPTIONS, CommonEnum.WX_LOGIN_OPTIONS.WX_REFUSE.getName());
            } else {
                intent.putExtra(IntentKeys.LOGIN_WX_OPTIONS, CommonEnum.WX_LOGIN_OPTIONS.WX_OK.getName());
                // The auth code from the answer travels under the WX_UNIONID key.
                intent.putExtra(IntentKeys.WX_UNIONID, ((SendAuth.Resp) resp).code);
            }
            // Limits the login broadcast to this app's own receivers.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }
    }
}
