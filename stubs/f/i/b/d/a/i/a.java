// Stand-in for Play Core tasks (plain, not rebuilt): the on-complete listener.
package f.i.b.d.a.i;

public interface a<ResultT> {
    void a(r<ResultT> task);
}
