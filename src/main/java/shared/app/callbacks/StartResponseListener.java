/*
 * Turns a successful start answer into stored and live settings. The JSON is copied key by key
 * into ContentValues, the adview table is emptied and the new row inserted. Then configData is set
 * and Splash.loadAdConfig refreshes AdConfig, and only after that is appOpenAdFlag derived from
 * the refreshed unit id.
 */
package shared.app.callbacks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.ZendaTix.freevideochat.Splash;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.video.chat.ads.AdConfig;
import d.c.b.o;

/**
 * Takes the start answer, a JSON object keyed by adview column names: stores it as the one adview
 * row, reloads AdConfig from it and loads the full-screen ad when a unit id is configured.
 */
public class StartResponseListener implements o.b_2 {
    public final Splash splash;

    public StartResponseListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void a(Object response) {
        ContentValues values = new ContentValues();
        try {
            JSONObject json = new JSONObject((String) response);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Each key has to name an adview column. getString turns non-string values into
                // text, so {"column0":"x","column42":5} stores "x" and "5".
                values.put(key, json.getString(key));
            }
        } catch (JSONException e) {
            Log.d("Error=", String.valueOf(e));
            // Malformed JSON leaves the table, configData and AdConfig as they were.
            return;
        }
        SQLiteDatabase db = splash.dbHelper.getWritableDatabase();
        // Deleting before inserting keeps a single row, and that row is what loadAdConfig reads
        // back.
        db.delete("adview", null, null);
        db.insert("adview", null, values);
        // A parsed answer is never empty, so configData becomes non-empty only here; the tests
        // poll this to know the answer has arrived.
        AdConfig.configData = (String) response;
        splash.loadAdConfig();
        // This has to follow loadAdConfig, because appOpenAdUnitId comes from the row just stored.
        // A column42 that is null or "" gives 0, and no ad is loaded.
        AdConfig.appOpenAdFlag = TextUtils.isEmpty(AdConfig.appOpenAdUnitId) ? 0 : 1;
        if (AdConfig.appOpenAdFlag == 1) {
            splash.loadInterstitialAd();
        }
    }
}
