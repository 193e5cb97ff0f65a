package halo;

/**
 * Configuration handed to AuthManager.initialize: the client id, the XEnv and the Language.
 * The first argument is the kind of holder (2 for the sign-in configuration); AuthManager casts
 * each value to its type.
 */
public final class HaloXConfig {
    public final int kind;
    public final Object clientId;
    public final Object env;
    public final Object language;

    public HaloXConfig(int kind, Object clientId, Object env, Object language) {
        this.kind = kind;
        this.clientId = clientId;
        this.env = env;
        this.language = language;
    }
}
