// Stand-in for Volley's StringRequest: method, URL, listeners, the headers getHeaders() and form
// params getParams() a subclass gives, the sequence number, its queue, whether its answer is
// cached, and the delivery of the answer or the error on the main thread.
package com.android.volley.toolbox;

import android.os.Handler;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

public class StringRequest implements Comparable<StringRequest> {
    public final int method;
    public final String url;
    public final Response.Listener<String> listener;
    public final Response.ErrorListener errorListener;
    public int mSequence;
    public RequestQueue mRequestQueue;
    public boolean mShouldCache = true;

    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Notes a step of the request in the debug log. */
    public void addMarker(String marker) {
        Log.d("Volley", "(" + mSequence + ") " + marker + " " + url);
    }

    /** Extra request headers. */
    public Map<String, String> getHeaders() throws AuthFailureError {
        return Collections.emptyMap();
    }

    /** Form parameters sent as the body; null sends none. */
    public Map<String, String> getParams() throws AuthFailureError {
        return null;
    }

    /** The form parameters, URL-encoded, or null without any. */
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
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
    public void deliver(Handler delivery, final String response, final VolleyError error) {
        // There is no cancel check before delivery: Volley skips cancelled requests, and this stub
        // has no way to cancel one.
        delivery.post(new Runnable() {
            @Override
            public void run() {
                if (mRequestQueue != null) {
                    synchronized (mRequestQueue.mCurrentRequests) {
                        mRequestQueue.mCurrentRequests.remove(StringRequest.this);
                    }
                }
                addMarker(error == null ? "done" : "error");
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
    public int compareTo(StringRequest other) {
        // Orders by sequence number only. Volley orders by priority first, higher first, and uses
        // the sequence only to break ties.
        return Integer.compare(mSequence, other.mSequence);
    }
}
