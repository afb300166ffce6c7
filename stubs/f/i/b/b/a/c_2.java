// Stand-in for Google Mobile Ads (plain, not rebuilt): the AdListener.
package f.i.b.b.a;

public abstract class c_2 {

    /** The ad was closed. */
    public void r() {
    }

    /** The ad was loaded (never called here). */
    public void C() {
    }

    /** The ad failed to load. */
    public void v(m error) {
    }
}
