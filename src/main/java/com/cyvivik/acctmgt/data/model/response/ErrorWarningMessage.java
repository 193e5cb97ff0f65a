/*
 * Pairs a message string with a code string.
 */
package com.cyvivik.acctmgt.data.model.response;

public class ErrorWarningMessage {
    String code;
    String message;

    /**
     * The message comes before the code; both are Strings, so a swap compiles unnoticed.
     */
    public ErrorWarningMessage(String message, String code) {
        this.message = message;
        this.code = code;
    }

    public String code() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
