// Stand-in for Volley's Response: its listener (b) gets the parsed answer, its error listener (a)
// the error, both on the main thread.
package f.c.b;

public class p {
    public interface b<T> {
        void onResponse(T response);
    }

    public interface a {
        void onErrorResponse(f.c.b.a error);
    }
}
