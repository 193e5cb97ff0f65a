/* Stand-in for the bot-challenge SDK the sign-in screen runs (no registry serves it); written from the callers (feature/login/LoginActivity, app/seltevia/listeners). */
package challenge;

import java.util.HashMap;

/** The listeners registered for one session, looked up by the session's id. */
public final class ChallengeCallbacks {
    private static final HashMap<Integer, ChallengeCallbacks> sessions = new HashMap<>();
    public final HashMap<Object, CompletedListener> completedListeners = new HashMap<>();
    public final HashMap<Object, FailureListener> failedListeners = new HashMap<>();
    public final HashMap<Object, ErrorListener> errorListeners = new HashMap<>();
    public final HashMap<Object, ReadyListener> readyListeners = new HashMap<>();
    public final HashMap<Object, ResetListener> resetListeners = new HashMap<>();
    public final HashMap<Object, ShowListener> showListeners = new HashMap<>();
    public final HashMap<Object, ShownListener> shownListeners = new HashMap<>();
    public final HashMap<Object, SignalListener> resizeListeners = new HashMap<>();
    public final HashMap<Object, DataListener> loadListeners = new HashMap<>();

    /** null when no session has that id. */
    public static synchronized ChallengeCallbacks forSession(int id) {
        return sessions.get(id);
    }

    static synchronized ChallengeCallbacks register(int id) {
        ChallengeCallbacks callbacks = new ChallengeCallbacks();
        sessions.put(id, callbacks);
        return callbacks;
    }

    static synchronized void remove(int id) {
        sessions.remove(id);
    }
}
