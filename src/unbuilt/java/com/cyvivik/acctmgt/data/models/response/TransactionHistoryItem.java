/*
 * Holds one entry of a transaction history: its time, type, description, amount, a balance, and
 * tax and fee parts. All fields are final and set once in the constructor, so an item cannot
 * change after it is built.
 */
package com.cyvivik.acctmgt.data.models.response;

public class TransactionHistoryItem {
    public final String dateAndTime;
    public final String transactionType;
    public final String description;
    /**
     * Money values are floats, so small errors appear: 0.1f is stored as about 0.100000001.
     */
    public final float amount;
    public final float balance;
    public final float serviceStateTax;
    public final float surchargeFees;
    public final float emergencyServiceFee;
    /**
     * A ready text for the emergency charge kept beside the numeric emergencyServiceFee; nothing
     * here keeps the two in step.
     */
    public final String emergencyTaxDisplay;

    /**
     * The five floats run amount, balance, serviceStateTax, surchargeFees, emergencyServiceFee, so
     * swapping two of them still compiles but mislabels the money.
     */
    public TransactionHistoryItem(String dateAndTime, String transactionType, String description, float amount, float balance, float serviceStateTax, float surchargeFees, float emergencyServiceFee, String emergencyTaxDisplay) {
        this.dateAndTime = dateAndTime;
        this.transactionType = transactionType;
        this.description = description;
        this.amount = amount;
        this.balance = balance;
        this.serviceStateTax = serviceStateTax;
        this.surchargeFees = surchargeFees;
        this.emergencyServiceFee = emergencyServiceFee;
        this.emergencyTaxDisplay = emergencyTaxDisplay;
    }

    public float getAmount() {
        return amount;
    }

    public float getBalance() {
        return balance;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDescription() {
        return description;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public float getServiceStateTax() {
        return serviceStateTax;
    }

    public float getSurchargeFees() {
        return surchargeFees;
    }

    public float getEmergencyServiceFee() {
        return emergencyServiceFee;
    }

    public String getEmergencyTaxDisplay() {
        return emergencyTaxDisplay;
    }
}
