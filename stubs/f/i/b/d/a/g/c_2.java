// Stand-in for Play Core in-app review (plain, not rebuilt): the review manager. The review-info
// request always ends unsuccessfully, so no review flow starts.
package f.i.b.d.a.g;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;

import f.i.b.d.a.i.n;
import f.i.b.d.a.i.r;

public class c_2 {

    public final h_2 a_4;
    /** Handler for the review flow's result receiver. */
    public final Handler b = new Handler(Looper.getMainLooper());

    public c_2(h_2 client) {
        this.a_4 = client;
    }

    /** Requests the review info. */
    public r<ReviewInfo> a() {
        n<ReviewInfo> source = new n<>();
        source.setException(new IllegalStateException("The review service is not available."));
        return source.a;
    }
}
