// Stand-in for the ads SDK's initialization status.
package d.e.b.b.a.z;

public class b_2 {
}
