/*
 * Defines the contract between the settings screen and its presenter. View holds setters for
 * account details and toggle states, paired enable and disable calls for controls, and the
 * launches for the wifi manager and email screens. Actions adds logging out and choosing the next
 * promotional email screen.
 */
package com.cyvivik.acctmgt.settings;

import com.cyvivik.acctmgt.base.BaseContract;

public interface SettingsContract extends BaseContract {
    interface View extends BaseContract.View {
        void setAccountNumber(String accountNumber);

        void setNextBillingCycleDate(String date);

        void setPrimaryAccountHolderName(String name);

        void setFingerPrintStatus(boolean fingerPrintEnabled);

        void setPinSecurityStatus(boolean pinEnabled);

        void setRememberUsernameStatus(boolean rememberMe);

        void enablePinSecurityToggle();

        void disablePinSecurityToggle();

        void enableChangePassword();

        void disableChangePassword();

        void enablePrimaryEmailAddress();

        void disablePrimaryEmailAddress();

        void enableFingerPrintToggle();

        void enableSignOutButton();

        void displaySmallBusiness(boolean show);

        void setReceivePromotionalEmails(boolean show);

        void setPrimaryEmailAddress(String email);

        void launchWifiManagerActivity();

        void launchUpdateEmailActivity(String emailAddress);

        /**
         * isPrimary tells the launched screen whether the address is the primary email or another
         * one.
         */
        void launchEmailPinCheckActivity(boolean isPrimary, String emailAddress);

        void launchPromotionalEmailActivity();

        void setAutoPayStatus(boolean show);

        void setWifiManagerState(boolean enabled);

        void enableAutoPay();

        void disableAutoPay();

        /**
         * Each call supplies one subscriber's phone number, device make and model, and whether it
         * is the selected one.
         */
        void addSubscriber(String phoneNumber, String deviceMake, String deviceModel, boolean selected);

        void checkWiFiSDKPermissions();
    }

    interface Actions extends BaseContract.Actions {
        void logOut();

        void determineNextPromotionalEmailScreen();
    }

    /**
     * Interface fields are implicitly public static final, so these two strings are shared
     * constants and the final modifier adds nothing.
     */
    final String TO_PRIMARY_EMAIL_ACTIVITY = "toPrimaryEmailActivity";
    final String EMAIL_ADDRESS = "emailAddress";
}
