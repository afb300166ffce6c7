// Stand-in for Google Mobile Ads (plain, not rebuilt): the initialization-complete listener.
package f.i.b.b.a.x;

public interface c_2 {
    void a(b initializationStatus);
}
