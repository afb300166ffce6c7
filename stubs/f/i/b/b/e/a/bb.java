// Stand-in for Google Mobile Ads (plain, not rebuilt): its mediation adapter factory.
package f.i.b.b.e.a;

public class bb {
}
