/*
 * Pairs the callbacks the PIN screen must implement with the actions its presenter exposes, so the
 * activity and presenter each depend only on the other's interface.
 */
package com.cyvivik.acctmgt.plan.pin;

import com.cyvivik.acctmgt.base.BaseContract;

public interface ChangePlanPinContract extends BaseContract {

  interface View extends BaseContract.View {

    void populateCtn(String ctn);

    void launchChangePlanActivity(String ctn);

    void displayExpiredSessionError();

    void displayPinAuthMaxCountReachedError();

    void displayPinAuthFailedError();

    void displayInvalidInputError();

    void displayBlankPinFieldError();

    void displayPinHasLessThanFourCharactersError();

    void displayGeneralConnectionError();

  }

  interface Actions extends BaseContract.Actions {

    /**
     * Runs the local checks first and calls the server only for input that passes them.
     */
    void validatePin(String pin);

    void setCtn(String ctn);

  }

}
