package backend;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NimServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's back end, which cannot be had here: a plain HTTP server on 127.0.0.1 and a
 * free port that answers the paths the API interfaces call (Routes) with the response envelope
 * ({"code":0,"info":"","data":...}) and keeps what the app sends in memory (State). Point the app at
 * it with ApiConfig.host = ApiConfig.baseHost = server.getUrl().
 */
public class BackendServer {

    private final HttpServer server;
    private final State state = new State();
    private final Weixin weixin = new Weixin();
    private final Map<String, Character> kinds = new HashMap<>();

    private BackendServer(HttpServer server) {
        this.server = server;
        for (String row : Routes.TABLE) {
            int space = row.indexOf(' ');
            kinds.put(row.substring(0, space), row.charAt(space + 1));
        }
    }

    public static BackendServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        final BackendServer backend = new BackendServer(http);
        http.createContext("/", exchange -> {
            try {
                backend.handle(exchange);
            } catch (Exception e) {
                backend.send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        http.start();
        NimServer.reset();
        return backend;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * "http://127.0.0.1:port", the value for ApiConfig.host and ApiConfig.baseHost.
     */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public State state() {
        return state;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            State.StoredFile file = state.file(path.substring("/files/".length()));
            if (file == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, file.type, file.bytes);
            }
            return;
        }
        if (path.startsWith("/media/")) {
            byte[] effect = GiftArea.effectFile(state, path);
            send(exchange, 200, effect != null ? "application/octet-stream" : "image/png", effect != null ? effect : placeholder(path));
            return;
        }
        if (path.startsWith("/sns/")) {
            String body = weixin.answer(read(exchange, path)).toString().replace("\"/media/", "\"" + getUrl() + "/media/");
            send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Character kind = kinds.get(path);
        if (kind == null) {
            // not an API call: one of the app's web pages (WebArea), or nothing
            String page = WebArea.page(state, read(exchange, path));
            send(exchange, page == null ? 404 : 200, page == null ? "text/plain" : "text/html; charset=utf-8",
                    (page == null ? "no such path: " + path : page).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Request request = read(exchange, path);
        State.Reply reply = state.answer(request, kind);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", reply.code);
        envelope.addProperty("info", reply.info);
        envelope.add("data", reply.data);
        // Seed media paths ("/media/NAME.png") become this server's URLs.
        String json = envelope.toString().replace("\"/media/", "\"" + getUrl() + "/media/");
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A plain placeholder image for a seed media path: one solid colour, taken from the name.
     */
    static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private Request read(HttpExchange exchange, String path) throws IOException {
        Request request = new Request();
        request.path = path;
        request.userId = exchange.getRequestHeaders().getFirst("userid");
        request.token = exchange.getRequestHeaders().getFirst("token");
        request.userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
        request.baseUrl = getUrl();
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), request);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        }
        return request;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Text parts become params; file parts are kept under their field name.
     */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int headersStart = start + delimiter.length() + 2;
            int headersEnd = text.indexOf("\r\n\r\n", headersStart);
            int next = text.indexOf("\r\n" + delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = text.substring(headersStart, headersEnd);
            byte[] content = text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = headerValue(headers, "name=\"");
            String fileName = headerValue(headers, "filename=\"");
            if (name != null) {
                if (fileName != null) {
                    String contentType = "application/octet-stream";
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            contentType = line.substring("content-type:".length()).trim();
                        }
                    }
                    request.files.put(name, new State.StoredFile(fileName, contentType, content));
                } else {
                    request.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next + 2;
        }
    }

    private static String headerValue(String headers, String key) {
        int at = headers.indexOf(key);
        if (at < 0) {
            return null;
        }
        int end = headers.indexOf('"', at + key.length());
        return end < 0 ? null : headers.substring(at + key.length(), end);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /**
     * One call as the server reads it.
     */
    public static class Request {
        public String path;
        public String userId;
        public String token;
        public String userAgent;
        public String baseUrl;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, State.StoredFile> files = new LinkedHashMap<>();

        public String get(String name) {
            return params.get(name);
        }
    }
}
