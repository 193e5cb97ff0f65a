/*
 * Reads remote configuration data that has been saved in SharedPreferences. Error texts and titles
 * come from the JalleFenRemoteConfigErrors file, under keys built from the error code and the
 * current language value. The full config response comes from a separate preferences file. The
 * carrier and version methods of HaloXRemoteConfig are not implemented and throw
 * UnsupportedOperationException.
 */
package com.att.halox.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.pluginBoss.RemoteConfigurations.HaloXRemoteConfig;
import mobile.operators.Carrier;
import textutil.StringUtils;

public class JalleFenRemoteConfigImpl implements HaloXRemoteConfig {
    private static HaloXRemoteConfig jalleFenRemoteConfig;
    private static final String ERRORCODES_SP_FILE_NAME = "JalleFenRemoteConfigErrors";
    private static final String SP_FULL_RESPONSE = "ConfigHotUpdatePlugin_SP_FULL_RESPONSE";
    private static final String SP_FULL_FILENAME = "ConfigHotUpdatePlugin_SP_NAME";
    private final Context mContext;

    public static HaloXRemoteConfig getInstance(Context context) {
        return jalleFenRemoteConfig == null ? new JalleFenRemoteConfigImpl(context) : jalleFenRemoteConfig;
    }

    private JalleFenRemoteConfigImpl(Context context) {
        mContext = context;
    }

    @Override
    public Carrier[] getSupportedCarriers() {
        // Callers must not rely on this method or the next three, since each throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public String[] getCarriersMCC_MNCArrays(Carrier carrier) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public String getMinimumAppVersion() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public int getMinimumApiLevel() {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public String getErrorMsgByErrorNumber(String errorCode) {
        if (StringUtils.isEmpty(errorCode)) {
            return null;
        }
        SharedPreferences preferences = mContext.getSharedPreferences(ERRORCODES_SP_FILE_NAME, Context.MODE_PRIVATE);
        // The key is the code, an underscore and the value of JalleFenCommonCore.mLanguage. For
        // code E100 and a value of en, the key is E100_en. Returns null when that key is missing.
        return preferences.getString(errorCode + '_' + JalleFenCommonCore.mLanguage.getValue(), null);
    }

    @Override
    public String getErrorTitleByErrorNumber(String errorCode) {
        if (StringUtils.isEmpty(errorCode)) {
            return null;
        }
        SharedPreferences preferences = mContext.getSharedPreferences(ERRORCODES_SP_FILE_NAME, Context.MODE_PRIVATE);
        // Same lookup with _title_ in the middle, so code E100 with en reads the key
        // E100_title_en.
        return preferences.getString(errorCode + "_title_" + JalleFenCommonCore.mLanguage.getValue(), null);
    }

    @Override
    public String getErrorContentJsonString(String key) {
        // Uses the key exactly as given, with no language suffix. Returns an empty string rather
        // than null when the key is missing.
        return mContext.getSharedPreferences(ERRORCODES_SP_FILE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
    @Override
    public String getFullResponse() {
        SharedPreferences preferences = mContext.getSharedPreferences(SP_FULL_FILENAME, Context.MODE_PRIVATE);
        // Returns null when no full response has been stored.
        return preferences.getString(SP_FULL_RESPONSE,null);
    }
    
}
