package app.payment.form;

import app.error.ErrorHandlers;
import app.security2.ConnectivityCheck;
import app.security2.WebViewServiceManager;

import com.lormeto.cyfsecurity.i_2;
import com.lormeto.cyfsecurity.k;
import com.google.android.gms.internal.measurement.W1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i0_2;

import io.reactivex.internal.schedulers.t_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import rx.internal.schedulers.j;

/**
 * Behaviour is chosen by kind. Kinds 0, 3, 6 and 7 do nothing, 1 polls connectivity, 4, 5 and 8
 * sweep executor registries, and unlisted kinds bump a counter.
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
                        ConnectivityCheck.handler.postDelayed(this, 100L);
                        return;
                    }
                    if (ConnectivityCheck.context != null) {
                        // h is read under the lock on securityState. k.a runs only when h is
                        // missing or not ready.
                        i_2 securityState = k.a;
                        boolean ready = false;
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
                    // Polling ends here. An exception also ends it silently, since the catch does
                    // not re-post.
                    ConnectivityCheck.handler.removeCallbacks(this);
                    ConnectivityCheck.stop();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 2:
                throw null;
            case 3:
                return;
            case 4:
                // Iterates a copy of the keys so entries can be removed from t_2.d inside the
                // loop.
                Iterator iterator = new ArrayList(t_2.d.keySet()).iterator();
                while (iterator.hasNext()) {
                    ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) iterator.next();
                    if (!executor.isShutdown()) {
                        // purge drops cancelled tasks from a live executor's queue. Shut-down
                        // executors are dropped from the registry instead.
                        executor.purge();
                    } else {
                        t_2.d.remove(executor);
                    }
                }
                return;
            case 5:
                Iterator poolIterator = new ArrayList(io.reactivex.rxjava3.internal.schedulers.t_2.d.keySet()).iterator();
                while (poolIterator.hasNext()) {
                    ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) poolIterator.next();
                    if (!poolExecutor.isShutdown()) {
                        poolExecutor.purge();
                    } else {
                        io.reactivex.rxjava3.internal.schedulers.t_2.d.remove(poolExecutor);
                    }
                }
                return;
            case 6:
            case 7:
                return;
            case 8:
                try {
                    // Here removal goes through the iterator itself, so no copy of the keys is
                    // taken.
                    Iterator executorIterator = j.e.keySet().iterator();
                    while (executorIterator.hasNext()) {
                        ScheduledThreadPoolExecutor workerExecutor = (ScheduledThreadPoolExecutor) executorIterator.next();
                        if (!workerExecutor.isShutdown()) {
                            workerExecutor.purge();
                        } else {
                            executorIterator.remove();
                        }
                    }
                    return;
                } catch (Throwable th) {
                    i0_2.b(th);
                    // Failures go to i0_2.b and then ErrorHandlers instead of escaping run().
                    ErrorHandlers.onError(th);
                    return;
                }
            default:
                W1_2.i.incrementAndGet();
                return;
        }
    }

    @Override
    public final String toString() {
        // Kinds 3 and 7 share this name because their run() does nothing.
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
