// Stand-in for the ads SDK's load error.
package d.e.b.b.a;

public class m {
}
