package app.singleton

/**
 * The one shared instance (Java callers read INSTANCE).
 */
object AlternateSingleton : SingletonBase()
