package app.singleton;

public final class DefaultSingleton extends SingletonBase {
    /**
     * The one shared instance, created eagerly when the class is initialized.
     */
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
