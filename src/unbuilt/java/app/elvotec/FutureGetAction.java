package app.elvotec;

import com.google.common.util.concurrent.g;

import app.actions.Action;

import java.util.concurrent.ExecutionException;

/**
 * An Action that calls get on the stored future when run. It discards the result and lets
 * InterruptedException or ExecutionException reach the caller.
 */
public final class FutureGetAction implements Action {
    public final g future;

    public FutureGetAction(g future) {
        this.future = future;
    }

    @Override
    public final void run() throws InterruptedException, ExecutionException {
        this.future.get();
    }
}
