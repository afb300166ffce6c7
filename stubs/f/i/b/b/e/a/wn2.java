// Stand-in for Google Mobile Ads (plain, not rebuilt): the ads manager holding the request configuration.
package f.i.b.b.e.a;

import f.i.b.b.a.p;

public class wn2 {

    private static final wn2 instance = new wn2();

    /** Lock for g. */
    public final Object b = new Object();
    /** The ads service (none here). */
    public Object c;
    /** The request configuration. */
    public p g = new p(-1, -1, null, new java.util.ArrayList<>(), null);

    public static wn2 e() {
        return instance;
    }
}
