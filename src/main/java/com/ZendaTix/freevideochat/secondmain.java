/*
 * Single-button screen: tapping the live chat button builds an intent for room and starts it
 * through AdLauncher. c.p.a.j(this) runs once in onCreate, before the button is wired. As in home,
 * launcher is recreated in each onResume, so taps use one tied to the resumed instance.
 */
package com.ZendaTix.freevideochat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import c.b.c.j;

import app.video.chat.ads.AdLauncher;

public class secondmain extends j {
    public ImageView liveChatButton;
    public Intent roomIntent;
    public AdLauncher launcher;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondmain);
        c.p.a.j(this);
        liveChatButton = findViewById(R.id.btnlivechat);
        liveChatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new intent replaces roomIntent on every tap.
                roomIntent = new Intent(secondmain.this,room.class);
                launcher.launch(roomIntent);
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        launcher = new AdLauncher(this);
    }
}
