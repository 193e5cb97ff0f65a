/*
 * Pairs the screen-side View callbacks with the presenter-side Actions for PIN verification, both
 * built on the shared BaseContract.
 */
package com.cyvivik.acctmgt.feature.pin;

import com.cyvivik.acctmgt.base.BaseContract;

public interface ManageFeaturesPinContract extends BaseContract {

    /**
     * Implemented by the activity; the presenter calls these with results and errors.
     */
    interface View extends BaseContract.View {
        void launchManageFeaturesActivity(String ctn);
        void populateCtn(String ctn);
        void populateFormattedDate(String formattedDate);
        void displayExpiredSessionError();
        void displayPinAuthMaxCountReachedError();
        void displayPinAuthFailedError();
        void displayInvalidInputError();
        void displayBlankPinFieldError();
        void displayPinHasLessThanFourCharactersError();
        void displayGeneralConnectionError();
    }

    /**
     * Implemented by the presenter; setCtn restates a method already declared in
     * BaseContract.Actions.
     */
    interface Actions extends BaseContract.Actions {
        void validatePin(String pin);
        @Override
        void setCtn(String ctn);
        void setFormattedDate(String formattedDate);
    }
}
