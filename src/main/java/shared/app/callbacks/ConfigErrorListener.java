/*
 * Error listener for the second config request. It leaves AdConfig as it is, and SplashTest waits
 * for its "Error=" log entry to know the retry has failed.
 */
package shared.app.callbacks;

import android.util.Log;

import com.ZendaTix.freevideochat.Splash;

import d.c.b.o;
import d.c.b.s;

/**
 * The repeated start request failed too: the error is only logged, and the app goes on with the
 * stored ad settings.
 */
public class ConfigErrorListener implements o.a {
    public ConfigErrorListener(Splash splash) {
    }

    @Override
    public void a(s error) {
        Log.d("Error=", String.valueOf(error));
    }
}
