// Stand-in for the AndroidX lifecycle observer marker.
package c.n;

public interface h {
}
