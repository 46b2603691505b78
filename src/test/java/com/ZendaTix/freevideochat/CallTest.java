/*
 * Exercises the call flow. callnow without config data sends the user back to Splash. A tap with
 * links counts down and opens the call, and a tap without links only shows a toast. The call
 * screen shows one camera preview, switches cameras, mutes and unmutes, refuses back, and ends
 * when its video ends. LINK is registered with ShadowMediaPlayer as a one-second clip, so playback
 * needs no network.
 */
package com.ZendaTix.freevideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import app.video.chat.CameraPreview;
import app.video.chat.ads.AdConfig;

public class CallTest extends Host {
    /**
     * startCall registers this link with a 1000 ms duration, so the call's video lasts one second
     * of test clock.
     */
    private static final String LINK = "http://127.0.0.1/call.mp4";

    @Test
    public void callnowWithoutConfigGoesBackToSplash() {
        // Host leaves configData as "", which is the case where callnow redirects to Splash and
        // finishes.
        callnow screen = Robolectric.setupActivity(callnow.class);
        assertEquals(Splash.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tapCountsDownThenOpensTheCallWithALink() {
        // A non-empty configData keeps callnow from redirecting to Splash.
        AdConfig.configData = "{}";
        AdConfig.links.add(LINK);
        // Two distinct links give the random pick a real choice; the check only asks that the
        // extra is one of them.
        AdConfig.links.add(LINK + "?2");
        callnow screen = Robolectric.setupActivity(callnow.class);
        screen.tapToCallButton.performClick();
        // idle runs the first tick, which shows "5" because 5000 ms / 1000 = 5.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", screen.timeText.getText().toString());
        // Five more seconds reach onFinish, which starts the call with its extra and finishes
        // callnow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoCallActivity_Angel.class.getName(), call.getComponent().getClassName());
        assertTrue(AdConfig.links.contains(call.getStringExtra("link")));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tapWithoutLinksOnlyShowsAToast() {
        AdConfig.configData = "{}";
        callnow screen = Robolectric.setupActivity(callnow.class);
        screen.tapToCallButton.performClick();
        // Six seconds is past the five-second countdown, so if a timer had started, the call would
        // already have been opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("No Call Available, Try Again Later", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private VideoCallActivity_Angel startCall() {
        // MediaInfo(1000, 0) gives the clip a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(LINK)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoCallActivity_Angel call = Robolectric.buildActivity(VideoCallActivity_Angel.class,
                new Intent().putExtra("link", LINK)).setup().get();
        // Lets the work posted during setup run, so playback has started before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return call;
    }

    @Test
    public void theCallShowsOnePreviewSwitchesCamerasAndMutes() {
        VideoCallActivity_Angel call = startCall();
        // Exactly one preview child, and still one after two switches, so each setup replaces the
        // old preview instead of adding another.
        assertEquals(1, call.cameraContainer.getChildCount());
        assertTrue(call.cameraContainer.getChildAt(0) instanceof CameraPreview);
        // The call opens camera 1 first, and each tap flips the id between 0 and 1.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        call.cameraSwitchButton.performClick();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        call.cameraSwitchButton.performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(1, call.cameraContainer.getChildCount());

        // Mute drops the volume to 0 and swaps which button is visible; unmute restores 1 and
        // swaps them back.
        call.muteButton.performClick();
        assertEquals(0f, shadowOf(call.videoView.f).getLeftVolume(), 0f);
        assertEquals(View.GONE, call.muteButton.getVisibility());
        assertEquals(View.VISIBLE, call.unmuteButton.getVisibility());
        call.unmuteButton.performClick();
        assertEquals(1f, shadowOf(call.videoView.f).getLeftVolume(), 0f);
        assertEquals(View.VISIBLE, call.muteButton.getVisibility());
        assertEquals(View.GONE, call.unmuteButton.getVisibility());

        // Back only shows a toast; the call ends through the cancel button.
        call.onBackPressed();
        assertEquals("Please Dismiss Call", ShadowToast.getTextOfLatestToast());
        assertFalse(call.isFinishing());
        call.cancelButton.performClick();
        assertTrue(call.isFinishing());
    }

    @Test
    public void theVideoPlaysAndItsEndEndsTheCall() {
        VideoCallActivity_Angel call = startCall();
        assertTrue(call.videoView.f.isPlaying());
        // One second of clock reaches the end of the 1000 ms clip, and its completion finishes the
        // call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(call.isFinishing());
    }
}
