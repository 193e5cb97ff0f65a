package media.source;

/**
 * Settings of the media sources, loaded once before the first FileCache is used.
 */
public final class SourceConfig {
    private static volatile boolean loaded;

    private SourceConfig() {
    }

    public static void ensureLoaded() {
        loaded = true;
    }
}
