/*
 * Starts a third-party login through WeChat, QQ or Weibo from an Activity context and takes in the
 * results. QQ results go through QqLoginListener to loginCallback and Weibo results go through
 * WeiboLoginListener to bindCallback; the WeChat request is only sent from here. Set the callbacks
 * before a login starts. The hosting Activity must forward its activity results to
 * onQqActivityResult and onSinaActivityResult.
 */
package com.torrador.util.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quarter365.R;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.torrador.callback.ResultCallback;
import com.torrador.util.ToastUtil;
import com.torrador.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

public class ThirdPartyLogin {
	Context context;
	public static String sinaAppId;
	public static final String websiteUrl = "http://www.shop.example";
	/**
	 * Comma-separated permission list passed to AuthInfo along with the app id and site URL.
	 */
	public static final String sinaScope = "email,direct_messages_read,direct_messages_write,"
			+ "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
			+ "follow_app_official_microblog," + "invitation_write";
	private static String qqAppId;
	private Tencent qqApi;
	private IWXAPI wxApi;
	private AuthInfo sinaAuthInfo;
	private SsoHandler ssoHandler;
	private ResultCallback<String> loginCallback;
	private ResultCallback<String> bindCallback;

	public ThirdPartyLogin(Context context) {
		this.context = context;
		qqAppId = context.getResources().getString(R.string.third_qq_id);
		sinaAppId = context.getResources().getString(R.string.third_sina_appid);
	}

	public void loginWeixin() {
		// Creates and registers a fresh WeChat API object on every call, before checking that
		// WeChat is installed.
		wxApi = WXAPIFactory.createWXAPI(context, context.getResources()
				.getString(R.string.third_wx_appid), true);
		wxApi.registerApp(context.getResources().getString(
				R.string.third_wx_appid));
		if (wxApi != null && wxApi.isWXAppInstalled()) {
			// Static field shared with ShareManager.shareToWeixin, which writes from_share.
			WXEntryActivity.page = "from_login";
			final SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo"; // 获取个人信息
			req.state = "yiqian";
			wxApi.sendReq(req);
		} else {
			ToastUtil.show(context, "请先安装微信");
		}
	}

	public void loginQq() {
		// The Tencent instance is created once and reused. While its session is still valid, no
		// login runs and loginCallback is not called.
		if (qqApi == null) {
			qqApi = Tencent.createInstance(qqAppId, context);
		}
		if (!qqApi.isSessionValid()) {
			qqApi.login((Activity) context, "get_simple_userinfo", new QqLoginListener(this));
		}
	}

	public void loginSina() {
		sinaAuthInfo = new AuthInfo(context, sinaAppId, websiteUrl,
				sinaScope);
		// ssoHandler is kept in a field because onSinaActivityResult must hand it the activity
		// result for the authorization to finish.
		ssoHandler = new SsoHandler((Activity) context,
				sinaAuthInfo);
		ssoHandler.authorize(new WeiboLoginListener(this));
	}

	public void onQqActivityResult(int requestCode, int resultCode, Intent data) {
		// Only these two request codes reach the SDK, and each forwarded result gets a new
		// QqLoginListener bound to this object.
		if (requestCode == 11101
				|| requestCode == 10102) {
			Tencent.onActivityResultData(requestCode, resultCode, data, new QqLoginListener(this));
		}

	}

	public void onSinaActivityResult(int requestCode, int resultCode, Intent data) {
		if (null != ssoHandler) {
			/**
			 * 使用SSO授权必须添加如下代码
			 */
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	public ResultCallback<String> getLoginCallback() {
		return loginCallback;
	}

	public void setLoginCallback(ResultCallback<String> loginCallback) {
		this.loginCallback = loginCallback;
	}

	public ResultCallback<String> getBindCallback() {
		return bindCallback;
	}

	public void setBindCallback(ResultCallback<String> bindCallback) {
		this.bindCallback = bindCallback;
	}

}
