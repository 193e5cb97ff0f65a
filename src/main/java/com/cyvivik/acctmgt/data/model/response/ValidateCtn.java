/*
 * Result of a line-number lookup. The first constructor sets status and found; the second sets
 * only errorCode.
 */
package com.cyvivik.acctmgt.data.model.response;

public class ValidateCtn {

    private String errorCode;
    private boolean found;
    private String status;

    public ValidateCtn(String status, boolean found) {
        this.status = status;
        this.found = found;
    }

    /**
     * status stays null and found stays false here.
     */
    public ValidateCtn(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getStatus() {
        return status;
    }

    public boolean isFound() {
        return found;
    }
}
