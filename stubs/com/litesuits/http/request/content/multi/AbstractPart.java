// Stand-in for lite-http (not served): one part of a multipart/form-data body.
package com.litesuits.http.request.content.multi;

import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractPart {
    protected final String key;

    protected AbstractPart(String key) {
        this.key = key;
    }

    /** The part's header lines, each ending in CRLF, without the blank line. */
    protected abstract String getHeaders();

    protected abstract void writeContent(OutputStream out) throws IOException;
}
