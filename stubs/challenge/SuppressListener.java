/* Stand-in for the bot-challenge SDK the sign-in screen runs (no registry serves it); written from the callers (feature/login/LoginActivity, app/seltevia/listeners). */
package challenge;

public interface SuppressListener {
    void onSuppressBasic();

    default void onSuppress() {
    }
}
