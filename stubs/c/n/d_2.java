// Stand-in for the AndroidX generated lifecycle adapter interface.
package c.n;

public interface d_2 {
    void a(i owner, e_2.a event, boolean onAny, n logger);
}
