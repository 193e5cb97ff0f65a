/* Stand-in for the bot-challenge SDK the sign-in screen runs (no registry serves it); written from the callers (feature/login/LoginActivity, app/seltevia/listeners). */
package challenge;

import android.content.Context;

/** Device facts the SDK sends with a challenge. */
public class DeviceSignals {
    public final Context context;

    public DeviceSignals(Context context) {
        this.context = context;
    }
}
