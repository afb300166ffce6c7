// Stand-in for Google Mobile Ads (plain, not rebuilt): its precondition helper.
package f.i.b.b.a.y.b;

public class l0 {

    public static <T> T f(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
