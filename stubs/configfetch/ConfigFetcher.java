package configfetch;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A stand-in for Firebase Remote Config's fetch handler (firebase-config is not served), written
 * from the callers. There is no config backend here: every fetch answers that the locally stored
 * configs stay in use.
 */
public class ConfigFetcher {
    public final ConfigCache configCache = new ConfigCache();
    public final Executor executor = Executors.newSingleThreadExecutor();

    public FetchResult fetchFromBackend(String installationId, String authToken, Date fetchTime, Map<String, String> customHeaders) {
        return new FetchResult(FetchResult.LOCAL_STORAGE_USED, null);
    }
}
