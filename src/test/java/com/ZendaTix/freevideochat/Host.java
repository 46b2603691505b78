/*
 * Base for every test. Robolectric runs many tests in one JVM, so startProcess puts each static
 * the app changes back to its starting value, so nothing from an earlier test leaks in. It also
 * starts a server on loopback that serves files from stubs/data and puts its address in the
 * config.url system property. Each test's server is stopped afterwards.
 */
package com.ZendaTix.freevideochat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.video.chat.ads.AdConfig;
import configserver.ConfigServer;

/**
 * The host's part: a new process for each run (the app's statics as at a process start) and the
 * config server stand-in on loopback, with config.url pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {
    public ConfigServer server;

    @Before
    public void startProcess() throws IOException {
        // Only the AdConfig fields the app fills at run time are reset; the lists are cleared
        // rather than replaced.
        AdConfig.column0 = null;
        AdConfig.appOpenAdUnitId = null;
        AdConfig.linksUrl = null;
        AdConfig.configData = "";
        AdConfig.appOpenAdFlag = 0;
        AdConfig.links.clear();
        AdConfig.linkItems.clear();
        // Two further statics outside AdConfig are put back to their starting values as well.
        c.b.c.l.c_4 = -100;
        c.n.r.k.started = 0;
        server = new ConfigServer(new File("stubs/data"));
        // Set on every run because each test gets a new server, and with it a new address.
        System.setProperty("config.url", server.url);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done holds, for 5 s at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of about 10 ms cap the wait near 5 s, and the sleep gives network threads
        // time to post their results to the looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if done never held within the limit.
        assertTrue(done.getAsBoolean());
    }
}
