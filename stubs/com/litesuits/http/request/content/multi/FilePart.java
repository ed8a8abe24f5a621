// Stand-in for lite-http (not served): a file field of a multipart body.
package com.litesuits.http.request.content.multi;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.File;
import java.net.URLConnection;

public class FilePart extends AbstractPart {
    private final File file;

    public FilePart(String key, File file) {
        super(key);
        this.file = file;
    }

    @Override
    protected String getHeaders() {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return "Content-Disposition: form-data; name=\"" + key + "\"; filename=\"" + file.getName() + "\"\r\n"
                + "Content-Type: " + (type == null ? "application/octet-stream" : type) + "\r\n";
    }

    @Override
    protected void writeContent(OutputStream out) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
    }
}
