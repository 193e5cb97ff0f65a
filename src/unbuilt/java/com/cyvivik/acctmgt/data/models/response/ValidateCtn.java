/*
 * Reports a ctn check as either an error code alone or a status with a found flag.
 */
package com.cyvivik.acctmgt.data.models.response;

public class ValidateCtn {
    public String status,errorCode;
    public boolean found;

    /**
     * Leaves status null and found false, so a non-null errorCode marks this case.
     */
    public ValidateCtn(String errorCode) {
        this.errorCode = errorCode;
    }

    public ValidateCtn(String status,boolean found) {
        this.status = status;
        this.found= found;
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
