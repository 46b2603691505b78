/*
 * Dismisses the exit dialog and leaves the activity running; StartScreenTest checks that the
 * screen is not finishing afterwards.
 */
package shared.app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * No in the exit dialog: closes the dialog.
 */
public class NoClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public NoClickListener(Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
