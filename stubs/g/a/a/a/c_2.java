// Stand-in for the tab switcher library's Animation: a plain value, nothing is animated.
package g.a.a.a;

public class c_2 {

    public c_2() {
    }
}
