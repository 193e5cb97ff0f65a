/*
 * Callback pair that reports the outcome of an operation as either an error string or a success
 * string.
 */
package app.listener2;

public interface StatusListener2 {
    void onError(String error);

    void onSuccess(String success);
}
