// Stand-in for the ExoMedia error listener.
package d.d.a.a.f;

public interface c_2 {
    boolean a(Exception e);
}
