/*
 * Holds one shared instance and has no state or behaviour of its own.
 */
package app.error;

public final class NoOpExecutor {
    public static final NoOpExecutor instance = new NoOpExecutor();
}
