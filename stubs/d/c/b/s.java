// Stand-in for the Volley error.
package d.c.b;

public class s extends Exception {
    public s(Throwable cause) {
        super(cause);
    }
}
