package config;

/**
 * Configuration object the graph hands to every network service implementation.
 */
public final class AppConfig {
}
