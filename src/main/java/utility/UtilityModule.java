package utility;

/**
 * Graph module for the event logger and the app config. It holds no state; the provider that gets it checks it is there.
 */
public final class UtilityModule {
    public final int variant;

    public UtilityModule(int variant) {
        this.variant = variant;
    }
}
