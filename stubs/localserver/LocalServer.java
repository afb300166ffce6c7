// Stand-in for the servers the app calls (the ads-config API and the search-suggestion host):
// a small HTTP server on 127.0.0.1. start() sets the system property browser.localServer to its
// base URL, which the Volley stand-in and ApiClient.getHttpClient() send their requests to.
// Every answer comes from the data files next to this class (localserver/ on the class path).
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class LocalServer {
    public static final String PROPERTY = "browser.localServer";
    /** Google's toolbar endpoint answers ten suggestions at most. */
    public static final int MAX_SUGGESTIONS = 10;

    public static HttpServer server;
    public static String baseUrl;

    /** Starts the server once on a free port, sets browser.localServer and returns the base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", LocalServer::handle);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        System.setProperty(PROPERTY, baseUrl);
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        System.clearProperty(PROPERTY);
    }

    public static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/complete/search")) {
                String query = queryParam(exchange.getRequestURI().getRawQuery(), "q");
                send(exchange, 200, "text/xml; charset=UTF-8", suggestions(query));
            } else if (path.startsWith("/files/")) {
                byte[] file = resource("files/" + path.substring("/files/".length()));
                if (file == null) {
                    send(exchange, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, contentType(path), file);
                }
            } else {
                String config = new String(resource("ads_config.json"), StandardCharsets.UTF_8).replace("{{server}}", baseUrl);
                send(exchange, 200, "application/json; charset=UTF-8", config.getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /** The words of words.txt that start with the query, as the toolbar XML. */
    public static byte[] suggestions(String query) throws IOException {
        String prefix = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><toplevel>");
        int count = 0;
        for (String word : new String(resource("words.txt"), StandardCharsets.UTF_8).split("\n")) {
            word = word.trim();
            if (!prefix.isEmpty() && !word.isEmpty() && word.toLowerCase(Locale.ROOT).startsWith(prefix) && count < MAX_SUGGESTIONS) {
                xml.append("<CompleteSuggestion><suggestion data=\"").append(escape(word)).append("\"/></CompleteSuggestion>");
                count++;
            }
        }
        return xml.append("</toplevel>").toString().getBytes(StandardCharsets.UTF_8);
    }

    public static String queryParam(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    public static String escape(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public static String contentType(String path) {
        if (path.endsWith(".png")) {
            return "image/png";
        }
        if (path.endsWith(".html")) {
            return "text/html; charset=UTF-8";
        }
        return "application/octet-stream";
    }

    /** A data file of localserver/ on the class path, or null. */
    public static byte[] resource(String name) throws IOException {
        try (InputStream in = LocalServer.class.getResourceAsStream("/localserver/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
