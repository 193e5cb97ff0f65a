/* Stand-in for the bot-challenge SDK the sign-in screen runs (no registry serves it); written from the callers (feature/login/LoginActivity, app/seltevia/listeners). */
package challenge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.UUID;

import app.auth3.ActionHandler;

/**
 * One challenge. No challenge service can be reached here, so a configured session passes the
 * check: once the caller has registered its listeners (on the main thread, right after
 * configure), the ready listeners are told, then the completed listeners get a payload with a
 * session token.
 */
public class ChallengeSession {
    private static int lastId;
    public int id;
    public Activity activity;
    public ChallengeConfig config;
    public final ArrayList<SuppressListener> suppressListeners = new ArrayList<>();
    public final ArrayList<HideListener> hideListeners = new ArrayList<>();
    public final ArrayList<ShownListener> shownListeners = new ArrayList<>();

    public void configure(ChallengeConfig config, Activity activity, Boolean showLoading) {
        synchronized (ChallengeSession.class) {
            id = ++lastId;
        }
        this.config = config;
        this.activity = activity;
        ChallengeCallbacks.register(id);
        new Handler(Looper.getMainLooper()).post(this::complete);
    }

    public void addSuppressListener(SuppressListener listener) {
        suppressListeners.add(listener);
    }

    public void addHideListener(HideListener listener) {
        hideListeners.add(listener);
    }

    public void addShownListener(ShownListener listener) {
        shownListeners.add(listener);
    }

    private void complete() {
        ChallengeCallbacks callbacks = ChallengeCallbacks.forSession(id);
        if (callbacks == null) {
            return;
        }
        ChallengeCallbacks.remove(id);
        for (ReadyListener listener : callbacks.readyListeners.values()) {
            listener.onReady();
        }
        JSONObject payload = new JSONObject();
        try {
            payload.put("token", UUID.randomUUID().toString());
            payload.put("completed", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        for (CompletedListener listener : callbacks.completedListeners.values()) {
            listener.onCompleted(new ActionHandler(payload));
        }
    }
}
