/*
 * Covers the splash screen's start request and its timer. A first launch fetches the config from
 * Host's server, stores it as the single adview row, fills AdConfig and loads the full-screen ad,
 * then opens Policy at 4000 ms. Back during the splash cancels the move, and a later launch with
 * isFirstRun false goes to StartScreen instead. With the server down, the retry's failure is only
 * logged and the settings come from the row an earlier run stored.
 */
package com.ZendaTix.freevideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.video.chat.ads.AdConfig;

public class SplashTest extends Host {
    @Test
    public void firstLaunchStoresTheConfigShowsTheAdAndOpensPolicy() throws Exception {
        Splash splash = Robolectric.setupActivity(Splash.class);
        // The answer travels over real loopback I/O, so the looper is polled until
        // StartResponseListener sets configData.
        idleUntil(() -> !AdConfig.configData.isEmpty());
        Cursor row = splash.dbHelper.getReadableDatabase().rawQuery("select column42, column48 from adview", null);
        row.moveToFirst();
        // One row only, because StartResponseListener deletes before it inserts.
        assertEquals(1, row.getCount());
        assertEquals("stand-in-app-open-unit", row.getString(0));
        // column42 of the row becomes appOpenAdUnitId, and column48 becomes linksUrl.
        assertEquals("stand-in-app-open-unit", AdConfig.appOpenAdUnitId);
        assertEquals(server.url + "links.json", AdConfig.linksUrl);
        assertEquals("stand-in-banner-unit", AdConfig.column0);
        // The non-empty unit id gives flag 1, and that is what made Splash load the ad now held in
        // loadedAd.
        assertEquals(1, AdConfig.appOpenAdFlag);
        assertNotNull(splash.loadedAd);

        // 3900 ms opens nothing but 100 ms more does, so the move happens at 4000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A first run, with no isFirstRun stored, goes to Policy.
        assertEquals(Policy.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheSplashWithoutMovingOnAndALaterLaunchOpensStartScreen() {
        Splash splash = Robolectric.setupActivity(Splash.class);
        // Written before back, so the next launch in this test sees the policy as accepted.
        splash.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isFirstRun", false).apply();
        // Back finishes the splash, and its pending move never runs, even five seconds later.
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());

        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        // A pause and resume in between still ends in StartScreen after 4 s.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(StartScreen.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheServerDownTheRequestIsSentOnceMoreAndTheStoredSettingsStay() throws Exception {
        // A first launch stores a row while the server is still up.
        Robolectric.setupActivity(Splash.class);
        idleUntil(() -> !AdConfig.configData.isEmpty());
        server.stop();
        // Clearing these two makes the next launch look like a new process, so any value seen
        // later has to come from the stored row.
        AdConfig.configData = "";
        AdConfig.appOpenAdUnitId = null;

        Robolectric.setupActivity(Splash.class);
        // Right after setup, with the server down, the unit id is back, read from the stored row.
        assertEquals("stand-in-app-open-unit", AdConfig.appOpenAdUnitId);
        // Both requests fail, and the second failure logs under "Error=", which ends the wait.
        idleUntil(() -> !ShadowLog.getLogsForTag("Error=").isEmpty());
        // No answer was parsed, so configData stays empty while linksUrl still comes from the row.
        assertEquals("", AdConfig.configData);
        assertEquals(server.url + "links.json", AdConfig.linksUrl);
    }
}
