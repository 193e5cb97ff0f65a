package app.helpers;

/**
 * Graph module for the repositories (shared preferences, strings, temp data). It holds no state; the provider that gets it checks it is there.
 */
public final class RepositoryModule {
    public final int variant;

    public RepositoryModule(int variant) {
        this.variant = variant;
    }
}
