/*
 * Immutable record of one account transaction. It holds the date text, type, description, amount,
 * running balance, and the same tax breakdown fields as TaxInfoResponse. Values are set once
 * through the constructor and read back through getters, with no calculation between them.
 */
package com.cyvivik.acctmgt.data.model.response;

public class TransactionHistoryItem {
    private final float amount;
    private final float balance;
    private final String dateAndTime;
    private final String description;
    private final float serviceStateTax;
    private final float surchargeFees;
    private final float emergencyServiceFee;
    private final String emergencyTaxDisplay;
    private final String transactionType;

    /**
     * Parameters run date, type, description, then the five floats in the order amount, balance,
     * service and state tax, surcharge, emergency fee, then the display string. Swapping two
     * adjacent floats compiles without error.
     */
    public TransactionHistoryItem(String dateAndTime, String transactionType, String description,
                                  float amount, float balance, float serviceStateTax, float surchargeFees,
                                  float emergencyServiceFee, String emergencyTaxDisplay) {
        this.dateAndTime = dateAndTime;
        this.transactionType = transactionType;
        this.description = description;
        // Amounts are floats, which hold most decimals only approximately. For example, 19.99f is
        // stored as about 19.9899997.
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

    public float getEmergencyServiceFee() {
        return emergencyServiceFee;
    }

    public String getEmergencyTaxDisplay() {
        return emergencyTaxDisplay;
    }

    public float getServiceStateTax() {
        return serviceStateTax;
    }

    public float getSurchargeFees() {
        return surchargeFees;
    }

    public String getTransactionType() {
        return transactionType;
    }
}
