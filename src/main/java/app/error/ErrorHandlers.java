/*
 * Keeps two replaceable global hooks, both created in the static initializer. onError passes a
 * throwable to onErrorHandler, and mapError runs it through errorMapper and casts the result, so a
 * non-Throwable result raises ClassCastException.
 */
package app.error;

import app.hooks.HookAction;

import com.google.android.gms.internal.mlkit_common.ErrorHookLogSupporter;

public abstract class ErrorHandlers {
    public static volatile HookAction onErrorHandler;
    public static volatile ErrorHookLogSupporter errorMapper;

    static {
        onErrorHandler = new HookAction(3);
        errorMapper = new ErrorHookLogSupporter(3);
    }

    public static void onError(Throwable th) {
        // Reads the volatile field once, so the same handler is used even if it is swapped during
        // the call.
        HookAction handler = onErrorHandler;

        try {
            handler.call(th);
        } catch (Throwable handlerError) {
            System.err.println("The onError handler threw an Exception. It shouldn't. => " + handlerError.getMessage());
            handlerError.printStackTrace();
            // If the handler throws, its own error and then the original go to the current
            // thread's uncaught-exception handler, in that order.
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, handlerError);
            thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, th);
        }

    }

    public static Throwable mapError(Throwable error) {
        return (Throwable) errorMapper.call(error);
    }
}
