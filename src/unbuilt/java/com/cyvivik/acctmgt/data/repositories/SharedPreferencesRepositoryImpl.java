/*
 * Implements the settings contract on top of one private SharedPreferences file. Every getter
 * reads straight from prefs with a per-key default. Every setter or delete stages its change on
 * one shared Editor and then calls apply, which updates the in-memory values at once and writes to
 * disk in the background. The password entry is keyed by the stored username, so it depends on
 * USERNAME having been written first. The app version name is looked up once in the constructor
 * and cached for later calls.
 */
package com.cyvivik.acctmgt.data.repositories;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.cyvivik.acctmgt.R;

public class SharedPreferencesRepositoryImpl implements SharedPreferencesRepository {

    public Context context;
    public SharedPreferences prefs;
    public String appVersionString;
    /**
     * One Editor is created in the constructor and reused by every write method. Each method
     * finishes with apply, so no staged change is left pending between calls.
     */
    public SharedPreferences.Editor editor;

    public SharedPreferencesRepositoryImpl(Context context) {
        this.context = context;
        // MODE_PRIVATE limits the file to this app.
        prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
        try {
            // Flags value 0 requests no extra package data, since only versionName is needed. Any
            // failure leaves appVersionString as the empty string rather than null.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionString = pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            appVersionString = "";
        }
    }

    // The encrypted password is stored under the current username as key
    @Override
    public void deleteEncryptedPassword() {
        // The key is resolved at call time. If the username was changed after the password was
        // saved, this removes the entry for the new name and leaves the old one in place.
        editor.remove(getUsername());
        editor.apply();
    }

    @Override
    public void deleteEncryptedPin() {
        editor.remove(PIN);
        editor.apply();
    }

    @Override
    public void deleteEncryptedToken() {
        editor.remove(TOKEN);
        editor.apply();
    }

    @Override
    public void deleteUsername() {
        editor.remove(USERNAME);
        editor.apply();
    }

    @Override
    public Boolean getAccountLevelSuspended() {
        return prefs.getBoolean(ACCOUNT_SUSPENDED, false);
    }

    @Override
    public int getApiVersion() {
        int version;
        try {
            // Any exception from the resource lookup, such as a missing integer resource, becomes
            // -1. Callers must treat -1 as "unknown".
            version = context.getResources().getInteger(R.integer.api_version);
        }catch (Exception e){
            version = -1;
        }

        return version;
    }

    @Override
    public String getAppVersionString() {
        return appVersionString;
    }

    @Override
    public Float getAutoPayDiscount() {
        return prefs.getFloat(DISCOUNT, 0.0f);
    }

    @Override
    public Boolean getBiometricEnabled() {
        return prefs.getBoolean(BIOMETRIC_ENABLED, false);
    }

    @Override
    public Boolean getBiometricViewed() {
        return prefs.getBoolean(BIOMETRIC_BOARDING, false);
    }

    @Override
    public String getCtnSpinnerFav() {
        return prefs.getString(CTN_SPINNER_FAVORITE_CTN, "");
    }

    @Override
    public Boolean getEnableMocks() {
        return prefs.getBoolean(ENABLE_MOCKS, false);
    }

    @Override
    public String getEncryptedBridgeToken() {
        return prefs.getString(BRIDGE_TOKEN,null);
    }

    @Override
    public String getEncryptedPassword() {
        // This returns null both when no password is saved and when no username is saved. In the
        // second case, getUsername returns null and that null is used as the lookup key.
        return prefs.getString(getUsername(),null);
    }

    @Override
    public String getEncryptedPin() {
        return prefs.getString(PIN, null);
    }

    @Override
    public String getEncryptedToken() {
        return prefs.getString(TOKEN, null);
    }

    @Override
    public Boolean getEulaAcceptance() {
        return prefs.getBoolean(EULA_ACCEPTANCE, false);
    }

    @Override
    public Long getEulaAcceptanceDate() {
        // The value read back is in seconds, as written by setEulaAcceptance. 0 means it was never
        // set.
        return prefs.getLong(EULA_ACCEPTANCE_DATE, 0L);
    }

    @Override
    public Boolean getFeatureTutorialViewed() {
        return prefs.getBoolean(FEATURE_TUTORIAL, false);
    }

    @Override
    public Boolean getFirstTimeUserInd() {
        return prefs.getBoolean(FIRST_TIME_USER_IND, false);
    }

    @Override
    public int getGeneralNotificationVersion() {
        // A return of -1 means no version was ever recorded.
        return prefs.getInt(GENERAL_NOTIFICATION_LATEST_VERSION, -1);
    }

    @Override
    public Boolean getKeepMeSignedIn() {
        return prefs.getBoolean(KEEP_ME_SIGNED_IN, false);
    }

    @Override
    public Long getLastTokenValidationDate() {
        return prefs.getLong(LAST_TOKEN_VALIDATION_DATE, 0L);
    }

    @Override
    public int getLatestUpdateBoxVersion() {
        return prefs.getInt(UPDATE_BOX_LATEST_VERSION, -1);
    }

    @Override
    public Boolean getOnboardingViewed() {
        return prefs.getBoolean(ONBOARDING, false);
    }

    @Override
    public String getPrimaryPhoneNumber() {
        return prefs.getString(PHONE_NUMBER,null);
    }

    @Override
    public Boolean getRememberMe() {
        return prefs.getBoolean(REMEMBER_ME, false);
    }

    @Override
    public String getUniqueId() {
        // The default here is "none", while getUnlockFirmwareType defaults to "NONE". Callers
        // comparing against a default must use the exact string for each key.
        return prefs.getString(UNIQUE_ID, "none");
    }

    @Override
    public String getUnlockFirmwareType() {
        return prefs.getString(UNLOCK_FIRMWARE_TYPE, "NONE");
    }

    @Override
    public String getUsername() {
        return prefs.getString(USERNAME, null);
    }

    @Override
    public String getWidgetCTN() {
        return prefs.getString(WIDGET_CTN, "");
    }

    @Override
    public float getWidgetDataLimit() {
        return prefs.getFloat(WIDGET_DATA_LIMIT, 0f);
    }

    @Override
    public float getWidgetDataUsed() {
        return prefs.getFloat(WIDGET_DATA_USED, 0f);
    }

    @Override
    public String getWidgetDaysLeft() {
        return prefs.getString(WIDGET_DAYS_LEFT, "");
    }

    @Override
    public String getWidgetFavoriteCtn() {
        // Unlike the other widget string getters, which default to "", this one returns null when
        // unset.
        return prefs.getString(WIDGET_FAVORITE_CTN, null);
    }

    @Override
    public String getWidgetUsage() {
        return prefs.getString(WIDGET_USAGE, "");
    }

    @Override
    public Boolean isPhoneUnlocked() {
        return prefs.getBoolean(IS_PHONE_UNLOCKED, false);
    }

    @Override
    public boolean isWidgetAuthenticationRequired() {
        return prefs.getBoolean(WIDGET_AUTHENTICATION_REQUIRED, false);
    }

    @Override
    public void removeBiometricCredentials() {
        editor.remove(USERNAME);
        // Reading the username after removing it still returns the stored name. Editor changes are
        // not visible through prefs until apply runs, so the password entry keyed by that name is
        // removed in the same batch.
        editor.remove(getUsername());
        editor.apply();
    }

    @Override
    public void setAccountLevelSuspended(boolean accountLevelSuspended) {
        editor.putBoolean(ACCOUNT_SUSPENDED, accountLevelSuspended);
        editor.apply();
    }

    @Override
    public void setAutoPayDiscount(float discount) {
        editor.putFloat(DISCOUNT, discount);
        editor.apply();
    }

    @Override
    public void setBiometricEnabled(boolean enable) {
        editor.putBoolean(BIOMETRIC_ENABLED, enable);
        editor.apply();
    }

    @Override
    public void setBiometricViewed() {
        editor.putBoolean(BIOMETRIC_BOARDING, true);
        editor.apply();
    }

    @Override
    public void setCtnSpinnerFav(String favCtnSpinnerValue) {
        editor.putString(CTN_SPINNER_FAVORITE_CTN, favCtnSpinnerValue);
        editor.apply();
    }

    @Override
    public void setEnableMocks(Boolean value) {
        // The Boolean is unboxed here, so passing null throws a NullPointerException.
        editor.putBoolean(ENABLE_MOCKS, value);
        editor.apply();
    }

    @Override
    public void setEncryptedBridgeToken(String token) {
        editor.putString(BRIDGE_TOKEN,token);
        editor.apply();
    }

    @Override
    public void setEncryptedPassword(String password) {
        // setUsername must be called before this, or the password is stored under a null or stale
        // username key.
        editor.putString(getUsername(),password);
        editor.apply();
    }

    @Override
    public void setEncryptedPin(String pin) {
        editor.putString(PIN, pin);
        editor.apply();
    }

    @Override
    public void setEncryptedToken(String token) {
        editor.putString(TOKEN, token);
        editor.apply();
    }

    @Override
    public void setEulaAcceptance() {
        editor.putBoolean(EULA_ACCEPTANCE, true);
        // Dividing by 1000 truncates to whole seconds. For example, 1234567 ms is stored as 1234,
        // unlike setLastTokenValidationDate, which stores raw milliseconds.
        long timeSeconds = System.currentTimeMillis() / 1000;
        editor.putLong(EULA_ACCEPTANCE_DATE, timeSeconds);
        editor.apply();
    }

    @Override
    public void setFeatureTutorialViewed() {
        editor.putBoolean(FEATURE_TUTORIAL, true);
        editor.apply();
    }

    @Override
    public void setFirstTimeUserInd(boolean firstTimeUserInd) {
        editor.putBoolean(FIRST_TIME_USER_IND, firstTimeUserInd);
        editor.apply();
    }

    @Override
    public void setGeneralNotificationVersion(int versionNumber) {
        editor.putInt(GENERAL_NOTIFICATION_LATEST_VERSION, versionNumber);
        editor.apply();
    }

    @Override
    public void setKeepMeSignedIn(boolean keepMeSignedIn) {
        editor.putBoolean(KEEP_ME_SIGNED_IN, keepMeSignedIn);
        editor.apply();
    }

    @Override
    public void setLastTokenValidationDate(long millis) {
        editor.putLong(LAST_TOKEN_VALIDATION_DATE, millis);
        editor.apply();
    }

    @Override
    public void setLatestUpdateBoxVersion(int updateBoxVersion) {
        editor.putInt(UPDATE_BOX_LATEST_VERSION, updateBoxVersion);
        editor.apply();
    }

    @Override
    public void setOnboardingViewed() {
        editor.putBoolean(ONBOARDING, true);
        editor.apply();
    }

    @Override
    public void setPhoneUnlock(boolean isUnlocked) {
        editor.putBoolean(IS_PHONE_UNLOCKED, isUnlocked);
        editor.apply();
    }

    @Override
    public void setPrimaryPhoneNumber(String number) {
        editor.putString(PHONE_NUMBER,number);
        editor.apply();
    }

    @Override
    public void setRememberMe(boolean rememberMe) {
        editor.putBoolean(REMEMBER_ME, rememberMe);
        editor.apply();
    }

    @Override
    public void setUniqueId(String uniqueId) {
        editor.putString(UNIQUE_ID, uniqueId);
        editor.apply();
    }

    @Override
    public void setUnlockFirmwareType(String firmwareType) {
        editor.putString(UNLOCK_FIRMWARE_TYPE, firmwareType);
        editor.apply();
    }

    @Override
    public void setUsername(String username) {
        editor.putString(USERNAME, username);
        editor.apply();
    }

    @Override
    public void setWidgetAuthenticationRequired(boolean isWidget) {
        editor.putBoolean(WIDGET_AUTHENTICATION_REQUIRED, isWidget);
        editor.apply();
    }

    @Override
    public void setWidgetCTN(String ctn) {
        editor.putString(WIDGET_CTN, ctn);
        editor.apply();
    }

    @Override
    public void setWidgetDataLimit(float dataRemaining) {
        editor.putFloat(WIDGET_DATA_LIMIT, dataRemaining);
        editor.apply();
    }

    @Override
    public void setWidgetDataUsed(float dataUsed) {
        editor.putFloat(WIDGET_DATA_USED, dataUsed);
        editor.apply();
    }

    @Override
    public void setWidgetDaysLeft(String daysLeft) {
        editor.putString(WIDGET_DAYS_LEFT, daysLeft);
        editor.apply();
    }

    @Override
    public void setWidgetFavoriteCtn(String favCtn) {
        editor.putString(WIDGET_FAVORITE_CTN, favCtn);
        editor.apply();
    }

    @Override
    public void setWidgetUsage(String lastUpdated) {
        // The parameter is named lastUpdated, but its value is what getWidgetUsage returns from
        // the WIDGET_USAGE key.
        editor.putString(WIDGET_USAGE, lastUpdated);
        editor.apply();
    }

    @Override
    public void setWifiSDKEnabled(boolean enabled) {
        editor.putBoolean(SDK_ENABLED, enabled);
        editor.apply();
    }

    @Override
    public Boolean wifiSDKEnabled() {
        // This is the getter paired with setWifiSDKEnabled. It returns false until a value has
        // been written.
        return prefs.getBoolean(SDK_ENABLED, false);
    }
}
