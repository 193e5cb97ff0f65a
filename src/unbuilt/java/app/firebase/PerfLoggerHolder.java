/*
 * Holds one PerfLogger, obtained once when the class initializes.
 */
package app.firebase;

import app.codec.PerfLogger;

import perfstate.StateCallback;

public final class PerfLoggerHolder implements StateCallback {
    public static final PerfLogger logger = PerfLogger.getInstance();
}
