/*
 * Defines the two sides of the autopay card-entry screen. View lists what the presenter may ask
 * the screen to show, clear or launch, and Actions lists what the screen may ask the presenter to
 * load, validate or save. Each validate method pairs with display...Error and remove...Error calls
 * on View, so the presenter, not the screen, switches a field's error state on and off.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.info;

import android.content.Context;

public interface AutoPayTurnOnInformationContract {

    interface View{
        void setCATOTitleMsg(String text);
        void populateSingleCtn(String ctn);
        void populateFirstCtnAndAllowSelectCtn(String ctn);
        /**
         * Card fields arrive as display strings: the expiration date is in MM/YY form and the
         * security code may be blank.
         */
        void populateCCData(String cardNumber, String nameOnCard, String expDate, String securityCode, String zipCode);
        void removeZipCodeError();
        void removeSecurityCodeError();
        void removeExpirationDateError();
        void removeCreditCardNumberError();
        void removeNameError();
        void displayInvalidZipCodeError();
        void displayInvalidZipCodeNumError();
        void displayBlankSecurityCodeError();
        void displayInvalidSecurityCodeError();
        void displayBlankExpDateError();
        void displayBlankCreditCardNumberError();
        void displayInvalidCreditCardNumberError();
        void displayBlankNameOnCardError();
        void displayNameOnCardLengthError();
        void displayExpDateIsPastDateError();
        void displayGetAutoPayDetailsError();
        void launchAutoPayTurnOnAuthActivity();
        void moveFocusOnTitle();
        /**
         * Lets the presenter read string resources without holding a Context of its own.
         */
        Context getAppContext();
    }

    interface Actions{
        void setUpCATOMsgs();
        void getAndSetCreditCardData();
        void savePaymentInformation(String cardNumber, String nameOnCard, String expDate, String securityCode, String zipCode, String phoneNumber);
        boolean validateNameField(String nameOnCard);
        boolean validateCreditCardNumberField(String creditCardNumber);
        boolean validateExpDateField(String expDate);
        /**
         * Takes the card number as well, because the allowed security-code length depends on the
         * detected card type.
         */
        boolean validateSecurityCodeField(String creditCardNumber, String securityCode);
        boolean validateZipCodeField(String zipCode);
    }

    /**
     * Key string for the edition-mode flag; the contract only declares it.
     */
    String EDITION_MODE = "edition_mode";
}
