// Stand-in for lite-http (not served): a text field of a multipart body.
package com.litesuits.http.request.content.multi;

import java.io.IOException;
import java.io.OutputStream;

public class StringPart extends AbstractPart {
    private final String value;

    public StringPart(String key, String value) {
        super(key);
        this.value = value == null ? "" : value;
    }

    @Override
    protected String getHeaders() {
        return "Content-Disposition: form-data; name=\"" + key + "\"\r\n"
                + "Content-Type: text/plain; charset=UTF-8\r\n";
    }

    @Override
    protected void writeContent(OutputStream out) throws IOException {
        out.write(value.getBytes("UTF-8"));
    }
}
