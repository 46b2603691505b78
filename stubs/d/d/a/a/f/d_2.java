// Stand-in for the ExoMedia prepared listener.
package d.d.a.a.f;

public interface d_2 {
    void a();
}
