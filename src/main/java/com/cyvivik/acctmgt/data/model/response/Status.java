/*
 * Immutable wrapper around one status code string, which getStatusCode returns unchanged.
 */
package com.cyvivik.acctmgt.data.model.response;

public class Status {
    private final String statusCode;

    public Status(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
