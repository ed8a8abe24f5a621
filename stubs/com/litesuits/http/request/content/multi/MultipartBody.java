// Stand-in for lite-http (not served): a multipart/form-data body made of its parts.
package com.litesuits.http.request.content.multi;

import com.litesuits.http.request.content.HttpBody;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MultipartBody extends HttpBody {
    private final String boundary = "----litehttp" + UUID.randomUUID().toString().replace("-", "");
    private final List<AbstractPart> parts = new ArrayList<AbstractPart>();

    public MultipartBody addPart(AbstractPart part) {
        parts.add(part);
        return this;
    }

    @Override
    public String getContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        for (AbstractPart part : parts) {
            out.write(("--" + boundary + "\r\n" + part.getHeaders() + "\r\n").getBytes("UTF-8"));
            part.writeContent(out);
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
    }
}
