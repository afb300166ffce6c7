// Stand-in for Glide's DrawableTransitionOptions: transition options for drawables.
package f.f.a.n.w.f;

public class c_2 extends f.f.a.k_2 {
}
