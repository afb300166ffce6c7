// Stand-in for Google Mobile Ads (plain, not rebuilt): the initialization status.
package f.i.b.b.a.x;

public interface b {
}
