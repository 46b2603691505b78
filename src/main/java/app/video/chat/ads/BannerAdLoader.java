/*
 * Constructing it only keeps the activity and the target layout. Nothing loads until load is
 * called, and each call adds one more banner view.
 */
package app.video.chat.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import d.e.b.b.a.f;
import d.e.b.b.a.i;

/**
 * Puts a banner with the unit id AdConfig.column0 into the screen's layout.
 */
public class BannerAdLoader {
    public final Activity activity;
    public final RelativeLayout layout;

    public BannerAdLoader(Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void load() {
        // With a null or empty unit id the layout gets no child, as StartScreenTest checks with a
        // child count of 0.
        if (TextUtils.isEmpty(AdConfig.column0)) {
            return;
        }
        i banner = new i(activity);
        banner.a = AdConfig.column0;
        layout.addView(banner);
        // The view is already in the layout when its request is made.
        banner.b(new f(new f.a()));
    }
}
