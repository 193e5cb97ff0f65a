package analytics;

/**
 * Graph module for the Firebase bindings (remote config, analytics). It holds no state; the provider that gets it checks it is there.
 */
public final class FirebaseModule {
    public final int variant;

    public FirebaseModule(int variant) {
        this.variant = variant;
    }
}
