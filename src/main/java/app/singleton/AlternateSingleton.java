package app.singleton;

public final class AlternateSingleton extends SingletonBase {
    /**
     * The one shared instance, created eagerly when the class is initialized.
     */
    public static final AlternateSingleton INSTANCE = new AlternateSingleton();
}
