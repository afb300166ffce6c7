// Stand-in for Glide: d(context) / b(context).f_4.c(activity) give a request manager whose n(url)
// starts an image request (f.f.a.i_2).
package f.f.a;

import android.content.Context;

public class c_2 {
    /** The request manager retriever. */
    public final Retriever f_4 = new Retriever();

    public static c_2 b(Context context) {
        return new c_2();
    }

    public static Manager d(Context context) {
        return new Manager();
    }

    public static class Retriever {
        public Manager c(Context context) {
            return new Manager();
        }
    }

    public static class Manager {
        /** Starts a request for the image at url. */
        public i_2 n(String url) {
            return new i_2(url);
        }
    }
}
