// Stand-in for the AndroidX AppCompat activity base: keeps one night-mode delegate per screen and
// reports starts and stops to the process lifecycle.
package c.b.c;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class j extends Activity {
    private l delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = new l(this);
        synchronized (l.e) {
            l.d_4.add(new WeakReference<>(delegate));
        }
        delegate.d();
    }

    @Override
    protected void onStart() {
        super.onStart();
        c.n.r.k.a();
    }

    @Override
    protected void onStop() {
        super.onStop();
        c.n.r.k.b();
    }

    @Override
    protected void onDestroy() {
        synchronized (l.e) {
            l.d_4.removeIf(reference -> reference.get() == delegate);
        }
        super.onDestroy();
    }
}
