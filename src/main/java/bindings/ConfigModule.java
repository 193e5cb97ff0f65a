package bindings;

/**
 * Graph module for the local database binding. It holds no state; the provider that gets it
 * checks it is there.
 */
public final class ConfigModule {
}
