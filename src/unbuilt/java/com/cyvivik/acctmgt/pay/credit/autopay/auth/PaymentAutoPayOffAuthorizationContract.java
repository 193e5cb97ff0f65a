/*
 * Declares the two sides of the autopay-off authorization screen. View holds the error and
 * navigation callbacks that the presenter invokes, and Actions holds the calls that the screen
 * makes into the presenter.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.auth;

import com.cyvivik.acctmgt.base.BaseContract;

/** Contract for Payment Auto Pay OFF Authorization */
public interface PaymentAutoPayOffAuthorizationContract extends BaseContract {

  String NEW_AUTOPAY = "newAutoPay";

  interface View extends BaseContract.View {
    void displayCreditCardDeclinedError();

    void displayCreateAutomaticPaymentError();

    void displayPinAuthenticationRequiredError();

    void displayInvalidBillingInformationError();

    @Override
    void displayConnectivityError();

    void displayExpiredSessionError();

    void launchPaymentAutoPayOffCtnActivity();

    void launchPaymentReviewActivity();
  }

  interface Actions extends BaseContract.Actions {

    /**
     * The presenter's implementation keeps only digits and periods.
     */
    String stripNonNumericCharacters(String string);

    void authorizationAccepted();

    void resetAutoPay();
  }
}
