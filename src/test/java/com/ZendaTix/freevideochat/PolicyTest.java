/*
 * Checks the policy screen. It loads the bundled ppandtu.html into its WebView. Accept only shows
 * a toast until both boxes are checked; then it stores isFirstRun false in the PREFERENCE
 * preferences, opens StartScreen and finishes.
 */
package com.ZendaTix.freevideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PolicyTest extends Host {
    @Test
    public void acceptNeedsBothBoxesThenStoresTheFirstRunAndOpensStartScreen() throws Exception {
        Policy policy = Robolectric.setupActivity(Policy.class);
        assertEquals("file:///android_asset/ppandtu.html", shadowOf(policy.webView).getLastLoadedUrl());
        // open throws for a missing asset and read returns -1 for an empty one, so this shows the
        // page is bundled with content.
        assertTrue(policy.getAssets().open("ppandtu.html").read() > 0);
        SharedPreferences preferences = policy.getSharedPreferences("PREFERENCE", 0);

        policy.firstCheck.setChecked(true);
        policy.acceptButton.performClick();
        assertEquals("Check above options to continue", ShadowToast.getTextOfLatestToast());
        // With only one box checked, isFirstRun is not even written.
        assertFalse(preferences.contains("isFirstRun"));
        assertNull(shadowOf(policy).getNextStartedActivity());

        policy.secondCheck.setChecked(true);
        policy.acceptButton.performClick();
        // With both boxes checked the stored value is false; the default true would only come back
        // if the key were absent.
        assertFalse(preferences.getBoolean("isFirstRun", true));
        assertEquals(StartScreen.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(policy.isFinishing());
    }
}
