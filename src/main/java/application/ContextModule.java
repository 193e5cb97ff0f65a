package application;

/**
 * Graph module that holds the application object; the context binding returns target.
 */
public final class ContextModule {
    public final Object target;
    public final int variant;

    public ContextModule(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }
}
