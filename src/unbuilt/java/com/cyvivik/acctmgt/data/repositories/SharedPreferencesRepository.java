/*
 * Defines the preference key names and the read/write contract for the app's locally persisted
 * settings. These cover credentials, onboarding and EULA flags, widget display values and feature
 * switches. Setters write a value under one of these keys, and getters read it back with a default
 * for keys that were never written. SharedPreferencesRepositoryImpl backs every method with a
 * single Android SharedPreferences file named by SHARED_PREFERENCES_NAME.
 */
package com.cyvivik.acctmgt.data.repositories;

public interface SharedPreferencesRepository {

    String ENABLE_MOCKS = "enableMocks";
    String IS_PHONE_UNLOCKED = "isPhoneUnlocked";
    String FIRST_TIME_USER_IND = "firstTimeUserInd";
    String UPDATE_BOX_LATEST_VERSION = "UPDATE_BOX_LATEST_VERSION";
    String BIOMETRIC_ENABLED = "BIOMETRIC_ENABLED";
    String BIOMETRIC_BOARDING = "BIOMETRIC_BOARDING";
    String PIN = "pin";
    String UNLOCK_FIRMWARE_TYPE = "unlockFirmwareType";
    String UNIQUE_ID = "uniqueId";
    String CTN_SPINNER_FAVORITE_CTN = "ctnSpinnerFavoriteCtn";
    String WIDGET_FAVORITE_CTN = "widgetFavoriteCtn";
    String WIDGET_AUTHENTICATION_REQUIRED = "widgetAuthenticationRequired";
    String WIDGET_USAGE = "WIDGET_USAGE";
    String WIDGET_DAYS_LEFT = "WIDGET_DAYS_LEFT";
    String WIDGET_CTN = "WIDGET_CTN";
    String WIDGET_DATA_USED = "WIDGET_DATA_USED";
    String WIDGET_DATA_LIMIT = "WIDGET_DATA_LIMIT";
    String AUTOPAY_PAYMENT_PROFILE_ID = "autoPayPaymentProfileId";
    String DISCOUNT = "discount";
    String EULA_ACCEPTANCE_DATE = "eulaAcceptanceDate";
    String BRIDGE_TOKEN = "bridgeToken";
    String USERNAME = "username";
    String AUTOPAY_SECURITY_CODE = "autoPaySecurityCode";
    String LAST_TOKEN_VALIDATION_DATE = "lastTokenValidationDate";
    String TOKEN = "token";
    String ACCOUNT_SUSPENDED = "accountLevelSuspension";
    String KEEP_ME_SIGNED_IN = "keepMeSignedIn";
    /**
     * This is the name of the preferences file itself, not a key inside it. Changing it makes
     * every previously stored value unreachable.
     */
    String SHARED_PREFERENCES_NAME = "DalviZo";
    /**
     * The stored key is this exact string. Changing it makes the old acceptance flag unreadable,
     * so a previously accepted EULA reads as not accepted.
     */
    String EULA_ACCEPTANCE = "eulaAcceptance2009";
    String REMEMBER_ME = "rememberMe";
    String ONBOARDING = "onboardingTutorial";
    /**
     * As with EULA_ACCEPTANCE, a new key string resets the viewed flag for existing installs.
     */
    String FEATURE_TUTORIAL = "featureTutorial_2007";
    String GENERAL_NOTIFICATION_LATEST_VERSION = "generalNotificationLatestVersion";
    String PHONE_NUMBER = "phoneNumber";
    String SDK_ENABLED = "sdkEnabled";
    String OPTIMIZELY_ID = "OPTIMIZELY_ID";

    /**
     * The implementation has no fixed key for the password. It is stored under whatever username
     * is currently saved.
     */
    void deleteEncryptedPassword();

    void deleteEncryptedPin();

    void deleteEncryptedToken();

    void deleteUsername();

    Boolean getAccountLevelSuspended();

    /**
     * This value is not read from preferences. The implementation reads it from an integer
     * resource and returns -1 when that lookup fails.
     */
    int getApiVersion();

    String getAppVersionString();

    Float getAutoPayDiscount();

    Boolean getBiometricEnabled();

    Boolean getBiometricViewed();

    String getCtnSpinnerFav();

    Boolean getEnableMocks();

    String getEncryptedBridgeToken();

    String getEncryptedPassword();

    String getEncryptedPin();

    String getEncryptedToken();

    Boolean getEulaAcceptance();

    /**
     * The implementation writes this in seconds, not milliseconds, and returns 0 when the EULA was
     * never accepted.
     */
    Long getEulaAcceptanceDate();

    Boolean getFeatureTutorialViewed();

    Boolean getFirstTimeUserInd();

    int getGeneralNotificationVersion();

    Boolean getKeepMeSignedIn();

    /**
     * The setter takes milliseconds, a different unit from getEulaAcceptanceDate.
     */
    Long getLastTokenValidationDate();

    int getLatestUpdateBoxVersion();

    Boolean getOnboardingViewed();

    String getPrimaryPhoneNumber();

    Boolean getRememberMe();

    String getUniqueId();

    String getUnlockFirmwareType();

    String getUsername();

    String getWidgetCTN();

    float getWidgetDataLimit();

    float getWidgetDataUsed();

    String getWidgetDaysLeft();

    String getWidgetFavoriteCtn();

    String getWidgetUsage();

    Boolean isPhoneUnlocked();

    boolean isWidgetAuthenticationRequired();

    /**
     * The implementation clears both the saved username and the password entry keyed by that
     * username.
     */
    void removeBiometricCredentials();

    void setAccountLevelSuspended(boolean accountLevelSuspended);

    void setAutoPayDiscount(float discount);

    void setBiometricEnabled(boolean enable);

    /**
     * These no-argument setters only ever record true. None of the shown methods sets them back to
     * false.
     */
    void setBiometricViewed();

    void setCtnSpinnerFav(String favCtnSpinnerValue);

    void setEnableMocks(Boolean value);

    void setEncryptedBridgeToken(String token);

    void setEncryptedPassword(String password);

    void setEncryptedPin(String pin);

    void setEncryptedToken(String token);

    /**
     * This writes both the acceptance flag and the acceptance timestamp in one step.
     */
    void setEulaAcceptance();

    void setFeatureTutorialViewed();

    void setFirstTimeUserInd(boolean firstTimeUserInd);

    void setGeneralNotificationVersion(int versionNumber);

    void setKeepMeSignedIn(boolean keepMeSignedIn);

    void setLastTokenValidationDate(long millis);

    void setLatestUpdateBoxVersion(int updateBoxVersion);

    void setOnboardingViewed();

    void setPhoneUnlock(boolean isUnlocked);

    void setPrimaryPhoneNumber(String number);

    void setRememberMe(boolean rememberMe);

    void setUniqueId(String uniqueId);

    void setUnlockFirmwareType(String firmwareType);

    void setUsername(String username);

    void setWidgetAuthenticationRequired(boolean isWidget);

    void setWidgetCTN(String ctn);

    /**
     * The parameter is named dataRemaining, but the value is stored under WIDGET_DATA_LIMIT and
     * read back by getWidgetDataLimit.
     */
    void setWidgetDataLimit(float dataRemaining);

    void setWidgetDataUsed(float dataUsed);

    void setWidgetDaysLeft(String daysLeft);

    void setWidgetFavoriteCtn(String favCtn);

    void setWidgetUsage(String lastUpdated);

    /**
     * This pair uses the SDK_ENABLED key.
     */
    void setWifiSDKEnabled(boolean enabled);

    Boolean wifiSDKEnabled();
}
