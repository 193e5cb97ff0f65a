/*
 * Returns one locale, time-zone, device-name or brightness fact, chosen by kind. The facts are
 * read from the Context of the HideDialogAction passed in, or from JVM defaults. Kinds 0 to 4 each
 * pick a specific fact, and any other kind falls to screen brightness. Kinds 0 and 4 pass their
 * text through V_2.a before returning.
 */
package app.deviceinfo;

import android.provider.Settings;

import com.google.android.gms.internal.mlkit_vision_barcode.V_2;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DeviceLocaleSupplier implements ValueSupplier {

    public final int kind;

    public final HideDialogAction source;

    public DeviceLocaleSupplier(HideDialogAction hideDialogAction, int i) {
        this.kind = i;
        this.source = hideDialogAction;
    }

    @Override // app.deviceinfo.ValueSupplier
    public final Object value() {
        switch (this.kind) {
            case 0:
                // Lists every locale the asset manager has resources for, as List.toString text
                // such as "[en-US, fr]".
                return V_2.a(Arrays.asList(this.source.context.getAssets().getLocales()).toString());
            case 1:
                // Returns an empty string when the configured locale has no country part.
                return this.source.context.getResources().getConfiguration().locale.getCountry();
            case 2:
                this.source.getClass();
                return Locale.getDefault().getLanguage();
            case 3:
                this.source.getClass();
                // Current offset from UTC in minutes
                return Integer.valueOf(TimeZone.getDefault().getOffset(new Date().getTime()) / 60000);
            case 4:
                return V_2.a(Settings.Global.getString(this.source.context.getContentResolver(), "device_name"));
            default:
                // Scales 0–255 brightness to a percentage with integer division, e.g. 128 gives
                // 50. A missing setting gives -100/255, which is 0, so it cannot be told apart
                // from 0.
                return Integer.valueOf((Settings.System.getInt(this.source.context.getContentResolver(), "screen_brightness", -1) * 100) / 255);
        }
    }
}
