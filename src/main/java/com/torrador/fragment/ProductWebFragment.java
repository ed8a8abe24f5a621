/*
 * Hosts the product H5 page in an X5WebView and connects it with native code in both directions.
 * Pages call jsObj.jsCallAndroid with a JSON command, which becomes either a Message for handler
 * or a direct PageRouter navigation; native code answers by evaluating javascript: urls through
 * callJsFunction. Loading goes through handleAction. When no token is stored, it loads targetUrl
 * or invokes the stored callbackFunction directly; otherwise it passes the action to
 * UserApi.checkToken first. needsReload is set on view setup and by buildTargetUrl, and it decides
 * whether refreshPage loads the page again or only fires the callback.
 */
package com.torrador.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.activity.nat.common.MainActivity;
import com.torrador.api.InsuranceApi;
import com.torrador.api.PageRouter;
import com.torrador.api.UserApi;
import com.torrador.callback.PairCallback;
import com.torrador.constants.PageCodeEnum;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;
import com.torrador.widget.webview.X5WebView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品h5Fragment
 */
public class ProductWebFragment extends BaseFragment {

    /**
     * Action codes for handleAction: ACTION_NONE (1) triggers nothing locally when no token is
     * stored, ACTION_CALLBACK (2) calls callbackFunction, and ACTION_LOAD_URL (3) loads targetUrl.
     */
    private static final int ACTION_CALLBACK = 2;

    private PairCallback<Integer, String> loginStateListener;
    X5WebView webView;
    /**
     * True until refreshPage has loaded targetUrl; buildTargetUrl sets it again so that the next
     * refreshPage loads the new url.
     */
    private boolean needsReload;
    InsuranceApi dataService;
    private UserApi authService;
    private static final int ACTION_NONE = 1;
    private static final int ACTION_LOAD_URL = 3;

    RelativeLayout networkLayout;
    private TextView retryText;
    /**
     * Name of the JS function, and the data object, sent back on ACTION_CALLBACK as {jsData,
     * nativeData: {token}}.
     */
    String callbackFunction;
    JSONObject jsDataObject;
    /**
     * The setFunction object taken from a jumpValue command's naviInit.dataObject;
     * notifyLoginResult reads its jsFunction and jsData.
     */
    JSONObject setFunctionConfig;
    private LinearLayout webContainer;

    // 顶部状态栏垫片
    protected View statusBarSpacer;

    private String loadedUrl;
    private ViewGroup rootView;
    PageRouter pageNavigator;
    private View titleLayout;

    /**
     * Receives the numbered messages posted by the JS bridge (0, 2, 4, 6, 11, 12, 13) and by
     * refreshWeb (5).
     */
    Handler handler = new ProductWebHandler(this);
    private TextView noticeCloseText;
    View noticeLayout;
    private WebView noticeWebView;
    private View noticeClickLayout;
    private ProgressBar progressBar;
    String targetUrl;
    String pendingUrl;

    @Override
    public void initViews(View view) {
        noticeCloseText = (TextView) view.findViewById(R.id.notice_close);
        noticeWebView = (WebView) view.findViewById(R.id.notice_webview);
        noticeLayout = view.findViewById(R.id.notice_layout);
        noticeClickLayout = view.findViewById(R.id.notice_click_layout);
        retryText = (TextView) view.findViewById(R.id.common_network_tv_again);
        networkLayout = (RelativeLayout) view
                .findViewById(R.id.common_network_layout);
        pageNavigator = new PageRouter(getActivity());

        webContainer = (LinearLayout) view
                .findViewById(R.id.common_webview_layout);
        progressBar = (ProgressBar) view
                .findViewById(R.id.common_webview_progressbar);
        titleLayout = view.findViewById(R.id.common_title_layout);
        // The shared layout's title bar is hidden for this page.
        titleLayout.setVisibility(View.GONE);
        dataService = new InsuranceApi(getActivity());
        authService = new UserApi(getActivity());
        initWebView();
        // Makes the first refreshPage after view creation load targetUrl.
        needsReload = true;

    }

    @Override
    public void bindListeners() {
        noticeCloseText.setOnClickListener(new ProductWebCloseListener(this));
        noticeClickLayout.setOnClickListener(new ProductWebInsuranceListener(this));
        retryText.setOnClickListener(new ProductWebRetryListener(this));
    }

    @Override
    public View createView (LayoutInflater inflater, ViewGroup container) {
        ViewGroup mainView = (ViewGroup) inflater.inflate(
                R.layout.common_main_fragment_layout, container, false);
        rootView = (ViewGroup) setupView(mainView);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, the jump stored on MainActivity is passed to
        // handleAction, and the stored value is then replaced with a fixed marker string; with
        // ACTION_NONE the call only has an effect when a token is stored and checkToken runs.
        if (isVisibleToUser) {
            MainActivity mActivity = (MainActivity) getActivity();
            // getActivity is null while the fragment is detached, which is why the call is
            // guarded.
            if (mActivity != null) {
                handleAction(mActivity.getPendingJump(), ACTION_NONE);
                mActivity.setPendingJump("oresfreshAttention");
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after createView, so rootView is already set when the spacer is inserted.
        addStatusBarSpacer();
    }

    private void addStatusBarSpacer() {
        // The spacer is created only once per fragment instance; index 0 puts a screen-wide bar,
        // as tall as the status bar, above all other content of rootView.
        if (statusBarSpacer == null) {
            statusBarSpacer = new View(getContext());
            int windowWidth = getResources().getDisplayMetrics().widthPixels;
            int statusBarHeight = getStatusBarHeight(getActivity());
            android.view.ViewGroup.LayoutParams params = new android.view.ViewGroup.LayoutParams(windowWidth,
                    statusBarHeight);
            statusBarSpacer.setLayoutParams(params);
            statusBarSpacer.requestLayout();
            if (rootView != null) {
                rootView.addView(statusBarSpacer, 0);
            }
        }
    }

    /**
     * Reads the platform dimen status_bar_height in pixels; returns 0 when context is null.
     */
    public static int getStatusBarHeight(Activity context) {
        int result = 0;
        if (context != null) {
            int resourceId = context.getResources().getIdentifier(
                    "status_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void refreshWeb() {
        if (this.webView != null) {
            // Message 5 is posted only while a webView exists.
            handler.sendEmptyMessage(5);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            if (webContainer != null) {
                // The web view is detached from its container before it is stopped and destroyed,
                // and the field is nulled so that later calls such as refreshWeb and
                // callJsFunction skip it.
                webContainer.removeAllViews();
            }
            webView.clearCache(true);
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    private void initWebView() {
        // When the container already holds more than one child, it is emptied and the held webView
        // is torn down before a new one is built.
        if (webContainer.getChildCount() > 1) {
            webContainer.removeAllViews();
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        webView = new X5WebView(getActivity());
        ViewGroup.LayoutParams covParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(covParams);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new ProductWebViewClient(this));
        webView.setWebChromeClient(new ProductWebChromeClient(this));
        String ua = webView.getSettings().getUserAgentString();
        // replace(ua, ...) swaps the entire default user agent for the fixed app string, so pages
        // see only that value.
        webView.getSettings().setUserAgentString(
                ua.replace(ua, "exampleapp_android"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Exposes GetHtmlObject to page scripts under the name jsObj.
        webView.addJavascriptInterface(new GetHtmlObject(), "jsObj");
        // Overrides the cache mode set above: online uses the default policy, while offline
        // prefers cached content before the network.
        if (ToastUtil.isNetworkConnected(getActivity())) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webContainer.addView(webView);
    }

    public void refreshPage() {
        // The first call after needsReload is set loads the page; later calls only fire
        // callbackFunction, and only when it is non-empty.
        if (needsReload) {
            if (webView != null) {
                handleAction(null, ACTION_LOAD_URL);
            }
            needsReload = false;
        } else {
            if (!StringUtils.isEmpty(callbackFunction)) {
                handleAction(null, ACTION_CALLBACK);
            }
        }
        boolean hasFlag = hasAppFlag();
        // Without the app init flag, the notice banner is hidden.
        if (hasFlag) {
            onEmptyAction();
        } else {
            noticeLayout.setVisibility(View.GONE);
        }
    }

    public void notifyLoginResult(int resultCode) {
        // Sends the login result to the page only when a setFunction config, a live webView, a
        // targetUrl and a non-empty jsFunction all exist.
        if (setFunctionConfig != null) {
            String jsFunction = setFunctionConfig.optString("jsFunction");
            JSONObject jsData = setFunctionConfig.optJSONObject("jsData");
            if (webView != null && this.targetUrl != null && !StringUtils.isEmpty(jsFunction)) {
                JSONObject rootObject = new JSONObject();
                JSONObject nativeObject = new JSONObject();
                try {
                    nativeObject.put("token", JsBridgeHelper.getToken(getActivity()));
                    // Result code 10 becomes loginState success and 11 becomes cancel; any other
                    // code leaves loginState out, so nativeData holds only the token.
                    if (resultCode == 10) {
                        nativeObject.put("loginState", "success");
                    } else if (resultCode == 11) {
                        nativeObject.put("loginState", "cancel");
                    }
                    rootObject.put("jsData", jsData);
                    rootObject.put("nativeData", nativeObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                this.callJsFunction(rootObject, jsFunction);
            }
        }
    }

    class GetHtmlObject {
        @JavascriptInterface
        public void jsCallAndroid(final String methodStr) {
            LogUtil.log(this, methodStr + "+++++++");
            if (!StringUtils.isEmpty(methodStr)) {
                try {
                    JSONObject rootObject = new JSONObject(methodStr);
                    String functionName = rootObject.optString("functionName");
                    JSONObject dataObject = rootObject.optJSONObject("dataObject");
                    if ("jumpValue".equals(functionName)) {
                        String pageCode = dataObject.optString("pageCode");
                        // Home and account page codes are routed to tabs: message 2 carries the
                        // url in obj and the tab index in arg1 (0 for home, 2 for account).
                        if (pageCode.equals(PageCodeEnum.HOME_PAGE.getName())) {
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = dataObject.optString("url");
                            msg.arg1 = MainBottomFragment.TAB_HOME;
                            handler.sendMessage(msg);
                        } else if (pageCode.equals(PageCodeEnum.MY_ACCOUNT.getName())) {
                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = dataObject.optString("url");
                            msg.arg1 = MainBottomFragment.TAB_ACCOUNT;
                            handler.sendMessage(msg);
                        } else {
                            // Other page codes open through PageRouter. Before that,
                            // setFunctionConfig is replaced whenever naviInit.dataObject is
                            // present, becoming null if that object has no setFunction.
                            JSONObject naviObject = dataObject.optJSONObject("naviInit");
                            if (naviObject != null) {
                                JSONObject naviDataObject = naviObject.optJSONObject("dataObject");
                                if (naviDataObject != null) {
                                    setFunctionConfig = naviDataObject.optJSONObject("setFunction");
                                }
                            }
                            pageNavigator.openPage(
                                    pageCode, dataObject.optJSONObject("businessData"), dataObject
                                            .optString("url"), naviObject);
                        }
                    } else if ("naviInit".equals(functionName)) {
                        // The remaining commands map to message codes: naviInit 0, getToken 4
                        // (with the jsFunction name), outBrowser 6 (with the url), toast 11,
                        // getCache 12 and setCache 13.
                        Message msg = handler.obtainMessage(0, dataObject);
                        msg.sendToTarget();
                    } else if ("getToken".equals(functionName)) {
                        String jsCallback = dataObject.optString("jsFunction");
                        Message msg = handler.obtainMessage(4, jsCallback);
                        msg.sendToTarget();
                    } else if ("outBrowser".equals(functionName)) {
                        Message msg = handler.obtainMessage(6, dataObject.optString("url"));
                        msg.sendToTarget();
                    } else if ("toast".equals(functionName)) {
                        Message msg = handler.obtainMessage(11, dataObject);
                        msg.sendToTarget();
                    } else if ("getCache".equals(functionName)) {
                        Message msg = handler.obtainMessage(12, dataObject);
                        msg.sendToTarget();
                    } else if ("setCache".equals(functionName)) {
                        Message msg = handler.obtainMessage(13, dataObject);
                        msg.sendToTarget();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void onEmptyAction() {
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    /**
     * The common parameters are joined with '&', so url should already carry a query string; for
     * example, url p?a=1 yields p?a=1& followed by the output of toQueryString. An empty url
     * leaves targetUrl and needsReload unchanged.
     */
    public void buildTargetUrl(String url, int appMode, Context context) {
        if (!StringUtils.isEmpty(url)) {
            needsReload = true;
            JSONObject jsObject = new JSONObject();
            JsBridgeHelper.addCommonParams(jsObject, context, appMode);
            this.targetUrl = url + "&"
                    + JsBridgeHelper.toQueryString(jsObject);
        }
    }

    void handleAction(String dataObjectStr, final int action) {
        // The token goes into the request params for checkToken; the local branch below runs only
        // when no token is stored.
        RequestParams httpParams = new RequestParams();
        String token = JsBridgeHelper.getToken(getContext());
        try {
            httpParams.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (StringUtils.isEmpty(token)) {
            if (action == ACTION_LOAD_URL) {
                if (!StringUtils.isEmpty(this.targetUrl)) {
                    LogUtil.log(this, this.targetUrl);
                    // Cookies are synced for targetUrl before the load starts.
                    JsBridgeHelper.syncCookies(getActivity(), this.targetUrl);
                    this.webView.loadUrl(this.targetUrl);
                }
            } else if (action == ACTION_CALLBACK) {
                if (this.callbackFunction != null) {
                    // The callback argument is {jsData: jsDataObject, nativeData: {token}}.
                    JSONObject rootObjct = new JSONObject();
                    JSONObject nativeObject = new JSONObject();
                    try {
                        nativeObject.put("token", JsBridgeHelper.getToken(getContext()));
                        rootObjct.put("jsData", jsDataObject);
                        rootObjct.put("nativeData", nativeObject);
                        this.callJsFunction(rootObjct,
                                this.callbackFunction);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // With a token present, nothing is loaded here; the action and dataObjectStr travel to
            // ProductWebJsCallback, which receives the checkToken result.
            authService.checkToken(httpParams, new ProductWebJsCallback(this, action, dataObjectStr));
        }
    }

    void callJsFunction(final JSONObject dataObject, final String functionName) {
        if (webView != null) {
            // An object with at least one key is passed as the single argument, e.g. cb({"a":1});
            // null or an empty object gives cb() with no argument. Does nothing once webView has
            // been destroyed.
            if (dataObject != null && dataObject.keys().hasNext()) {
                LogUtil.log(this, "产品：回调H5，回调内容：javascript：" + functionName
                        + "(" + dataObject + ")");
                webView.loadUrl("javascript:" + functionName + "(" + dataObject
                        + ")");
            } else {
                LogUtil.log(this, "产品：回调H5，回调内容：javascript：" + functionName + "()");
                webView.loadUrl("javascript:" + functionName + "()");
            }
        }
    }

    void openBrowser(final String url) {
        // Hands the url to whatever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException if none can.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        startActivity(intent);
    }

    public PairCallback<Integer, String> getLoginStateListener() {
        return loginStateListener;
    }

    public void setLoginStateListener(PairCallback<Integer, String> loginStateListener) {
        this.loginStateListener = loginStateListener;
    }

}
