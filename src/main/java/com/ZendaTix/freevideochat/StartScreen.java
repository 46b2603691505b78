/*
 * Runs the main menu. onCreate checks connectivity and may show a dialog that cannot be cancelled
 * and restarts at Splash. It loads a banner, switches the shared l mode to 1 and requests
 * permissions. When a network is available, it fetches AdConfig.linksUrl and rebuilds
 * AdConfig.linkItems and AdConfig.links from the reply's "message" array. The start button goes
 * through adLauncher, which each onResume recreates. Rate, share and privacy open the store
 * listing, a share chooser and Policy, and Back asks for confirmation in an exit dialog.
 */
package com.ZendaTix.freevideochat;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import c.b.c.j;
import c.b.c.l;

import shared.app.callbacks.NoClickListener;
import shared.app.callbacks.YesClickListener;
import app.video.chat.ads.AdLauncher;
import app.video.chat.ads.AdConfig;
import app.video.chat.ads.BannerAdLoader;
import shared.app.callbacks.ads.LinkItem;
import d.c.b.n;
import d.c.b.o;
import d.c.b.s;
import d.c.b.u.h;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartScreen extends j {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created in onResume and not in onCreate; a start click depends on it, and Android always
     * resumes an activity before it can be clicked.
     */
    public AdLauncher adLauncher;
    public ImageView startButton;
    public ImageView rateButton;
    public ImageView shareButton;
    public ImageView privacyButton;

    @Override
    public void onBackPressed() {
        // Back can dismiss this dialog because it is cancelable; the yes and no buttons receive
        // both the activity and the dialog.
        final Dialog dialog = new Dialog(this, R.style.creativeTheme);
        dialog.setContentView(R.layout.exit);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.bt_yes).setOnClickListener(new YesClickListener(this, dialog));
        dialog.findViewById(R.id.bt_no).setOnClickListener(new NoClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_screen);
        // The dialog cannot be cancelled, so only its button closes it, and only once isOnline is
        // true. It shows while a network is still connecting; with none, the dialog below shows.
        if (!isOnline() && isNetworkAvailable()) {
            final Dialog offlineDialog = new Dialog(this);
            offlineDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View offlineView = getLayoutInflater().inflate(R.layout.nointernet_dialouge, null);
            Rect offlineRect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(offlineRect);
            // The dialog is at least 90 percent of the visible width: a 1080 px frame gives (int)
            // 972.0 = 972 px.
            offlineView.setMinimumWidth((int) (offlineRect.width() * 0.9f));
            offlineDialog.setContentView(offlineView);
            offlineDialog.setCanceledOnTouchOutside(false);
            offlineDialog.setCancelable(false);
            offlineView.findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This checks isOnline, so a network that is still connecting keeps the dialog
                    // open and shows a toast. Success restarts the whole flow at Splash.
                    if (isOnline()) {
                        startActivity(new Intent(StartScreen.this, Splash.class));
                        finish();
                        offlineDialog.dismiss();
                        return;
                    }
                    Toast.makeText(StartScreen.this, "Please On Network", Toast.LENGTH_LONG).show();
                }
            });
            offlineDialog.show();
        }
        RelativeLayout bannerLayout = findViewById(R.id.adMobView11);
        // The banner fills the adMobView11 container.
        new BannerAdLoader(this, bannerLayout).load();
        // Switch the shared delegate mode to 1 and refresh every active delegate.
        if (l.c_4 != 1) {
            l.c_4 = 1;
            // The loop holds the l.e lock while walking l.d_4. It skips references whose target
            // has been collected and calls d() on each live one.
            synchronized (l.e) {
                for (WeakReference<l> reference : l.d_4) {
                    l delegate = reference.get();
                    if (delegate != null) {
                        delegate.d();
                    }
                }
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // The request is skipped only when all eight listed permissions are granted. Location,
        // Bluetooth and storage are requested but not checked here.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP &&
                (c.i.c.a.a(this, "android.permission.INTERNET") != PackageManager.PERMISSION_GRANTED ||
                        c.i.c.a.a(this, "android.permission.SYSTEM_ALERT_WINDOW") != PackageManager.PERMISSION_GRANTED ||
                        c.i.c.a.a(this, "android.permission.ACCESS_NETWORK_STATE") != PackageManager.PERMISSION_GRANTED ||
                        c.i.c.a.a(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED ||
                        c.i.c.a.a(this, "android.permission.CHANGE_NETWORK_STATE") != PackageManager.PERMISSION_GRANTED ||
                        c.i.c.a.a(this, "android.permission.MODIFY_AUDIO_SETTINGS") != PackageManager.PERMISSION_GRANTED ||
                        c.i.c.a.a(this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED ||
                        c.i.c.a.a(this, "android.permission.CAPTURE_VIDEO_OUTPUT") != PackageManager.PERMISSION_GRANTED)) {
            // Thirteen permissions are requested under request code 1, more than the eight checked
            // above.
            String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CHANGE_NETWORK_STATE", "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH", "android.permission.INTERNET", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.CAPTURE_VIDEO_OUTPUT", "android.permission.READ_EXTERNAL_STORAGE"};
            // Every entry must be non-empty or the request is rejected with an exception. Since
            // all entries are literals, this throws only if the list is edited.
            for (String permission : permissions) {
                if (TextUtils.isEmpty(permission)) {
                    throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values");
                }
            }
            if (sdkInt >= Build.VERSION_CODES.M) {
                requestPermissions(permissions, 1);
            } else {
                // Below API 23 the same array and request code go to c.i.b.a, posted on the main
                // looper.
                new Handler(Looper.getMainLooper()).post(new c.i.b.a(permissions, this, 1));
            }
        }
        this.startButton = findViewById(R.id.start);
        this.rateButton = findViewById(R.id.rate);
        this.shareButton = findViewById(R.id.share);
        this.privacyButton = findViewById(R.id.privacy);
        AdConfig.startScreenState = 1;
        // This counts a connecting network as available, so the fetch may be queued before the
        // connection is ready. With no network at all, the offline dialog is shown instead.
        if (isNetworkAvailable()) {
            n queue = c.p.a.r(this);
            queue.a(new h(0, AdConfig.linksUrl, new o.b_2() {
                @Override
                public void a(Object response) {
                    String body = (String) response;
                    try {
                        // Expects an object whose "message" array holds objects with string "id"
                        // and "link". For example,
                        // {"message":[{"id":"1","link":"a"},{"id":"2","link":"b"}]} adds a and b.
                        JSONArray jsonArray = new JSONObject(body).getJSONArray("message");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject entry = jsonArray.getJSONObject(i);
                            LinkItem linkItem = new LinkItem();
                            // Each entry must carry an id, though only the link is kept.
                            entry.getString("id");
                            linkItem.link = entry.getString("link");
                            AdConfig.linkItems.add(linkItem);
                        }
                        // Every item in linkItems is copied, including items from earlier fetches;
                        // the second pass below starts both lists over from this body.
                        for (int i = 0; i < AdConfig.linkItems.size(); i++) {
                            AdConfig.links.add(AdConfig.linkItems.get(i).link);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This second pass clears both lists and refills them, so after success they
                    // mirror this reply exactly. For example, an earlier [x] plus a reply of a and
                    // b first grows to [x, a, b], then ends as [a, b].
                    try {
                        JSONArray jsonArray = new JSONObject(body).getJSONArray("message");
                        AdConfig.linkItems.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject entry = jsonArray.getJSONObject(i);
                            LinkItem linkItem = new LinkItem();
                            entry.getString("id");
                            linkItem.link = entry.getString("link");
                            AdConfig.linkItems.add(linkItem);
                        }
                        AdConfig.links.clear();
                        for (int i = 0; i < AdConfig.linkItems.size(); i++) {
                            AdConfig.links.add(AdConfig.linkItems.get(i).link);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new o.a() {
                @Override
                public void a(s error) {
                    // Errors are only logged, so both lists keep what they held before.
                    Log.d("Error=", String.valueOf(error));
                }
            }));
        } else {
            // Uses the same layout as the dialog above, but its retry counts a network that is
            // still connecting as enough.
            final Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View offlineView = getLayoutInflater().inflate(R.layout.nointernet_dialouge, null);
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            offlineView.setMinimumWidth((int) (rect.width() * 0.9f));
            dialog.setContentView(offlineView);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            offlineView.findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isNetworkAvailable()) {
                        startActivity(new Intent(StartScreen.this, Splash.class));
                        finish();
                        dialog.dismiss();
                        return;
                    }
                    Toast.makeText(StartScreen.this, "Please Turn On Internet", Toast.LENGTH_LONG).show();
                }
            });
            dialog.show();
        }
        this.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartScreen.this, home.class);
                // The home intent is handed to adLauncher instead of being started directly here.
                adLauncher.launch(intent);
            }
        });
        this.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Tries the market scheme first; when no app handles it,
                    // ActivityNotFoundException triggers the web address below.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException unused) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName() + "")));
                }
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The shared text is a store developer page address that uses the package name as
                // its id.
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/developer?id=" + getPackageName());
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
        this.privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the user accepts again there, Policy calls finishAffinity and starts a new
                // StartScreen, which closes this one.
                startActivity(new Intent(StartScreen.this, Policy.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume replaces the launcher with a new one built for this activity.
        this.adLauncher = new AdLauncher(this);
    }

    /**
     * Returns true only when the active network is fully connected; with no active network it
     * returns false.
     */
    public final boolean isOnline() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Unlike isOnline, this also returns true while the network is still connecting.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
