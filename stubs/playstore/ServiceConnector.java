// Stand-in for Play Core's service connection manager used by the age-signals client: it owns the
// handler thread that requests are posted to.
package playstore;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public final class ServiceConnector {
    private final Context context;
    private Handler handler;

    public ServiceConnector(Context context) {
        this.context = context;
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("AgeSignalsService", 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
