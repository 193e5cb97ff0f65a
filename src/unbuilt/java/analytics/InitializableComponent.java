/*
 * Base for components with a one-time initialize step; each construction increments the shared
 * activeComponents count, and initialize delegates the work to onInitialize.
 */
package analytics;

import transport.BaseKeyframeFactory;

public abstract class InitializableComponent extends BaseKeyframeFactory {
    public boolean initialized;

    public InitializableComponent(AppInternals appInternals) {
        super(appInternals);
        appInternals.activeComponents++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // Only a false return increments initCount and marks the component initialized. On true
        // neither happens, so checkInitialized keeps throwing and initialize may run again.
        boolean ready = onInitialize();
        if (!ready) {
            ((AppInternals) appInternals).initCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
