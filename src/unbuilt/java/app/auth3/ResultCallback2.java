package app.auth3;

/**
 * Receives the unavailable state together with the exception that caused it.
 */
public interface ResultCallback2 {

     void onError(UnavailableCallback unavailable, Exception error);
}
