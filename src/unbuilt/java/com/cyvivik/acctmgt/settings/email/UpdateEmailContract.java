/*
 * Pairs the update-email presenter's one action with the view callbacks it drives: validation
 * errors, their removal, update failure and moving on to confirmation.
 */
package com.cyvivik.acctmgt.settings.email;

import com.cyvivik.acctmgt.base.BaseContract;

public interface UpdateEmailContract extends BaseContract {
    interface Actions extends BaseContract.Actions {
        void updateEmail(String newEmail);
    }

    interface View extends BaseContract.View {
        void displayBlankEmailFieldError();
        void displayInvalidEmailError();
        void removeEmailValidationError();
        void displayUpdateEmailError();
        void startUpdateEmailConfirmationActivity();
    }
}
