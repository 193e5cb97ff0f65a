/*
 * Holds an error reported by the RSU server along with its numeric error code, which getCode
 * returns.
 */
package com.cyvivik.acctmgt.unlock.exception;

/**
 * <p>
 * Error received from the server
 * </p>
 * **/

public class SimLockException extends Exception {

    /**
     * Public and not final, so code outside the class can change it after construction.
     */
    public int errorCode;

    public SimLockException(int rsuErrorCode, String rsuErrorMessage) {
        this(rsuErrorCode, rsuErrorMessage, null);
    }

    public SimLockException(int rsuErrorCode, String rsuErrorMessage, Throwable cause) {
        super(rsuErrorMessage, cause);
        errorCode = rsuErrorCode;
    }

    public int getCode() {
        return errorCode;
    }
}
