/*
 * Immutable pair of strings, both final and fixed by the constructor.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CmsCricketRewardsProperty {
    private final String cricketRewardsNotificationContent;
    private final String howCricketRewardsWorkModalContent;

    /**
     * The notification content comes first and the modal content second. Both are stored as given,
     * nulls included.
     */
    public CmsCricketRewardsProperty(String cricketRewardsNotificationContent, String howCricketRewardsWorkModalContent) {
        this.cricketRewardsNotificationContent = cricketRewardsNotificationContent;
        this.howCricketRewardsWorkModalContent = howCricketRewardsWorkModalContent;
    }

    public String getCricketRewardsNotificationContent() {
        return cricketRewardsNotificationContent;
    }

    public String getHowCricketRewardsWorkModalContent() {
        return howCricketRewardsWorkModalContent;
    }
}
