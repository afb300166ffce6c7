// Stand-in for Volley's AuthFailureError, which a request's headers, params and body may throw.
package com.android.volley;

/**
 * Only the message constructor exists here, unlike Volley.
 */
public class AuthFailureError extends VolleyError {
    public AuthFailureError(String message) {
        super(message);
    }
}
