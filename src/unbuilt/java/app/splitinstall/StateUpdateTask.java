package app.splitinstall;

import android.app.PendingIntent;

import java.util.ArrayList;

/**
 * Runnable that republishes a captured session state with a new error code and status, then hands
 * it to the registry.
 */
public final class StateUpdateTask implements Runnable {
    public final ConfirmationScreenKt registry;
    public final SplitInstallSessionState state;
    public final int errorCode;
    public final int sessionStatus;

    public StateUpdateTask(
            ConfirmationScreenKt installStateUpdatedListener,
            SplitInstallSessionState state,
            int errorCode,
            int sessionStatus) {
        this.registry = installStateUpdatedListener;
        this.state = state;
        this.errorCode = errorCode;
        this.sessionStatus = sessionStatus;
    }

    @Override
    public void run() {
        PendingIntent resolutionIntent = state.resolutionIntent;
        ArrayList<String> pendingSplits = state.pendingSplits;
        // Only errorCode and sessionStatus change; every other field is passed through from the
        // captured state in constructor order.
        SplitInstallSessionState newState = new SplitInstallSessionState(
                state.sessionId, errorCode, sessionStatus, state.bytesDownloaded,
                state.totalBytesToDownload, state.moduleNames,
                state.languages, resolutionIntent,
                pendingSplits);
        registry.notifyStateUpdate(newState);
    }
}
