/*
 * Wraps one of two static GaugeManager calls as a Runnable so that it can be handed to an
 * executor.
 */
package app.perf.gauges;

import metrics.RequestOptions;

import com.google.firebase.perf.session.gauges.GaugeManager;

public final class GaugeManagerTask implements Runnable {
    public final int kind;
    public final GaugeManager gaugeManager;
    public final String sessionId;
    public final RequestOptions perfSession;

    public GaugeManagerTask(GaugeManager manager, String sessionId, RequestOptions perfSession, int kind) {
        this.kind = kind;
        this.gaugeManager = manager;
        this.sessionId = sessionId;
        this.perfSession = perfSession;
    }

    @Override
    public void run() {
        // Kind 0 calls d, and every other kind calls a. Both pass the stored manager, session id
        // and session.
        switch (this.kind) {
            case 0:
                GaugeManager.d(this.gaugeManager, this.sessionId, this.perfSession);
                return;
            default:
                GaugeManager.a(this.gaugeManager, this.sessionId, this.perfSession);
                return;
        }
    }
}
