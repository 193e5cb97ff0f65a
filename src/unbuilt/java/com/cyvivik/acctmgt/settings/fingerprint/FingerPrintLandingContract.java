/*
 * Defines the two-way contract between the fingerprint settings screen and its presenter: View
 * lists the UI calls the presenter drives, and Actions lists the operations the screen can
 * request.
 */
package com.cyvivik.acctmgt.settings.fingerprint;

import com.cyvivik.acctmgt.base.BaseContract;

public interface FingerPrintLandingContract extends BaseContract {

    interface View extends BaseContract.View {
        /**
         * Takes a boxed Boolean unlike its neighbours; the presenter passes a value it has already
         * defaulted, so null does not reach it from there.
         */
        void displayCorrectSection(Boolean isOn);
        void updateFingerPrintStatusLabel(boolean isOn);
        void updateFingerPrintStatusSwitch(boolean isOn);
        void startTurnOffFingerPrint();
        void enableFingerPrintSwitch(boolean enableSwitch);
        void showNoFingerprintAlert();
        void startFingerPrintSetupActivity();
        void setAuthenticationOn(boolean enabled);

        /**
         * The presenter sets this flag false before filling the screen and true afterwards,
         * bracketing its own label and switch updates.
         */
        boolean isExecuteRememberFingerPrintAction();
        void setExecuteFingerPrintAction(boolean isDisabled);

    }

    interface Actions extends BaseContract.Actions {
        void removeSavedUserCredentials();
        void setBiometricIsEnabled(boolean enabled);
    }
}
