// Stand-in for the AndroidX ActivityCompat runnable that answers a permission request below API 23,
// where permissions are granted at install.
package c.i.b;

import android.app.Activity;

public class a implements Runnable {
    private final String[] permissions;
    private final Activity activity;
    private final int requestCode;

    public a(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = activity.getPackageManager().checkPermission(permissions[i], activity.getPackageName());
        }
        activity.onRequestPermissionsResult(requestCode, permissions, results);
    }
}
