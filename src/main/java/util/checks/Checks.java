/*
 * Provides a shared CleanupRunnable built with code 7 and a guard that rejects ints that are not
 * positive.
 */
package util.checks;

import app.payment.form.CleanupRunnable;

public abstract class Checks {
    public static final CleanupRunnable defaultInstance = new CleanupRunnable(7);

    public static void checkPositive(int value, String name) {
        if (value <= 0) {
            // For example, checkPositive(0, "count") fails with "count > 0 required but it was 0".
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }
}
