/*
 * Builds and sends share requests to WeChat, QQ, QZone or SMS from the ShareChannelDTO given to
 * setShareChannel, which must be called before any share method. The channel's share type string
 * picks the content: screen-capture types read the image at screenPath, while remote-image types
 * resolve the channel image against baseUrl and finish in WxImageShareCallback,
 * WxWebpageShareCallback or QqImageShareCallback once ImageFileUtil loads the bitmap. Those
 * callbacks reach back into the package-private context, wxApi, qqApi and qqListener fields and
 * call compressThumb and buildTransactionId. QQ outcomes arrive at qqListener, including results
 * that the hosting Activity forwards through onQqShareResult or onQqZoneShareResult.
 */
package com.torrador.util.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.quarter365.R;
import com.torrador.callback.ResultCallback;
import com.torrador.constants.CommonEnum;
import com.torrador.dto.ShareChannelDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ImageFileUtil;
import com.torrador.util.TextUtil;
import com.torrador.util.ToastUtil;
import com.torrador.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ShareManager {

	/**
	 * Shared with the callback and listener classes in this package. The QQ paths cast it to
	 * Activity, so it must be one for them.
	 */
	Context context;
	/**
	 * Byte limit that compressThumb aims for when re-encoding WeChat thumbnail data.
	 */
	public static final int THUMB_MAX_BYTES = 30768;
	/**
	 * These static ids are overwritten by every constructor call, so all instances hold the values
	 * read last.
	 */
	private static String qqAppId;
	private static String wxAppId;
	Tencent qqApi;
	IWXAPI wxApi;
	private ShareChannelDTO shareChannel;
	/**
	 * One listener is reused for every QQ and QZone share and for the activity results passed back
	 * to the SDK.
	 */
	IUiListener qqListener = new QqShareListener(this);
	
	private ResultCallback<String> shareCallback;
	
	public ShareManager(Context context) {
		this.context = context;
		qqAppId = context.getResources().getString(R.string.third_qq_id);
		wxAppId = context.getResources().getString(R.string.third_wx_appid);

		// The ids must be read above first, because both init methods read the static fields.
		initWxApi();
		initQqApi();
	}
	
	private void initWxApi() {
		wxApi = WXAPIFactory.createWXAPI(context, wxAppId, true);
		wxApi.registerApp(wxAppId);
	}
	
	private void initQqApi() {
		qqApi = Tencent.createInstance(qqAppId, context);
	}
	
	/**
	 * shareChannel is read here without a null check. Screen types decode the capture from
	 * screenPath and send at once. Image-URL types resolve the channel image against baseUrl and
	 * send later from a load callback.
	 */
	public void shareToWeixin(final String screenPath, String baseUrl) {
		if (wxApi == null || !wxApi.isWXAppInstalled()) {
			ToastUtil.show(context, "请先安装微信");
			return;
		}

		// Static field shared with ThirdPartyLogin.loginWeixin, which writes from_login, so the
		// flow started last decides its value.
		WXEntryActivity.page = "from_share";
		
		String shareType = shareChannel.getShareType();
		final String title = shareChannel.getTitle();
		final String url = shareChannel.getUrl();
		final String desc = shareChannel.getDescription();
		final String text = shareChannel.getText();

		final SendMessageToWX.Req req = new SendMessageToWX.Req();
		// WX_FRIENDS targets a chat and WX_SPACE the timeline; any other channel type leaves scene
		// as the new request set it.
		if (shareChannel.getType().equals(CommonEnum.ENUM_SHARE_CHANNEL.WX_FRIENDS.getName())) {
			req.scene = SendMessageToWX.Req.WXSceneSession; // 聊天界面
		} else if (shareChannel.getType().equals(CommonEnum.ENUM_SHARE_CHANNEL.WX_SPACE.getName())) {
			req.scene = SendMessageToWX.Req.WXSceneTimeline; // 朋友圈
		}

		// Types in this group build their message synchronously and share the single sendReq call
		// at the end of the block.
		if (shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_TEXT.getName())
				||	shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_SCREEN_IMAGE.getName()) 
				||	shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_TEXT_SCREEN_URL.getName())) {
			
			if (shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_TEXT.getName())) {
				WXTextObject textObj = new WXTextObject();
				textObj.text = text;
				WXMediaMessage msg = new WXMediaMessage();
				msg.mediaObject = textObj;
				msg.description = text;

				req.transaction = buildTransactionId("text");
				req.message = msg;
			}
			if (shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_SCREEN_IMAGE.getName())) {
				Bitmap bmp = BitmapFactory.decodeFile(screenPath);
				WXImageObject imgObj = new WXImageObject(bmp);

				WXMediaMessage msg = new WXMediaMessage();
				msg.mediaObject = imgObj;
				// 设置缩略图
				Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
				// compressThumb recycles the scaled copy, and bmp is recycled right after, so
				// neither bitmap may be used past this point.
				msg.thumbData = compressThumb(thumbBmp);
				bmp.recycle();

				req.transaction = buildTransactionId("img");
				req.message = msg;
			}
			if (shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_TEXT_SCREEN_URL.getName())) {
				Bitmap bmp = BitmapFactory.decodeFile(screenPath);
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = url;
				WXMediaMessage msg = new WXMediaMessage(webpage);
				msg.title = title;
				if (!TextUtil.isEmpty(desc)) {
					msg.description = desc;
				}
				Bitmap thumbBmp = null;
				// 设置缩略图
				thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
				msg.thumbData = compressThumb(thumbBmp);
				bmp.recycle();

				req.transaction = buildTransactionId("webpage");
				req.message = msg;
			}

			wxApi.sendReq(req); // 向微信发送请求
		} else if ((shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_NORMAL_IMAGE.getName())
				|| shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_TEXT_IMAGE_URL.getName()))) {
			// These types can't send yet: the image loads asynchronously, and the callback gets
			// req with its scene already set and sends it.
			String newImgUrl = JsBridgeHelper.buildUrl(shareChannel.getImage(),
					baseUrl);
			
			if (shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_NORMAL_IMAGE.getName())) {
				final WXMediaMessage msg = new WXMediaMessage();
				ImageFileUtil.loadBitmap(newImgUrl,
						new WxImageShareCallback(this, msg, req));
			}
			if (shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_TEXT_IMAGE_URL.getName())) {
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = url;
				final WXMediaMessage msg = new WXMediaMessage(webpage);
				msg.title = title;
				if (!TextUtil.isEmpty(desc)) {
					msg.description = desc;
				}
				ImageFileUtil.loadBitmap(newImgUrl,
						new WxWebpageShareCallback(this, msg, req));
			}
		}
	}

	/**
	 * Like shareToWeixin, this needs shareChannel set. imageUrl is chosen first by type: a URL
	 * resolved from the channel image for remote-image types, or screenPath for screen types. The
	 * two blocks below then fill the Bundle for a link share or an image share.
	 */
	public void shareToQq(String screenPath, String baseUrl) {
		if (!isQqInstalled(context)) {
			ToastUtil.show(context, "请先安装QQ");
			return;
		}

		String shareType = shareChannel.getShareType();
		String title = shareChannel.getTitle();
		String url = shareChannel.getUrl();
		String desc = shareChannel.getDescription();
		shareChannel.getText();
		String imageUrl = null;
		final Bundle params = new Bundle();

		if (shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_NORMAL_IMAGE.getName())
				|| shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_TEXT_IMAGE.getName())
				|| shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_TEXT_IMAGE_URL.getName())) {
			imageUrl = JsBridgeHelper.buildUrl(shareChannel.getImage(), baseUrl);
		} else if (shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_SCREEN_IMAGE.getName())
				|| shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_SCREEN_TEXT.getName())
				|| shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_TEXT_SCREEN_URL.getName())) {
			imageUrl = screenPath;
		}

		// Link shares use req_type 1 with the target URL, the title and an optional summary, and
		// are sent at once.
		if (shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_TEXT_IMAGE_URL.getName()) ||
				shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_TEXT_SCREEN_URL.getName())) {
			params.putInt("req_type", 1);
			params.putString("targetUrl", url);
			params.putString("title", title);
			if (!TextUtil.isEmpty(desc)) {
				params.putString("summary", desc);
			}
			// Only the raw type strings "6" and "7" attach imageUrl here.
			if (shareType.equals("6") || shareType.equals("7")) {
				params.putString("imageUrl", imageUrl);
			}

			qqApi.shareToQQ((Activity) context, params, qqListener);
		}

		// Image shares use req_type 5 and need a local file path. A screen capture already has
		// one, while a remote image is first saved by QqImageShareCallback, which then makes the
		// share call.
		if (shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_NORMAL_IMAGE.getName())
				|| shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_SCREEN_IMAGE.getName())) {
			params.putInt("req_type", 5);
			if (shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_NORMAL_IMAGE.getName())) {
				ImageFileUtil.loadBitmap(imageUrl, new QqImageShareCallback(
								this, params));
			} else {
				params.putString("imageLocalUrl", imageUrl);
				qqApi.shareToQQ((Activity) context, params,
						qqListener);
			}					
		}
	}
	
	/**
	 * Always sends a req_type 1 link share to QZone. The imageUrl list holds exactly one entry,
	 * which is the resolved channel image only for SHARE_TEXT_IMAGE_URL.
	 */
	public void shareToQqZone(String baseUrl) {
		if (!isQqInstalled(context)) {
			ToastUtil.show(context, "请先安装QQ");
			return;
		}
		
		String shareType = shareChannel.getShareType();
		String title = shareChannel.getTitle();
		String url = shareChannel.getUrl();
		String desc = shareChannel.getDescription();
		String imageUrl = null;

		if (shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_TEXT_IMAGE_URL.getName())) {
			imageUrl = JsBridgeHelper.buildUrl(shareChannel.getImage(), baseUrl);
		}

		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", title);
		params.putString("targetUrl", url);
		if (!TextUtil.isEmpty(desc)) {
			params.putString("summary", desc);
		}
		ArrayList<String> imageUrls = new ArrayList<String>();
		imageUrls.add(imageUrl);
		params.putStringArrayList("imageUrl", imageUrls);

		qqApi.shareToQzone((Activity) context, params, qqListener);
	}

	/**
	 * Opens the messaging app through ACTION_VIEW with the SMS MIME type. Only SHARE_TEXT and
	 * SHARE_TEXT_IMAGE_URL set a body. The latter appends url straight after text with no
	 * separator, so the text "Look " gives "Look " followed directly by the url.
	 */
	public void shareBySms() {
		String shareType = shareChannel.getShareType();
		String url = shareChannel.getUrl();
		String text = shareChannel.getText();

		Intent intent = new Intent(Intent.ACTION_VIEW);
		if (shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_TEXT.getName())) {
			intent.putExtra("sms_body", text);
		} else if (shareType.equals(CommonEnum.ENUM_SHARE_TYPE.SHARE_TEXT_IMAGE_URL.getName())) {
			intent.putExtra("sms_body", text + url);
		}
		intent.setType("vnd.android-dir/mms-sms");
		context.startActivity(intent);
	}

	public ShareChannelDTO getShareChannel() {
		return shareChannel;
	}

	public void setShareChannel(ShareChannelDTO shareChannel) {
		this.shareChannel = shareChannel;
	}

	/**
	 * Both result methods pass the activity result to the SDK with qqListener. The hosting
	 * Activity must forward onActivityResult here, or the share toasts never appear.
	 */
	public void onQqShareResult(int requestCode, int resultCode, Intent data) {
		Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
	}

	public void onQqZoneShareResult(int requestCode, int resultCode, Intent data) {
		Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
	}

	/**
	 * 检查手机上是否安装了qq
	 */
	private boolean isQqInstalled(Context context) {
		// Walks the installed packages and returns true on the first exact match of the QQ package
		// name; a null list counts as not installed.
		PackageManager pm = context.getPackageManager();
		List<PackageInfo> pinfo = pm.getInstalledPackages(0);
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equals("com.tencent.mobileqq")) {
					return true;
				}
			}
		}

		return false;
	}
	
	/**
	 * Gives the prefix followed by the current time in milliseconds, or the milliseconds alone for
	 * a null type; two calls in the same millisecond give the same id.
	 */
	final String buildTransactionId(String type) {
		return ((type == null) ? String.valueOf(System.currentTimeMillis())
				: (type +System.currentTimeMillis()));
	}

	public ResultCallback<String> getShareCallback() {
		return shareCallback;
	}

	public void setShareCallback(ResultCallback<String> shareCallback) {
		this.shareCallback = shareCallback;
	}

    // Re-encodes the thumbnail with falling JPEG quality until it fits the size limit
    byte[] compressThumb(Bitmap thumb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int options = 100;
        thumb.compress(Bitmap.CompressFormat.JPEG, options, out);
        // Trace: the first pass in the loop repeats quality 100 and then each pass lowers it by
        // 10. After the pass at quality 20, options is 10 and the loop stops, even if the bytes
        // still exceed THUMB_MAX_BYTES, so callers may get more than the limit.
        while (out.toByteArray().length > THUMB_MAX_BYTES) { 
        	if (options == 10) {
        		break;
        	}
            out.reset();
            thumb.compress(Bitmap.CompressFormat.JPEG, options, out); 
            options -= 10;
        }   
        // The thumbnail is recycled here, so callers must pass a scaled copy they no longer need.
        thumb.recycle();
        return out.toByteArray();
    }

}
