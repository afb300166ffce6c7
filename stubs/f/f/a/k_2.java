// Stand-in for Glide's TransitionOptions: holds its transition factory a as a plain value.
package f.f.a;

public class k_2 {
    public f.f.a.r.k.a a;
}
