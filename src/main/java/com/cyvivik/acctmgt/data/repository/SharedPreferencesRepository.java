/*
 * Defines the preference keys and typed accessors for the app's single SharedPreferences file. It
 * covers sign-in credentials, tutorial and consent flags, biometric settings and widget choices.
 * The key constants are the stored key text, so changing a value leaves data saved under the old
 * key unread. Credential methods take and return already-encrypted strings, and the implementation
 * stores them as given.
 */
package com.cyvivik.acctmgt.data.repository;

public interface SharedPreferencesRepository {

    /**
     * Name of the preferences file that the implementation opens in MODE_PRIVATE.
     */
    public static final String SHARED_PREFERENCES_NAME = "DalviZo";
    public static final String FEATURE_TUTORIAL = "featureTutorial_2007";
    public static final String FIRST_TIME_USER_IND = "firstTimeUserInd";
    public static final String USERNAME = "username";
    public static final String PHONE_NUMBER = "phoneNumber";
    /**
     * PIN and TOKEN hold the encrypted strings written by setEncryptedPin and setEncryptedToken.
     */
    public static final String PIN = "pin";
    public static final String TOKEN = "token";
    public static final String ACCOUNT_SUSPENDED = "accountLevelSuspension";
    public static final String ONBOARDING = "onboardingTutorial";
    public static final String DISCOUNT = "discount";
    public static final String USER_ID = "userId";
    public static final String EULA_ACCEPTANCE = "eulaAcceptance2009";
    public static final String EULA_ACCEPTANCE_DATE = "eulaAcceptanceDate";
    public static final String KEEP_ME_SIGNED_IN = "keepMeSignedIn";
    public static final String GENERAL_NOTIFICATION_LATEST_VERSION = "generalNotificationLatestVersion";
    /**
     * Key under which the encrypted password is stored and read first.
     */
    public static final String BIO_AUTH = "bioAuth";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String UNLOCK_FIRMWARE_TYPE = "unlockFirmwareType";
    public static final String LAST_TOKEN_VALIDATION_DATE = "lastTokenValidationDate";
    public static final String IS_PHONE_UNLOCKED = "isPhoneUnlocked";
    public static final String BIOMETRIC_BOARDING = "BIOMETRIC_BOARDING";
    public static final String BIOMETRIC_ENABLED = "BIOMETRIC_ENABLED";
    public static final String NEW_APP_FEATURE_BILL_DETAILS = "NEW_APP_FEATURE_BILL_DETAILS";
    public static final String WIDGET_FAVORITE_CTN = "widgetFavoriteCtn";
    public static final String WIDGET_AUTHENTICATION_REQUIRED = "widgetAuthenticationRequired";
    public static final String CTN_SPINNER_FAVORITE_CTN = "ctnSpinnerFavoriteCtn";
    public static final String HALO_TOKEN = "haloToken";
    public static final String HALO_USERNAME = "haloUsername";

    /**
     * Removes the entry whose key is the stored username value, so it must run before
     * deleteEncryptedUsername clears that value.
     */
    void deleteDeprecatedEncryptedPassword();

    void deleteEncryptedPassword();

    void deleteEncryptedPin();

    void deleteEncryptedToken();

    void deleteEncryptedUsername();

    void deleteHaloToken();

    /**
     * In the implementation, the boxed Boolean, Float and Long getters wrap primitives, so they
     * return defaults rather than null when a key is absent.
     */
    Boolean getAccountLevelSuspended();

    String getAppVersionString();

    Float getAutoPayDiscount();

    Boolean getBiometricEnabled();

    Boolean getBiometricViewed();

    String getCtnSpinnerFav();

    /**
     * Reads the password under BIO_AUTH, falling back to the entry keyed by the stored username
     * value.
     */
    String getEncryptedPassword();

    String getEncryptedPin();

    String getEncryptedToken();

    String getEncryptedUsername();

    Boolean getEulaAcceptance();

    Boolean getFeatureTutorialViewed();

    Boolean getFirstTimeUserInd();

    /**
     * The implementation returns -1 when no version has been stored.
     */
    int getGeneralNotificationVersion();

    String getHaloToken();

    Boolean getKeepMeSignedIn();

    Long getLastTokenValidationDate();

    Boolean getNewAppFeatureBillDetailsViewed();

    Boolean getOnboardingViewed();

    String getUniqueId();

    String getUnlockFirmwareType();

    Boolean isPhoneUnlocked();

    /**
     * Clears the username and BIO_AUTH entries together.
     */
    void removeBiometricCredentials();

    void setAccountLevelSuspended(boolean accountLevelSuspended);

    void setAutoPayDiscount(float currentAutoPayDiscount);

    void setBiometricEnabled(boolean biometricEnabled);

    void setBiometricViewed(boolean boardingViewed);

    void setCtnSpinnerFav(String ctn);

    void setEncryptedPassword(String encryptedPassword);

    void setEncryptedPin(String encryptedPin);

    void setEncryptedToken(String encryptedToken);

    void setEncryptedUsername(String encryptedUsername);

    /**
     * Takes no argument: it marks acceptance and records the time in seconds.
     */
    void setEulaAcceptance();

    void setFeatureTutorialViewed();

    void setFirstTimeUserInd(boolean firstTimeUserInd);

    void setGeneralNotificationVersion(int notificationVersion);

    void setHaloToken(String haloToken);

    void setKeepMeSignedIn(boolean keepMeSignedIn);

    /**
     * Stores the long as given; the caller sets its unit.
     */
    void setLastTokenValidationDate(long lastValidationDate);

    void setNewAppFeatureBillDetailsViewed(boolean viewed);

    void setOnboardingViewed();

    void setPhoneUnlock(boolean unlocked);

    void setUniqueId(String uniqueId);

    void setUnlockFirmwareType(String unlockFirmwareType);

    String getWidgetFavoriteCtn();

    boolean isWidgetAuthenticationRequired();

    void setWidgetFavoriteCtn(String ctn);
}
