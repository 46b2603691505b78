// Stand-in for the helpers that the screens call as c.p.a: the request queue, the server address
// and a screen hook.
package c.p;

import android.app.Activity;
import android.content.Context;

import d.c.b.n;

public class a {
    public static n r(Context context) {
        return new n();
    }

    /** The config server's URL: the Java system property config.url, else the argument as given. */
    public static String a(String url) {
        return System.getProperty("config.url", url);
    }

    /** Plain stand-in: nothing in the app depends on an effect of this call, so it has none. */
    public static void j(Activity activity) {
    }
}
