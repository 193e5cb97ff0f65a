/*
 * Passes a string result, or the exception that stopped it, to the caller.
 */
package app.auth3;

public interface StringResultCallback {
    void onResult(String result, Exception error);
}
