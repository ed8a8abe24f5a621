package com.torrador.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torrador.constants.AppConstants;
import com.torrador.constants.CommonEnum;
import com.torrador.constants.IntentKeys;

/**
 * 微信回调页面：收到微信的应答后，以广播交给登录页（com.ebiz.huarui.login）或支付页
 * （com.ebiz.huarui.wx.pay），然后关闭
 */
public class WXEntryActivity extends Activity {

    /**
     * 下一次应答来自哪里："from_login" 登录，"from_share" 分享
     */
    public static String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseReq req = WXAPIFactory.getLastRequest();
        if (req instanceof PayReq) {
            // 支付结果：0 成功，-1 失败，-2 取消
            Integer errCode = WXAPIFactory.getPayErrCode();
            Intent intent = new Intent(AppConstants.WX_PAY_PACKAGE);
            intent.putExtra(IntentKeys.PAY_WX_OPTIONS, errCode == null
                    ? CommonEnum.WX_PAY_RESULT.FAILED.getName() : errCode.intValue());
            sendBroadcast(intent);
        } else if (AppConstants.FROM_LOGIN_KEY.equals(page)) {
            // 登录授权结果，成功时带上微信返回的唯一标示
            String unionId = WXAPIFactory.getLoginId();
            Intent intent = new Intent(AppConstants.LOGIN_PACKAGE);
            if (unionId == null) {
                intent.putExtra(IntentKeys.LOGIN_WX_OPTIONS, CommonEnum.WX_LOGIN_OPTIONS.WX_REFUSE.getName());
            } else {
                intent.putExtra(IntentKeys.LOGIN_WX_OPTIONS, CommonEnum.WX_LOGIN_OPTIONS.WX_OK.getName());
                intent.putExtra(IntentKeys.WX_UNIONID, unionId);
            }
            sendBroadcast(intent);
        }
        finish();
    }
}
