// Stand-in for Google Mobile Ads (plain, not rebuilt): its client holder.
package f.i.b.b.e.a;

public class il2 {

    public static final il2 j = new il2();

    public final yk2 b = new yk2();
}
