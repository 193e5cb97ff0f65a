package app.splitinstall;

import app.auth3.TaggedLogger;
import app.receiver.MultiReceiver;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * Process-wide registry that fans session state updates out to listeners and keeps a broadcast
 * receiver registered only while someone is listening.
 */
public final class ConfirmationScreenKt {
    public static ConfirmationScreenKt instance;
    public final Handler handler;
    public final LinkedHashSet<SplitInstallStateListener> pendingListeners;
    public final HashSet<SplitInstallStateListener> listeners = new HashSet<>();
    public final ThreadPolicy executor;
    public MultiReceiver receiver = null;
    public final Context context;
    public volatile boolean registered = false;
    public final TaggedLogger logger;
    public final IntentFilter intentFilter;

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls share one
     * registry. Context arguments after the first call are ignored.
     */
    public static synchronized ConfirmationScreenKt getInstance(Context context) {
        if (instance == null) {
            instance = new ConfirmationScreenKt(context);
        }
        return instance;
    }

    public ConfirmationScreenKt(Context context) {
        this.executor = ThreadPolicy.INSTANCE;
        this.logger = new TaggedLogger("SplitInstallListenerRegistry");
        this.intentFilter = new IntentFilter(
                "com.google.android.play.core.splitinstall.receiver.SplitInstallUpdateIntentService"
        );
        // Prefers the application context so the singleton does not hold on to a shorter-lived
        // context, falling back when that returns null.
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
        this.handler = new Handler(Looper.getMainLooper());
        this.pendingListeners = new LinkedHashSet<>();
    }

    /**
     * A non-null receiver means it is registered: register once while registered is set or
     * listeners exist, unregister once both are clear.
     */
    public final void updateRegistration() {
        if (registered || !listeners.isEmpty()) {
            if (receiver == null) {
                MultiReceiver receiverToRegister =
                        new MultiReceiver(this,3);
                receiver = receiverToRegister;
                // From API 33 registration takes an explicit export flag; this receiver is
                // registered as exported.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(
                            receiverToRegister, intentFilter, Context.RECEIVER_EXPORTED);
                } else {
                    context.registerReceiver(receiverToRegister, intentFilter);
                }
            }
        }

        if (!registered && listeners.isEmpty()) {
            MultiReceiver toUnregister = receiver;
            if (toUnregister != null) {
                context.unregisterReceiver(toUnregister);
                receiver = null;
            }
        }
    }

    public final void notifyStateUpdate(final SplitInstallSessionState state) {
        synchronized (this) {
            // Iterates over a copy so a listener can add or remove listeners in its callback
            // without a ConcurrentModificationException. Pending listeners are told first, in
            // insertion order.
            for (final SplitInstallStateListener listener :
                    new LinkedHashSet<>(pendingListeners)) {
                listener.onStateUpdate(state);
            }

            synchronized (this) {
                for (final SplitInstallStateListener listener : new HashSet<>(listeners)) {
                    listener.onStateUpdate(state);
                }
            }
        }
    }
}
