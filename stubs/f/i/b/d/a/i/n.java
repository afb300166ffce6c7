// Stand-in for Play Core tasks (plain, not rebuilt): the task completion source.
package f.i.b.d.a.i;

public class n<ResultT> {

    /** The task this source completes. */
    public final r<ResultT> a = new r<>();

    public void setResult(ResultT result) {
        a.setResult(result);
    }

    public void setException(Exception exception) {
        a.setException(exception);
    }
}
