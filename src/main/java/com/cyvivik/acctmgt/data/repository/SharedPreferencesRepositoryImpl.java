/*
 * Stores app state in one private SharedPreferences file through a single Editor that is created
 * in the constructor and reused by every write. Each setter and delete stages its change and calls
 * apply. apply updates the in-memory values at once and writes to disk in the background, so a
 * later getter in the same process sees the new value. Getters supply defaults for absent keys,
 * and credential values are stored exactly as passed in. The app version name is read once, at
 * construction, and cached.
 */
package com.cyvivik.acctmgt.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

public class SharedPreferencesRepositoryImpl implements SharedPreferencesRepository {
    String appVersionString;
    Context context;
    /**
     * Reused across all writes. Every method that stages a change also applies it, so no edit is
     * left pending between calls.
     */
    private final SharedPreferences.Editor editor;
    private final SharedPreferences prefs;

    public SharedPreferencesRepositoryImpl(Context context) {
        this.context = context;
        // The file is readable only by this app.
        this.prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
        // Any failure to read package info, not only a missing package, leaves the version as an
        // empty string, so construction does not fail at this step.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            this.appVersionString = pInfo.versionName;
        } catch (Exception exception) {
            exception.printStackTrace();
            this.appVersionString = "";
        }
    }

    /**
     * The key removed is the value currently stored under USERNAME, not a fixed name. For example,
     * with username "u1" stored, the entry under key "u1" is deleted. Call this before
     * deleteEncryptedUsername or removeBiometricCredentials, which clear USERNAME and so lose the
     * key.
     */
    public void deleteDeprecatedEncryptedPassword() {
        this.editor.remove(getEncryptedUsername());
        this.editor.apply();
    }

    /**
     * Removes only the BIO_AUTH entry; the username-keyed entry that getEncryptedPassword reads as
     * a fallback stays.
     */
    public void deleteEncryptedPassword() {
        this.editor.remove(BIO_AUTH);
        this.editor.apply();
    }

    public void deleteEncryptedPin() {
        this.editor.remove(PIN);
        this.editor.apply();
    }

    public void deleteEncryptedToken() {
        this.editor.remove(TOKEN);
        this.editor.apply();
    }

    public void deleteEncryptedUsername() {
        this.editor.remove(USERNAME);
        this.editor.apply();
    }

    public void deleteHaloToken() {
        this.editor.remove(HALO_TOKEN);
        this.editor.apply();
    }

    public Boolean getAccountLevelSuspended() {
        // getBoolean and the other typed getters throw ClassCastException if the key holds a value
        // of another type, so each key must keep one type.
        return Boolean.valueOf(this.prefs.getBoolean(ACCOUNT_SUSPENDED, false));
    }

    public String getAppVersionString() {
        return this.appVersionString;
    }

    /**
     * Returns 0.0 when no discount has been stored.
     */
    public Float getAutoPayDiscount() {
        return Float.valueOf(this.prefs.getFloat(DISCOUNT, 0.0f));
    }

    public Boolean getBiometricEnabled() {
        return Boolean.valueOf(this.prefs.getBoolean(BIOMETRIC_ENABLED, false));
    }

    public Boolean getBiometricViewed() {
        return Boolean.valueOf(this.prefs.getBoolean(BIOMETRIC_BOARDING, false));
    }

    /**
     * Returns an empty string, not null, when unset, unlike getWidgetFavoriteCtn.
     */
    public String getCtnSpinnerFav() {
        return this.prefs.getString(CTN_SPINNER_FAVORITE_CTN, "");
    }

    public String getEncryptedPassword() {
        // BIO_AUTH wins when present. Otherwise the lookup key is the encrypted username itself.
        // For example, with USERNAME holding "u1" and no BIO_AUTH entry, the value stored under
        // key "u1" is returned, or null if there is none.
        if (this.prefs.getString(BIO_AUTH, null) == null) {
            return this.prefs.getString(getEncryptedUsername(), null);
        }
        return this.prefs.getString(BIO_AUTH, null);
    }

    public String getEncryptedPin() {
        return this.prefs.getString(PIN, null);
    }

    public String getEncryptedToken() {
        return this.prefs.getString(TOKEN, null);
    }

    public String getEncryptedUsername() {
        return this.prefs.getString(USERNAME, null);
    }

    public Boolean getEulaAcceptance() {
        return Boolean.valueOf(this.prefs.getBoolean(EULA_ACCEPTANCE, false));
    }

    public Boolean getFeatureTutorialViewed() {
        return Boolean.valueOf(this.prefs.getBoolean(FEATURE_TUTORIAL, false));
    }

    public Boolean getFirstTimeUserInd() {
        return Boolean.valueOf(this.prefs.getBoolean(FIRST_TIME_USER_IND, false));
    }

    /**
     * -1 marks that no notification version has been stored; a stored 0 is returned as 0.
     */
    public int getGeneralNotificationVersion() {
        return this.prefs.getInt(GENERAL_NOTIFICATION_LATEST_VERSION, -1);
    }

    public String getHaloToken() {
        return this.prefs.getString(HALO_TOKEN, null);
    }

    public Boolean getKeepMeSignedIn() {
        return Boolean.valueOf(this.prefs.getBoolean(KEEP_ME_SIGNED_IN, false));
    }

    /**
     * Returns 0 when no validation time has been stored.
     */
    public Long getLastTokenValidationDate() {
        return Long.valueOf(this.prefs.getLong(LAST_TOKEN_VALIDATION_DATE, 0L));
    }

    public Boolean getNewAppFeatureBillDetailsViewed() {
        return Boolean.valueOf(this.prefs.getBoolean(NEW_APP_FEATURE_BILL_DETAILS, false));
    }

    public Boolean getOnboardingViewed() {
        return Boolean.valueOf(this.prefs.getBoolean(ONBOARDING, false));
    }

    public String getUniqueId() {
        // Defaults to lower-case none when unset, while getUnlockFirmwareType defaults to
        // upper-case NONE.
        return this.prefs.getString(UNIQUE_ID, "none");
    }

    public String getUnlockFirmwareType() {
        return this.prefs.getString(UNLOCK_FIRMWARE_TYPE, "NONE");
    }

    public Boolean isPhoneUnlocked() {
        return Boolean.valueOf(this.prefs.getBoolean(IS_PHONE_UNLOCKED, false));
    }

    /**
     * Both removals share one apply, so they take effect together.
     */
    public void removeBiometricCredentials() {
        this.editor.remove(USERNAME);
        this.editor.remove(BIO_AUTH);
        this.editor.apply();
    }

    public void setAccountLevelSuspended(boolean accountLevelSuspended) {
        this.editor.putBoolean(ACCOUNT_SUSPENDED, accountLevelSuspended);
        this.editor.apply();
    }

    public void setAutoPayDiscount(float currentAutoPayDiscount) {
        this.editor.putFloat(DISCOUNT, currentAutoPayDiscount);
        this.editor.apply();
    }

    public void setBiometricEnabled(boolean biometricEnabled) {
        this.editor.putBoolean(BIOMETRIC_ENABLED, biometricEnabled);
        this.editor.apply();
    }

    public void setBiometricViewed(boolean boardingViewed) {
        this.editor.putBoolean(BIOMETRIC_BOARDING, boardingViewed);
        this.editor.apply();
    }

    public void setCtnSpinnerFav(String ctn) {
        this.editor.putString(CTN_SPINNER_FAVORITE_CTN, ctn);
        this.editor.apply();
    }

    public void setEncryptedPassword(String encryptedPassword) {
        this.editor.putString(BIO_AUTH, encryptedPassword);
        this.editor.apply();
    }

    public void setEncryptedPin(String encryptedPin) {
        this.editor.putString(PIN, encryptedPin);
        this.editor.apply();
    }

    public void setEncryptedToken(String encryptedToken) {
        // A null token removes the key, since putString treats a null value as a remove;
        // getEncryptedToken then returns null.
        this.editor.putString(TOKEN, encryptedToken);
        this.editor.apply();
    }

    public void setEncryptedUsername(String encryptedUsername) {
        this.editor.putString(USERNAME, encryptedUsername);
        this.editor.apply();
    }

    public void setEulaAcceptance() {
        this.editor.putBoolean(EULA_ACCEPTANCE, true);
        // Stored in whole seconds, truncating: 5,999 ms since the epoch is saved as 5. By
        // contrast, setLastTokenValidationDate stores whatever value the caller passes.
        long epochSecond = System.currentTimeMillis() / 1000;
        this.editor.putLong(EULA_ACCEPTANCE_DATE, epochSecond);
        this.editor.apply();
    }

    public void setFeatureTutorialViewed() {
        this.editor.putBoolean(FEATURE_TUTORIAL, true);
        this.editor.apply();
    }

    public void setFirstTimeUserInd(boolean firstTimeUserInd) {
        this.editor.putBoolean(FIRST_TIME_USER_IND, firstTimeUserInd);
        this.editor.apply();
    }

    public void setGeneralNotificationVersion(int notificationVersion) {
        this.editor.putInt(GENERAL_NOTIFICATION_LATEST_VERSION, notificationVersion);
        this.editor.apply();
    }

    public void setHaloToken(String haloToken) {
        this.editor.putString(HALO_TOKEN, haloToken);
        this.editor.apply();
    }

    public void setKeepMeSignedIn(boolean keepMeSignedIn) {
        this.editor.putBoolean(KEEP_ME_SIGNED_IN, keepMeSignedIn);
        this.editor.apply();
    }

    public void setLastTokenValidationDate(long lastValidationDate) {
        this.editor.putLong(LAST_TOKEN_VALIDATION_DATE, lastValidationDate);
        this.editor.apply();
    }

    public void setNewAppFeatureBillDetailsViewed(boolean viewed) {
        this.editor.putBoolean(NEW_APP_FEATURE_BILL_DETAILS, viewed);
        this.editor.apply();
    }

    public void setOnboardingViewed() {
        this.editor.putBoolean(ONBOARDING, true);
        this.editor.apply();
    }

    public void setPhoneUnlock(boolean unlocked) {
        this.editor.putBoolean(IS_PHONE_UNLOCKED, unlocked);
        this.editor.apply();
    }

    public void setUniqueId(String uniqueId) {
        this.editor.putString(UNIQUE_ID, uniqueId);
        this.editor.apply();
    }

    public void setUnlockFirmwareType(String unlockFirmwareType) {
        this.editor.putString(UNLOCK_FIRMWARE_TYPE, unlockFirmwareType);
        this.editor.apply();
    }

    public String getWidgetFavoriteCtn() {
        // Returns null when no favorite has been stored.
        return prefs.getString(WIDGET_FAVORITE_CTN, null);
    }

    public boolean isWidgetAuthenticationRequired() {
        // Returns false when the key is absent; this class writes no value for it.
        return prefs.getBoolean(WIDGET_AUTHENTICATION_REQUIRED, false);
    }

    public void setWidgetFavoriteCtn(String ctn) {
        editor.putString(WIDGET_FAVORITE_CTN, ctn);
        editor.apply();
    }
}
