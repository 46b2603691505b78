// Stand-in for the ExoMedia completion listener.
package d.d.a.a.f;

public interface b_2 {
    void a();
}
