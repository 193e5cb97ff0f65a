package com.cyvivik.acctmgt.unlock.exception;

/**
 * <p>
 * Thrown on failure to compose/parse the message to/from RSU server.
 * </p>
 * **/

public class MalformedResponseException extends Exception {

    public MalformedResponseException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Keeps the underlying parse failure as the cause, so its stack trace survives.
     */
    public MalformedResponseException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
