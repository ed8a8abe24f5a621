/*
 * Builds and sends HTTP requests for the app, mostly asynchronously through one LiteHttp instance
 * made in the constructor. Each entry point picks its own listener: post() answers through
 * ResultListener, request() and uploadFile() through TokenRefreshListener, and getUrl() through
 * StringResultListener. post() and uploadFile() take their common parameters from RequestSigner.
 * request() uses addCommonParams() plus either a token header or addSign(). TokenRefreshListener
 * reads the static baseTokenUrl, set by each constructor, and the liteHttp field when it starts a
 * token refresh; requestSync() is the one blocking path and uses commons HttpClient instead.
 */
package com.torrador.util;

import android.content.Context;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.impl.huc.HttpUrlClient;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.content.multi.FilePart;
import com.litesuits.http.request.content.multi.MultipartBody;
import com.litesuits.http.request.content.multi.StringPart;
import com.litesuits.http.request.param.HttpMethods;
import com.quarter365.R;
import com.torrador.callback.ResultCallback;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the app's form-encoded requests through LiteHttp. Each request binds its callback to a
 * listener of its own, so concurrent requests each answer their own caller.
 */
public class ApiClient {

    public static final String METHOD_POST = "POST";
    public static final String METHOD_GET = "GET";

    LiteHttp liteHttp;

    Context context;

    /**
     * Shared by all instances, so the last constructed client decides the refresh URL that
     * TokenRefreshListener uses; it is built from the base_url and url_token string resources.
     */
    static String baseTokenUrl;

    public ApiClient(Context context) {
	this.context = context;
	// initHttp() runs first so liteHttp is ready before any send method; getUrl() and request()
	// send nothing while it is null.
	initHttp();
	baseTokenUrl = this.context.getResources().getString(R.string.base_url) + this.context.getResources().getString(R.string.url_token);

    }

    private void initHttp() {
	liteHttp = LiteHttp.build(context)
		.setHttpClient(new HttpUrlClient()).setSocketTimeout(30 * 1000) // Socket超时
		.setConnectTimeout(30 * 1000) // 连接超时
		.setDefaultMaxRetryTimes(0) // 异常重试次数0次（不重试）
		.create();

    }

    /**
     * Sends a multipart POST: the file goes as part "image", then each parameter, after
     * RequestSigner.addCommonParams, as a string part. The logged parameters are the caller's,
     * before the common ones are added.
     */
    public void uploadFile(JSONObject params, String url, File file, Context context, ResultCallback<String> callback) {

	LogUtil.d(this, "Request url:" + url);
	LogUtil.d(this, "Request Param:" + params.toString());
	LogUtil.d(this, "Request file:" + file);
	StringRequest request = new StringRequest(url);
	MultipartBody body = new MultipartBody(); // 多类型表单请求体
	// 添加文件
	body.addPart(new FilePart("image", file));
	params = RequestSigner.addCommonParams(params, context);
	Iterator<String> it = params.keys();
	String key;
	while (it.hasNext()) {
	    key = it.next();
	    body.addPart(new StringPart(key, params.optString(key)));
	}
	request.setMethod(HttpMethods.Post).setHttpBody(body); // 设置请求体
	request.setHttpListener(new TokenRefreshListener(this, callback));
	liteHttp.executeAsync(request);
    }

    /**
     * Always sends a form-encoded POST; the reply goes to ResultListener, which checks it with
     * RequestSigner.verifyResponse before calling back.
     */
    public void post(String method, String url, JSONObject params, Context context, ResultCallback<String> callback) {
	params = RequestSigner.addCommonParams(params, context);
	LogUtil.d(this, "Request Method:" + method);
	LogUtil.d(this, "Request URL:" + url);
	LogUtil.d(this, "Request Param:" + params.toString());
	StringRequest request = (StringRequest) new StringRequest(url).setMethod(HttpMethods.Post)
		.setHttpBody(new UrlEncodedFormBody(toNameValuePairs(params))).setHttpListener(new ResultListener(this, context, callback));
	liteHttp.executeAsync(request);
    }

    public void getUrl(String url, ResultCallback<String> callback) {
	// With no HTTP client or an empty url nothing is sent and the callback is never called;
	// otherwise this is a plain GET whose raw body goes to the callback.
	if (liteHttp != null && !StringUtils.isEmpty(url)) {
	    liteHttp.executeAsync(new StringRequest(url).setHttpListener(new StringResultListener(this, callback)));
	}

    }

    /**
     * Adds common parameters, then authenticates either with a token header or, when token is
     * empty, with a signature over the parameters, and sends by POST or GET; any other method
     * string sends nothing and never calls back.
     */
    public void request(String method, JSONObject params, String url, String token, Context context, ResultCallback<String> callback) {
	if (liteHttp != null) {
	    // addCommonParams cannot hand back a new object, so null is replaced here for the added
	    // keys to reach the request.
	    if (params == null) {
		params = new JSONObject();
	    }
	    addCommonParams(params, context);
	    if (!StringUtils.isEmpty(token)) {
		List<NameValuePair> headers = new ArrayList<NameValuePair>();
		headers.add(new NameValuePair("token", token));
		// The header goes into the shared LiteHttp config, not onto this one request.
		liteHttp.getConfig().setCommonHeaders(headers);
	    } else {
		// Signing comes after addCommonParams so the signature covers the common keys too.
		addSign(params);
	    }

	    LogUtil.d(this, "Request Method:" + method);
	    LogUtil.d(this, "Request URL:" + url);
	    LogUtil.d(this, "Request Param:" + (params == null ? "" : params.toString()));

	    if (method.equals(METHOD_POST)) {
		LinkedList<NameValuePair> nvs = null;
		if (params != null) {
		    nvs = toNameValuePairs(params);
		}
		StringRequest request = (StringRequest) new StringRequest(url).setMethod(HttpMethods.Post).setHttpListener(new TokenRefreshListener(this, callback));
		if (nvs != null) {
		    request.setHttpBody(new UrlEncodedFormBody(nvs));
		}
		liteHttp.executeAsync(request);
	    } else if (method.equals(METHOD_GET)) {
		if (params != null) {
		    String query = buildQuery(params);
		    // params is never null here, so "?" is always appended; e.g. {a: 1, b: x} gives
		    // url?a=1&b=x, with key order following the JSONObject's iteration.
		    url += "?" + query;
		}

		liteHttp.executeAsync(new StringRequest(url).setHttpListener(new TokenRefreshListener(this, callback)));
	    }
	}
    }

    /**
     * Copies the keys first, then stringifies each value with + "", so a number 3 becomes "3"; a
     * key whose get() throws is skipped after printing the stack trace.
     */
    private LinkedList<NameValuePair> toNameValuePairs(JSONObject params) {
	LinkedList<NameValuePair> nvs = new LinkedList<NameValuePair>();
	Iterator<String> it = params.keys();
	String key;
	List<String> keys = new ArrayList<String>();
	while (it.hasNext()) {
	    keys.add(it.next());
	}
	for (String k : keys) {
	    key = k;
	    try {
		nvs.add(new NameValuePair(key, params.get(key) + ""));
	    } catch (JSONException e) {
		e.printStackTrace();
	    }
	}
	return nvs;
    }

    /**
     * Joins URL-encoded key=value pairs with &, e.g. {q: "a b", n: 2} gives q=a+b&n=2. The
     * separator is added before the value is looked up, so a key whose value resolves to null
     * leaves an empty slot between separators.
     */
    final String buildQuery(JSONObject obj) {
	boolean isFirst = true;
	StringBuilder queryBuilder = new StringBuilder();
	Iterator<String> it = obj.keys();
	while (it.hasNext()) {
	    try {
		String key = it.next();
		if (isFirst) {
		    isFirst = false;
		} else {
		    queryBuilder.append("&");
		}
		Object o = getValue(key, obj);
		if (o != null) {
		    String value = o.toString();
		    String keyValue = null;
		    try {
			keyValue = URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8");
			queryBuilder.append(keyValue);

		    } catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		    }
		}
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	}
	return queryBuilder.toString();
    }

    /**
     * Returns null when the key is missing or get() throws.
     */
    private Object getValue(String key, JSONObject obj) {
	if (obj.has(key)) {
	    try {
		return obj.get(key);
	    } catch (JSONException e) {
		e.printStackTrace();
	    }
	}
	return null;
    }

    /**
     * Writes platType, version and systemType into the given object in place. On null it fills
     * only a new local object, so the caller's reference gets nothing.
     */
    void addCommonParams(JSONObject params, Context context) {
	if (params == null) {
	    params = new JSONObject();
	}
	try {
	    params.put("platType", "android");
	    params.put("version", ToastUtil.getAppVersion(context));
	    params.put("systemType", "1");
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    /**
     * Signs the parameters as they are, then adds sign and timestamp, so neither key is in the
     * params RequestSigner.sign receives; the timestamp is passed to it separately.
     */
    final void addSign(JSONObject params) {
	if (params == null) {
	    params = new JSONObject();
	}
	try {
	    // Unix seconds: e.g. 1,234,567 ms since the epoch becomes "1234".
	    String timestamp = String.valueOf(new Date().getTime() / 1000);
	    String sign = RequestSigner.sign(params, context, timestamp);
	    params.put("sign", sign);
	    params.put("timestamp", timestamp);
	} catch (JSONException e) {
	    e.printStackTrace();
	}
    }

    /**
     * Blocking POST through commons HttpClient, built by buildPostMethod whatever method says;
     * returns the body as a string, or null after an IOException. Unlike the async paths it adds
     * no common parameters or signature.
     */
    public String requestSync(String method, JSONObject params, String url) {
	String result = null;
	HttpClient client = new HttpClient();
	try {
	    HttpMethod m = buildPostMethod(url, params);
	    client.executeMethod(m);
	    result = m.getResponseBodyAsString();
	} catch (IOException e) {
	    e.printStackTrace();
	}
	return result;
    }

    private HttpMethod buildPostMethod(String url, JSONObject params) {
	PostMethod post = new PostMethod(url);
	// 此处设置的是Http请求报文的头部的 Content-Type 字段的属性
	post.setRequestHeader("Content-Type", "application/x-www-form-urlencoded;charset=gbk");
	// 每个NameValuePair代表一个请求参数
	Iterator<String> it = params.keys();
	String key;
	List<String> keys = new ArrayList<String>();
	while (it.hasNext()) {
	    keys.add(it.next());
	}
	// Array slots line up with the key list; a key whose get() throws leaves its slot null.
	org.apache.commons.httpclient.NameValuePair[] paramList = new org.apache.commons.httpclient.NameValuePair[keys.size()];
	for (int i = 0; i < keys.size(); i++) {
	    try {
		// Each value is stringified with + "", like toNameValuePairs does.
		paramList[i] = new org.apache.commons.httpclient.NameValuePair(keys.get(i), params.get(keys.get(i) + "") + "");
	    } catch (JSONException e) {
		e.printStackTrace();
	    }
	}
	post.setRequestBody(paramList);
	post.releaseConnection();
	return post;
    }
}
