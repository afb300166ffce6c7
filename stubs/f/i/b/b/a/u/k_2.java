// Stand-in for Google Mobile Ads (plain, not rebuilt): the native ad (it holds no content).
package f.i.b.b.a.u;

public abstract class k_2 {

    /** Told when a native ad has loaded. */
    public interface a {
        void p(k_2 nativeAd);
    }
}
