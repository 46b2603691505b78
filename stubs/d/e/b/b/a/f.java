// Stand-in for the ads SDK's ad request, built from its builder f.a.
package d.e.b.b.a;

public class f {
    public f(a builder) {
    }

    public static class a {
    }
}
