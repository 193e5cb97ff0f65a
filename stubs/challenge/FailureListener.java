/* Stand-in for the bot-challenge SDK the sign-in screen runs (no registry serves it); written from the callers (feature/login/LoginActivity, app/seltevia/listeners). */
package challenge;

import app.auth3.ActionHandler;

public interface FailureListener {
    void onFailure(ActionHandler result);
}
