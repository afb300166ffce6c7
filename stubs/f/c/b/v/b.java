// Stand-in for Volley's BasicNetwork: sends a request through the HTTP stack and reads the answer
// as text; a status outside 2xx or an I/O failure becomes the request's error.
package f.c.b.v;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class b {
    public static final Pattern CHARSET = Pattern.compile("charset=([^;\\s]+)", Pattern.CASE_INSENSITIVE);
    public static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");

    public final f_2 stack;

    public b(f_2 stack) {
        this.stack = stack;
    }

    /** The answer's text, kept until the time its Cache-Control max-age allows (now without one). */
    public d_2.Entry performRequest(h_2 request) throws f.c.b.a {
        try {
            HttpURLConnection connection = stack.execute(request);
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new f.c.b.a("HTTP " + status + " from " + connection.getURL());
            }
            byte[] data;
            try (InputStream in = connection.getInputStream()) {
                data = in.readAllBytes();
            }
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
            return new d_2.Entry(new String(data, charset), expires);
        } catch (IOException e) {
            throw new f.c.b.a(e.toString(), e);
        }
    }
}
