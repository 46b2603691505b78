/*
 * Room screen with a single join button. A tap hands an Intent for callnow to the current
 * AdLauncher, so an ad may show before callnow opens.
 */
package com.ZendaTix.freevideochat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import c.b.c.j;

import app.video.chat.ads.AdLauncher;

/**
 * Room screen. The join button opens callnow through the ad launcher.
 */
public class room extends j {
    public ImageView joinButton;
    public AdLauncher launcher;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room);
        joinButton = findViewById(R.id.btnjoin);
        joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // launcher is set in onResume, which precedes any click.
                launcher.launch(new Intent(room.this, callnow.class));
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Each resume creates a new launcher, which starts a fresh load and replaces the previous
        // launcher along with any ad it held.
        launcher = new AdLauncher(this);
    }
}
