// Stand-in for the AndroidX AppCompat delegate: the shared night mode and the live delegates.
package c.b.c;

import android.app.Activity;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class l {
    /** The shared night mode: 1 day, 2 night, anything else unset. */
    public static int c_4 = -100;
    public static final Object e = new Object();
    public static final List<WeakReference<l>> d_4 = new ArrayList<>();

    private final Activity activity;

    public l(Activity activity) {
        this.activity = activity;
    }

    /** Applies c_4 to the activity's configuration. */
    public void d() {
        if (c_4 != 1 && c_4 != 2) {
            return;
        }
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | (c_4 == 1 ? Configuration.UI_MODE_NIGHT_NO : Configuration.UI_MODE_NIGHT_YES);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
    }
}
