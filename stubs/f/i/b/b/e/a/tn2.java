// Stand-in for Google Mobile Ads (plain, not rebuilt): the request's data.
package f.i.b.b.e.a;

import java.util.HashSet;
import java.util.Set;

public class tn2 {

    public final Set<String> testDevices;

    public tn2(sn2 builder) {
        this.testDevices = new HashSet<>(builder.d);
    }
}
