// Stand-in for the AndroidX ContextCompat permission check.
package c.i.c;

import android.content.Context;
import android.os.Process;

public class a {
    /** 0 when the permission is granted, -1 when it is denied. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
