/*
 * Retries only the first request. The retry's failure reaches ConfigErrorListener, which does not
 * call sendConfigRequest, so a failing start is sent twice at most.
 */
package shared.app.callbacks;

import com.ZendaTix.freevideochat.Splash;

import d.c.b.o;
import d.c.b.s;

/**
 * Sends a failed start request once more, with the config listeners.
 */
public class StartErrorListener implements o.a {
    public final Splash splash;

    public StartErrorListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void a(s error) {
        Splash.sendConfigRequest(splash);
    }
}
