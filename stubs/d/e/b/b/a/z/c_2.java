// Stand-in for the ads SDK's initialization listener.
package d.e.b.b.a.z;

public interface c_2 {
    void a(b_2 status);
}
