package com.cyvivik.acctmgt.unlock.exception;

/**
 * <p>
 * Communication exception occured with the seaver
 * </p>
 * **/

public class HttpCommunicationException extends Exception {

    /**
     * Message only; HttpClient folds the HTTP status and reason into this text.
     */
    public HttpCommunicationException(String detailMessage) {
        super(detailMessage);
    }

}
