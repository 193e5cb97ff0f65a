/*
 * Runs one startup step per instance, chosen by the action code. Code 0 does nothing, 1 forces a
 * receiver class to load, 2 performs one-time initialization, 3 calls DefaultSurfaceProcessor.j,
 * and any other code calls DualSurfaceProcessor.b.
 */
package app.tasks;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import startup.Initializer;

public final class StartupRunnable implements Runnable {
    public final int action;

    public StartupRunnable(int n) {
        this.action = n;
    }

    private final void doNothing() {
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                return;
            }
            case 1: {
                // reading the static field makes sure the class is initialized
                int receiverMarker = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 2: {
                // The flag is set only after doInitialize(false) returns, so if it throws the flag
                // stays false and a later run tries again; once the flag is set, further runs skip
                // this step.
                if (!Initializer.initialized) {
                    Initializer instance = Initializer.INSTANCE;
                    Initializer.doInitialize(false);
                    Initializer.initialized = true;
                }
                return;
            }
            case 3: {
                DefaultSurfaceProcessor.j();
                return;
            }
        }
        // Reached for every action value outside 0 to 3.
        DualSurfaceProcessor.b();
    }
}
