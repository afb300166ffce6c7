// Stand-in for Volley's HurlStack: opens an HttpURLConnection with the request's method, headers
// and form body. When the system property browser.localServer holds a base URL
// ("http://127.0.0.1:PORT"), the request goes to that scheme, host and port, path kept.
package com.android.volley.toolbox;

import com.android.volley.AuthFailureError;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HurlStack {
    public static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};
    /** Volley's default timeout. */
    public static final int TIMEOUT_MS = 2500;

    public HttpURLConnection execute(StringRequest request) throws IOException, AuthFailureError {
        URL url = new URL(request.url);
        // The browser.localServer redirect belongs to this stub only; Volley's HurlStack has none.
        String server = System.getProperty("browser.localServer");
        if (server != null && !server.isEmpty()) {
            URL local = new URL(server);
            url = new URL(local.getProtocol(), local.getHost(), local.getPort(), url.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Timeouts are fixed here, while Volley takes them from the request.
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setUseCaches(false);
        byte[] body = request.getBody();
        connection.setRequestMethod(request.method < 0 ? (body == null ? "GET" : "POST") : METHODS[request.method]);
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        return connection;
    }
}
