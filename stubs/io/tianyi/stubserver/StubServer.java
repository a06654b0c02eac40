/*
 * A small working replacement for the app's own server (which can't be had here), on the JDK's
 * own HTTP server: it answers every path the Retrofit interfaces in io.tianyi.api.api,
 * AppVolleyClient and UploadAssetTask call, from data kept in memory (Store, seed.json). Start it
 * in-process with StubServer.start() on a free loopback port and point the app at baseUrl() with
 * the system property tymarket.server; or run main() to have it alone.
 */
package io.tianyi.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Binds the JDK HTTP server to the loopback address on daemon threads and routes every path to
 * serve, which parses the exchange into a Req, lets the current Store answer it while holding this
 * object's lock, and writes the result back. A Reply from the Store is sent as it is, and any
 * other result is serialized by Gson as UTF-8 JSON with status 200. A thrown Fail keeps its own
 * status and becomes a body with message and modelState.error, while any other runtime exception
 * becomes status 500. Because handle, codeFor and reset all lock the same object, reset swaps in
 * fresh data only between requests.
 */
public final class StubServer {
    /** The system property that points the app at a server, e.g. http://127.0.0.1:8080. */
    public static final String SETTING = "tymarket.server";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private Store store = new Store();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "tymarket-stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server with fresh seed data on a free loopback port. */
    public static StubServer start() throws IOException {
        return new StubServer(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last login code sent to this phone: what its SMS would have said. */
    public synchronized String codeFor(String phone) {
        return store.codeFor(phone);
    }

    /** Forgets every change since the start: the data is seed.json's again. */
    public synchronized void reset() {
        store = new Store();
    }

    /** Runs the server alone: java ... io.tianyi.stubserver.StubServer [port]. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("tymarket stub server at " + server.baseUrl() + " (run the app with -D" + SETTING + "=" + server.baseUrl() + ")");
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Req r = new Req(ex);
            synchronized (this) {
                out = store.handle(r);
            }
        } catch (Fail f) {
            status = f.status;
            out = Store.m("message", f.getMessage(), "modelState", Store.m("error", new String[]{f.getMessage()}));
        } catch (RuntimeException e) {
            status = 500;
            out = Store.m("message", String.valueOf(e), "modelState", Store.m("error", new String[]{"服务器错误：" + e}));
        }
        Reply reply = out instanceof Reply ? (Reply) out
                : new Reply(status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.body);
        }
    }

    /** An answer that is not JSON, such as a picture. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** A refusal, answered with its status and the error body the app reads (modelState.error). */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: method, path, query, the token header that names its user, and body. */
    static final class Req {
        final String method, path, token, contentType, base;
        final String[] segments;
        final Map<String, String> query = new HashMap<>(), params = new HashMap<>();
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath();
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            segments = Arrays.stream(path.substring(1).split("/", -1)).map(StubServer::decode).toArray(String[]::new);
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.putIfAbsent(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            String t = ex.getRequestHeaders().getFirst("token");
            token = t == null || t.isEmpty() ? null : t;
            contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
                body = buf.toByteArray();
            }
        }

        /** Whether this request is "METHOD /path/{param}/..."; a match fills the path params. */
        boolean is(String route) {
            int space = route.indexOf(' ');
            if (!method.equals(route.substring(0, space))) return false;
            String[] parts = route.substring(space + 2).split("/", -1);
            if (parts.length != segments.length) return false;
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) found.put(parts[i].substring(1, parts[i].length() - 1), segments[i]);
                else if (!parts[i].equals(segments[i])) return false;
            }
            params.clear();
            params.putAll(found);
            return true;
        }

        String p(String name) {
            return params.get(name);
        }

        String q(String name) {
            return query.get(name);
        }

        int qi(String name, int otherwise) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? otherwise : (int) qd(name);
        }

        double qd(String name) {
            String v = query.get(name);
            try {
                return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, name + "不是数字");
            }
        }

        /** The posted JSON object; a body of null or of no object reads as an empty one. */
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "请求数据不是JSON");
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bytes of the first file part of a multipart/form-data body, or null. */
    static byte[] multipartFile(byte[] body, String contentType) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(body, boundary, 0); at >= 0; at = indexOf(body, delimiter, at + 1)) {
            int headEnd = indexOf(body, gap, at);
            if (headEnd < 0) return null;
            String head = new String(body, at, headEnd - at, StandardCharsets.UTF_8);
            int start = headEnd + gap.length, end = indexOf(body, delimiter, start);
            if (head.contains("filename=") && end >= 0) return Arrays.copyOfRange(body, start, end);
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }
}
