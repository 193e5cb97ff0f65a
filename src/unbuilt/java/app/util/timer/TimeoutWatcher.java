package app.util.timer;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The thread starts itself in the constructor. It calls onTimeout once unless cancelLatch is
 * released within timeoutMillis.
 */
public final class TimeoutWatcher extends Thread {

    /**
     * Held weakly, so if the listener has been collected, nothing is called.
     */
    public final WeakReference<TickListener> listenerRef;

    public final long timeoutMillis;

    /**
     * Released to make the thread stop waiting before the timeout.
     */
    public final CountDownLatch cancelLatch;

    /**
     * {@code true} if {@link TickListener#onTimeout()} was called.
     */
    public boolean timedOut;

    public TimeoutWatcher(TickListener onTimeoutListener, long timeoutMillis) {
        super();
        listenerRef = new WeakReference<>(onTimeoutListener);
        this.timeoutMillis = timeoutMillis;
        cancelLatch = new CountDownLatch(1);
        timedOut = false;
        // All fields are assigned before start, so run sees them.
        start();
    }

    @Override
    public final void run() {
        TickListener listener;

        try {
            //wait until the latch is released or until the timeout expires
            if (!cancelLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                //timed out
                listener = listenerRef.get();
                if (listener != null) {
                    listener.onTimeout();
                    // Set only when a listener was present, and only after onTimeout returns.
                    timedOut = true;
                }
            }
        } catch (InterruptedException ie) {
            // An interrupt is handled the same way as a timeout.
            listener = listenerRef.get();
            if (listener != null) {
                listener.onTimeout();
                timedOut = true;
            }
        }
    }
}
