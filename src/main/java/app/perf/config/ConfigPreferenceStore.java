/*
 * Keeps one process-wide store that writes long, double, string and boolean values into
 * SharedPreferences. initialize hands a DispatchRunnable, built with this store and a context, to
 * a single-thread executor, so setup runs off the caller's thread. Each put writes only when prefs
 * is already non-null. Otherwise it calls initialize with the default app's context and, if prefs
 * is still null, drops the value instead of queuing it.
 */
package app.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.codec.PerfLogger;
import com.google.firebase.FirebaseApp;
import app.tasks.DispatchRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConfigPreferenceStore {
    public static final PerfLogger logger = PerfLogger.getInstance();
    public static ConfigPreferenceStore instance;
    public final ExecutorService executor;
    /**
     * Volatile, so a value assigned on another thread is seen by the put methods without locking.
     */
    public volatile SharedPreferences prefs;

    public ConfigPreferenceStore(ExecutorService executor) {
        this.executor = executor;
    }

    // Returns null while the app registry is not initialized yet.
    public static Context getAppContext() {
        try {
            FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        // getApplicationContext() checks that the app was not deleted before returning its context.
        return FirebaseApp.getInstance().getApplicationContext();
    }

    /**
     * Synchronized lazy creation keeps a single instance, and so a single executor, per process.
     */
    public static synchronized ConfigPreferenceStore getInstance() {
        if (instance == null) {
            instance = new ConfigPreferenceStore(Executors.newSingleThreadExecutor());
        }
        return instance;
    }

    public final synchronized void initialize(Context context) {
        // Each call made before prefs is set submits another runnable; a null context submits
        // nothing.
        if (prefs == null && context != null) {
            executor.execute(new DispatchRunnable(5, this, context));
        }
    }

    public final void putLong(String key, long data) {
        if (prefs == null) {
            initialize(ConfigPreferenceStore.getAppContext());
            if (prefs == null) {
                return;
            }
        }
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        this.prefs.edit().putLong(key, data).apply();
    }

    public final void putDouble(String key, double data) {
        if (prefs == null) {
            initialize(ConfigPreferenceStore.getAppContext());
            if (prefs == null) {
                return;
            }
        }
        // Doubles are stored as their raw IEEE bits in a long, so a reader must apply
        // Double.longBitsToDouble to the same key.
        this.prefs.edit().putLong(key, Double.doubleToRawLongBits(data)).apply();
    }

    public final void putString(String key, String data) {
        if (prefs == null) {
            initialize(ConfigPreferenceStore.getAppContext());
            if (prefs == null) {
                return;
            }
        }
        // A null string removes the key rather than storing null.
        if (data == null) {
            this.prefs.edit().remove(key).apply();
        } else {
            this.prefs.edit().putString(key, data).apply();
        }
    }

    public final void putBoolean(String key, boolean data) {
        if (prefs == null) {
            initialize(ConfigPreferenceStore.getAppContext());
            if (prefs == null) {
                return;
            }
        }
        this.prefs.edit().putBoolean(key, data).apply();
    }
}
