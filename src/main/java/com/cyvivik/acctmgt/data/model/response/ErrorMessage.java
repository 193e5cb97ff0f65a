/*
 * Pairs an error code with a severity, read through the accessors code() and severity() rather
 * than get-prefixed getters.
 */
package com.cyvivik.acctmgt.data.model.response;

public class ErrorMessage {
    String code;
    String severity;

    public ErrorMessage(String code, String severity) {
        this.code = code;
        this.severity = severity;
    }

    public String code() {
        return this.code;
    }

    public String severity() {
        return this.severity;
    }
}
