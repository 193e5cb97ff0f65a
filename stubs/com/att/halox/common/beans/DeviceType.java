/* Stand-in for the sign-in SDK class com.att.halox.common.beans.DeviceType (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;

import android.content.Context;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;

public enum DeviceType {
    MOBILE, TABLET, OTHER;

    /** A device with a phone radio is a mobile; a large screen without one is a tablet. */
    public static DeviceType getDeviceType(Context context) {
        if (context == null) {
            return OTHER;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {
            return MOBILE;
        }
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? TABLET : OTHER;
    }
}
