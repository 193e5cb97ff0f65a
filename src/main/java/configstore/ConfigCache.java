package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Holds one remote config (defaults, fetched or activated) in memory.
 */
public final class ConfigCache {
    private volatile PersonalizationResult config;

    public Task<PersonalizationResult> put(PersonalizationResult config) {
        this.config = config;
        return Tasks.forResult(config);
    }

    public PersonalizationResult get() {
        return config;
    }

    /** The value stored under key, or null when there is no config or no such key. */
    public String getString(String key) {
        PersonalizationResult current = config;
        if (current == null || !current.configsJson.has(key)) {
            return null;
        }
        return current.configsJson.optString(key);
    }
}
