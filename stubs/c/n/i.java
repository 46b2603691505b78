// Stand-in for the AndroidX lifecycle owner.
package c.n;

public interface i {
}
