/*
 * Extends JSONObject, so params are added with put; toJson gives the body text and toQueryString
 * gives the URL form.
 */
package com.elvenor.io.http.net;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

/**
 * The params of one call, kept as JSON: sent as a JSON body or as a query string.
 */
public class RequestParams extends JSONObject {

    public int size() {
        return length();
    }

    public String toJson() {
        return toString();
    }

    /**
     * Uses opt, so a missing key gives null instead of the JSONException that JSONObject.get
     * throws.
     */
    @Override
    public Object get(String name) {
        return opt(name);
    }

    public String toQueryString() {
        StringBuilder query = new StringBuilder();
        Iterator<String> keys = keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // '&' goes before every pair but the first; pairs follow JSONObject's key order, and
            // no params give an empty string.
            if (query.length() > 0) {
                query.append('&');
            }
            try {
                // Form encoding in UTF-8: {"q":"a b"} gives q=a+b.
                query.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(optString(key), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return query.toString();
    }
}
