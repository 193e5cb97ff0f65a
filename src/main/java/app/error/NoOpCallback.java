/*
 * Holds one shared instance and has no state or behaviour of its own.
 */
package app.error;

public final class NoOpCallback {
    public static final NoOpCallback instance = new NoOpCallback();
}
