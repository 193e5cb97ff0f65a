// A stand-in for the security SDK's network watcher (not served by any registry), written from the
// callers: it reads the active network from ConnectivityManager once context is set.
package app.security2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

public final class ConnectivityCheck {
    public static Context context;
    public static LinkProperties linkProperties;
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private ConnectivityCheck() {
    }

    public static boolean hasActiveNetwork() {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        linkProperties = manager.getLinkProperties(network);
        return true;
    }

    public static boolean isConnected() {
        return hasActiveNetwork();
    }

    public static void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
