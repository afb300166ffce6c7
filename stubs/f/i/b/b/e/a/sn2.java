// Stand-in for Google Mobile Ads (plain, not rebuilt): the request builder's data.
package f.i.b.b.e.a;

import java.util.HashSet;

public class sn2 {

    /** Test-device ids. */
    public final HashSet<String> d = new HashSet<>();
}
