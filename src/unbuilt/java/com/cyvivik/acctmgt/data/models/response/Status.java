/*
 * Wraps a single status code string, set in the constructor and read through its getter.
 */
package com.cyvivik.acctmgt.data.models.response;

public class Status {
    public String statusCode;

    public Status(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
