// Stand-in for AndroidX core's ContextCompat under its generated name e.i.c.a: only its lock object
// a, which Activity_Setting reads; colour look-ups go through androidx.core.content.ContextCompat.
package e.i.c;

public class a {
    public static final Object a = new Object();
}
