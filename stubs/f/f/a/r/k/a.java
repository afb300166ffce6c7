// Stand-in for Glide's DrawableCrossFadeFactory: a cross-fade's duration and flag as plain values.
package f.f.a.r.k;

public class a {
    public final int duration;
    public final boolean crossFadeEnabled;

    public a(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }
}
