/*
 * Runs the whole app rather than one unit. It resolves the launcher activity from the manifest and
 * drives it through startup. It waits for the config answer from Host's server, advances the clock
 * past the splash timer, then prints the screen that opened and the resulting AdConfig values.
 */
package com.ZendaTix.freevideochat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.video.chat.ads.AdConfig;

/**
 * Starts the app in its host, Robolectric, as the launcher does, lets the splash run out and
 * prints the screen that opens and the ad settings. Run: mvn -q -B test-compile exec:exec@run-app
 */
public class AppLauncher extends Host {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is looked up by name, so the run follows whatever the manifest declares as
        // launcher.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(screen, launch).setup().get();
        // The answer arrives through real loopback I/O off the main thread, so a single idle is
        // not enough; idleUntil keeps polling until configData is set.
        idleUntil(() -> !AdConfig.configData.isEmpty());
        // Four seconds covers the splash timer, which SplashTest shows firing at 4000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // If nothing was started, getNextStartedActivity returns null and this line throws.
        System.out.println("Screen after the splash: " + shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName());
        System.out.println("AdConfig: banner unit " + AdConfig.column0 + ", app-open unit " + AdConfig.appOpenAdUnitId
                + ", appOpenAdFlag " + AdConfig.appOpenAdFlag + ", links URL " + AdConfig.linksUrl);
    }
}
