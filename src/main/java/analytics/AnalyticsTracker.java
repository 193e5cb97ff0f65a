package analytics;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigSettings;
import configstore.ConfigCache;
import configstore.PersonalizationResult;
import configstore.UpdateHandler;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * The app's remote config: feature flags and values read by key. A value comes from the activated
 * config when it holds the key, else from the defaults (res/xml remote_config_defaults), else it
 * is "" (false for a flag). No remote-config server is reachable here, so refresh() fetches
 * nothing and the defaults stay in force.
 */
public class AnalyticsTracker {
    private static final Pattern TRUE_VALUES = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigCache defaultsStore = new ConfigCache();
    public final ConfigCache fetchedStore = new ConfigCache();
    public final ConfigCache activatedStore = new ConfigCache();
    public final UpdateHandler updateHandler = new UpdateHandler();
    public volatile ConfigSettings settings = new ConfigSettings();

    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    public void setConfigSettings(ConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * Fetches the config and activates it. Nothing is fetched here, so only a config fetched
     * earlier could be activated.
     */
    public Task<Boolean> refresh() {
        return Tasks.forResult(activate());
    }

    /**
     * Makes the last fetched config the active one. Returns false when there is nothing new.
     */
    public boolean activate() {
        PersonalizationResult fetched = fetchedStore.get();
        if (fetched == null || fetched == activatedStore.get()) {
            return false;
        }
        activatedStore.put(fetched);
        return true;
    }

    public String getValue(String key) {
        String value = activatedStore.getString(key);
        if (value == null) {
            value = defaultsStore.getString(key);
        }
        return value == null ? "" : value;
    }

    public boolean isFeatureEnabled(String key) {
        return TRUE_VALUES.matcher(getValue(key)).matches();
    }

    public boolean isEnabled(String key) {
        return isFeatureEnabled(key);
    }

    public boolean getConfigValue(String key) {
        return isFeatureEnabled(key);
    }
}
