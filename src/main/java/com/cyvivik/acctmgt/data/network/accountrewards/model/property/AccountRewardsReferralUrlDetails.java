/*
 * Mutable holder for the referral URL payload. It declares no constructor, so a new instance
 * starts with every field null until its setters run. Its twelve properties cover the brand,
 * product, uri, status, contact and account details, two timestamps and two id lists, each with a
 * plain getter and setter.
 */
package com.cyvivik.acctmgt.data.network.accountrewards.model.property;

import java.util.List;

public class AccountRewardsReferralUrlDetails {

    /**
     * Unlike Advocate, every field here can be reassigned after construction through the setters.
     */
    private String brand;
    private String product;
    private String uri;
    private String status;
    private String billingAccountNumber;
    private String phoneNumber;
    private String dalviZoAccountName;
    private String emailAddress;
    /**
     * Both timestamps are kept as raw strings and nothing in this class parses them.
     */
    private String createdTime;
    private String modifiedTime;
    /**
     * The id lists are stored and returned as the same list objects, so a caller that edits a
     * returned list changes this object's state.
     */
    private List<String> refereeID;
    private List<String> rewardID;

    public String getBillingAccountNumber() {
        return billingAccountNumber;
    }

    public String getBrand() {
        return brand;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public String getDalviZoAccountName() {
        return dalviZoAccountName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProduct() {
        return product;
    }

    /**
     * Returns the stored reference, which is null if setRefereeID was never called.
     */
    public List<String> getRefereeID() {
        return refereeID;
    }

    public List<String> getRewardID() {
        return rewardID;
    }

    public String getStatus() {
        return status;
    }

    public String getUri() {
        return uri;
    }

    /**
     * Plain assignment with no checks; null or empty strings are accepted as they are.
     */
    public void setBillingAccountNumber(String billingAccountNumber) {
        this.billingAccountNumber = billingAccountNumber;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setDalviZoAccountName(String dalviZoAccountName) {
        this.dalviZoAccountName = dalviZoAccountName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to it
     * show through getRefereeID.
     */
    public void setRefereeID(List<String> refereeID) {
        this.refereeID = refereeID;
    }

    public void setRewardID(List<String> rewardID) {
        this.rewardID = rewardID;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
