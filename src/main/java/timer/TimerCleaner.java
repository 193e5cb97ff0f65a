package timer;

import app.timer.ClientState;

/**
 * The cleaner that JalleFenCommonCore.onCleanApp always adds first: it names the client state whose
 * scanner timer the cleanup cancels.
 */
public final class TimerCleaner {
    public final ClientState clientState;

    public TimerCleaner(ClientState clientState) {
        this.clientState = clientState;
    }
}
