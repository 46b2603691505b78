/*
 * Collects a nickname and a gender choice, shows a banner through BannerAdLoader, and opens
 * secondmain through AdLauncher when Next is pressed. The gender buttons only swap images and
 * label colours, so the choice exists only in the views. The nickname is checked just for being
 * non-empty. launcher is rebuilt in every onResume, so a click always uses one made for the
 * current resumed instance.
 */
package com.ZendaTix.freevideochat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.j;

import app.video.chat.ads.AdLauncher;
import app.video.chat.ads.BannerAdLoader;

public class home extends j {

    public ImageView femaleButton,  maleButton, nextButton;
    public TextView femaleLabel , maleLabel;
    public EditText nicknameField;
    public AdLauncher launcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        RelativeLayout mAdViewLayout = findViewById(R.id.adMobView11);
        BannerAdLoader bannerAdLoader = new BannerAdLoader(this, mAdViewLayout);
        bannerAdLoader.load();

        nicknameField = findViewById(R.id.nickname);
        maleLabel = findViewById(R.id.tv_male);
        femaleLabel = findViewById(R.id.tv_female);

        //If the user selects Male as his gender this block of code will be executed.
        maleButton = findViewById(R.id.male);
        // Selecting male also resets the female image and label colour, so the two buttons never
        // both appear selected.
        maleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maleButton.setImageResource(R.drawable.male_selected);
                maleLabel.setTextColor(getResources().getColor(R.color.black));
                femaleLabel.setTextColor(getResources().getColor(R.color.grey_text));
                femaleButton.setImageResource(R.drawable.female);
            }
        });

        //If the user selects female as her gender this block of code will be executed.
        femaleButton = findViewById(R.id.female);
        femaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                femaleButton.setImageResource(R.drawable.female_selected);
                maleLabel.setTextColor(getResources().getColor(R.color.grey_text));
                femaleLabel.setTextColor(getResources().getColor(R.color.black));
                maleButton.setImageResource(R.drawable.male);
            }
        });

        //On clicking the Next button described by this block of code.
        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is not trimmed, so a single space passes as a name.
                if((nicknameField.getText().toString().length()<1))
                {
                    Toast.makeText(home.this, "Enter Name", Toast.LENGTH_SHORT).show();
                }else
                    {
                        Intent intent = new Intent(home.this, secondmain.class);
                        // Navigation goes through AdLauncher instead of startActivity; launcher is
                        // assigned in onResume, which always runs before a click can arrive.
                        launcher.launch(intent);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        launcher = new AdLauncher(this);

    }
}
