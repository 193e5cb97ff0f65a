/*
 * Records one reward entry by actor, days left to payout and a status of the response package's
 * Status type.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class RewardDetailsItem {
    public String actor;
    public int daysLeftToPayout;
    /**
     * The field shares its name with the type, so in the constructor the capitalised Status is
     * this field and the lowercase status is the parameter.
     */
    public com.cyvivik.acctmgt.data.models.response.Status Status;

    public RewardDetailsItem(String actor, int daysLeftToPayout,
                             com.cyvivik.acctmgt.data.models.response.Status status) {
        this.actor = actor;
        this.daysLeftToPayout = daysLeftToPayout;
        Status = status;
    }

    public String getActor() {
        return actor;
    }

    public int getDaysLeftToPayout() {
        return daysLeftToPayout;
    }

    public com.cyvivik.acctmgt.data.models.response.Status getStatus() {
        return Status;
    }
}
