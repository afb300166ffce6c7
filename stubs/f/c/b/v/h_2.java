// Stand-in for Volley's StringRequest: method, URL, listeners, the headers o() and form params p()
// a subclass gives, the sequence number g, its queue h, whether its answer is cached (i), and the
// delivery of the answer or the error on the main thread.
package f.c.b.v;

import android.os.Handler;
import android.util.Log;

import f.c.b.o;
import f.c.b.p;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

public class h_2 implements Comparable<h_2> {
    public final int method;
    public final String url;
    public final p.b<String> listener;
    public final p.a errorListener;
    public int g;
    public o h;
    public boolean i = true;

    public h_2(int method, String url, p.b<String> listener, p.a errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Notes a step of the request in the debug log. */
    public void a(String marker) {
        Log.d("Volley", "(" + g + ") " + marker + " " + url);
    }

    /** Extra request headers. */
    public Map<String, String> o() throws f.c.b.a {
        return Collections.emptyMap();
    }

    /** Form parameters sent as the body; null sends none. */
    public Map<String, String> p() throws f.c.b.a {
        return null;
    }

    /** The form parameters, URL-encoded, or null without any. */
    public byte[] getBody() throws f.c.b.a {
        Map<String, String> params = p();
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8));
            body.append('=');
            body.append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getCacheKey() {
        return method == 0 ? url : method + "-" + url;
    }

    /** Hands the answer, or the error when there is one, to the listeners on the delivery thread. */
    public void deliver(Handler delivery, final String response, final f.c.b.a error) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                if (h != null) {
                    synchronized (h.b) {
                        h.b.remove(h_2.this);
                    }
                }
                a(error == null ? "done" : "error");
                if (error != null) {
                    if (errorListener != null) {
                        errorListener.onErrorResponse(error);
                    }
                } else if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    @Override
    public int compareTo(h_2 other) {
        return Integer.compare(g, other.g);
    }
}
