package dependency;

import inject.Provider2;

/**
 * Wraps a provider so that its object is created on the first get() and the same object is
 * returned afterwards. provide() is used while the graph is built (one instance per graph, typed
 * as the graph field it is stored in); the other factories give a screen its own lazy handle on a
 * graph provider.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DependencyProvider implements Provider2 {
    private static final Object UNSET = new Object();

    private Provider2 provider;
    private volatile Object instance = UNSET;

    private DependencyProvider(Provider2 provider) {
        this.provider = provider;
    }

    public static <T> Provider2<T> provide(Provider2 provider) {
        return resolve(provider);
    }

    public static DependencyProvider lazy(Provider2 provider) {
        return resolve(provider);
    }

    public static DependencyProvider of(Provider2 provider) {
        return resolve(provider);
    }

    public static DependencyProvider lazyOf(Provider2 provider) {
        return resolve(provider);
    }

    public static DependencyProvider wrap(Provider2 provider) {
        return resolve(provider);
    }

    public static DependencyProvider resolve(Provider2 provider) {
        return provider instanceof DependencyProvider ? (DependencyProvider) provider : new DependencyProvider(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
