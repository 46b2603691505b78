/*
 * Plays the video named by the "link" intent extra while showing the device camera preview in a
 * frame, presenting the screen as a call. The cancel button and the end of playback both call
 * videoView.d(), show "Disconnect" and finish. The mute and unmute buttons set the player volume
 * to 0 or 1 and swap which of the two is visible. setupCamera opens the camera during onCreate,
 * and onDestroy releases it. Back presses only show a toast, and FLAG_SECURE keeps the window out
 * of screenshots and non-secure displays.
 */
package com.ZendaTix.freevideochat;

import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import c.b.c.j;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import app.video.chat.CameraPreview;
import app.video.chat.CameraSwitchListener;
import d.d.a.a.f.d_2;

public class VideoCallActivity_Angel extends j {

    public Camera camera;
    public CameraPreview cameraPreview;
    /**
     * Index handed to Camera.open in setupCamera.
     */
    public int cameraId = 1;

    public VideoView videoView;
    public ImageView cancelButton, muteButton ,unmuteButton , cameraSwitchButton ;
    public FrameLayout cameraContainer;
    public TextView waitingText;

    @Override
    public void onBackPressed() {
        // super is not called, so back never leaves this screen; the cancel button and video
        // completion are the ways out.
        Toast.makeText(this, "Please Dismiss Call", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_call_angel);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        cancelButton = findViewById(R.id.cancel);
        cameraContainer = findViewById(R.id.camera_preview);
        waitingText = findViewById(R.id.txtwait);
        cameraSwitchButton = findViewById(R.id.imgCamera);
        muteButton = findViewById(R.id.imgvid);
        unmuteButton = findViewById(R.id.imgvid1);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.d();
                Toast.makeText(VideoCallActivity_Angel.this, "Disconnect", Toast.LENGTH_SHORT).show();
                finish(); // Activity finish
            }
        });

        unmuteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one of the two buttons is visible at a time, so the visible icon always
                // matches the volume last set: 1 here, 0 in the other listener.
                videoView.f.setVolume(1);
                muteButton.setVisibility(View.VISIBLE);
                unmuteButton.setVisibility(View.GONE);
            }
        });

        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.f.setVolume(0);
                muteButton.setVisibility(View.GONE);
                unmuteButton.setVisibility(View.VISIBLE);
            }
        });

        // setupCamera runs before videoView is looked up, which is fine because the listeners
        // above read videoView only when clicked, after onCreate has assigned it.
        setupCamera();
        videoView = findViewById(R.id.video_view);
        videoView.setOnPreparedListener(new d_2() {
            @Override
            public void a() {
            }
        });

        // Requires the starting intent to carry extras with a "link" string; getExtras() returns
        // null when there are none, and this line would then throw.
        videoView.setVideoURI(Uri.parse(getIntent().getExtras().getString("link")));
        cameraSwitchButton.setOnClickListener(new CameraSwitchListener(this));
        videoView.setOnCompletionListener(new d.d.a.a.f.b_2() {
            @Override
            public void a() {
                // Completion ends the call the same way the cancel button does.
                videoView.d();
                Toast.makeText(VideoCallActivity_Angel.this, "Disconnect", Toast.LENGTH_SHORT).show();
                finish(); // Activity finish
            }
        });
        videoView.setOnErrorListener(new d.d.a.a.f.c_2() {
            @Override
            public boolean a(Exception e) {
                return false;
            }
        });

    }

    @Override
    public void onDestroy() {
        // The null check covers both an earlier release and the case where Camera.open failed in
        // setupCamera.
        if (camera != null) {
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }

    public final void setupCamera() {
        // Any exception in this block is caught and ignored, so the preview below is still built;
        // if Camera.open threw, camera stays null.
        try {
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            // Takes the first supported size, in list order, with width ≥ 150 and height ≥ 200,
            // else the first entry; for [176x144, 320x240] the first fails on height and 320x240
            // is chosen.
            Camera.Size previewSize = parameters.getSupportedPreviewSizes().get(0);
            for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                if (size.width >= 150 && size.height >= 200) {
                    previewSize = size;
                    break;
                }
            }

            parameters.setPreviewSize(previewSize.width, previewSize.height);

            // Uses a picture size exactly equal to the chosen preview size when one exists,
            // otherwise the first supported picture size.
            Camera.Size pictureSize = parameters.getSupportedPictureSizes().get(0);
            for (Camera.Size size : parameters.getSupportedPictureSizes()) {
                if (size.width == previewSize.width && size.height == previewSize.height) {
                    pictureSize = size;
                    break;
                }
            }
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
            camera.setParameters(parameters);
            camera.setDisplayOrientation(90);
        } catch (Exception e) {
        }

        // Clearing first means a repeated setupCamera call replaces the old preview instead of
        // stacking a second one.
        if (cameraContainer.getChildCount() > 0) {
            cameraContainer.removeAllViews();
        }

        cameraPreview = new CameraPreview(this, camera);
        cameraContainer.addView(cameraPreview);
    }
}
