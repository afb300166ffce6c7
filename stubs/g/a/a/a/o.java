// Stand-in for the tab switcher library's Tab: a tab with a title.
package g.a.a.a;

public class o {

    private CharSequence title;

    public o(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    /** Sets the title. */
    public void a(CharSequence title) {
        this.title = title;
    }
}
