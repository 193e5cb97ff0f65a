/*
 * One referred person in the referral history. It holds fifteen values fixed at construction:
 * brand, product, the advocate's URI, the referral code, contact and account details, a nested
 * RefereeStatus, two string timestamps, three int counters and a notification type. Every field
 * has a getter, and there are no setters.
 */
package com.cyvivik.acctmgt.data.network.accountrewards.model.property;

public class Referee {


    private String brand;
    private String product;
    private String advocateURI;
    private String referralCode;
    private String email;
    private String phoneNumber;
    private String billingAccountNumber;
    private String dalviZoAccountName;
    /**
     * A nested object rather than a string, so the status text is read as getStatus().getStatus();
     * a null here means both the status and its update time are absent.
     */
    private RefereeStatus status;
    private String createdTime;
    private String modifiedTime;
    private int refereeSequenceNumber;
    /**
     * A primitive int, unlike the Integer in AccountRewardsReferralLinkDetails, so it cannot
     * signal absence with null.
     */
    private int daysLeftToPayout;
    private int codeValidityPeriod;
    private String notificationType;

    /**
     * The three ints come in the order sequence number, days left to payout, code validity period,
     * and mixing them up compiles without error; the same is true for the many adjacent Strings.
     */
    public Referee(String brand, String product, String advocateURI,
                   String referralCode, String email, String phoneNumber,
                   String billingAccountNumber, String dalviZoAccountName,
                   RefereeStatus status, String createdTime, String modifiedTime,
                   int refereeSequenceNumber, int daysLeftToPayout,
                   int codeValidityPeriod, String notificationType) {
        this.brand = brand;
        this.product = product;
        this.advocateURI = advocateURI;
        this.referralCode = referralCode;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.billingAccountNumber = billingAccountNumber;
        this.dalviZoAccountName = dalviZoAccountName;
        this.status = status;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
        this.refereeSequenceNumber = refereeSequenceNumber;
        this.daysLeftToPayout = daysLeftToPayout;
        this.codeValidityPeriod = codeValidityPeriod;
        this.notificationType = notificationType;
    }

    /**
     * Returns the advocate URI string exactly as it was given to the constructor.
     */
    public String getAdvocateURI() {
        return advocateURI;
    }

    public String getBillingAccountNumber() {
        return billingAccountNumber;
    }

    public String getBrand() {
        return brand;
    }

    public int getCodeValidityPeriod() {
        return codeValidityPeriod;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getDaysLeftToPayout() {
        return daysLeftToPayout;
    }

    public String getEmail() {
        return email;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public String getDalviZoAccountName() {
        return dalviZoAccountName;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProduct() {
        return product;
    }

    public int getRefereeSequenceNumber() {
        return refereeSequenceNumber;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public RefereeStatus getStatus() {
        return status;
    }
}
