/*
 * Declares what the PIN security screen and its presenter may ask of each other, plus four string
 * key constants. The presenter drives View methods to show errors or navigate. The view calls
 * Actions to submit or postpone a PIN.
 */
package com.cyvivik.acctmgt.mast.pin;

import com.cyvivik.acctmgt.base.BaseContract;

public interface MastPinSecurityContract extends BaseContract {

  String PARENT_CLASS = "parentClass";
  String NEXT_CLASS = "nextClass";
  String PREVIOUS_CLASS = "previousClass";
  String CHECKOUT_HEADER = "checkoutHeader";

  interface View extends BaseContract.View {
    void displayPinAuthFailedError();
    void displayPinAuthMaxCountReachedError();
    /**
     * Used for an empty PIN string.
     */
    void displayBlankPinFieldError();
    void launchNextActivity();
    void launchPreviousActivity();
    void launchPreviousActivityCancel();
    /**
     * Used for a non-empty PIN with fewer than four characters.
     */
    void displayPinHasLessThanFourCharactersError();
    void displayGeneralConnectionError();
    void displayInvalidInputError();
    void displayExpiredSessionError();
  }

  interface Actions extends BaseContract.Actions{
    void validatePin(String pin);
    void postponePin();
  }
}
