/*
 * Caches the first value an InstanceProvider returns so later get calls skip it, using a sentinel
 * for the empty state and double-checked locking on volatile fields.
 */
package app.di4;

import inject.Provider2;

public final class ScopedProvider implements Provider2 {
    /**
     * Sentinel, so a null result is still cached.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance;

    public volatile InstanceProvider provider;
    
    public static Provider2 fromProvider(InstanceProvider provider) {

        if(((Object) provider) instanceof ScopedProvider) {

            return provider;
        }

        ScopedProvider useProvider = new ScopedProvider();

        useProvider.instance = UNINITIALIZED;

        useProvider.provider = provider;

        return  useProvider;
    }
    
    @Override
    public Object get() {

        Object result = instance;

        if (result == UNINITIALIZED) {

            synchronized (this) {

                // Re-read under the lock; another thread may have filled it since the unlocked
                // check.
                result = instance;

                if (result == UNINITIALIZED) {

                    result = provider.get();

                    // The lock is reentrant, so provider.get may have re-entered get and stored a
                    // value already; a different one here signals a cycle.
                    Object currentInstance = instance;

                    if (currentInstance != UNINITIALIZED && currentInstance != result) {

                        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                                + "different results: " + currentInstance + " & " + result + ". "
                                + "This is likely due to a circular dependency.");
                    }

                    instance = result;

                    // Drops the delegate; get never reaches it again once instance holds a value.
                    provider = null;
                }
            }
        }
        
        return  result;
    }
}
