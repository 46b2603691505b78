/*
 * Waiting screen shown before a call. When AdConfig.configData is empty it opens Splash and closes
 * this task's activities. Otherwise it binds the views and gives the tap-to-call button to
 * CallButtonListener, which receives this activity. Back presses only show a toast, and
 * countDownTimer stays null in this class.
 */
package com.ZendaTix.freevideochat;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.j;

import com.airbnb.lottie.LottieAnimationView;

import app.video.chat.CallButtonListener;
import app.video.chat.ads.AdConfig;

public class callnow extends j {

    public TextView timeText ;
    public LottieAnimationView loadingAnimation ;
    public ImageView tapToCallButton;

    public CountDownTimer countDownTimer = null;
    @Override
    public void onBackPressed() {
        Toast.makeText(this, "Please Tap Call & Wait For Call", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bet_activity);
        if(AdConfig.configData.equals("")){
            startActivity(new Intent(callnow.this, Splash.class));
            // finishAffinity closes this activity and those below it in the task, so back from
            // Splash cannot return here; the view fields stay null on this path.
            finishAffinity();
        }
        else {
            timeText = findViewById(R.id.tv_time);
            loadingAnimation = findViewById(R.id.datamotion);
            tapToCallButton = findViewById(R.id.taptocall);
            tapToCallButton.setOnClickListener(new CallButtonListener(this));
        }
    }

}
