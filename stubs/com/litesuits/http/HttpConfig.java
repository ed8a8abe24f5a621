// Stand-in for lite-http (not served): the settings of a LiteHttp (LiteHttp.build(context) ... create()).
package com.litesuits.http;

import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.impl.huc.HttpUrlClient;

import java.util.ArrayList;
import java.util.List;

public class HttpConfig {
    private HttpUrlClient httpClient = new HttpUrlClient();
    private int socketTimeout = 20 * 1000;
    private int connectTimeout = 20 * 1000;
    private int defaultMaxRetryTimes;
    private List<NameValuePair> commonHeaders = new ArrayList<NameValuePair>();

    HttpConfig() {
    }

    public HttpConfig setHttpClient(HttpUrlClient httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    public HttpConfig setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
        return this;
    }

    public HttpConfig setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public HttpConfig setDefaultMaxRetryTimes(int defaultMaxRetryTimes) {
        this.defaultMaxRetryTimes = defaultMaxRetryTimes;
        return this;
    }

    /** Headers sent with every later request; replaces the ones set before. */
    public synchronized HttpConfig setCommonHeaders(List<NameValuePair> commonHeaders) {
        this.commonHeaders = new ArrayList<NameValuePair>(commonHeaders);
        return this;
    }

    public synchronized List<NameValuePair> getCommonHeaders() {
        return new ArrayList<NameValuePair>(commonHeaders);
    }

    public HttpUrlClient getHttpClient() {
        return httpClient;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getDefaultMaxRetryTimes() {
        return defaultMaxRetryTimes;
    }

    public LiteHttp create() {
        return new LiteHttp(this);
    }
}
