/* Stand-in for a Firebase Analytics measurement internal (play-services-measurement keeps it under obfuscated names of its own; R8 merged it into the app under this name), written from its callers (app/biometrics/TaskRunner cases 3 to 6). */
package util;

import analytics.AndroidViewFactory;
import analytics.AppInternals;

/** Gives the upload factory of the measurement app. */
public final class ViewInflater {
    private ViewInflater() {
    }

    public static AndroidViewFactory getFactory(AppInternals app) {
        return app.viewFactory;
    }
}
