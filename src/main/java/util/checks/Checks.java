package util.checks;

import app.payment.form.CleanupRunnable;

public abstract class Checks {
    public static final CleanupRunnable defaultInstance = new CleanupRunnable(7);

    public static void checkPositive(int i, String str) {
        if (i <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }
}
