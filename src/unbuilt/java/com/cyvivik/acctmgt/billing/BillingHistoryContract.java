/*
 * Besides the two sides' calls, the contract holds string constants named after the transaction
 * fields. The presenter side loads transactions and pages further. The view side is told to clear
 * rows, add rows, launch details, show errors or an empty state, and hide the paging button.
 */
package com.cyvivik.acctmgt.billing;

import com.cyvivik.acctmgt.base.BaseContract;

/**
 * Defines the contract between BillingHistoryActivity and BillingHistoryPresenter
 */
public interface BillingHistoryContract extends BaseContract {

    /**
     * One constant per parameter of launchBillingDetails, in the same order.
     */
    String TRANSACTION_DATE = "transactionDate";
    String AMOUNT = "amount";
    String DESCRIPTION = "description";
    String BALANCE = "balance";
    String SERVICE_STATE_TAX = "serviceStateTax";
    String SURCHARGE_FEE = "surchargeFees";
    String EMERGENCY_SERVICE_FEE = "emergencyServiceFee";
    String EMERGENCY_TAX_DISPLAY = "emergencyTaxDisplay";

    interface Actions extends BaseContract.Actions {
        //Retrieves transactions
        void loadTransactions();

        /**
         * In BillingHistoryPresenter, each call requests the next bill sequence number and does
         * nothing once every number has been requested.
         */
        void getMoreTransactions();
    }

    interface View extends BaseContract.View {
        /**
         * BillingHistoryPresenter calls this when an error message parses as a status code, or
         * when bill history fails without 3001 in its message.
         */
        void displayBillingHistoryError();
        //Clears all transaction history item views
        void clearTransactionHistory();
        void displayNoBillingHistoryData();
        //Adds a new transaction history item
        void addTransactionHistoryItem(String date, String amount, String ldrRequest, String
                ldrResponse, String balance,String serviceStateTax,String surchage,String emergencyServiceFee, String emergencyTaxDisplay);

        void launchBillingDetails(String date, String amount, String description, String balance,String serviceStateTax,String surcharge, String emergencyServiceFee, String emergencyTaxDisplay);

        String setCatoCardMsg(String s1, String s2, String s3, String s4);

        /**
         * BillingHistoryPresenter calls this after the last bill sequence number loads, and
         * whenever it falls back to current transactions.
         */
        void hideMoreTransactionsButton();
    }
}
