// Stand-in for the AndroidX process lifecycle owner and its registry: ON_START when the first screen
// of the process starts. Each observer hears of it through the observer that androidx.lifecycle's
// Lifecycling makes for it, which calls the observer's generated "_LifecycleAdapter".
package c.n;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.util.LinkedHashMap;
import java.util.Map;

public class r implements LifecycleOwner {
    public static final r k = new r();

    public final Registry h = new Registry();
    /** Screens of the process that are started now. */
    public int started;

    @Override
    public Lifecycle getLifecycle() {
        return h;
    }

    public void a() {
        if (++started == 1) {
            for (LifecycleEventObserver observer : h.observers.values()) {
                observer.onStateChanged(this, Lifecycle.Event.ON_START);
            }
        }
    }

    public void b() {
        started--;
    }

    public class Registry extends Lifecycle {
        /** The registered observers, each with the observer that Lifecycling made for it. */
        public final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();

        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return started > 0 ? State.STARTED : State.CREATED;
        }
    }
}
