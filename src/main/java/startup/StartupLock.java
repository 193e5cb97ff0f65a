package startup;

/**
 * Its class object is the lock the application takes, before the security SDK's own lock, while
 * it sets up the security SDK at startup.
 */
public final class StartupLock {
    private StartupLock() {
    }
}
