// Backend stand-in: a small working replacement for the app's server, which can't be had.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's server, which can't be had: a small HTTP server on 127.0.0.1:18365
 * (the port the base_url, config_url and upload_url strings name) with all state in memory.
 * Tests and the app's start command call start() in the same JVM; main() runs it alone.
 * This file holds the server, the request parsing (query, form, JSON body, multipart), a tiny
 * JSON reader/writer and the reply envelopes; the calls live in Accounts, Users, Config, Market.
 * The request sign can't be checked here and is ignored.
 */
public class Backend implements HttpHandler {

    public static final int PORT = 18365;
    public static final String HOST = "http://127.0.0.1:" + PORT;

    static final Random RANDOM = new Random();
    private static Backend instance;
    private static int seq;
    private static final Map<String, Map<String, String>> lastCalls = new HashMap<String, Map<String, String>>();
    /** Set by main: sent SMS and captcha codes are printed, as a phone would show them. */
    static boolean echo;
    private HttpServer server;

    /** Starts the server once; later calls return the running instance. */
    public static synchronized Backend start() {
        if (instance != null) {
            return instance;
        }
        final Backend backend = new Backend();
        try {
            backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend: port " + PORT + " is not free", e);
        }
        backend.server.createContext("/", backend);
        // The dispatcher thread takes the daemon flag of the thread that starts it, so a test JVM
        // can still exit while the server runs.
        Thread starter = new Thread(new Runnable() {
            @Override
            public void run() {
                backend.server.start();
            }
        });
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        reset();
        instance = backend;
        return backend;
    }

    public static void main(String[] args) throws InterruptedException {
        echo = true;
        start();
        System.out.println("backend listening on " + HOST + "/ (app/, config/, upload/, h5/)");
        Thread.currentThread().join();
    }

    /** Drops all accounts, codes, orders and settings and makes the products afresh. */
    public static synchronized void reset() {
        seq = 0;
        lastCalls.clear();
        Accounts.reset();
        Users.reset();
        Config.reset();
        Market.reset();
    }

    /** The latest SMS code sent to mobile, as the phone would show it; null if none. */
    public static synchronized String smsCode(String mobile) {
        return Accounts.latestSms.get(mobile);
    }

    /** Makes a customer account with this mobile and login password, as registering would. */
    public static synchronized void addAccount(String mobile, String password) {
        Accounts.newAccount(mobile, password);
    }

    /** What an account's next login must go through before it goes in; login answers with the code. */
    public enum LoginState {
        /** The mobile must be confirmed by an SMS code (login answers 2, login_auth clears it). */
        PHONE_CONFIRM(2),
        /** The login must be authorised (login and third_login answer 3, auth_orize clears it). */
        AUTHORIZE(3),
        /** Known only through the service account: the mobile must register (login answers 5, register clears it). */
        OFFICIAL_REGISTER(5);

        final int answer;

        LoginState(int answer) {
            this.answer = answer;
        }
    }

    /** Puts the account of mobile into a state, as the server's own data would hold it. */
    public static synchronized void setLoginState(String mobile, LoginState state) {
        Accounts.byMobile(mobile).loginState = state;
    }

    /** The captcha code of graphId (its image is a plain picture); null if unknown or used. */
    public static synchronized String graphCode(String graphId) {
        return Accounts.captchas.get(graphId);
    }

    /** The params of the last call to a resource, as read (the header token under "token"). */
    public static synchronized Map<String, String> lastParams(String name) {
        return lastCalls.get(name);
    }

    /** What app_version answers from now on. */
    public static synchronized void setAppVersion(int minVersion, int version, String downUrl) {
        Config.setAppVersion(minVersion, version, downUrl);
    }

    static void show(String text) {
        if (echo) {
            System.out.println(text);
        }
    }

    static synchronized String nextId(String prefix) {
        return prefix + (++seq);
    }

    static String randomToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append((char) ('0' + RANDOM.nextInt(10)));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- request handling

    /** One request: root is the first path segment (app, config, upload, h5, ...). */
    static class Req {
        String root = "";
        String name = "";
        String id = "";
        Map<String, String> p = new LinkedHashMap<String, String>();
        String headerToken;
        byte[] file;
        String fileName;

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        boolean has(String key) {
            return !get(key).isEmpty();
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user token: the "token" header, else a "token" param. */
        String token() {
            if (headerToken != null && !headerToken.isEmpty()) {
                return headerToken;
            }
            return get("token");
        }
    }

    /** A reply body with its content type. */
    static class Reply {
        int status = 200;
        String type;
        byte[] body;

        Reply(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = parse(ex);
            synchronized (Backend.class) {
                Map<String, String> seen = new LinkedHashMap<String, String>(req.p);
                seen.put("token", req.token());
                lastCalls.put(req.name, seen);
                reply = Signing.requestSignOk(req.p) ? route(req) : fail("签名错误");
            }
            if (reply == null) {
                reply = json(map("code", 1, "errorMessage", "unknown call", "message", "unknown call"));
                reply.status = 404;
            }
        } catch (RuntimeException e) {
            reply = json(map("code", 1, "errorMessage", String.valueOf(e), "message", String.valueOf(e)));
            reply.status = 500;
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        OutputStream out = ex.getResponseBody();
        out.write(reply.body);
        out.close();
    }

    private static Reply route(Req r) {
        Reply out = Accounts.handle(r);
        if (out == null) {
            out = Users.handle(r);
        }
        if (out == null) {
            out = Config.handle(r);
        }
        if (out == null) {
            out = Market.handle(r);
        }
        return out;
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String path = ex.getRequestURI().getPath();
        String[] seg = path.replaceFirst("^/+", "").split("/");
        r.root = seg.length > 0 ? seg[0] : "";
        r.name = seg.length > 1 ? seg[1] : "";
        r.id = seg.length > 2 ? seg[2] : "";
        r.headerToken = ex.getRequestHeaders().getFirst("token");
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) {
            return r;
        }
        String header = ex.getRequestHeaders().getFirst("Content-Type");
        String type = header == null ? "" : header.toLowerCase();
        if (type.startsWith("multipart/")) {
            // The boundary keeps its case, so it is read from the header as sent.
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(header);
            if (m.find()) {
                multipart(body, m.group(1), r);
            }
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.contains("json") || text.startsWith("{")) {
                Object o = new JsonReader(text).value();
                if (o instanceof Map) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                        Object v = e.getValue();
                        if (v != null) {
                            r.p.put(String.valueOf(e.getKey()), v instanceof String ? (String) v : toJson(v));
                        }
                    }
                }
            } else {
                form(text, r.p);
            }
        }
        return r;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern PART_NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                return;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                return;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = PART_NAME.matcher(head);
            Matcher file = PART_FILE.matcher(head);
            if (file.find()) {
                r.file = data;
                r.fileName = file.group(1);
            } else if (name.find()) {
                r.p.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Page currentPage (from 1) of pageSize items (default 10). */
    static List<Object> page(List<?> all, Req r) {
        int page = Math.max(1, r.num("currentPage", 1));
        int size = Math.max(1, r.num("pageSize", 10));
        List<Object> out = new ArrayList<Object>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static <T> List<T> newestFirst(List<T> list) {
        List<T> out = new ArrayList<T>(list);
        Collections.reverse(out);
        return out;
    }

    // ---------------------------------------------------------------- envelopes

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }

    static Reply json(Object o) {
        return new Reply("application/json;charset=utf-8", toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /** Envelopes B and B': code 0 with the content object; content.result 0 unless set. */
    static Reply ok(Map<String, Object> content) {
        if (!content.containsKey("result")) {
            content.put("result", 0);
        }
        Signing.signContent(content);
        return json(map("code", 0, "content", content));
    }

    /** A refused call: code 0 with content.result and content.resultMessage. */
    static Reply result(int result, String message) {
        return ok(map("result", result, "resultMessage", message));
    }

    /** A transport failure (code 1): B reads errorMessage, B' reads message. */
    static Reply fail(String message) {
        return json(map("code", 1, "errorMessage", message, "message", message));
    }

    /** A missing, bad or ended token. */
    static Reply relogin() {
        return json(map("code", 40002, "errorMessage", "登录已失效，请重新登录", "message", "登录已失效，请重新登录"));
    }

    /** Envelope A: resultCode 0 with content.responseObject (which carries resultCode 0). */
    static Reply okA(Map<String, Object> responseObject) {
        responseObject.put("resultCode", 0);
        Map<String, Object> content = map("responseObject", responseObject);
        Signing.signContent(content);
        return json(map("resultCode", 0, "content", content));
    }

    /** Envelope C: code 0 with content.responseObject. */
    static Reply okC(Object responseObject) {
        Map<String, Object> content = map("responseObject", responseObject);
        Signing.signContent(content);
        return json(map("code", 0, "content", content));
    }

    static Reply html(String title, String text) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
        return new Reply("text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A plain one-colour PNG image. */
    static Reply png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < height; y++) {
                raw.write(0);
                for (int x = 0; x < width; x++) {
                    raw.write(rgb >> 16);
                    raw.write(rgb >> 8);
                    raw.write(rgb);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!deflater.finished()) {
                packed.write(buf, 0, deflater.deflate(buf));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[] {0, 0, (byte) (width >> 8), (byte) width, 0, 0,
                    (byte) (height >> 8), (byte) height, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", packed.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return new Reply("image/png", out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] head = type.getBytes(StandardCharsets.ISO_8859_1);
        int n = data.length;
        out.write(new byte[] {(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.write(head);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[] {(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    // ---------------------------------------------------------------- JSON

    static String toJson(Object o) {
        return toJson(o, false);
    }

    /**
     * With asOrgJson, the text that org.json gives for the value after reading it back: "/"
     * escaped, short escapes for tab, backspace, newline, return and form feed, and a number read
     * as a long when it has no fraction, else as a double.
     */
    static String toJson(Object o, boolean asOrgJson) {
        StringBuilder sb = new StringBuilder();
        write(sb, o, asOrgJson);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object o, boolean asOrgJson) {
        if (o == null) {
            sb.append("null");
        } else if (o instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                write(sb, String.valueOf(e.getKey()), asOrgJson);
                sb.append(':');
                write(sb, e.getValue(), asOrgJson);
            }
            sb.append('}');
        } else if (o instanceof Collection) {
            sb.append('[');
            boolean first = true;
            for (Object v : (Collection<?>) o) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                write(sb, v, asOrgJson);
            }
            sb.append(']');
        } else if (asOrgJson && o instanceof Number) {
            BigDecimal n = new BigDecimal(o.toString());
            sb.append(n.stripTrailingZeros().scale() <= 0 ? (Object) n.longValue() : Double.valueOf(n.toPlainString()));
        } else if (o instanceof BigDecimal) {
            sb.append(((BigDecimal) o).toPlainString());
        } else if (o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else {
            String s = o.toString();
            sb.append('"');
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                int shortEscape = asOrgJson ? "\t\b\n\r\f".indexOf(c) : -1;
                if (c == '"' || c == '\\' || (asOrgJson && c == '/')) {
                    sb.append('\\').append(c);
                } else if (shortEscape >= 0) {
                    sb.append('\\').append("tbnrf".charAt(shortEscape));
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        }
    }

    /** Reads JSON into Map, List, String, BigDecimal, Boolean and null. */
    static class JsonReader {
        private final String s;
        private int i;

        JsonReader(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<String, Object>();
                i++;
                skip();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                while (true) {
                    skip();
                    String k = string();
                    skip();
                    i++; // ':'
                    m.put(k, value());
                    skip();
                    if (s.charAt(i++) == '}') {
                        return m;
                    }
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<Object>();
                i++;
                skip();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                while (true) {
                    l.add(value());
                    skip();
                    if (s.charAt(i++) == ']') {
                        return l;
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            int start = i;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) {
                i++;
            }
            String word = s.substring(start, i);
            if (word.equals("null")) {
                return null;
            }
            if (word.equals("true") || word.equals("false")) {
                return Boolean.valueOf(word);
            }
            return new BigDecimal(word);
        }

        private String string() {
            StringBuilder sb = new StringBuilder();
            i++;
            while (s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\') {
                    char e = s.charAt(i++);
                    if (e == 'u') {
                        sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                    } else {
                        sb.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f' : e);
                    }
                } else {
                    sb.append(c);
                }
            }
            i++;
            return sb.toString();
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }
    }
}
