// Stand-in for Glide's DiskCacheStrategy: the strategy a_4 (cache everything) as a plain value.
package f.f.a.n.u;

public class k_2 {
    public static final k_2 a_4 = new k_2();
}
