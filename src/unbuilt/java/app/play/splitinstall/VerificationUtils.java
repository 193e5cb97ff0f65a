/*
 * Holds one shared logger, tagged by name, for verification code.
 */
package app.play.splitinstall;

import app.auth3.PlayLogger;

public abstract class VerificationUtils {
    public static final PlayLogger LOGGER;

    static {
        LOGGER = new PlayLogger("PhoneskyVerificationUtils");
    }
}
