/*
 * Acts as a DataStore edit function that stores the constructor's timestamp, boxed as a Long,
 * under LoginPresenter.TIMESTAMP_KEY and returns null.
 */
package app.jallefen.plugin;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.jvm.functions.Function1;

public final class TimestampWriter implements Function1 {
    public final long timestamp;

    public TimestampWriter(long l) {
        this.timestamp = l;
    }

    @Override
    public final Object invoke(Object object) {
        MutablePreferences mutablePreferences = (MutablePreferences)object;
        Long l = this.timestamp;
        mutablePreferences.set(LoginPresenter.TIMESTAMP_KEY, l);
        return null;
    }
}
