package app.auth;

/**
 * A screen's presenter as the base screens drive it: the session (the "phoneNumber" extra) is
 * handed over on resume, then the presenter starts.
 */
public interface PaymentLifecycle {

    void onStart();

    void setSessionId(String session);

    void onResume();
}
