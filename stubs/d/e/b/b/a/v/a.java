// Stand-in for the ads SDK's full-screen ad, which serves no ads: a load with a unit id delivers a
// blank ad, and showing it only reports shown, then dismissed.
package d.e.b.b.a.v;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import d.e.b.b.a.f;
import d.e.b.b.a.l;
import d.e.b.b.a.m;

public class a {
    private l callback;

    public static void a(Context context, String unitId, f request, int orientation, a_2 loadCallback) {
        if (TextUtils.isEmpty(unitId)) {
            loadCallback.a(new m());
        } else {
            loadCallback.b(new a());
        }
    }

    public void b(l callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        if (callback != null) {
            callback.b();
            callback.a();
        }
    }

    public abstract static class a_2 {
        public abstract void b(Object ad);

        public abstract void a(m error);
    }
}
