/*
 * Hosts an H5 page in an X5WebView and links it to native features. loadWebView builds and
 * configures the web view, exposes GetHtmlObject to page script as "jsObj", and loads currentUrl
 * either at once or after a server token check. Page script calls jsCallAndroid with a JSON
 * envelope; its functionName becomes a numbered message posted to messageHandler, so the bridge
 * thread does no native work itself. Navigation JSON from the page drives the title bar,
 * right-side buttons, close button and share button through applyNavConfig. Login, camera, gallery
 * and share screens report back through onActivityResult and onRestart, which answer the page
 * through callJs using the pendingJsCallback stored when the page jumped away. initHelpers must
 * run before loadWebView, and the title, close and back views must be supplied before a navigation
 * config arrives.
 */
package com.torrador.activity.h5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.litesuits.http.data.NameValuePair;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.api.PageRouter;
import com.torrador.api.UserApi;
import com.torrador.api.InsuranceApi;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.constants.CommonEnum;
import com.torrador.dto.ShareInitDTO;
import com.torrador.fragment.ProductWebFragment;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.CameraHelper;
import com.torrador.util.ImageFileUtil;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;
import com.torrador.util.share.ShareManager;
import com.torrador.widget.dialog.CommonListDialog;
import com.torrador.widget.dialog.PopListWindow;
import com.torrador.widget.dialog.ShareDialog;
import com.torrador.widget.webview.X5WebView;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * h5页面基本activity
 *
 */
public  abstract class BaseFragmentWebActivity extends BaseFragmentActivity  {
	/** 上下文 */
	protected Context context;
	/** 是否是微信注册 */
	private int wxInitState = 0;

	/** 使用X5WebView进行H5页面展示 */
	protected X5WebView webView;
	/**
	 * Holds the single web view; loadWebView empties it and destroys the previous webView whenever
	 * it already has children.
	 */
	protected LinearLayout webContainer;
	/** 导航助手 */
	private PageRouter jsNavigator;
	/** 网络请求工具 */
	private UserApi requestSender;
	/** 标题布局 */
	protected View titleLayout;
	/** 标题右侧文字按钮 */
	protected TextView rightButton;
	/** 标题右侧图片按钮 */
	protected ImageView rightIcon;
	/** 标题分享按钮 */
	protected TextView rightTextView;
	/** 页面容器 */
	protected View fatherLayout;
	/** 进度条 */
	private ProgressBar progressBar;
	/** 返回按钮 */
	private View gobackButton;
	/** 微信支付的广播接收 */
	private BroadcastReceiver payReceiver;
	/** 分享助手 */
	ShareManager resultHandler;
	/** 状态栏视图padding */
	protected Boolean needsStatusPadding = false;
	/**
	 * Created once by addStatusPadding; while it is non-null, later calls to addStatusPadding add
	 * no padding.
	 */
	protected View paddingView;
	/** 微信sdk api */
	private IWXAPI wxApi;
	/** 页面是否要登录回调 */
	JSONObject pendingJsCallback;
	protected InsuranceApi webHelper;
	/**
	 * Reset to a new empty JSONArray right before each upload batch started from onActivityResult,
	 * so every batch starts with no results.
	 */
	JSONArray uploadResults;
	/** 处理h5调用的消息 */
	Handler messageHandler;
	/** 右侧按钮弹层视图 **/
	PopListWindow popList;
	/** 弹层视图对应的数据数组 **/
	private JSONArray popListArray;
	/**分享初始化数据**/
	ShareInitDTO shareInit;
	/**关闭按钮布局**/
	private RelativeLayout closeLayout;
	/**h5设置的分享信息**/
	private JSONObject shareJson;
	/**分享配置**/
	private JSONObject shareConfig;
	/**图片类型**/
	List<String> imageTypes;
	/**图片尺寸类型**/
	int imageSizeType;

	/**
	 * Created lazily by initImageLoader, only when a single image button is configured;
	 * setRightImage relies on it being set.
	 */
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;

	String pageUrl;
	JSONObject pageConfig;
	/**
	 * The URL given to loadWebView; onActivityResult and onRestart call back into the page only
	 * while it is non-null.
	 */
	String currentUrl;

	/**
	 * Load modes for loadPageWithToken and JsResultCallback; only FIRST_MODE with no stored token
	 * skips the token check.
	 */
	private static final int FIRST_MODE = 1, SECOND_MODE = 2, THIRD_MODE = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	/**
	 * 初始化辅助变量
	 * @param ctx 上下文
	 */
	protected void initHelpers(Context ctx) {
		// Must run before loadWebView or any navigation, because loadPageWithToken and navigateTo
		// use requestSender, jsNavigator and context.
		this.context = ctx;
		jsNavigator = new PageRouter(context);
		requestSender = new UserApi(context);
		webHelper = new InsuranceApi(context);
	}

	/**
	 * 增加自定义状态栏视图
	 *
	 * @param footView 需要设置padding的视图
	 */
	private void addStatusPadding(View footView) {
		// Runs only the first time: paddingView is sized to screen width by status bar height, and
		// footView gets a top padding of that height so its content sits below the status bar.
		// Example: a 1080-pixel-wide screen with a 72-pixel status bar gives a 1080×72 view and a
		// top padding of 72.
		if (paddingView == null) {
			paddingView = new View(context);
			DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
			int width = displayMetrics.widthPixels;
			int statusBarHeight = ProductWebFragment.getStatusBarHeight(this);
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, statusBarHeight);
			paddingView.setLayoutParams(lp);
			paddingView.requestLayout();
			if (footView != null) {
				footView.setPadding(0, statusBarHeight, 0, 0);
			}
		}

	}

	/**
	 * Replaces any earlier web view with a fresh X5WebView in webViewLayout, configures it and
	 * starts loading url. JavaScript and DOM storage are enabled, "/torrador_android" is appended
	 * to the existing user agent, and GetHtmlObject is exposed to the page as jsObj.
	 */
	protected void loadWebView(LinearLayout webViewLayout, String url, TextView rightBtn,
							   ImageView rightIc) {

		this.webContainer=webViewLayout;
		this.rightButton=rightBtn;
		this.rightIcon=rightIc;
		this.currentUrl=url;

		// A non-empty container means an earlier web view exists; it is detached, stopped and
		// destroyed first, so only one page is ever live in this activity.
		if(webContainer.getChildCount()>0){
			webContainer.removeAllViews();
			webView.stopLoading();
			webView.removeAllViews();
			webView.destroy();
			webView=null;
		}


		// When this activity runs inside a parent activity, the parent is used as the web view's
		// context.
		webView=new X5WebView(getParent() == null ? this : getParent());

		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams
				(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		webView.setLayoutParams(lp);
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		webView.setWebViewClient(new H5WebViewClient(this));
		webView.setWebChromeClient(new ProgressChromeClient(this));
		String oldUserAgent = webView.getSettings().getUserAgentString();
		webView.getSettings().setUserAgentString(oldUserAgent + "/torrador_android");
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		webView.addJavascriptInterface(new GetHtmlObject(this), "jsObj");

		// Loading starts before the view is attached to the container; with FIRST_MODE and no
		// token the URL loads at once, otherwise the token check runs first.
		loadPageWithToken(null,FIRST_MODE,null);
		webContainer.addView(webView);

		// The flag is cleared after use, so a later loadWebView call does not pad the decor view a
		// second time.
		if (needsStatusPadding) {
			Window window = getWindow();
			View rootView = window.getDecorView();
			addStatusPadding(rootView);
			needsStatusPadding = false;
		}
		// Receives the numbered messages posted by GetHtmlObject.jsCallAndroid; onDestroy clears
		// its queue.
		messageHandler=new WebMessageHandler(this);
	}


	/**
	 * 注册微信appid
	 */
	void registerWxApp() {
		// wxInitState makes registration happen once per activity; startWxPay sends through wxApi,
		// so this must have run before a payment.
		if (wxInitState == 0) {
			wxApi = WXAPIFactory.createWXAPI(context, getResources().getString(R.string.third_wx_appid));
			wxApi.registerApp(getResources().getString(R.string.third_wx_appid));
			wxInitState = 1;
		}
	}

	/**
	 * 绑定后退按钮
	 */
	@Override
	public void bindBackButton() {
		// gobackButton is read by onKeyDown and setGobackVisible, so this must be bound before
		// either is used.
		gobackButton = findViewById(R.id.common_title_goback);
		gobackButton.setOnClickListener(new ReloadClickListener(this));
	}

	/**
	 * 后退或者关闭h5页面
	 * <p/>
	 * 如果当前页面可以返回，则返回 如果不能返回则关闭
	 */
	void goBackOrFinish() {
		// Walks back through the web view's own history first and finishes only when there is no
		// earlier page; does nothing once the web view is destroyed.
		if (webView != null) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
		}
	}



	/**
	 * 应用h5导航设置
	 *
	 * @param configJson 导航json
	 */
	protected void applyNavConfig(JSONObject configJson) {



		// A null config changes nothing. Missing keys fall back: no setTitle clears the title, no
		// setButton hides both right controls, no setGoback shows the back button, and no setClose
		// hides the close layout.
		if (configJson != null) {

			// 标题是否可见
			JSONObject visibilityObj = configJson.optJSONObject("setVisible");
			if (visibilityObj != null) {
				// optBoolean yields false when the key is missing, so a setVisible object without
				// visibility hides the title bar.
				boolean titleVisible = visibilityObj.optBoolean("visibility");
				setTitleLayoutVisible(titleVisible);
			}

			// 标题文本
			JSONObject titleObj = configJson.optJSONObject("setTitle");
			if (titleObj != null) {
				String title = titleObj.optString("title");
				// An empty title inside setTitle leaves the current text unchanged, unlike a
				// missing setTitle, which clears it.
				if (!StringUtils.isEmpty(title)) {
					setTitleText(title);
				}
			} else {
				setTitleText("");
			}
			// 标题右侧导航

			JSONObject btnObj = configJson.optJSONObject("setButton");
			// One array entry shows either a text button or an image button; more than one entry
			// shows a text button labelled with dots that carries the whole array.
			if (btnObj != null) {
				rightButton.setVisibility(View.VISIBLE);
				JSONArray dataArray = btnObj.optJSONArray("buttonArrary");
				// A setButton object with a missing or empty array leaves the text button visible
				// with its previous text and listener.
				if (dataArray != null && dataArray.length() > 0) {
					if (dataArray.length() == 1) {
						rightButton.setVisibility(View.GONE);
						JSONObject buttonObj = dataArray.optJSONObject(0);
						String text = buttonObj.optString("text");
						if (!StringUtils.isEmpty(text)) {
							rightIcon.setVisibility(View.GONE);
							rightButton.setVisibility(View.VISIBLE);
							setRightText(buttonObj.optString("jsFunction"),
									buttonObj.optJSONObject("jsData"), text, null);
						} else {
							// With no text, the entry's imgUrl is joined to the configured
							// domianImg value, and the loader is built on first use; an entry with
							// neither text nor imgUrl only hides the text button.
							String imgUrl = buttonObj.optString("imgUrl");
							if (!StringUtils.isEmpty(imgUrl)) {
								if (imageLoader == null) {
									initImageLoader();
								}
								setRightImage(buttonObj.optString("jsFunction"),
										buttonObj.optJSONObject("jsData"),
										JsBridgeHelper.buildUrl(imgUrl, JsBridgeHelper.getConfigValue("domianImg", this)));
							}

						}
					} else {
						rightIcon.setVisibility(View.GONE);
						rightButton.setVisibility(View.VISIBLE);
						rightButton.setText("...");
						// The whole array is passed with no function or data, so the click
						// listener gets the list of entries instead of a single callback.
						setRightText(null, null, ". . .", dataArray);
					}
				}

			} else {

				rightButton.setVisibility(View.GONE);
				rightIcon.setVisibility(View.GONE);
			}
			// The page's setShare values are substituted into shareConfig, and the share button is
			// then refreshed from the result.
			shareJson = configJson.optJSONObject("setShare");
			applyShareConfig(shareConfig, shareJson);

			JSONObject backObj = configJson.optJSONObject("setGoback");
			if (backObj != null) {
				boolean backVisible = backObj.optBoolean("visibility");
				setGobackVisible(backVisible);
			} else {
				setGobackVisible(true);
			}
			// setClose is compared as a string: "1" shows the close layout, "0" hides it, and any
			// other non-empty value leaves it as it was.
			String closeFlag = configJson.optString("setClose");
			if (!StringUtils.isEmpty(closeFlag)) {
				if ("1".equals(closeFlag)) {
					closeLayout.setVisibility(View.VISIBLE);
				} else if ("0".equals(closeFlag)) {
					closeLayout.setVisibility(View.GONE);
				}
			} else {
				closeLayout.setVisibility(View.GONE);
			}

			// The close listener is set again on every config; closeLayout must already have been
			// supplied through setCloseLayout.
			setupCloseButton();
		}

	}

	/**
	 * 设置标题布局是否可见
	 *
	 * @param visibility 是否可见
	 */
	private void setTitleLayoutVisible(boolean visibility) {
		if (getTitleLayout() != null) {
			getTitleLayout().setVisibility(visibility ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * 设置返回按钮是否可见
	 *
	 * @param visibility 是否可见
	 */
	private void setGobackVisible(boolean visibility) {
		if (gobackButton != null) {
			gobackButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
		}
	}


	/**
	 * 标题跳转
	 *
	 * @param code       配置文件中的页面编号
	 * @param data       回调中传回的页面数据
	 * @param ulr        独立代码编写的h5导航链接地址
	 * @param navieSetup 页面导航设置
	 */
	protected void navigateTo(String code, JSONObject data, String ulr, JSONObject navieSetup) {
		// Called from the jumpValue branch of jsCallAndroid after pendingJsCallback is stored, so
		// the callback is ready when this activity comes back.
		jsNavigator.openPage(code, data, ulr, navieSetup);
	}

	/**
	 * 设置标题右侧按钮点击事件,文字
	 *
	 * @param content    按钮文本
	 * @param jsonObject js传回参数
	 * @param jsFun      js回调方法
	 */
	protected void setRightText(String jsFun, final JSONObject jsonObject, String content,
								JSONArray array) {
		rightButton.setText(content);
		// For a single text button, jsFun and jsonObject are set and array is null; for the
		// multi-entry button, only array is set.
		rightButton.setOnClickListener(new ActionClickListener(this, jsFun, jsonObject, array));
	}




	/**
	 * 设置标题右侧按钮点击事件,图片
	 *
	 * @param jsFun      点击回调
	 * @param jsonObject 回调参数
	 * @param imgUrl     图片路径
	 */
	protected void setRightImage(String jsFun, final JSONObject jsonObject, String imgUrl) {
		// imageLoader must be initialised first; applyNavConfig calls initImageLoader before
		// reaching here, and other callers must do the same.
		rightIcon.setVisibility(View.VISIBLE);
		imageLoader.displayImage(imgUrl, rightIcon, imageOptions);
		rightIcon.setOnClickListener(new JsClickListener(this, jsFun, jsonObject));

	}

	/**
	 * 显示弹层窗口
	 *
	 * @param target 目标视图
	 * @param array  展示的数据数组
	 */
	void showPopList(View target, JSONArray array) {
		// The popup is rebuilt only when none exists or a different array instance arrives; the
		// check is by reference, so the same content parsed again still rebuilds it. Each entry
		// gives a label from text and an icon URL from imgUrl joined to the domianImg value.
		if (popList == null || popListArray != array) {
			popListArray = array;
			List<String> data = new ArrayList<>();
			List<String> urlData = new ArrayList<>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject config = array.optJSONObject(i);
				data.add(config.optString("text"));
				urlData.add(JsBridgeHelper.buildUrl(config.optString("imgUrl"),
						JsBridgeHelper.getConfigValue("domianImg", this)));
			}
			LogUtil.log(this, "data:" + data.toString());
			LogUtil.log(this, "urlData:" + urlData.toString());

			popList = new PopListWindow(context, data, urlData);
			popList.getContentView().setOnFocusChangeListener(new FocusDismissListener(this));
		}
		// The item listener is replaced on every show, even when the popup is reused, so it always
		// matches the array passed in.
		popList.setItemClickListener(new ItemSelectCallback(this,array));
		popList.setFocusable(true);
		popList.showAsDropDown(target, 0, 0);
		popList.update();

	}

	/**
	 * 分享功能右侧按钮显示
	 */
	private void setupShareButton() {

		if (shareInit != null && rightTextView != null) {

			// rightBtnFlag is matched against the SHOW and HIDE names; any other value leaves the
			// share button's visibility and listener untouched.
			if (CommonEnum.SHARE_RIGHT_BUTTON.SHOW.getName().equals(shareInit.getRightBtnFlag())) {
				rightTextView.setVisibility(View.VISIBLE);
				rightTextView.setOnClickListener(new ShareClickListener(this));
			} else if (CommonEnum.SHARE_RIGHT_BUTTON.HIDE.getName().equals(shareInit.getRightBtnFlag())) {
				rightTextView.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * 关闭按钮事件
	 */
	private void setupCloseButton() {
		closeLayout.setOnClickListener(new CloseClickListener(this));
	}

	/**
	 * 根据token有效性，加载h5页面
	 *
	 * @param code       跳转码
	 * @param type       跳转模式
	 * @param backConfig 登录后回掉设置
	 */
	void loadPageWithToken(final String code, int type, final JSONObject backConfig) {

		// Only a FIRST_MODE load with no stored token skips the server, syncing cookies for
		// currentUrl before loading. Every other case sends the token, even an empty one, to
		// checkToken, and JsResultCallback continues with the mode, code and backConfig.
		String token = JsBridgeHelper.getToken(context);

		if (type == FIRST_MODE && StringUtils.isEmpty(token)) {
			LogUtil.log(this, currentUrl);
			JsBridgeHelper.syncCookies(context, currentUrl);
			webView.loadUrl(currentUrl);
		} else {

			RequestParams params = new RequestParams();
			try {
				// The put call declares JSONException; if it throws, the trace is printed and
				// checkToken is still called.
				params.put("token", token);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			requestSender.checkToken(params, new JsResultCallback(this,type,backConfig,code));

		}


	}

	/**
	 * 回调h5页面
	 *
	 * @param jsData     js独立回调所需要的参数
	 * @param jsFunction js回调方法
	 */
	void callJs(JSONObject jsData, String jsFunction) {

		if (webView != null) {
			// An object with at least one key becomes the single argument of javascript:fn(...);
			// null or empty objects call fn() with no argument. Example: jsFunction "done" with
			// {"a":1} loads javascript:done({"a":1}). Nothing runs once the web view is destroyed.
			if (jsData != null && jsData.keys().hasNext()) {
				LogUtil.log(this, "通用H5：回调H5，回调内容：javascript：" + jsFunction + "(" + jsData + ")");
				webView.loadUrl("javascript:" + jsFunction + "(" + jsData + ")");
			} else {
				LogUtil.log(this, "通用H5：回调H5，回调内容：javascript：" + jsFunction + "()");
				webView.loadUrl("javascript:" + jsFunction + "()");
			}
		}
	}

	/**
	 * 外部浏览器打开url
	 *
	 * @param url 要打开的链接
	 */
	final void openBrowser(String url) {
		// The system chooses the activity that views the URI, so the link opens outside this web
		// view.
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	/**
	 * 微信支付
	 *
	 * @param jsObject 服务端需要的参数
	 */
	void startWxPay(JSONObject jsObject) {
		// Builds the payment request from the app id and partner id resources plus prepayid and
		// noncestr from the page; a missing key throws JSONException, which is caught, and no
		// request is sent. registerWxApp must have run so that wxApi is set.
		try {
			PayReq request = new PayReq();
			request.appId = getResources().getString(R.string.third_wx_appid);
			request.partnerId = getResources().getString(R.string.third_wx_partnerid);
			request.prepayId = jsObject.getString("prepayid");
			request.nonceStr = jsObject.getString("noncestr");
			// The timestamp is whole seconds: 12345678 milliseconds becomes "12345".
			request.timeStamp = String.valueOf(new Date().getTime() / 1000);
			request.packageValue = "Sign=WXPay";
			request.extData = "app data";
			// The signed list repeats the six values placed in the request under lower-case names;
			// they are sorted with NameValuePairComparator before signWxParams computes the sign.
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new NameValuePair("appid",
					getResources().getString(R.string.third_wx_appid)));
			params.add(new NameValuePair("partnerid",
					getResources().getString(R.string.third_wx_partnerid)));
			params.add(new NameValuePair("prepayid", jsObject.getString("prepayid")));
			params.add(new NameValuePair("noncestr", jsObject.getString("noncestr")));
			params.add(new NameValuePair("package", "Sign=WXPay"));
			params.add(new NameValuePair("timestamp", request.timeStamp));
			// 进行参数排序
			Collections.sort(params, new NameValuePairComparator(this));
			request.sign = JsBridgeHelper.signWxParams(params, this);

			LogUtil.log(this, "请求参数：" + request.toString());
			LogUtil.log(this, "请求微信sdk参数:" + "req_appid:" + request.appId + ","
					+ "req.partnerId:" + request.partnerId + ","
					+ "req.prepayId:" + request.prepayId + ","
					+ "req.nonceStr:" + request.nonceStr + ","
					+ "req.timeStamp:" + request.timeStamp + ","
					+ "req.packageValue:" + request.packageValue + ","
					+ " req.extData:" + request.extData + ","
					+ "req.sign:" + request.sign);

			// 发送微信请求
			wxApi.sendReq(request);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置标题分享按钮
	 *
	 * @param view 分享按钮
	 */

	protected void setRightTextView(TextView view) {

		this.rightTextView = view;
	}

	/**
	 * 交给JsBridgeHelper处理链接，结果不使用
	 *
	 * @param url 链接地址
	 */
	protected void handleUrl(String url) {
		if (JsBridgeHelper.handleUrl(url, this)) {
		}
	}

	/**
	 *
	 * 信息匹配执行 services生成后需要对shareChannel种的内容进行替换
	 *
	 * @param services 分享配置
	 * @param target   替换用的值
	 */
	private void applyShareConfig(JSONObject services, JSONObject target) {
		// Does nothing unless both objects exist. Each name in services.replaceList is looked up
		// in target; when target holds a non-empty value for it, every field of every shareChannel
		// entry containing that name has all occurrences replaced. Example: replaceList
		// ["{title}"] with target {"{title}":"Hi"} turns "Read {title}" into "Read Hi". services
		// is edited in place, so a later call finds those names already replaced.
		if (services != null && target != null) {
			// 替换分享内容
			JSONArray replaceList = services.optJSONArray("replaceList");

			if (replaceList != null && replaceList.length() > 0) {
				for (int i = 0; i < replaceList.length(); i++) {
					String replaceTarget = replaceList.optString(i);
					String replacement = target.optString(replaceTarget);
					if (!StringUtils.isEmpty(replacement)) {
						JSONArray channels = services.optJSONArray("shareChannel");
						if (channels != null && channels.length() > 0) {
							for (int j = 0; j < channels.length(); j++) {
								JSONObject jsonObject = channels.optJSONObject(j);
								Iterator<String> keys = jsonObject.keys();
								while (keys.hasNext()) {
									String key = keys.next();
									String value = jsonObject.optString(key);
									// Values are read through optString, so a matching non-string
									// value is written back as a string.
									if (value.contains(replaceTarget)) {
										try {
											jsonObject.put(key, value.replace(replaceTarget, replacement));
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}
								}
							}

						}
					}
				}
			}

			// The edited services object is converted to ShareInitDTO through fastjson, and the
			// share button is then shown or hidden from its flag.
			shareInit = JSON.parseObject(services.toString(), ShareInitDTO.class);
			setupShareButton();

		}

	}

	/**
	 * 列表选择框
	 *
	 * @param buttonList 选项列表
	 * @param sizeType   图片尺寸类型
	 */
	void showListDialog(List<String> buttonList, int sizeType) {
		// The chosen row is handled by ImageSourceCallback, which receives the option list and
		// sizeType.
		new CommonListDialog.Builder(context, buttonList).setOnItemListner(new ImageSourceCallback(this, buttonList, sizeType)).create()
				.show();
	}

	/**
	 * 分享选择窗口
	 *
	 * @param initJson 初始化参数
	 */
	void showShareDialog(ShareInitDTO initJson) {

		// Channels come from the DTO and their icons are resolved against the domianImg config
		// value; the click listener receives the whole DTO.
		ShareDialog.Builder builder = new ShareDialog.Builder(context, initJson.getShareChannel());
		builder.setDomainImg(JsBridgeHelper.getConfigValue("domianImg", this));
		builder.setItemClick(new ShareChannelClickListener(this,initJson)).create().show();

	}

	/**
	 * 上传图片
	 *
	 * @param imgList        上传列表
	 * @param currentType    当前分类
	 * @param currentVersion 尺寸类型
	 */
	void uploadImages(List<String> imgList, String currentType, int currentVersion) {

		// imageType and sizeType are packed into one object; only the first path is compressed
		// here, and ImageUploadCallback is given the full list, the object, the type and the size.
		JSONObject object = new JSONObject();
		try {
			object.put("imageType", currentType);
			object.put("sizeType", currentVersion);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ImageFileUtil.compress(imgList.get(0), new ImageUploadCallback(this,currentVersion,object,imgList,currentType));

	}

	/**
	 * Uses the shared ImageLoader instance with images stretched to the view, cached in memory and
	 * on disk, and decoded as ARGB_8888.
	 */
	private void initImageLoader() {
		imageLoader = ImageLoader.getInstance();
		imageOptions = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.cacheOnDisk(true)
				.cacheInMemory(true)
				.bitmapConfig(Bitmap.Config.ARGB_8888)
				.displayer(new SimpleBitmapDisplayer())
				.handler(new Handler()).build();
	}

	/**
	 * 微信Sdk支付广播接收
	 */
	final void registerPayReceiver(String s) {
		// Any earlier receiver is unregistered before the new one is registered, so only one
		// PayResultReceiver, holding s, listens at a time; onDestroy unregisters the last one.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.ebiz.huarui.wx.pay");
		if (payReceiver != null) {
			unregisterReceiver(payReceiver);
		}
		payReceiver = new PayResultReceiver(this,s);
		registerReceiver(payReceiver, intentFilter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Dispatches by request code: 10103 and 10104 go to the onQqShareResult and
		// onQqZoneShareResult methods of resultHandler, 2 returns picked images, 3 returns a
		// camera shot, and 101 returns the login result.
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 10103) {
			resultHandler.onQqShareResult(requestCode, resultCode, data);
		} else if (requestCode == 10104) {
			resultHandler.onQqZoneShareResult(requestCode, resultCode, data);
		} else if (requestCode == 2) {

			if (resultCode == RESULT_OK) {
				// Each returned Parcelable is cast to Uri and resolved to a path that is added as
				// returned; the upload gets imageTypes as text, so a list of "a" and "b" becomes
				// "[a, b]", and an unset list becomes "".
				Parcelable[] pathList = data.getParcelableArrayExtra(
						"lord.intent.extra.DATA");
				if (pathList != null) {
					List<String> imagePathList = new ArrayList<String>();
					for (int i = 0; i < pathList.length; i++) {
						Uri uri = (Uri) pathList[i];
						String imagePath = ToastUtil.getFilePath(context, uri);
						imagePathList.add(imagePath);
					}

					if (!StringUtils.isListEmpty(imagePathList)) {
						LogUtil.log(this,"+++++++++++++++++++++++++开始上传图片+++++++++++++++++++++++");
						uploadResults=new JSONArray();
						uploadImages(imagePathList, imageTypes==null?"":imageTypes.toString(), imageSizeType);
					}
				}


			}
		} else if (requestCode == 3) {
			if (resultCode == RESULT_OK) {
				// 设置本地图片
				if (StringUtils.isEmpty(CameraHelper.imagePath)) {
					ToastUtil.showToast(this, "图片解析异常，请重新拍照");
				} else {
					Uri uri = Uri.fromFile(new File(CameraHelper.imagePath));
					if (uri != null) {
						String imagePath = ToastUtil.getFilePath(context, uri);
						if (!StringUtils.isEmpty(imagePath)) {
							LogUtil.log(this,
									"+++++++++++++++++++++++++开始上传图片+++++++++++++++++++++++");
							List<String> paths=new ArrayList<>();
							paths.add(imagePath);
							uploadResults=new JSONArray();
							uploadImages(paths, imageTypes==null?"":imageTypes.toString(),
									imageSizeType);
						}


					}
				}
			}
		} else if (requestCode == 101) {
			LogUtil.log(this,"++++++++++++++++++++++登录结果回调+_++++++++++++++++++++++++");
			if (data != null) {
				// login_result 10 is reported as success and 11 as cancel; any other value,
				// including the default -1, leaves loginState out of nativeData.
				int loginState = data.getIntExtra("login_result", -1);
				if (pendingJsCallback != null) {
					String code = pendingJsCallback.optString("jsFunction");
					JSONObject jsData = pendingJsCallback.optJSONObject("jsData");
					// The callback runs only while a page is loaded and a function name exists;
					// pendingJsCallback is cleared before the call, so the page is answered once.
					if(webView!=null&&currentUrl!=null&& !StringUtils.isEmpty(code)){

						JSONObject params = new JSONObject();
						JSONObject nativeData = new JSONObject();
						try {
							nativeData.put("token", JsBridgeHelper.getToken(context));
							if (loginState == 10) {
								nativeData.put("loginState", "success");
							} else if (loginState == 11) {
								nativeData.put("loginState", "cancel");
							}
							params.put("jsData", jsData);
							params.put("nativeData", nativeData);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						pendingJsCallback = null;
						callJs(params, code);
					}
				}
			}
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Returning to this activity with a stored callback sends the page {"jsData":…,
		// "nativeData":{"token":…}} with no loginState, and clears the callback so it fires only
		// once.
		if (pendingJsCallback != null) {
			LogUtil.log(this,"+++++++++++++++++页面重现回调+++++++++++++++++++++");
			String code = pendingJsCallback.optString("jsFunction");
			JSONObject jsData = pendingJsCallback.optJSONObject("jsData");

			if(webView!=null&&currentUrl!=null&& !StringUtils.isEmpty(code)){

				JSONObject params = new JSONObject();
				JSONObject nativeData = new JSONObject();
				try {
					nativeData.put("token", JsBridgeHelper.getToken(context));
					params.put("jsData", jsData);
					params.put("nativeData", nativeData);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				pendingJsCallback = null;
				callJs(params, code);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// A first back press, not a key repeat, is consumed while the title back button is
		// visible: web history goes back or the activity finishes. While that button is hidden,
		// false is returned without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (gobackButton.getVisibility() == View.VISIBLE) {
				goBackOrFinish();
				result = true;
			}
			else{
				result = false;
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onDestroy() {
		// The web view is detached from its container before being stopped and destroyed, and
		// clearCache(true) also removes cached disk files; pending handler messages are dropped so
		// none reaches a destroyed page.
		super.onDestroy();
		if (webView != null) {
			if (webContainer != null) {
				webContainer.removeAllViews();
			}
			webView.clearCache(true);
			webView.stopLoading();
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}

		if (messageHandler != null) {
			messageHandler.removeCallbacksAndMessages(null);
			messageHandler = null;
		}

		if (payReceiver != null) {
			unregisterReceiver(payReceiver);
		}

	}

	public View getFatherLayout() {
		return fatherLayout;
	}

	public void setFatherLayout(View fatherLayout) {
		this.fatherLayout = fatherLayout;
	}

	public View getTitleLayout() {
		return titleLayout;
	}

	public void setTitleLayout(View titleLayout) {
		this.titleLayout = titleLayout;
	}

	public ProgressBar getProgressBar() {
		return progressBar;
	}

	public void setProgressBar(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	public RelativeLayout getCloseLayout() {
		return closeLayout;
	}

	/**
	 * applyNavConfig and setupCloseButton use closeLayout without a null check, so it must be set
	 * before a navigation config arrives.
	 */
	public void setCloseLayout(RelativeLayout closeLayout) {
		this.closeLayout = closeLayout;
	}

	/**
	 * h5页面通过jsObj.jsCallAndroid调用原生功能
	 */
	static class GetHtmlObject {
		/**
		 * Through this reference, the bridge reaches the activity's messageHandler,
		 * pendingJsCallback and navigateTo.
		 */
		final BaseFragmentWebActivity activity;

		GetHtmlObject(BaseFragmentWebActivity activity) {
			this.activity = activity;
		}

		/**
		 * Expects {"functionName":…,"dataObject":{…}}; an empty string is ignored and malformed
		 * JSON is only logged. Each known name maps to a message code posted to messageHandler:
		 * naviInit 0, wxPayment 1, share 3, getToken 4, outBrowser 6, verifyIdentity 7, back 8,
		 * popView 9, systemInfo 10, toast 11, getCache 12, setCache 13; unknown names do nothing.
		 */
		@JavascriptInterface
		public void jsCallAndroid(String dataString) {
			LogUtil.log(this, dataString);
			if (!StringUtils.isEmpty(dataString)) {
				try {
					JSONObject jsonData = new JSONObject(dataString);
					String functionName = jsonData.optString("functionName");
					JSONObject dataObject = jsonData.optJSONObject("dataObject");
					// Most branches clear pendingJsCallback so a stored callback is not replayed
					// later; back, popView, systemInfo, toast and the cache branches keep it.
					if ("naviInit".equals(functionName)) {
						this.activity.messageHandler.obtainMessage(0, dataObject).sendToTarget();
						this.activity.pendingJsCallback = null;
					} else if ("jumpValue".equals(functionName)) {
						// Stores naviInit.dataObject.setFunction as the callback to run on return,
						// then opens the page with businessData and url; without naviInit or its
						// dataObject, the previous pending callback stays.
						String code = dataObject.optString("pageCode");
						JSONObject naviData = dataObject.optJSONObject("naviInit");
						if (naviData != null) {
							JSONObject value = naviData.optJSONObject("dataObject");
							if (value != null) {
								this.activity.pendingJsCallback = value.optJSONObject("setFunction");
							}
						}
						this.activity.navigateTo(code, dataObject.optJSONObject("businessData"), dataObject.optString("url"), naviData);
					} else if ("share".equals(functionName)) {
						// Only the shareChannel array is sent as the message object, not the whole
						// dataObject.
						this.activity.messageHandler.obtainMessage(3, dataObject.optJSONArray("shareChannel")).sendToTarget();
						this.activity.pendingJsCallback = null;
					} else if ("wxPayment".equals(functionName)) {
						this.activity.pendingJsCallback = null;
						this.activity.messageHandler.obtainMessage(1, dataObject).sendToTarget();
					} else if ("getToken".equals(functionName)) {
						this.activity.pendingJsCallback = null;
						this.activity.messageHandler.obtainMessage(4, dataObject).sendToTarget();
					} else if ("outBrowser".equals(functionName)) {
						this.activity.pendingJsCallback = null;
						// Only the url string is sent, for opening in an outside browser.
						this.activity.messageHandler.obtainMessage(6, dataObject.optString("url")).sendToTarget();
					} else if ("verifyIdentity".equals(functionName)) {
						this.activity.pendingJsCallback = null;
						this.activity.messageHandler.obtainMessage(7, dataObject).sendToTarget();
					} else if ("back".equals(functionName)) {
						this.activity.messageHandler.obtainMessage(8).sendToTarget();
					} else if ("popView".equals(functionName)) {
						this.activity.messageHandler.obtainMessage(9).sendToTarget();
					} else if ("systemInfo".equals(functionName)) {
						this.activity.messageHandler.obtainMessage(10, dataObject).sendToTarget();
					} else if ("toast".equals(functionName)) {
						this.activity.messageHandler.obtainMessage(11, dataObject).sendToTarget();
					} else if ("getCache".equals(functionName)) {
						this.activity.messageHandler.obtainMessage(12, dataObject).sendToTarget();
					} else if ("setCache".equals(functionName)) {
						this.activity.messageHandler.obtainMessage(13, dataObject).sendToTarget();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
