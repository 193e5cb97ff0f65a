package modules;

/**
 * Graph module for the services, the cookie jar and the session store. It holds no state; the provider that gets it checks it is there.
 */
public final class ServiceModule {
    public final int variant;

    public ServiceModule(int variant) {
        this.variant = variant;
    }
}
