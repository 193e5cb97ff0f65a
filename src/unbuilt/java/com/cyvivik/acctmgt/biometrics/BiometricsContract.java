/*
 * Declares the view and presenter interfaces for the biometrics screen, each extending its base
 * counterpart: View for navigation and fingerprint alerts, Actions for storing biometric settings.
 */
package com.cyvivik.acctmgt.biometrics;

import com.cyvivik.acctmgt.base.BaseContract;

public interface BiometricsContract
{
    interface View extends BaseContract.View{

        void launchBiometricsEnabledActivity();
        void launchBiometricsNotEnabledActivity();

        void showNoFingerprintAlert();

        void startFingerPrintSetupActivity();

    }

    interface Actions extends BaseContract.Actions {

        void setBiometricViewed();

        void setBiometricIsEnabled(boolean isBiometricEnabled);

        void removeSavedUserCredentials();

    }
}
