/* A stand-in for Play services' GoogleApiManager internals (play-services-base keeps them internal), written from the callers (app/tasks/TaskRunnable cases 7 to 9). */
package apimanager;

/** The key a client is registered under in the API manager. */
public final class ApiKey {
    public final Object api;

    public ApiKey(Object api) {
        this.api = api;
    }
}
