// Stand-in for Google Mobile Ads (plain, not rebuilt): its client factory.
package f.i.b.b.e.a;

public class yk2 {
}
