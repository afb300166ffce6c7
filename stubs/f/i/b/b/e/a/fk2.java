// Stand-in for Google Mobile Ads (plain, not rebuilt): the ad listener wrapper.
package f.i.b.b.e.a;

import f.i.b.b.a.c_2;

public class fk2 {

    public final c_2 a;

    public fk2(c_2 listener) {
        this.a = listener;
    }
}
