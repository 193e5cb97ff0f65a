/*
 * Defines the contract between the payment-information screen and its presenter. The View side
 * shows and clears per-field errors, reports whether the card number and name are valid, and opens
 * the payment-terms screen. The Actions side receives plan and billing values through setters,
 * validates input, and saves the card. Two shared constants sit at the top level.
 */
package com.cyvivik.acctmgt.pay.credit.info;

import com.cyvivik.acctmgt.base.BaseContract;

public interface PaymentInformationContract extends BaseContract {

    long CARD_FLIP_DURATION = 100;


    /**
     * Key under which the presenter stores the entered zip code in the temporary data repository,
     * so later screens must read it back with this same key.
     */
    String ZIP_CODE = "zipCode";

    /**
     * Error display and removal come in pairs per field. The presenter calls the remove method
     * only when a field passes every check, so a view that never gets it keeps showing the last
     * error.
     */
    interface View extends BaseContract.View {
        void removeSecurityCodeError();
        void removeZipCodeError();
        void removeExpirationDateError();
        void displayBlankSecurityCodeError();
        void displayInvalidSecurityCodeError();
        void displayInvalidZipCodeError();
        void displayInvalidZipCodeNumError();
        void displayExpDateIsPastDateError();
        void displayBlankExpDateError();

        Boolean isCreditCardNumberValid();
        Boolean isNameOnCardValid();

        void displayNextBillingCycleDate(String date);
        void populateCtn(String ctn);

        /**
         * Receives every value the presenter has collected through the Actions setters, in this
         * parameter order, so both sides must keep the order in step.
         */
        void launchPaymentTermsActivity(String ctn, String nextBilling, String serviceId,
                                        int quantity, float accountCredit, float dueToday,
                                        String currentPlanId, String newPlanId, float cost);

    }

    /**
     * The setters only store values, or for the date also display it; nothing is sent until
     * savePaymentInformation succeeds, so they must be called before it.
     */
    interface Actions extends BaseContract.Actions {
        void setFormattedDate(String formattedDate);

        void setServiceId(String serviceId);

        void setQuantity(int quantity);

        void setAccountCredit(float accountCredit);

        void setDueToday(float dueToday);

        void setCurrentPlanName(String currentPlanId);

        void setNewPlanCost(float cost);

        void setNewPlanName(String newPlanId);

        /**
         * Returns nothing; the result is delivered by pushing the formatted number to
         * View.populateCtn.
         */
        void getCtn();

        void savePaymentInformation(String creditCardNumber, String nameOnCard, String expDate, String securityCode, String zipCode);

        boolean validateExpDateField(String expirationDate);

        boolean validateZipCodeField(String zipCode);

        boolean validateSecurityCodeField(String ccNumber, String securityCode);

    }


}
