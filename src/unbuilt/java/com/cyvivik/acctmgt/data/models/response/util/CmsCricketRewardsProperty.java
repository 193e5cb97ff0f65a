/*
 * Holds two rewards texts, a notification body and a how-it-works modal body, set once by the
 * constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class CmsCricketRewardsProperty {

    public String cricketRewardsNotificationContent;
    public String howCricketRewardsWorkModalContent;

    /**
     * Both arguments are Strings and are stored in the order given, so the notification text must
     * come first.
     */
    public CmsCricketRewardsProperty(String cricketRewardsNotificationContent,
                                     String howCricketRewardsWorkModalContent) {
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
