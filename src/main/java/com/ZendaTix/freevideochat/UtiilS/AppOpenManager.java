/*
 * Keeps one loaded ad object and, when AdConfig.appOpenAdFlag is 1, shows it each time the app
 * comes to the foreground. The constructor registers the same instance for per-activity callbacks
 * and, through r.k.h, as a lifecycle observer. The activity callbacks keep currentActivity
 * pointing at the last started or resumed activity, and onStart passes that activity to the show
 * call. loadAd fills appOpenAd and loadTime through loadCallback. isAdAvailable reads both fields
 * to decide whether onStart reuses the stored object or requests a new one.
 */
package com.ZendaTix.freevideochat.UtiilS;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import c.n.r;

import app.video.chat.ads.AdConfig;
import app.video.chat.ads.AppOpenCallback;
import d.e.b.b.a.f;
import d.e.b.b.a.m;
import d.e.b.b.a.v.a;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every part of the app reads the same value; this class only reads it, and onStart
     * will not show while it is true.
     */
    public static boolean isShowingAd = false;

    public final MYApplication application;
    public a appOpenAd = null;
    public Activity currentActivity;
    // Constructor
    public AppOpenManager(MYApplication application) {
        this.application = application;
        AdConfig.application = this.application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Registering both listeners in the constructor is what keeps the manager alive and
        // receiving events without the application holding a reference; ON_START reaches onStart
        // through AppOpenManager_LifecycleAdapter.
        r.k.h.addObserver(this);
    }

    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // A fresh callback is built for each load; on success it stores the object and stamps
        // loadTime so isAdAvailable can age it, while the failure branch leaves appOpenAd
        // untouched, so the next onStart simply requests again.
        loadCallback =
                new a.a_2() {
                    @Override
                    public void b(Object o) {
                        a ad = (a) o;
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(m loadAdError) {
                    }
                };
        f request = new f(new f.a());
        a.a(
                this.application, AdConfig.appOpenAdUnitId ,request,
                1,  loadCallback);
    }

    public a.a_2 loadCallback;

    /** Check if ad exists and was loaded less than four hours ago. */
    public boolean isAdAvailable() {
        // Both times are in milliseconds from Date.getTime; for example loadTime 1,000,000 and now
        // 14,000,000 gives 13,000,000 < 14,400,000, so true, but at now 15,400,001 the difference
        // reaches the limit and a new load is needed.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    public long loadTime = 0;


    /** LifecycleObserver methods */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if(AdConfig.appOpenAdFlag==1)
        {
            if (!isShowingAd && isAdAvailable()) {
                Log.d("AppOpenManager", "Will show ad.");

                // The callback is attached before the show call, and the show call uses
                // currentActivity, which is null if the last tracked activity has been destroyed.
                appOpenAd.b(new AppOpenCallback(this));
                appOpenAd.c(currentActivity);
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                // Showing was skipped, so a load is started for a later foreground; if a fresh
                // object is already stored, loadAd returns at once.
                this.loadAd();
            }
        }

        Log.d("AppOpenManager", "onStart");
    }

    /** ActivityLifecycleCallback methods */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
