package analytics;

import android.content.Context;

import com.cyvivik.acctmgt.R;
import com.fullstory.FS;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigSettings;
import configstore.ConfigCache;
import configstore.PersonalizationResult;
import configstore.UpdateHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * The app's remote config: feature flags and values read by key. A value comes from the activated
 * config when it holds the key, else from the defaults (res/xml remote_config_defaults), else it
 * is "" (false for a flag). refresh() fetches the server's values (R.string.remote_config_fetch_url)
 * on the executor and activates them.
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
    private long lastFetchMillis;

    public AnalyticsTracker(Context context) {
        this.context = context;
    }

    public void setConfigSettings(ConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * Fetches the config and activates it. The task gives true when new values became active.
     */
    public Task<Boolean> refresh() {
        return Tasks.call(executor, () -> {
            fetch();
            return activate();
        });
    }

    /**
     * Asks the server for this app's values and keeps them as the fetched config. A fetch within
     * the minimum interval of the last one, a server without values, and any failure keep the
     * fetched config as it was.
     */
    private void fetch() {
        long now = System.currentTimeMillis();
        if (lastFetchMillis != 0 && now - lastFetchMillis < settings.minimumFetchInterval * 1000) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(context.getString(R.string.remote_config_fetch_url)).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            JSONObject body = new JSONObject();
            body.put("appId", context.getPackageName());
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    text.write(buffer, 0, n);
                }
            }
            lastFetchMillis = now;
            JSONObject response = new JSONObject(text.toString("UTF-8"));
            JSONObject entries = response.optJSONObject("entries");
            if ("UPDATE".equals(response.optString("state")) && entries != null) {
                PersonalizationResult.Builder builder = PersonalizationResult.newBuilder();
                builder.configsJson = entries;
                fetchedStore.put(builder.build());
            }
        } catch (IOException | JSONException e) {
            FS.log_w("FirebaseRemoteConfig", "Fetching the remote config failed.", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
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
