/*
 * Declares the login screen's two-sided contract: Actions is what the screen calls on its
 * presenter, and View is what the presenter calls back on the screen, both extending the shared
 * base contract. Two constants sit alongside: the API level that decides which checkbox is
 * offered, and a key name for a username-deleted flag.
 */
package com.cyvivik.acctmgt.login;

import android.content.Context;

import com.cyvivik.acctmgt.base.BaseContract;

public interface LoginContract extends BaseContract  {

    /**
     * If the minimum SDK API level is less than 18, then the checkbox labeled
     * "Remember me" will be shown instead of "Keep me signed in".
     */
    public static final int MIN_SDK_API_LEVEL_FOR_KEEP_ME_SIGNED_IN = 18;

    /**
     * This should be true any time the user's username has been deleted by the sign up process.
     */
    public static final String IS_USERNAME_DELETED = "isUsernameDeleted";



    /**
     * Implemented by LoginPresenter. The two booleans of login are the keep-me-signed-in and
     * remember-me checkbox states; when both arrive true, the presenter keeps only the one that
     * matches the device API level.
     */
    interface Actions extends BaseContract.Actions {
        void login(String username, String password, boolean keepMeSignedIn, boolean rememberMe);
        void bioLogin(String username, String password);
        void saveBioCredentials(String username, String password);
        void checkForSavedUsername();
        Boolean getRememberMe();
        void removeSavedUserCredentials();
        void resetSavedUsername();
        void createAccount();
        Boolean getKeepMeSigned();
        void forgotCredentials();
        void attemptLoginIfKeepMeSignedIn();
        void revertKeepMeSignedInIfNeeded();
        void loadCheckboxState();
        void checkIfPhoneIsUnlocked();
        void resetModem();
        void setBiometricIsEnabled(boolean isEnabled);
        void loginWithBioMetric();
        void checkBioUI();
        /**
         * The second flag picks the message form: true yields the plain remember-me text, false
         * the keep-me-signed-in text with an on/off state taken from the first flag.
         */
        String generateKeepMeSignStatusCATOMsg(boolean rememberMe, boolean notGreaterThanKitkat);
        void shouldShowBiometric();
    }

    /**
     * Implemented by the login screen. The presenter unboxes isUsernameValid and isPasswordValid
     * in a boolean test, so they must not return null.
     */
    interface View extends BaseContract.View {

        void startHomeScreenActivity();
        void startForgotCredentialsActivity();
        void populateUsername(String username);
        void populatePassword(String password);
        void alertOfError(String message);
        void updateSignInButton(boolean isLoading);
        Boolean isUsernameValid();
        Boolean isPasswordValid();
        void displayIncorrectLoginError();
        void displayFirstTimeLogin();
        void reloadLoginActivity();
        void displayInvalidCtnError();
        void displayNoAccountForCtnError();
        void displayAccountDisabledOrExpiredError();
        void displayAccountCancelledError();
        void displayAmazonCustomerError();
        void displayAccountLockedError();
        void displayDeviceNotActivatedError();
        void startSignUpActivity();
        void displayUserSaved(String username);
        void startDeletedSignUpActivity(boolean found);
        void trackUniqueId(String uniqueID);
        void startUnlockPhoneActivity();
        void displayPhoneNotEligibleToUnlock(String message);
        void convertToRememberMe();
        void displayPhoneUnlockLink(boolean isVisible);
        void setRememberMeState(boolean rememberMe);
        void trackSignIn(boolean isSuccessful);
        Context getAppContext();
        void setKeepMeSignStatusCATOMsg(String statusMessage);
        void trackApiError(int alertType, String alertMessage, String alertTitle);
        /**
         * Compared against MIN_SDK_API_LEVEL_FOR_KEEP_ME_SIGNED_IN; a value below 18 switches the
         * presenter to remember-me behaviour.
         */
        int getApiLevel();
        void startLoginSupportActivity();
        void showNoFingerprintDialog();
        void startResetPswActivity();
        void startTour();
        void logoutWidget();
        void startBiometricActivity();
        void shouldDisplayFingerprintButton(boolean showButton);
        void startAccountCreationDueToInvalidUsername();
        void showBiometricFingerprint();
    }

}
