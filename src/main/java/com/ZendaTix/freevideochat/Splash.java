/*
 * Runs the launch screen. On creation it queues a request to an address built by c.p.a.a with the
 * package name appended, handled by the start listeners. It then copies the stored adview row into
 * static AdConfig fields, which StartScreen and loadInterstitialAd read later. Each resume
 * schedules a move after 4000 ms, to Policy while the first-run flag is unset and to StartScreen
 * after that. Pause, destroy and Back remove that pending move, so it fires only while the screen
 * stays visible the whole time.
 */
package com.ZendaTix.freevideochat;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import c.b.c.j;

import shared.app.callbacks.StartResponseListener;
import shared.app.callbacks.StartErrorListener;
import shared.app.callbacks.ConfigResponseListener;
import shared.app.callbacks.ConfigErrorListener;
import app.video.chat.ads.AdConfig;
import shared.app.callbacks.ads.DatabaseHelper;
import d.c.b.n;
import d.c.b.u.h;
import d.e.b.b.a.m;

public class Splash extends j {
    /**
     * Used as column index 0 in loadAdConfig.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the last object delivered to the load callback; it stays null until a load succeeds.
     */
    public d.e.b.b.a.v.a loadedAd = null;
    /**
     * Bound to the main looper so the delayed move runs on the UI thread. Removing with a null
     * token clears every pending entry at once.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public DatabaseHelper dbHelper;
    public d.e.b.b.a.v.a.a_2 adLoadCallback;

    /**
     * Sends to the same address as onCreate, but the reply goes to the config listeners instead of
     * the start listeners.
     */
    public static void sendConfigRequest(Splash splash) {
        n queue = c.p.a.r(splash);
        String url = c.p.a.a("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00ca\u00ca\u00bd\u00cc\u00bf\u00bb\u00ce\u00c3\u00c9\u00c8\u00c3\u00c8\u00c0\u00c9\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9");
        String packageName = splash.getPackageName();
        // The package name is appended right after the decoded prefix, with no separator added.
        queue.a(new h(1, url + packageName, new ConfigResponseListener(splash), new ConfigErrorListener(splash)));
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen and cancels the pending navigation, so no next screen opens.
        super.onBackPressed();
        h.a();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // This must be created before loadAdConfig, which reads through it.
        dbHelper = new DatabaseHelper(this);
        n queue = c.p.a.r(this);
        String url = c.p.a.a("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00ca\u00ca\u00bd\u00cc\u00bf\u00bb\u00ce\u00c3\u00c9\u00c8\u00c3\u00c8\u00c0\u00c9\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9");
        String packageName = getPackageName();
        // The request is only queued here, and its listeners run later. loadAdConfig therefore
        // reads whatever the table holds at this moment.
        queue.a(new h(1, url + packageName, new StartResponseListener(this), new StartErrorListener(this)));
        loadAdConfig();
    }

    // Copies every column of the adview table into the static ad settings.
    public final void loadAdConfig() {
        // Columns are read by position from select *, so the table needs at least 50 columns in
        // this order. With several rows, each later row overwrites the fields and the last one
        // wins. With no rows, AdConfig keeps its earlier values.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select * from adview", null);
        while (cursor.moveToNext()) {
            int i = DEFAULT_FLAG;
            AdConfig.column0 = cursor.getString(i);
            int i2 = 1;
            AdConfig.column1 = cursor.getString(i2);
            i2 = 2;
            AdConfig.column2 = cursor.getString(i2);
            i2 = 3;
            AdConfig.column3 = cursor.getString(i2);
            i2 = 4;
            AdConfig.column4 = cursor.getString(i2);
            i2 = 5;
            AdConfig.column5 = cursor.getString(i2);
            i2 = 6;
            AdConfig.column6 = cursor.getString(i2);
            i2 = 7;
            AdConfig.column7 = cursor.getString(i2);
            i2 = 8;
            AdConfig.column8 = cursor.getString(i2);
            i2 = 9;
            AdConfig.column9 = cursor.getString(i2);
            i2 = 10;
            AdConfig.column10 = cursor.getString(i2);
            i2 = 11;
            AdConfig.column11 = cursor.getString(i2);
            i2 = 12;
            AdConfig.column12 = cursor.getString(i2);
            i2 = 13;
            AdConfig.column13 = cursor.getString(i2);
            i2 = 14;
            AdConfig.column14 = cursor.getString(i2);
            i2 = 15;
            AdConfig.column15 = cursor.getString(i2);
            i2 = 16;
            AdConfig.column16 = cursor.getString(i2);
            i2 = 17;
            AdConfig.column17 = cursor.getString(i2);
            i2 = 18;
            AdConfig.column18 = cursor.getString(i2);
            i2 = 19;
            AdConfig.column19 = cursor.getString(i2);
            i2 = 20;
            AdConfig.column20 = cursor.getString(i2);
            i2 = 21;
            AdConfig.column21 = cursor.getString(i2);
            i2 = 22;
            AdConfig.column22 = cursor.getString(i2);
            i2 = 23;
            AdConfig.column23 = cursor.getString(i2);
            i2 = 24;
            AdConfig.column24 = cursor.getString(i2);
            i2 = 25;
            AdConfig.column25 = cursor.getString(i2);
            i2 = 26;
            AdConfig.column26 = cursor.getString(i2);
            i2 = 27;
            AdConfig.column27 = cursor.getString(i2);
            i2 = 28;
            AdConfig.column28 = cursor.getString(i2);
            i2 = 29;
            AdConfig.column29 = cursor.getString(i2);
            i2 = 30;
            AdConfig.column30 = cursor.getString(i2);
            i2 = 31;
            AdConfig.column31 = cursor.getString(i2);
            i2 = 32;
            AdConfig.column32 = cursor.getString(i2);
            i2 = 33;
            AdConfig.column33 = cursor.getString(i2);
            i2 = 34;
            AdConfig.column34 = cursor.getString(i2);
            i2 = 35;
            AdConfig.column35 = cursor.getString(i2);
            i2 = 36;
            AdConfig.column36 = cursor.getString(i2);
            i2 = 37;
            AdConfig.column37 = cursor.getString(i2);
            i2 = 38;
            AdConfig.column38 = cursor.getString(i2);
            i2 = 39;
            AdConfig.column39 = cursor.getString(i2);
            i2 = 40;
            AdConfig.column40 = cursor.getString(i2);
            i2 = 41;
            AdConfig.column41 = cursor.getString(i2);
            i2 = 42;
            // Column 42 feeds the unit id that loadInterstitialAd passes to the loader.
            AdConfig.appOpenAdUnitId = cursor.getString(i2);
            i2 = 43;
            AdConfig.column43 = cursor.getString(i2);
            i2 = 44;
            AdConfig.column44 = cursor.getString(i2);
            i2 = 45;
            AdConfig.column45 = cursor.getString(i2);
            i2 = 46;
            AdConfig.column46 = cursor.getString(i2);
            i2 = 47;
            AdConfig.column47 = cursor.getString(i2);
            i2 = 48;
            // Column 48 holds the address that StartScreen fetches its link list from.
            AdConfig.linksUrl = cursor.getString(i2);
            i2 = 49;
            AdConfig.column49 = cursor.getString(i2);
        }
        // The cursor is closed only after every row has been copied.
        cursor.close();
    }

    /**
     * Builds a callback and a request from a default builder, then passes both to d.e.b.b.a.v.a.a
     * with the unit id from column 42 and the value 1. On success the result is kept in loadedAd
     * and its c method is given this activity.
     */
    public void loadInterstitialAd() {
        adLoadCallback = new d.e.b.b.a.v.a.a_2() {
            @Override
            public void b(Object ad) {
                d.e.b.b.a.v.a loaded = (d.e.b.b.a.v.a) ad;
                loadedAd = loaded;
                loaded.c(Splash.this);
            }

            @Override
            public void a(m error) {}
        };
        d.e.b.b.a.f adRequest = new d.e.b.b.a.f(new d.e.b.b.a.f.a());
        d.e.b.b.a.v.a.a(AdConfig.application, AdConfig.appOpenAdUnitId, adRequest, 1, adLoadCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the pending move so a destroyed activity never starts the next screen.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving before 4 s cancels the move. For example, resume at 0 s, pause at 3 s and resume
        // at 10 s gives a move at 14 s, because each resume starts a full new wait.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The default true sends a fresh install, where the key does not exist yet, to
                // Policy. Policy writes false once both boxes are accepted.
                if (getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("isFirstRun", true)) {
                    startActivity(new Intent(Splash.this, Policy.class));
                } else {
                    startActivity(new Intent(Splash.this, StartScreen.class));
                }
                // Finishing here means Back from the next screen cannot return to this one.
                finish();
            }
        }, 4000);
    }
}
