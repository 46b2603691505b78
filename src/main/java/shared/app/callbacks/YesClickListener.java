/*
 * Dismisses the exit dialog first, then finishAffinity closes this activity and every activity
 * below it with the same affinity in the task, so one tap leaves the app.
 */
package shared.app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Yes in the exit dialog: closes the dialog and leaves the app.
 */
public class YesClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public YesClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
