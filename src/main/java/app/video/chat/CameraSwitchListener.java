/*
 * Swaps VideoCallActivity_Angel between camera ids 0 and 1. It releases the open camera, toggles
 * cameraId and asks the activity to set the camera up again.
 */
package app.video.chat;

import android.view.View;

import com.ZendaTix.freevideochat.VideoCallActivity_Angel;

/**
 * Switches the call's preview between the front (1) and the back (0) camera.
 */
public class CameraSwitchListener implements View.OnClickListener {
    public final VideoCallActivity_Angel activity;

    public CameraSwitchListener(VideoCallActivity_Angel activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.camera != null) {
            // The old camera is released before setupCamera opens the other one, and nulling the
            // field keeps it from being released twice.
            activity.camera.release();
            activity.camera = null;
        }
        // Any id other than 1 becomes 1, so an unexpected value lands on camera 1.
        activity.cameraId = activity.cameraId == 1 ? 0 : 1;
        activity.setupCamera();
    }
}
