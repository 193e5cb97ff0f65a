package state;

/**
 * One process-wide state object, created on first request (PluginHost.getSharedState).
 */
public final class SharedState {
    public static SharedState instance;
}
