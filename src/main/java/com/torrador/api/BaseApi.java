/*
 * Base for the API service classes. It keeps an Android Context, loads the base, config and upload
 * URLs from string resources into static fields, then lets the subclass finish its setup in
 * init(). sendSignedRequest and sendRequest add common parameters, and possibly a sign and
 * timestamp, before doRequest hands everything to a new HttpRequest. parseContent and
 * parseResponseObject unwrap response strings and report the outer error codes to a
 * ResultCallback.
 */
package com.torrador.api;

import android.content.Context;
import android.content.res.Resources;

import com.quarter365.R;
import com.elvenor.io.http.net.HttpCallback;
import com.elvenor.io.http.net.HttpRequest;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.ErrorDTO;
import com.torrador.util.RequestSigner;
import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseApi {
    /**
     * These fields are static, so every new instance rereads them and overwrites them for all
     * instances and subclasses.
     */
    protected static String baseUrl;
    protected static String configUrl;
    protected static String uploadUrl;

    private Context context;
    private Resources resources;

    protected abstract void init();
    /**
     * The context has to be set before the URLs are read, because getResources depends on it.
     * init() runs last, so it can use the URLs, but it also runs before any subclass field
     * initializer or constructor body, so it must not rely on those.
     */
    public BaseApi(Context context){
        setContext(context);
        baseUrl = getResources().getString(R.string.base_url);
        configUrl =getResources().getString(R.string.config_url);
        uploadUrl = getResources().getString(R.string.upload_url);
        init();
    }

    public Context getContext() {
        return context;
    }
    public void setContext(Context context) {
        this.context = context;
    }

    public Resources getResources() {
        // Resources are fetched once and cached. A later setContext does not replace them, and a
        // null context makes the first call throw NullPointerException.
        if(resources == null){
            resources = getContext().getResources();
        }
        return resources;
    }

    public Resources getResources2() {
        return getResources();
    }

    static final String METHOD_POST = "POST";
    static final String METHOD_GET = "GET";

    /**
     * 签名后的请求
     */
    protected void sendSignedRequest(String reqMethod, String url, RequestParams params, String settings, HttpCallback callback){
        if(params == null){
            params = new RequestParams();
        }
        // Unix time in whole seconds: 12345678 ms becomes "12345". The same string is handed to
        // the signer and sent as timestamp.
        String time = String.valueOf(new Date().getTime() / 1000l);
        try {
            params.put("platType", "android");
            params.put("version", ToastUtil.getVersion(this.context));
            params.put("systemType","1");
            params.put("uuid", ToastUtil.getUuid(this.context));
            // The signature is computed over params as they are at this point: the caller's
            // entries plus platType, version, systemType and uuid, but neither sign nor timestamp.
            params.put("sign", RequestSigner.sign(params, getContext(), time));
            params.put("timestamp", time);
        } catch (Exception e) {
            e.printStackTrace();
        }

        doRequest(url, params, reqMethod, settings, callback);
    }

    /**
     * Adds the common params; signs only when no settings are given.
     */
    protected void sendRequest(String reqMethod, String url, RequestParams params, String settings, HttpCallback callback){
        if(params == null){
            params = new RequestParams();
        }
        try {
            params.put("platType", "android");
            params.put("version", ToastUtil.getVersion(this.context));
            params.put("systemType","1");
            // No uuid is added here. Signing happens only when settings is empty, and then it
            // covers the caller's params plus the three common keys.
            if(StringUtils.isEmpty(settings)){
                String time = String.valueOf(new Date().getTime() / 1000l);
                params.put("sign", RequestSigner.sign(params, this.context, time));
                params.put("timestamp", time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        doRequest(url, params, reqMethod, settings, callback);
    }


    private void doRequest(String url, RequestParams params, String reqMethod, String settings, HttpCallback callback){
        HttpRequest request = new HttpRequest(context);
        request.send(url, params, reqMethod, settings, callback);
    }

    /**
     * Reads the outer resultCode. On 0, the content field is parsed as an object and its
     * responseObject string is returned; on 1, error 213 with errorMessage is reported and null is
     * returned. A missing resultCode counts as 0. Other codes, empty input, a missing content
     * field or bad JSON give null with no callback.
     */
    protected String parseResponseObject(String result, ResultCallback<?> callback){
        if(!StringUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                int resultCode = jsonObject.optInt("resultCode");
                if (resultCode == 0) {
                    JSONObject json = new JSONObject(jsonObject.optString("content"));
                    return json.optString("responseObject");
                } else if (resultCode == 1) {
                    ErrorDTO dto = new ErrorDTO();
                    dto.setErrorCode(213);
                    dto.setErrorMessage(jsonObject.optString("errorMessage"));
                    callback.onError(dto);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Uses the key code, unlike parseResponseObject. On 0, content is returned, or "" if it is
     * absent. On 1, error 213 is reported; on 40002, that code itself is reported; both carry
     * errorMessage and then return null. Other codes and bad JSON return null silently.
     */
    protected String parseContent(String result, ResultCallback<?> callback){
        if(!StringUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                int resultCode = jsonObject.optInt("code");
                if (resultCode == 0) {
                    return  jsonObject.optString("content");
                }else if (resultCode == 1) {
                    ErrorDTO dto = new ErrorDTO();
                    dto.setErrorCode(213);
                    dto.setErrorMessage(jsonObject.optString("errorMessage"));
                    callback.onError(dto);
                }else if (resultCode == 40002) {
                    ErrorDTO dto = new ErrorDTO();
                    dto.setErrorCode(40002);
                    dto.setErrorMessage(jsonObject.optString("errorMessage"));
                    callback.onError(dto);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
