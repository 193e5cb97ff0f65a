/*
 * Status of a referee paired with a string recording when it was last updated; both are set once
 * in the constructor and only read afterwards.
 */
package com.cyvivik.acctmgt.data.network.accountrewards.model.property;

public class RefereeStatus {
    private String status;
    private String updated;

    public RefereeStatus(String status,
                         String updated) {
        this.status = status;
        this.updated = updated;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdated() {
        return updated;
    }
}
