/*
 * Shares a link, text or image to Weibo through the Sina SDK. onCreate registers the app id, reads
 * a ShareChannelDTO and a local image path from the intent, and calls shareContent. shareContent
 * chooses the message parts by share type: types "2", "4" and "6" use a network image handed to
 * ShareImageCallback, while "3", "5" and "7" decode the local file and send the request here.
 * Weibo's reply arrives through onNewIntent or a recreated onCreate, passes through
 * handleWeiboResponse, and reaches onResponse, which toasts the outcome and closes the activity.
 */
package com.torrador.activity.nat.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import com.quarter365.R;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;
import com.torrador.dto.ShareChannelDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ImageFileUtil;
import com.torrador.util.LogUtil;
import com.torrador.util.StringHelper;
import com.torrador.util.ToastUtil;

public class ShareSinaActivity extends Activity implements IWeiboHandler.Response{
	/**
	 * Static, and reassigned from resources on every onCreate.
	 */
	private static String appId;


	/** 微博分享接口实例 */
	IWeiboShareAPI weiboApi;
	private ShareChannelDTO shareChannel;
	private String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.push_layout);

		appId = getResources().getString(R.string.third_sina_appid);
		weiboApi = WeiboShareSDK.createWeiboAPI(this, appId);
		weiboApi.registerApp();
		// A non-null saved state means the activity was recreated, so the intent may carry a Weibo
		// reply that has to be handled.
		if (savedInstanceState != null) {
			weiboApi.handleWeiboResponse(getIntent(), this);
		}
		shareChannel = (ShareChannelDTO)getIntent().getSerializableExtra("share_channel");
		imagePath = getIntent().getStringExtra("share_img");
		shareContent();
	}

	@Override
	public void onResponse(BaseResponse baseResp) {
		// errCode 0 reports success, 1 reports cancel, and 2 logs errMsg and reports failure; any
		// other code closes the activity without a toast.
		if (baseResp != null) {
			finish();
			switch (baseResp.errCode) {
				case 0:
					Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
					break;
				case 1:
					Toast.makeText(this, "分享取消", Toast.LENGTH_LONG).show();
					break;
				case 2:
					LogUtil.error(this, baseResp.errMsg + "-----------message");
					Toast.makeText(this, "分享失败", Toast.LENGTH_LONG).show();
					break;
			}
			this.finish();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		weiboApi.handleWeiboResponse(intent, this);
	}

	/**
	 * Replaces every literal "{sec}" with the parameter, for example "p/{sec}" with "99" gives
	 * "p/99". An empty parameter leaves the URL unchanged.
	 */
	private String buildShareUrl(String url, String param){
		if(!StringHelper.isEmpty(param)){
			return url.replace("{sec}", param);
		}
		return url;
	}

	private void shareContent() {
		// Without a channel extra nothing is shared, and the activity is not finished here.
		if (shareChannel!=null) {
			// shareType has equals called on it below, so the DTO must carry a non-null type.
			String shareType= shareChannel.getShareType();
			String paramStr = shareChannel.getParamStr();
			String shareUrl = buildShareUrl(shareChannel.getUrl(), paramStr);
			String title = shareChannel.getTitle();
			String desc = shareChannel.getDescription();
			String content = shareChannel.getText();
			String imageUrl = null;
			Bitmap bitmap = null;
			// Network-image types combine the DTO's image path with the configured image domain.
			if (shareType.equals("2") || shareType.equals("4") || shareType.equals("6")) {
				imageUrl = JsBridgeHelper.buildUrl(shareChannel.getImage(),
						JsBridgeHelper.getConfigValue("domianImg",this));
			}
			if (shareType.equals("3") || shareType.equals("5") || shareType.equals("7")){
				imageUrl = imagePath;
				bitmap = BitmapFactory.decodeFile(imageUrl);
				// A missing or undecodable file gives a null bitmap, which ends the activity with
				// a failure toast before any SDK call.
				if (bitmap == null) {
					Toast.makeText(this, "分享失败", Toast.LENGTH_LONG).show();
					this.finish();
					return;
				}
			}
			if (weiboApi.isWeiboAppSupportAPI()){
				WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
				// Every type except the image-only "2" and "3" carries the text content.
				if (!(shareType.equals("2")||shareType.equals("3"))){
					TextObject textObject = new TextObject();
					textObject.text = content;
					weiboMessage.textObject = textObject;
				}
				if(shareType.equals("2") || shareType.equals("4") || shareType.equals("6")) {
					// For network-image types the request is not sent here; the callback gets the
					// partly built message along with the title, description and URL.
					ImageFileUtil.loadImage(imageUrl, new ShareImageCallback(this, shareType, weiboMessage, title, desc, shareUrl));
				}else{
					if (shareType.equals("7")) {
						WebpageObject mediaObject = new WebpageObject();
						mediaObject.identify = Utility.generateGUID();
						mediaObject.title = title;
						mediaObject.description = desc;
						// 设置缩略图
						mediaObject.setThumbImage(Bitmap.createScaledBitmap(bitmap, 150, 150, true));
						mediaObject.actionUrl = shareUrl;
						weiboMessage.mediaObject = mediaObject;
					}
					// Types "3" and "5" attach the decoded image scaled to 150x150, and type "5"
					// also keeps its text.
					if(shareType.equals("3") || shareType.equals("5")){
						ImageObject sinaImageObject = new ImageObject();
						sinaImageObject.setImageObject(Bitmap.createScaledBitmap(bitmap, 150, 150, true));
						weiboMessage.imageObject = sinaImageObject;
					}
					SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
					// The current time in milliseconds serves as the transaction id of the
					// request.
					request.transaction = String.valueOf(System.currentTimeMillis());
					request.multiMessage = weiboMessage;
					weiboApi.sendRequest(this, request);
				}
			}else{
				// Reached when the installed Weibo app does not support the share API, or is
				// absent.
				ToastUtil.showToast(this,"请先安装微博");
				this.finish();
			}
		}
	}
}
