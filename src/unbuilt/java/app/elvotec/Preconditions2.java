package app.elvotec;

import app.payment.form.CleanupRunnable;

import app.tracing.TraceSpan;

import com.att.jallefen.common.base.ValueCallbackAdapter;
import com.att.halox.common.utils.AuthEndpointProvider;

/**
 * Static argument checks, along with shared single instances created once when the class loads.
 */
public abstract class Preconditions2 {

    public static final ValueCallbackAdapter haloBaseHolder = new ValueCallbackAdapter(9);

    public static final CleanupRunnable cleanupRunnable = new CleanupRunnable(3);

    public static final EmptyAction emptyAction = new EmptyAction();

    public static final TraceSpan traceSpan = new TraceSpan(9);

    public static final AuthEndpointProvider utilsHolder = new AuthEndpointProvider(9);

    /**
     * Throws a NullPointerException that carries the given message unchanged.
     */
    public static void requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requirePositive(int i, String message) {
        if (i <= 0) {
            // For example, requirePositive(0, "count") throws "count > 0 required but it was 0";
            // negative values fail the same way.
            throw new IllegalArgumentException(message + " > 0 required but it was " + i);
        }
    }
}
