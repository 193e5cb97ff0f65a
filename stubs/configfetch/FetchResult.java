package configfetch;

/**
 * A stand-in for Firebase Remote Config's fetch response (firebase-config is not served), written
 * from the callers: status 0 means new configs were fetched (fetchedConfigs), other statuses that
 * nothing new came back.
 */
public class FetchResult {
    public static final int LOCAL_STORAGE_USED = 2;

    public final int status;
    public final Object fetchedConfigs;

    public FetchResult(int status, Object fetchedConfigs) {
        this.status = status;
        this.fetchedConfigs = fetchedConfigs;
    }
}
