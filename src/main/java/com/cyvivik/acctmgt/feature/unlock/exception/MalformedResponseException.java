package com.cyvivik.acctmgt.feature.unlock.exception;

/**
 * Represents invalid or malformed responses from the server
 */
public class MalformedResponseException extends Exception {

    public MalformedResponseException(String message) {
        super(message);
    }

    /**
     * Use this form to keep the underlying parse failure available as the cause.
     */
    public MalformedResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
