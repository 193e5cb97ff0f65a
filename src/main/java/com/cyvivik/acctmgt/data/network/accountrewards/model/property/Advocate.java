/*
 * Advocate record inside the referral history, with the same ten string fields as the referral URL
 * details but no id lists. Every field is set once in the constructor and read through getters.
 * There are no setters, so a built Advocate does not change through this class.
 */
package com.cyvivik.acctmgt.data.network.accountrewards.model.property;

public class Advocate {

    private String brand;
    private String product;
    private String uri;
    private String status;
    private String billingAccountNumber;
    private String phoneNumber;
    private String dalviZoAccountName;
    private String emailAddress;
    private String createdTime;
    private String modifiedTime;

    /**
     * Arguments map one to one, in order, onto the fields. All ten are Strings, so swapping two
     * adjacent arguments still compiles.
     */
    public Advocate(String brand, String product, String uri, String status,
                    String billingAccountNumber, String phoneNumber,
                    String dalviZoAccountName, String emailAddress,
                    String createdTime, String modifiedTime) {
        this.brand = brand;
        this.product = product;
        this.uri = uri;
        this.status = status;
        this.billingAccountNumber = billingAccountNumber;
        this.phoneNumber = phoneNumber;
        this.dalviZoAccountName = dalviZoAccountName;
        this.emailAddress = emailAddress;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
    }

    public String getBillingAccountNumber() {
        return billingAccountNumber;
    }

    public String getBrand() {
        return brand;
    }

    /**
     * createdTime and modifiedTime are returned as raw strings; no parsing happens here.
     */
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

    public String getStatus() {
        return status;
    }

    public String getUri() {
        return uri;
    }
}
