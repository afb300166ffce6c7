// Stand-in for Volley's VolleyError (and AuthFailureError, which request headers may throw):
// what went wrong with a request, handed to the error listener.
package f.c.b;

public class a extends Exception {
    public a(String message) {
        super(message);
    }

    public a(String message, Throwable cause) {
        super(message, cause);
    }
}
