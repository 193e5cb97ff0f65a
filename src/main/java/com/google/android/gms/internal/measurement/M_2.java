package com.google.android.gms.internal.measurement;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/**
 * App helpers that the release build parked in this library class (not Firebase API).
 */
public final class M_2 {

    /**
     * Reads a colour resource inside its own replace group, the group key chosen by the caller.
     */
    public static long d(Composer composer, int key, int colorRes, Composer content, int changed) {
        composer.startReplaceGroup(key);
        long color = ColorResources_androidKt.colorResource(colorRes, content, changed);
        composer.endReplaceGroup();
        return color;
    }
}
