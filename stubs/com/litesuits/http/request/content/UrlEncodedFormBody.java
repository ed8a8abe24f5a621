// Stand-in for lite-http (not served): a form body, URL-encoded in UTF-8.
package com.litesuits.http.request.content;

import com.litesuits.http.data.NameValuePair;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.List;

public class UrlEncodedFormBody extends HttpBody {
    private final List<NameValuePair> params;

    public UrlEncodedFormBody(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public String getContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (NameValuePair pair : params) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            sb.append('=');
            sb.append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
        }
        out.write(sb.toString().getBytes("UTF-8"));
    }
}
