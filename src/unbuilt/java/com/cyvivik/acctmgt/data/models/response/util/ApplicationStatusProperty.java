/*
 * Wraps one status string set in the constructor; the public field can still be reassigned.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class ApplicationStatusProperty {
    public String status;

    public ApplicationStatusProperty(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
