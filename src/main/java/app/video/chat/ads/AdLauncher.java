/*
 * The load starts in the constructor and finishes later into the ad field. A launch that comes
 * before the load completes, or after it failed, simply starts the intent. When an ad is present,
 * the intent is held by the callback registered on it and started from that callback's a.
 */
package app.video.chat.ads;

import android.app.Activity;
import android.content.Intent;

import d.e.b.b.a.f;
import d.e.b.b.a.l;
import d.e.b.b.a.m;
import d.e.b.b.a.v.a;

/**
 * Loads a full-screen ad with AdConfig.appOpenAdUnitId. launch shows it before the next screen
 * opens, or opens that screen at once when no ad has loaded.
 */
public class AdLauncher {
    public final Activity activity;
    public a ad;

    public AdLauncher(Activity activity) {
        this.activity = activity;
        // Every new AdLauncher starts its own request; the result comes back through the callback
        // below.
        a.a(activity, AdConfig.appOpenAdUnitId, new f(new f.a()), 1, new a.a_2() {
            @Override
            public void b(Object loaded) {
                // Only a successful load sets ad. The error branch leaves it null, and launch then
                // falls back to a plain start.
                ad = (a) loaded;
            }

            @Override
            public void a(m error) {
            }
        });
    }

    public void launch(final Intent intent) {
        if (ad == null) {
            activity.startActivity(intent);
            return;
        }
        // The callback is registered before ad.c(activity), so the intent is already waiting when
        // its a fires.
        ad.b(new l() {
            @Override
            public void a() {
                activity.startActivity(intent);
            }
        });
        ad.c(activity);
    }
}
