/*
 * Acts as a DataStore edit function that records ownerId in a string set under setKey and keeps
 * OWNER_KEY and COUNTER_KEY in step. If the stored owner already matches, it only clears and
 * re-adds the owner when LoginPresenter finds it under a key other than keyName. Otherwise it adds
 * the owner, raises the counter and stores ownerId as the owner, first removing the smallest
 * stored string when the counter is at 29. Steps that touch several keys run while holding the
 * LoginPresenter monitor.
 */
package app.jallefen.plugin;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.firebase.datastorage.i_2;

import kotlin.jvm.functions.Function1;

public final class BoundedSetWriter implements Function1 {
    public final Preferences.Key setKey;
    public final LoginPresenter store;
    public final String keyName;
    public final String ownerId;

    /**
     * Only captures the arguments; nothing is read or written until invoke runs.
     */
    public BoundedSetWriter(LoginPresenter loginPresenter, String string2, String string3, Preferences.Key key) {
        this.store = loginPresenter;
        this.ownerId = string2;
        this.keyName = string3;
        this.setKey = key;
    }

    @Override
    public final Object invoke(Object object) {
        LoginPresenter loginPresenter = this.store;
        String string2 = this.ownerId;
        String string3 = this.keyName;
        Preferences.Key key = this.setKey;
        // The argument must be the MutablePreferences of the running edit; any other type throws
        // ClassCastException.
        MutablePreferences mutablePreferences = (MutablePreferences)object;
        if (((String) i_2.a(mutablePreferences, LoginPresenter.OWNER_KEY, "")).equals(string2)) {
            Preferences.Key foundKey = loginPresenter.findKey(mutablePreferences, string2);
            // Nothing changes when the owner has no key yet or is already under keyName, and this
            // branch never touches the counter or the owner.
            if (foundKey != null && !foundKey.getName().equals(string3)) {
                synchronized (loginPresenter) {
                    loginPresenter.clear(mutablePreferences, string2);
                    HashSet set = new HashSet<>((Collection) i_2.a(mutablePreferences, key, new HashSet<>()));
                    set.add(string2);
                    mutablePreferences.set(key, set);
                }
            }
        } else {
            Preferences.Key counterKey = LoginPresenter.COUNTER_KEY;
            // A missing counter counts as 0, so the first new owner stores 1.
            long count = (Long) i_2.a(mutablePreferences, counterKey, 0L);
            // Once the counter would reach 30, drop the smallest entry found in any string set
            if (count + 1L == 30L) {
                synchronized (loginPresenter) {
                    // The counter is read again under the lock and the trim lowers it by one, so
                    // 29 becomes 28 and the increment below ends at 29, not 30.
                    long current = (Long) i_2.a(mutablePreferences, counterKey, 0L);
                    String smallestKeyName = "";
                    Set smallestSet = new HashSet<>();
                    String smallest = null;
                    for (Map.Entry entry : mutablePreferences.asMap().entrySet()) {
                        if (entry.getValue() instanceof Set) {
                            Set value = (Set) entry.getValue();
                            for (String entryValue : (Set<String>) value) {
                                // Because compareTo is strict, the first of several equal strings
                                // wins, and every set-valued entry is scanned, not only the one
                                // under setKey.
                                if (smallest != null && smallest.compareTo(entryValue) <= 0) {
                                    continue;
                                }
                                smallestKeyName = ((Preferences.Key) entry.getKey()).getName();
                                smallest = entryValue;
                                smallestSet = value;
                            }
                        }
                    }
                    // The chosen set is copied, and the copy is written back under a string-set
                    // key rebuilt from its name.
                    HashSet trimmed = new HashSet<>(smallestSet);
                    trimmed.remove(smallest);
                    mutablePreferences.set(PreferencesKeys.stringSetKey(smallestKeyName), trimmed);
                    Preferences.Key counter = LoginPresenter.COUNTER_KEY;
                    count = current - 1L;
                    mutablePreferences.set(counter, count);
                }
            }
            // The current set is copied before adding, so the stored value is replaced by a new
            // set. An ownerId already in the set leaves it unchanged but still raises the counter.
            HashSet set = new HashSet<>((Collection) i_2.a(mutablePreferences, key, new HashSet<>()));
            set.add(string2);
            mutablePreferences.set(key, set);
            mutablePreferences.set(LoginPresenter.COUNTER_KEY, count + 1L);
            mutablePreferences.set(LoginPresenter.OWNER_KEY, string2);
        }
        return null;
    }
}
