/*
 * Sends synchronous HTTP calls through one OkHttp client whose interceptor list holds a
 * SignInterceptor built from the API token. request picks the body by method: a query string for
 * GET, JSON or a multipart form for POST, and JSON for PUT and DELETE. It returns the response
 * text only when isSuccessCode accepts the status. All other statuses and all exceptions reach the
 * caller as SoaringException. configureSsl changes the shared client, so it affects every request
 * sent after it.
 */
package com.elvenor.io.http;

import android.content.Context;
import android.text.TextUtils;

import com.elvenor.io.log.LogUtil;
import com.elvenor.io.http.support.RequestHelper;
import com.elvenor.io.http.support.SignInterceptor;
import com.elvenor.io.http.exception.SoaringException;
import com.elvenor.io.http.net.RequestParams;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import javax.net.ssl.SSLSocketFactory;

public class HttpRequester {

	public static final String GET = "GET";

	private static final String POST = "POST";

	private static final String EMPTY = "";

	private static final String DASHES = "--";

    public static final String PUT="PUT";

    public static final String DELETE="DELETE";

	public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

	private RequestHelper requestHelper = null;

	private SignInterceptor interceptor = null;

	private OkHttpClient client = null;
	
	/**
	 * The interceptor has to exist before initClient runs, because initClient adds that field to
	 * the new client's interceptor list.
	 */
	public HttpRequester(final String apiAuthToken) {
		this.interceptor = new SignInterceptor(apiAuthToken);
		this.requestHelper = new RequestHelper();
		initClient();
	}

	/**
	 * Blocks the calling thread until the response body has been read in full; the context
	 * argument is not used here.
	 */
	public String request(Context context, String url, String httpMethod, RequestParams params) throws SoaringException {
		try {
			Response response = null;
			if (httpMethod.equals(GET)) {
				// The "?" is appended every time, so an empty parameter set produces a URL that
				// ends in "?".
				url += "?" + params.toQueryString();
				Request request = new Request.Builder().url(url).get().build();
				response = client.newCall(request).execute();

			} else if (httpMethod.equals(POST)) {
				RequestBody postBody = null;
				// A non-empty "file" value switches POST from a JSON body to a multipart form,
				// with the file sent as an octet-stream part.
				String filePath = params.optString("file");
				if (TextUtils.isEmpty(filePath)) {
					postBody = RequestBody.create(JSON_TYPE, params.toJson());
				} else {
					File file = new File(filePath);
					final MediaType MEDIA_TYPE = MediaType.parse("application/octet-stream");
					RequestBody fileBody = RequestBody.create(MEDIA_TYPE, file);
					MultipartBuilder multipartBuilder = new MultipartBuilder();
					multipartBuilder.type(MultipartBuilder.FORM);
					// Each parameter, including the "file" path itself, becomes a text form field;
					// the file content is then added as a further part named "file".
					if (params != null) {
						Iterator<String> keys = params.keys();
						while (keys.hasNext()) {
							String key = keys.next();
							String value = params.optString(key);
							multipartBuilder.addFormDataPart(key, value);
						}
					}
					postBody = multipartBuilder.addFormDataPart("file", filePath, fileBody).build();
				}
				Request request = new Request.Builder().url(url).post(postBody).build();
				response = client.newCall(request).execute();
			} else if(httpMethod.equals(PUT)){
                RequestBody putBody = null;
                putBody = RequestBody.create(JSON_TYPE, params.toJson());
                Request request = new Request.Builder().url(url).put(putBody).build();
                response = client.newCall(request).execute();
            } else if(httpMethod.equals(DELETE)){
                RequestBody deleteBody = null;
                deleteBody = RequestBody.create(JSON_TYPE, params.toJson());
                Request request = new Request.Builder().url(url).delete(deleteBody).build();
                response = client.newCall(request).execute();
            }
			// The body is read before the status is checked, so on failure the server's error text
			// becomes the exception message.
			String result = response.body().string();
			LogUtil.error(HttpRequester.this, "Http code:" + response.code());
			if (!isSuccessCode(response.code())) {
				LogUtil.error(EMPTY, "ERROR:" + result);
				throw new SoaringException(result);
			}
			return result;
		} catch (SoaringException soaringException) {
			soaringException.printStackTrace();
			throw soaringException;
		} catch (Exception e) {
			e.printStackTrace();
			throw new SoaringException(e.getMessage());
		}
	}

	/**
	 * Only 200, 201, 202 and 204 return true. Every other code returns false, including ones not
	 * listed such as 203, 206 and any 3xx: for example, 206 goes to the default branch.
	 */
	public boolean isSuccessCode(int httpCode) {
		boolean isSuccess = true;
		switch (httpCode) {
        case 200:
        case 201:
        case 202:
        case 204:
            isSuccess = true;
            break;

        case 400:
        case 401:
        case 403:
        case 404:
        case 406:
        case 410:
        case 422:
        case 500:
            isSuccess = false;
            break;

        default:
            isSuccess = false;
        }
		return isSuccess;
	}

	private void initClient() {
		client = new OkHttpClient();
		client.interceptors().add(interceptor);
	}

	/**
	 * Call this after construction and before sending requests, because it replaces the client's
	 * socket factory and hostname verifier. Afterwards a TLS connection passes only when its host
	 * name exactly equals host.
	 */
	public void configureSsl(SSLSocketFactory sslSocketFactory, String host) {
		client.setSslSocketFactory(sslSocketFactory);
		client.setHostnameVerifier(new HostVerifier(this, host));
	}

	/**
	 * For each parameter it writes a "--" line, a form-data header naming the key, a blank line
	 * and then the value. The loop calls keys.next() size() times, and each value is cast to
	 * String. The text is encoded with the platform default charset, and any IOException is
	 * rethrown as a SoaringException.
	 */
	private static void writeFormParams(OutputStream out, RequestParams params) throws SoaringException {
		Iterator<String> keys = params.keys();
		for (int i = 0; i < params.size(); i++) {
			String key = keys.next();
			StringBuilder sb = new StringBuilder(10);
			sb.setLength(0);
			sb.append(DASHES).append("\r\n");
			sb.append("content-disposition: form-data; name=\"").append(key).append("\"\r\n\r\n");
			sb.append((String) params.get(key)).append("\r\n");
			byte[] res = sb.toString().getBytes();
			try {
				out.write(res);
			} catch (IOException e) {
				throw new SoaringException(e);
			}
		}
	}

}
