/*
 * Hook for AppOpenManager's ad. b raises the static isShowingAd flag. a clears the manager's ad,
 * lowers the flag and asks the manager to load the next ad.
 */
package app.video.chat.ads;

import com.ZendaTix.freevideochat.UtiilS.AppOpenManager;

import d.e.b.b.a.l;

/**
 * Tracks the app-open ad while it shows, and has the next one loaded after it is dismissed.
 */
public class AppOpenCallback extends l {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        // The used ad is dropped before loadAd, so the field only ever holds a fresh one.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void b() {
        AppOpenManager.isShowingAd = true;
    }
}
