package config;

import okhttp3.EventListener;

/**
 * Configuration object the graph hands to every network service implementation: the HTTP event
 * listener (the performance monitor's OkHttp hook) that both of the base class's clients report to.
 */
public final class AppConfig extends EventListener {
}
