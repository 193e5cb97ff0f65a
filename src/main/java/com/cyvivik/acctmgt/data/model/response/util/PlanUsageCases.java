/*
 * Groups four usage categories, email, music, video and web, under a plan id, each as a pair made
 * of a value and an amount. There is no explicit constructor, so every field is null until its
 * setter runs. All values, amounts included, are Strings that the class never parses.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class PlanUsageCases {

    /**
     * planId ties these entries to a plan; nothing here checks that a matching plan exists.
     */
    private String planId;

    private String usageEmail;

    /**
     * Amounts are text, so any unit or formatting stays exactly as supplied.
     */
    private String usageEmailAmount;

    private String usageMusic;

    private String usageMusicAmount;

    private String usageVideo;

    private String usageVideoAmount;

    private String usageWeb;

    private String usageWebAmount;

    public String getPlanId() {
        return planId;
    }

    public String getUsageEmail() {
        return usageEmail;
    }

    public String getUsageEmailAmount() {
        return usageEmailAmount;
    }

    public String getUsageMusic() {
        return usageMusic;
    }

    public String getUsageMusicAmount() {
        return usageMusicAmount;
    }

    public String getUsageVideo() {
        return usageVideo;
    }

    public String getUsageVideoAmount() {
        return usageVideoAmount;
    }

    public String getUsageWeb() {
        return usageWeb;
    }

    public String getUsageWebAmount() {
        return usageWebAmount;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setUsageEmail(String usageEmail) {
        this.usageEmail = usageEmail;
    }

    public void setUsageEmailAmount(String usageEmailAmount) {
        this.usageEmailAmount = usageEmailAmount;
    }

    public void setUsageMusic(String usageMusic) {
        this.usageMusic = usageMusic;
    }

    public void setUsageMusicAmount(String usageMusicAmount) {
        this.usageMusicAmount = usageMusicAmount;
    }

    public void setUsageVideo(String usageVideo) {
        this.usageVideo = usageVideo;
    }

    public void setUsageVideoAmount(String usageVideoAmount) {
        this.usageVideoAmount = usageVideoAmount;
    }

    public void setUsageWeb(String usageWeb) {
        this.usageWeb = usageWeb;
    }

    public void setUsageWebAmount(String usageWebAmount) {
        this.usageWebAmount = usageWebAmount;
    }
}
