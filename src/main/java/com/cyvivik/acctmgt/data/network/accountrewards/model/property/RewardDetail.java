/*
 * One reward entry in the referral history. It holds fourteen values fixed at construction,
 * including the reward id, the actor, a double amount, a payout string, the days left to payout, a
 * nested RewardStatus, and dates kept as unparsed strings. Every value is read back through a
 * getter, and there are no setters.
 */
package com.cyvivik.acctmgt.data.network.accountrewards.model.property;

public class RewardDetail {

    private String brand;
    private String product;
    private String rewardId;
    private String createdTime;
    private String billingAccountNumber;
    private String phoneNumber;
    private String actor;
    /**
     * A double, so fractional amounts such as 12.5 are kept; it is the only numeric amount in the
     * entry, while payout is a string.
     */
    private double amount;
    private String payout;
    private int daysLeftToPayout;
    /**
     * A nested status object; its code and date are read as getStatus().getStatusCode() and
     * getStatus().getStatusDate().
     */
    private RewardStatus status;
    private String modifiedTime;
    private String email;
    /**
     * Another date held as a raw string and left unparsed in this class.
     */
    private String activationDate;

    /**
     * The compiler checks only the positions of amount (double) and daysLeftToPayout (int); the
     * many adjacent String parameters can be swapped without any error.
     */
    public RewardDetail(String brand, String product, String rewardId,
                        String createdTime, String billingAccountNumber,
                        String phoneNumber, String actor, double amount,
                        String payout, int daysLeftToPayout, RewardStatus status,
                        String modifiedTime, String email, String activationDate) {
        this.brand = brand;
        this.product = product;
        this.rewardId = rewardId;
        this.createdTime = createdTime;
        this.billingAccountNumber = billingAccountNumber;
        this.phoneNumber = phoneNumber;
        this.actor = actor;
        this.amount = amount;
        this.payout = payout;
        this.daysLeftToPayout = daysLeftToPayout;
        this.status = status;
        this.modifiedTime = modifiedTime;
        this.email = email;
        this.activationDate = activationDate;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public String getActor() {
        return actor;
    }

    public double getAmount() {
        return amount;
    }

    public String getBillingAccountNumber() {
        return billingAccountNumber;
    }

    public String getBrand() {
        return brand;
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

    public String getPayout() {
        return payout;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProduct() {
        return product;
    }

    public String getRewardId() {
        return rewardId;
    }

    public RewardStatus getStatus() {
        return status;
    }
}
