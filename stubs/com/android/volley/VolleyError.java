// Stand-in for Volley's VolleyError: what went wrong with a request, handed to the error listener.
package com.android.volley;

/**
 * Unlike Volley's VolleyError, this stub has no networkResponse.
 */
public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
    }
}
