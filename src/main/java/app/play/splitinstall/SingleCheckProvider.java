/*
 * Wraps another provider so its result is cached after the first successful get and handed to
 * every later caller. The instance field starts at a sentinel. get reads it without locking and
 * enters a lock on this wrapper only while it still holds the sentinel. Inside the lock it
 * rechecks, calls the delegate, stores the result and drops the delegate.
 */
package app.play.splitinstall;

public final class SingleCheckProvider implements ScopedProvider {
    /**
     * Compared by identity, so a delegate that returns null still counts as initialized and null
     * is cached.
     */
    public static final Object UNINITIALIZED = new Object();
    /**
     * Volatile so a value stored inside the lock is seen by the unlocked fast-path read in get.
     */
    public volatile Object instance;
    /**
     * Set to null once the value is cached, releasing this wrapper's reference to the delegate.
     */
    public volatile ScopedProvider delegate;

    public SingleCheckProvider(ScopedProvider delegate) {
        this.instance = UNINITIALIZED;
        this.delegate = delegate;
    }

    /**
     * Returns the argument unchanged when it is already a single-check wrapper, so no second layer
     * is added; unlike wrap, the result is typed to the concrete class.
     */
    public static SingleCheckProvider wrapIfNeeded(ScopedProvider delegate) {
        if (delegate instanceof SingleCheckProvider) {
            return (SingleCheckProvider) delegate;
        }

        return new SingleCheckProvider(delegate);
    }

    public static ScopedProvider wrap(ScopedProvider delegate) {
        if (delegate instanceof SingleCheckProvider) {
            return delegate;
        }

        return new SingleCheckProvider(delegate);
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized(this) {
                // Rechecks inside the lock because another thread may have stored the value
                // between the unlocked read and acquiring the lock.
                result = this.instance;
                if(result == UNINITIALIZED) {
                    result = this.delegate.get();
                    // The delegate may have re-entered get on this same thread, since the lock is
                    // reentrant, and stored a value already. The same object is accepted; a
                    // different one throws.
                    Object currentInstance = this.instance;
                    if(currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    this.instance = result;
                    this.delegate = null;
                }
            }
        }

        return result;
    }
}
