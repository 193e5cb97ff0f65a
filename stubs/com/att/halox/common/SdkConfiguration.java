/* Stand-in for the sign-in SDK class com.att.halox.common.SdkConfiguration (not served by any registry), written from its callers in the app. */
package com.att.halox.common;

import com.att.halox.common.conf.ReleaseID;

public final class SdkConfiguration {
    /** Which build of the SDK this is; the app runs the Android device build. */
    public static ReleaseID make_Release = ReleaseID.DROID_SMART_DEVICE;

    private SdkConfiguration() {
    }
}
