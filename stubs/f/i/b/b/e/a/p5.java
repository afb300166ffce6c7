// Stand-in for Google Mobile Ads (plain, not rebuilt): the native-ad-loaded listener wrapper.
package f.i.b.b.e.a;

import f.i.b.b.a.u.k_2;

public class p5 {

    public final k_2.a a;

    public p5(k_2.a listener) {
        this.a = listener;
    }
}
