package configfetch;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A stand-in for Firebase Remote Config's fetched-configs cache (firebase-config is not served),
 * written from the callers: it keeps the last configs put in it.
 */
public class ConfigCache {
    public volatile Object configs;

    public Task<Object> put(Object configs) {
        this.configs = configs;
        return Tasks.forResult(configs);
    }
}
