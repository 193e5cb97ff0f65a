package com.cyvivik.acctmgt.feature.unlock.exception;

/**
 * Represents failure to perform an http request.
 */
public class HttpCommunicationException extends Exception {
    /**
     * Carries only a message. The client turns both IOExceptions and non-200 statuses into this
     * type.
     */
    public HttpCommunicationException(String message) {
        super(message);
    }
}
