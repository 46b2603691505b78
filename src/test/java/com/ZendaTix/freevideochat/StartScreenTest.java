/*
 * Covers StartScreen. Online, it fetches the links list from linksUrl into AdConfig.links and
 * requests a permission. Offline, it shows a dialog whose exit button only shows a toast until a
 * network is back, then opens Splash. It shows the banner and loads the full-screen ad when their
 * unit ids are set, and Start opens home either way. Rate, share and privacy open their targets,
 * and back asks in a dialog before leaving.
 */
package com.ZendaTix.freevideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.video.chat.ads.AdConfig;

public class StartScreenTest extends Host {
    @Test
    @Config(qualifiers = "night")
    public void onlineItFetchesTheLinksForcesDayModeAndRequestsPermissions() throws Exception {
        // Set directly, since no splash runs in this test; SplashTest shows the same value coming
        // from the stored row.
        AdConfig.linksUrl = server.url + "links.json";
        // Policy is created before StartScreen, so the day-mode check below also covers a screen
        // that already existed.
        Policy open = Robolectric.setupActivity(Policy.class);
        StartScreen screen = Robolectric.setupActivity(StartScreen.class);
        // The list arrives over loopback I/O, so the looper is polled until it fills.
        idleUntil(() -> !AdConfig.links.isEmpty());
        assertEquals(2, AdConfig.links.size());
        assertTrue(AdConfig.links.contains(server.url + "call1.mp4"));
        assertTrue(AdConfig.links.contains(server.url + "call2.mp4"));
        // c_4 ends as 1 after StartScreen starts, while Host sets it to -100 before each test.
        assertEquals(1, c.b.c.l.c_4);
        for (Context context : new Context[]{open, screen}) {
            // The mask keeps only the night bits of uiMode. Under the night qualifier they must
            // read UI_MODE_NIGHT_NO on both screens.
            assertEquals(Configuration.UI_MODE_NIGHT_NO, context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        }
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        // No offline dialog was shown while a network was present.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offlineTheDialogRetriesToSplashOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the screen.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        StartScreen screen = Robolectric.setupActivity(StartScreen.class);
        // Anything started during setup is cleared, so the next check sees only what the exit
        // button opens.
        shadowOf(screen).clearNextStartedActivities();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit).performClick();
        // Still offline, so exit shows a toast and opens nothing.
        assertEquals("Please Turn On Internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A connected Wi-Fi network makes the next tap count as online.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        dialog.findViewById(R.id.exit).performClick();
        assertEquals(Splash.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Moving on to Splash also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startShowsTheConfiguredAdThenOpensHomeAndTheBannerHasItsUnit() {
        // With both unit ids set, the banner is added with its unit and the launcher ends up with
        // a loaded ad.
        AdConfig.appOpenAdUnitId = "app-open-unit";
        AdConfig.column0 = "banner-unit";
        StartScreen screen = Robolectric.setupActivity(StartScreen.class);
        // The banner is the layout's first child, and its field a holds the unit id that
        // BannerAdLoader assigned.
        assertEquals("banner-unit", ((d.e.b.b.a.i) ((RelativeLayout) screen.findViewById(R.id.adMobView11)).getChildAt(0)).a);
        assertNotNull(screen.adLauncher.ad);
        // Even with an ad loaded, home is reported as the next started activity.
        screen.startButton.performClick();
        assertEquals(home.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAdUnitsStartOpensHomeAtOnceAndNoBannerShows() {
        StartScreen screen = Robolectric.setupActivity(StartScreen.class);
        // Host leaves both unit ids null, so BannerAdLoader adds nothing and the launcher never
        // gets an ad.
        assertEquals(0, ((RelativeLayout) screen.findViewById(R.id.adMobView11)).getChildCount());
        assertNull(screen.adLauncher.ad);
        // Without an ad, AdLauncher starts home at once.
        screen.startButton.performClick();
        assertEquals(home.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateShareAndPrivacyOpenTheirPages() {
        StartScreen screen = Robolectric.setupActivity(StartScreen.class);
        screen.rateButton.performClick();
        // Robolectric does not check activities by default, so the market link is recorded even
        // though nothing here handles it.
        assertEquals("market://details?id=com.ZendaTix.freevideochat", shadowOf(screen).getNextStartedActivity().getDataString());

        // With checking on, a start that no activity resolves fails. Only an https browser is
        // registered, so the market link fails and the recorded start is the web store page.
        shadowOf(screen.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(browser, web);
        screen.rateButton.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.ZendaTix.freevideochat",
                shadowOf(screen).getNextStartedActivity().getDataString());
        // Checking is turned off again so the share chooser and Policy starts are recorded without
        // a resolver.
        shadowOf(screen.getApplication()).checkActivities(false);

        screen.shareButton.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // Share goes through a chooser, and the shared text sits in the EXTRA_TEXT of the wrapped
        // intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=com.ZendaTix.freevideochat",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        screen.privacyButton.performClick();
        assertEquals(Policy.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeaving() {
        StartScreen screen = Robolectric.setupActivity(StartScreen.class);
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No closes the dialog and the screen stays.
        dialog.findViewById(R.id.bt_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Yes closes the dialog and finishes the screen through finishAffinity.
        dialog.findViewById(R.id.bt_yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }
}
