// Stand-in for the AndroidX lifecycle: observers join through their generated adapters, the class
// named as the observer's class plus "_LifecycleAdapter".
package c.n;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public enum a { ON_START }

    /** The adapters of the registered observers. */
    public final List<d_2> b = new ArrayList<>();
    private final i owner;

    public e_2(i owner) {
        this.owner = owner;
    }

    public void a(h observer) {
        try {
            Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            b.add((d_2) adapter.getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter for " + observer.getClass(), e);
        }
    }

    void c(a event) {
        for (d_2 adapter : b) {
            n logger = new n();
            adapter.a(owner, event, false, logger);
            adapter.a(owner, event, true, logger);
        }
    }
}
