/*
 * Defines the two sides of the forgot-referral-code screen: View methods the presenter calls to
 * show each email, session or API error, toggle submit and open the success screen, and Actions
 * the view calls to check an email locally or with the server.
 */
package com.cyvivik.acctmgt.raf.forgot;

import com.cyvivik.acctmgt.base.BaseContract;

public interface ForgotReferralCodeContract extends BaseContract {
    interface View extends BaseContract.View {
        void removeEmailError();

        void enableSubmitBtn(boolean isEnabled);

        void displayBlankEmailError();

        void displayInvalidEmailError();

        void launchForgotReferralCodeSuccessScreen();

        void displayBlankApiEmailError();

        void displayNoEmailExistError();

        void displayExpiredSessionError();

        void displayUnauthorizedError();

        void displayForgotReferralCodeError();

        void displayReferralCodeExpiryError();

        void displayReferralSystemError();
        void displayGeneralConnectionError();
    }

    interface Actions extends BaseContract.Actions {
        /**
         * Returns a boxed Boolean; the presenter's version returns only true or false.
         */
        Boolean validateEmail(String email);
        void validateEmailwithApi(String email);
    }
}
