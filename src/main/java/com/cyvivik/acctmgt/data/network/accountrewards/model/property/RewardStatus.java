/*
 * Code and date of a reward's status, both strings set once in the constructor; RewardDetail
 * embeds one per entry.
 */
package com.cyvivik.acctmgt.data.network.accountrewards.model.property;

public class RewardStatus {

    private String statusCode;
    private String statusDate;

    public RewardStatus(String statusCode, String statusDate) {
        this.statusCode = statusCode;
        this.statusDate = statusDate;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDate() {
        return statusDate;
    }
}
