// Stand-in for Play Core tasks (plain, not rebuilt): the on-success listener.
package f.i.b.d.a.i;

public interface c_2<ResultT> {
    void a(ResultT result);
}
