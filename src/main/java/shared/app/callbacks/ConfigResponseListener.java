/*
 * Inherits all its handling, so a successful retry stores the row and refreshes AdConfig exactly
 * as a first success would.
 */
package shared.app.callbacks;

import com.ZendaTix.freevideochat.Splash;

/**
 * Takes the answer to the repeated start request (Splash.sendConfigRequest) as the first one.
 */
public class ConfigResponseListener extends StartResponseListener {
    public ConfigResponseListener(Splash splash) {
        super(splash);
    }
}
