/*
 * Reports an authentication outcome: a UserSession on success, an AuthError on failure.
 */
package app.auth2;

public interface AuthCallback {
    void onSuccess(UserSession session);
    void onFailure(AuthError error);
}
