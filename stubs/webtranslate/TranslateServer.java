/*
 * Stand-in for the public web translation service that helper.Translator asks. A small HTTP server
 * on 127.0.0.1 (a free port) that answers the same GET request
 * (<base>?client=gtx&sl=<from>&tl=<to>&dt=t&q=<text>) with the same kind of JSON reply: an array
 * whose first element lists the segments, each [translated, original]. Its translation is the plain
 * marking "[<tl>] <text>". Tests and the start harness run it and put baseUrl() into
 * Constants.translateServiceUrl.
 */
package webtranslate;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TranslateServer {

    private static final String PATH = "/translate_a/single";

    private final HttpServer server;

    private TranslateServer(HttpServer server) {
        this.server = server;
    }

    public static TranslateServer start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext(PATH, TranslateServer::handle);
            server.start();
            return new TranslateServer(server);
        } catch (IOException e) {
            throw new IllegalStateException("translate server did not start", e);
        }
    }

    /**
     * The URL to put into Constants.translateServiceUrl.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "method not allowed");
                return;
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String sl = query.get("sl");
            String tl = query.get("tl");
            String q = query.get("q");
            if (sl == null || tl == null || q == null || sl.isEmpty() || tl.isEmpty()) {
                reply(exchange, 400, "sl, tl and q are required");
                return;
            }
            // The whole of q becomes one segment, while the real service splits longer text into
            // several sentence segments.
            JSONArray segment = new JSONArray().put("[" + tl + "] " + q).put(q);
            // The third element repeats sl as it was sent, even "auto", where the real service
            // gives the detected source language.
            JSONArray answer = new JSONArray()
                    .put(new JSONArray().put(segment))
                    .put(JSONObject.NULL)
                    .put(sl);
            reply(exchange, 200, answer.toString());
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (status == 200 ? "application/json" : "text/plain") + "; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
