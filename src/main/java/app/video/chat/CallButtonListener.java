/*
 * Handles the tap-to-call button on callnow. If no links are loaded, the tap only shows a toast.
 * Otherwise it runs a five-second countdown shown in the screen's timeText, then starts
 * VideoCallActivity_Angel with one random link as its "link" extra and closes callnow.
 */
package app.video.chat;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.ZendaTix.freevideochat.VideoCallActivity_Angel;
import com.ZendaTix.freevideochat.callnow;

import java.util.Random;

import app.video.chat.ads.AdConfig;

/**
 * Tap to call: counts down 5 s, then opens the call with a random link from AdConfig.links.
 */
public class CallButtonListener implements View.OnClickListener {
    public final callnow activity;

    public CallButtonListener(callnow activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An empty list means no links have been fetched yet, so the tap ends here and no timer
        // starts.
        if (AdConfig.links.isEmpty()) {
            Toast.makeText(activity, "No Call Available, Try Again Later", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left: 5000 ms shows "5", and 3999 ms shows
                // "3".
                activity.timeText.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(activity, VideoCallActivity_Angel.class);
                // nextInt(size) gives an index from 0 to size - 1, so with two links each one is
                // equally likely.
                intent.putExtra("link", AdConfig.links.get(new Random().nextInt(AdConfig.links.size())));
                activity.startActivity(intent);
                // Finishing callnow means back from the call does not return to the countdown
                // screen.
                activity.finish();
            }
        }.start();
    }
}
