package app.auth.model;

import android.os.Build;

public abstract class DeviceInfo2 {
    /**
     * Copied once when the class loads. Build.SERIAL is deprecated in Android.
     */
    public static final String serial = Build.SERIAL;

    /**
     * The app version sent with a password sign-in (PasswordAuthCallback); null until a caller
     * sets it.
     */
    public static String appVersion;
}
