// Stand-in for the AndroidX process lifecycle owner: ON_START when the first screen of the process
// starts.
package c.n;

public class r implements i {
    public static final r k = new r();

    public final e_2 h = new e_2(this);
    /** Screens of the process that are started now. */
    public int started;

    public void a() {
        if (++started == 1) {
            h.c(e_2.a.ON_START);
        }
    }

    public void b() {
        started--;
    }
}
