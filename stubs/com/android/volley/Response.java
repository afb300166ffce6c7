// Stand-in for Volley's Response: its Listener gets the parsed answer, its ErrorListener the
// error, both on the main thread.
package com.android.volley;

/**
 * Unlike Volley's Response<T>, this class holds no result or error.
 */
public class Response {
    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
