// Stand-in for the Volley response listeners.
package d.c.b;

public class o {
    public interface b_2 {
        void a(Object response);
    }

    public interface a {
        void a(s error);
    }
}
