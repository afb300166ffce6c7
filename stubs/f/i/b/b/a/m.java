// Stand-in for Google Mobile Ads (plain, not rebuilt): the load error.
package f.i.b.b.a;

public class m {

    public final int code;
    public final String message;
    public final String domain;

    public m(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
