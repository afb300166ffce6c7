// Stand-in for Google Mobile Ads (plain, not rebuilt): the ad request and its builder.
package f.i.b.b.a;

import f.i.b.b.e.a.sn2;
import f.i.b.b.e.a.tn2;

public class e_2 {

    public final tn2 a;

    public e_2(a builder) {
        this.a = new tn2(builder.a);
    }

    public static class a {

        /** Holds the test-device list d. */
        public final sn2 a = new sn2();
    }
}
