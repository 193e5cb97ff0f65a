package system;

/**
 * Graph module for the context source. It holds no state; the provider that gets it checks it is there.
 */
public final class SystemModule {
    public final int variant;

    public SystemModule(int variant) {
        this.variant = variant;
    }
}
