// Stand-in for Glide's RequestOptions: the disk-cache strategy as a plain value.
package f.f.a.r;

public class f_2 {
    public f.f.a.n.u.k_2 diskCacheStrategy;

    public f_2 g(f.f.a.n.u.k_2 strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }
}
