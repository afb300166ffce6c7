// Stand-in for the tab switcher library's Layout.
package g.a.a.a;

public enum e_2 {
    PHONE, TABLET
}
