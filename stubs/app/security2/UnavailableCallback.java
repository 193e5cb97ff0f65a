// A stand-in for the security SDK's worker callback (not served by any registry), written from the
// callers: the worker ends with onSuccess (settings fetched) or onStop (service unavailable).
package app.security2;

public interface UnavailableCallback {
    void onStop();

    void onSuccess();
}
