/*
 * Carries an integer code alongside the message. unlockDevice and registerDevice pass the server's
 * error code, while checkSimLock uses -1 when the lock state cannot be read.
 */
package com.cyvivik.acctmgt.feature.unlock.exception;

/**
 * Represents operational failures during unlocking/registration, carrying the server's error code
 */
public class SimLockException extends Exception {
    private final int errorCode;

    public SimLockException(int errorCode, String message) {
        this(errorCode, message, null);
    }

    public SimLockException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getCode() {
        return errorCode;
    }

}
