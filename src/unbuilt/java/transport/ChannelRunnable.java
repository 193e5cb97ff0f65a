/*
 * Runs one of two actions on a stream attempt's listener, chosen by kind. Kind 0 wraps itself in a
 * DelayedRunnable tagged 24 and submits it to the coordinator's executor. Any other kind has the
 * coordinator process the attempt on the current thread.
 */
package transport;

import rpc.CallStatus;
import app.tasks.DelayedRunnable;

public final class ChannelRunnable implements Runnable {
    public final int kind;
    public final AttemptListener listener;
    public final StreamAttempt attempt;

    @Override
    public final void run() {
        AttemptListener attemptListener = this.listener;
        switch (this.kind) {
            case 0:
                ((StreamCoordinator) attemptListener.coordinator).executor.execute(new DelayedRunnable(this, 24));
                return;
            default:
                StreamCoordinator streamCoordinator = (StreamCoordinator) attemptListener.coordinator;
                CallStatus callStatus = StreamCoordinator.DEFAULT_STATUS;
                streamCoordinator.process(this.attempt);
                return;
        }
    }

    public ChannelRunnable(AttemptListener attemptListener, StreamAttempt streamAttempt, int i) {
        this.kind = i;
        this.listener = attemptListener;
        this.attempt = streamAttempt;
    }
}
