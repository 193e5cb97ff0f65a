package app.error;

import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;

/**
 * The app's handle on RxJava 1's plugin registry (rx.plugins.RxJavaPlugins), read before Rx
 * schedulers are built. Callers reach it as INSTANCE, instance or provider and read the registered
 * schedulers hook through getHook(), current() or get().
 */
public final class SignalRegistry {
    public static final SignalRegistry INSTANCE = new SignalRegistry();
    public static final SignalRegistry instance = INSTANCE;
    public static final SignalRegistry provider = INSTANCE;

    private SignalRegistry() {
    }

    public RxJavaSchedulersHook getHook() {
        return RxJavaPlugins.getInstance().getSchedulersHook();
    }

    public RxJavaSchedulersHook current() {
        return getHook();
    }

    public RxJavaSchedulersHook get() {
        return getHook();
    }
}
