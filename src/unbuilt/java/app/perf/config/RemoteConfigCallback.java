/*
 * Passes outcomes to RemoteConfigManager's static methods. A success result is cast to Boolean and
 * goes to b with the manager, so a non-Boolean result throws ClassCastException. A failure's
 * exception goes to a.
 */
package app.perf.config;

import app.listeners.FailureListener;
import app.listeners.SuccessListener;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements SuccessListener, FailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object result) {
        RemoteConfigManager.b(manager, (Boolean) result);
    }

    @Override
    public void onFailure(Exception e) {
        RemoteConfigManager.a(manager, e);
    }
}
