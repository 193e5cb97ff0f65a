// A stand-in for the security SDK's background worker (not served by any registry), written from
// the callers. The real worker fetches the session settings from the vendor's servers; the
// stand-in contacts nothing: start() reports the service as unavailable to a callback that can
// take that, and the settings stay empty.
package app.security2;

import android.content.Context;

public final class TaskHandle {
    public final Context context;
    public final String appId;
    public final String appKey;
    public final String build;
    public final Object callback;
    public final Listener settings = new Listener();
    public boolean cancelled;

    public TaskHandle(Context context, String appId, String appKey, String build, Object callback) {
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
        this.build = build;
        this.callback = callback;
    }

    public void start() {
        if (!cancelled && callback instanceof UnavailableCallback) {
            ((UnavailableCallback) callback).onStop();
        }
    }

    public void cancel() {
        cancelled = true;
    }
}
