/*
 * Checks AppOpenManager across an app start and a return to the foreground. The manager is found
 * among the observers of the process lifecycle. Each test builds a room activity and drives it
 * through stop and start. The first test sets the flag and unit id before building the activity;
 * the second keeps Host's flag of 0.
 */
package com.ZendaTix.freevideochat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ZendaTix.freevideochat.UtiilS.AppOpenManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.lifecycle.LifecycleObserver;
import app.video.chat.ads.AdConfig;

public class AppStartTest extends Host {
    /** The manager that this run's MYApplication made, as the process lifecycle holds it. */
    private static AppOpenManager manager() {
        AppOpenManager manager = null;
        // The loop keeps the last observer it sees, so it returns the manager only while that is
        // the sole or last observer; any other type fails the cast.
        for (LifecycleObserver observer : c.n.r.k.h.observers.keySet()) {
            manager = (AppOpenManager) observer;
        }
        return manager;
    }

    @Test
    public void returningToTheForegroundShowsTheLoadedAdAndLoadsTheNext() {
        assertSame(RuntimeEnvironment.getApplication(), AdConfig.application);
        AdConfig.appOpenAdFlag = 1;
        AdConfig.appOpenAdUnitId = "app-open-unit";
        AppOpenManager manager = manager();
        ActivityController<room> controller = Robolectric.buildActivity(room.class).setup();
        // Setup alone has already made the manager load an ad.
        d.e.b.b.a.v.a first = manager.appOpenAd;
        assertNotNull(first);

        controller.pause().stop();
        // Coming back from stopped to started shows the loaded ad. The callback's a then loads a
        // new one, so the field ends up holding a different object.
        controller.start();
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void withTheFlagOffNoAdLoads() {
        // appOpenAdFlag stays 0 from Host, so even with a unit id the manager loads nothing across
        // the same lifecycle.
        AdConfig.appOpenAdUnitId = "app-open-unit";
        AppOpenManager manager = manager();
        ActivityController<room> controller = Robolectric.buildActivity(room.class).setup();
        controller.pause().stop();
        controller.start();
        assertNull(manager.appOpenAd);
    }
}
