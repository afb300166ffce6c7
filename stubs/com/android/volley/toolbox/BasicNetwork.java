// Stand-in for Volley's BasicNetwork: sends a request through the HTTP stack and reads the answer
// as text; a status outside 2xx or an I/O failure becomes the request's error.
package com.android.volley.toolbox;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BasicNetwork {
    public static final Pattern CHARSET = Pattern.compile("charset=([^;\\s]+)", Pattern.CASE_INSENSITIVE);
    public static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");

    public final HurlStack stack;

    public BasicNetwork(HurlStack stack) {
        this.stack = stack;
    }

    /** The answer's text, kept until the time its Cache-Control max-age allows (now without one). */
    public DiskBasedCache.Entry performRequest(StringRequest request) throws VolleyError {
        try {
            HttpURLConnection connection = stack.execute(request);
            int status = connection.getResponseCode();
            // Any non-2xx status or I/O failure becomes a plain VolleyError with no retry. Volley
            // retries by policy and throws subtypes such as ServerError.
            if (status < 200 || status > 299) {
                throw new VolleyError("HTTP " + status + " from " + connection.getURL());
            }
            byte[] data;
            try (InputStream in = connection.getInputStream()) {
                data = in.readAllBytes();
            }
            // Text without a charset is read as UTF-8 here, while Volley's StringRequest defaults
            // to ISO-8859-1.
            Charset charset = StandardCharsets.UTF_8;
            String contentType = connection.getContentType();
            Matcher type = CHARSET.matcher(contentType == null ? "" : contentType);
            if (type.find()) {
                charset = Charset.forName(type.group(1));
            }
            long expires = System.currentTimeMillis();
            String cacheControl = connection.getHeaderField("Cache-Control");
            Matcher age = MAX_AGE.matcher(cacheControl == null ? "" : cacheControl);
            if (age.find()) {
                expires += Long.parseLong(age.group(1)) * 1000;
            }
            return new DiskBasedCache.Entry(new String(data, charset), expires);
        } catch (IOException e) {
            throw new VolleyError(e.toString(), e);
        }
    }
}
