/*
 * Runs work chosen by kind when posted to a handler; within run, only kind 1 does anything. Kind 1
 * posts itself again on ConnectivityCheck.handler every 100 ms until link properties exist, a
 * network is active and it has link addresses. It then reads the WebViewServiceManager's readiness
 * if ConnectivityCheck.context is set and calls k.a(false, context) when that is not ready.
 * Finally it removes its own callbacks and stops the check.
 */
package app.payment.form;

import app.security2.ConnectivityCheck;
import app.security2.WebViewServiceManager;

import com.lormeto.cyfsecurity.i_2;
import com.lormeto.cyfsecurity.k;

/**
 * Behaviour is chosen by kind. Kinds 0, 3, 6 and 7 do nothing, 1 polls connectivity, and
 * unlisted kinds do nothing either.
 */
public final class CleanupRunnable implements Runnable {
    public final int kind;

    public CleanupRunnable(int kind) {
        this.kind = kind;
    }

    private final void cancelPending() {
    }

    private final void pauseWork() {
    }

    private final void release() {
    }

    private final void reset() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                try {
                    // Poll until the network has link addresses
                    if (ConnectivityCheck.linkProperties == null || !ConnectivityCheck.hasActiveNetwork() || ConnectivityCheck.linkProperties.getLinkAddresses().isEmpty()) {
                        // Posting this same instance again lets removeCallbacks below clear it
                        // from the queue.
                        ConnectivityCheck.handler.postDelayed(this, 100L);
                        return;
                    }
                    if (ConnectivityCheck.context != null) {
                        i_2 securityState = k.a;
                        boolean ready = false;
                        // Readiness is read while holding securityState's monitor; a null h counts
                        // as not ready.
                        synchronized (securityState) {
                            WebViewServiceManager webViewServiceManager = securityState.h;
                            if (webViewServiceManager != null) {
                                ready = webViewServiceManager.isReady().booleanValue();
                            }
                        }
                        if (!ready) {
                            k.a(false, ConnectivityCheck.context);
                        }
                    }
                    ConnectivityCheck.handler.removeCallbacks(this);
                    ConnectivityCheck.stop();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 2:
                return;
            case 3:
                return;
            case 6:
            case 7:
                return;
        }
    }

    @Override
    public final String toString() {
        // Kinds 3 and 7 report "EmptyRunnable"; all others use Object's default string.
        switch (this.kind) {
            case 3:
                return "EmptyRunnable";
            case 7:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }
}
