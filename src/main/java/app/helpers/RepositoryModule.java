package app.helpers;

import app.listener2.StatusListener2;

/**
 * Graph module for the repositories (shared preferences, strings, temp data). It holds no state; the provider that gets it checks it is there.
 * Variant 3 is also the silent status listener that the sign-in SDK falls back to when no logger is given.
 */
public final class RepositoryModule implements StatusListener2 {
    public final int variant;

    public RepositoryModule(int variant) {
        this.variant = variant;
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onSuccess(String success) {
    }
}
