// A stand-in for the security SDK's preference store (not served by any registry), written from the
// callers: one shared instance giving the SDK's SharedPreferences once a context is set.
package app.security2;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHolder {
    public static final PreferenceHolder instance = new PreferenceHolder();
    public Context context;

    public SharedPreferences getPreferences() {
        return context == null ? null : context.getSharedPreferences("cyf_security", Context.MODE_PRIVATE);
    }
}
