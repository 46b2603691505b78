// Stand-in for the ads SDK's full-screen content callback.
package d.e.b.b.a;

public abstract class l {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad was shown. */
    public void b() {
    }
}
