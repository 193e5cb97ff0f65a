/*
 * Pairs the checkout payment screen with its presenter. View is what the presenter calls to show
 * or clear per-field errors, to report the name and card-number checks the view performs itself,
 * and to open the payment terms screen. Actions is what the view calls to validate single fields,
 * submit the whole form and pass in the plan and pricing details.
 */
package com.cyvivik.acctmgt.mast.payment.form;

import com.cyvivik.acctmgt.base.BaseContract;

public interface CheckoutPaymentContract extends BaseContract {
    interface View extends BaseContract.View {
        void launchPaymentTermsActivity();

        void displayBlankExpDateError();

        void removeExpirationDateError();

        void displayExpDateIsPastDateError();

        void displayBlankSecurityCodeError();

        void removeSecurityCodeError();

        void displayInvalidSecurityCodeError();

        void displayInvalidZipCodeError();

        void removeZipCodeError();

        void displayInvalidZipCodeNumError();

        /**
         * Returns a boxed Boolean, but CheckoutPaymentPresenter assigns the result to a primitive
         * boolean, so returning null there throws NullPointerException on unboxing; the same holds
         * for isNameOnCardValid.
         */
        Boolean isCreditCardNumberValid();

        Boolean isNameOnCardValid();
    }

    interface Actions extends BaseContract.Actions {
        void savePaymentInformation(String creditCardNum, String nameOnCard, String expDate, String securityCode, String zipCode);

        boolean validateExpDateField(String expDate);

        boolean validateSecurityCodeField(String creditCardNum, String securityCode);

        boolean validateZipCodeField(String zipCode);

        void setServiceId(String serviceId);

        void setQuantity(int quantity);

        void setAccountCredit(float accountCredit);

        void setDueToday(float dueToday);

        void setCurrentPlanName(String currentPlanName);

        void setNewPlanCost(float newPlanCost);

        void setNewPlanName(String newPlanName);

    }
}
