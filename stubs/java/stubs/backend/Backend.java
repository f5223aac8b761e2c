// Stand-in for the app's backend (not the real service): one in-process HTTP(S) server on loopback that keeps
// its state in memory, reached through a local proxy. start() points the JVM's https/http proxy at it and trusts
// its certificate (target/backend.p12, made by the build), so the hosts the app names are served here unchanged.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    /** Answers one request; the returned object is written as JSON (a String as it is). */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** One request as the backend received it. */
    public static final class Call {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final byte[] body;

        Call(String method, String host, String path, Map<String, String> query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** Form fields of an urlencoded body, else the query. */
        public Map<String, String> form() {
            String type = headers.getOrDefault("content-type", "");
            return type.startsWith("application/x-www-form-urlencoded") ? decode(text()) : query;
        }

        /** The JSON body, or an empty object. */
        public JsonObject json() {
            JsonElement e = body.length == 0 ? null : JsonParser.parseString(text());
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** A parameter from the query, the form or the JSON body, in that order. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form().containsKey(name)) return form().get(name);
            JsonObject json = headers.getOrDefault("content-type", "").contains("json") ? json() : null;
            return json != null && json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
        }

        @Override
        public String toString() {
            return method + " " + host + path;
        }
    }

    public static final Gson GSON = new Gson();
    /** Every request served, in order, for tests and the start's output. */
    public static final List<Call> calls = new CopyOnWriteArrayList<>();

    private static final Map<String, Route> routes = new ConcurrentHashMap<>();
    private static int proxyPort;

    private Backend() {
    }

    /**
     * Registers the answer for a path (any host, any method); a path starting with "*" answers every path ending in
     * the rest, where "{}" stands for one path segment (an id).
     */
    public static void route(String path, Route route) {
        routes.put(path, route);
    }

    private static Route find(String path) {
        Route route = routes.get(path);
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String tail = e.getKey().substring(1);
            if (route == null && e.getKey().startsWith("*/")
                    && (tail.contains("{}") ? path.matches(".*" + tail.replace("{}", "[^/]+")) : path.endsWith(tail))) route = e.getValue();
        }
        return route;
    }

    /** The usual answer envelope: {"code":0,"msg":"success","data":data}. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("msg", "success");
        m.put("data", data);
        return m;
    }

    /** An answer sent with an HTTP status other than 200. */
    public static final class Status {
        final int code;
        final Object body;

        public Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    /** Starts the servers once and points this JVM's proxy and trust store at them. */
    public static synchronized void start() {
        if (proxyPort != 0) {
            pointHere(); // a backend of another Robolectric sandbox in this JVM may have taken them since
            return;
        }
        CoreChatApi.install();
        StartBridgeApi.install();
        VoiceEngineApi.install();
        SdkBaseApi.install();
        try {
            String keystore = System.getProperty("backend.keystore", "target/backend.p12");
            char[] pass = "backend".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keystore)) {
                ks.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);

            InetAddress loopback = InetAddress.getLoopbackAddress();
            HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            for (HttpServer server : new HttpServer[]{https, http}) {
                server.createContext("/", Backend::serve);
                server.setExecutor(Executors.newCachedThreadPool(daemon("backend")));
                server.start();
            }
            ServerSocket proxy = new ServerSocket(0, 50, loopback);
            proxyPort = proxy.getLocalPort();
            int httpsPort = https.getAddress().getPort();
            int httpPort = http.getAddress().getPort();
            Thread accept = new Thread(() -> {
                while (true) {
                    try {
                        Socket client = proxy.accept();
                        daemon("proxy").newThread(() -> tunnel(client, httpsPort, httpPort)).start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "backend-proxy");
            accept.setDaemon(true);
            accept.start();

            GiftsApi.install();
            pointHere();
            GatewayImApi.install();
            RoomsApi.install();
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    private static void pointHere() {
        String loopback = InetAddress.getLoopbackAddress().getHostAddress();
        System.setProperty("https.proxyHost", loopback);
        System.setProperty("https.proxyPort", String.valueOf(proxyPort));
        System.setProperty("http.proxyHost", loopback);
        System.setProperty("http.proxyPort", String.valueOf(proxyPort));
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("javax.net.ssl.trustStore", System.getProperty("backend.keystore", "target/backend.p12"));
        System.setProperty("javax.net.ssl.trustStorePassword", "backend");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    /** CONNECT host:port goes to the HTTPS server; a plain proxied request goes to the HTTP server as it is. */
    private static void tunnel(Socket client, int httpsPort, int httpPort) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                head.write(b);
                byte[] h = head.toByteArray();
                int n = h.length;
                if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') break;
            }
            String request = head.toString(StandardCharsets.ISO_8859_1.name());
            boolean connect = request.startsWith("CONNECT ");
            try (Socket upstream = new Socket(InetAddress.getLoopbackAddress(), connect ? httpsPort : httpPort)) {
                if (connect) {
                    c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    c.getOutputStream().flush();
                } else {
                    upstream.getOutputStream().write(head.toByteArray());
                }
                Thread up = daemon("proxy-up").newThread(() -> pipe(in, upstream));
                up.start();
                pipe(upstream.getInputStream(), c);
                up.join();
            }
        } catch (Exception ignored) {
        }
    }

    private static void pipe(InputStream from, Socket to) {
        try {
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = from.read(buf)) != -1) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        String path = exchange.getRequestURI().getPath();
        Call call = new Call(exchange.getRequestMethod(), headers.getOrDefault("host", ""), path,
                decode(exchange.getRequestURI().getRawQuery()), headers, body);
        calls.add(call);
        int status = 200;
        Object answer;
        Route route = find(path);
        try {
            answer = route != null ? route.handle(call) : null;
            if (answer instanceof Status) {
                status = ((Status) answer).code;
                answer = ((Status) answer).body;
            }
            if (route == null) {
                status = 404;
                answer = fail(404, "no such path: " + path);
            }
        } catch (Exception e) {
            status = 500;
            answer = fail(500, String.valueOf(e));
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer
                : (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static Map<String, String> decode(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }
}
