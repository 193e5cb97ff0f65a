/*
 * Holds one process-wide set of RxJava computation, io and new-thread schedulers, created lazily
 * by getInstance. The constructor fetches SignalRegistry's hook, then builds each scheduler with
 * its own named thread factory. getInstance uses no lock. Threads racing on first use may each
 * build a holder, but only one is stored in the AtomicReference. The losing threads shut down the
 * schedulers they built and loop back to return the stored holder.
 */
package app.schedulers;

import app.error.SignalRegistry;
import rx.internal.schedulers.NewThreadScheduler;

import java.util.concurrent.atomic.AtomicReference;

import rx.internal.schedulers.CachedThreadScheduler;
import rx.internal.schedulers.EventLoopsScheduler;
import rx.internal.schedulers.SchedulerLifecycle;
import rx.internal.util.RxThreadFactory;

public final class SchedulerHolder {

    public static final AtomicReference<SchedulerHolder> instance = new AtomicReference<>();

    public SchedulerHolder() {
        SignalRegistry.INSTANCE.getHook();

        // The name prefixes let each scheduler's threads be told apart in thread dumps.
        RxThreadFactory computationThreadFactory = new RxThreadFactory("RxComputationScheduler-");
        this.computationScheduler = new EventLoopsScheduler(computationThreadFactory);

        RxThreadFactory ioThreadFactory = new RxThreadFactory("RxIoScheduler-");
        this.ioScheduler = new CachedThreadScheduler(ioThreadFactory);

        RxThreadFactory newThreadFactory = new RxThreadFactory("RxNewThreadScheduler-");
        this.newThreadScheduler = new NewThreadScheduler(newThreadFactory);
    }

    public final EventLoopsScheduler computationScheduler;
    public final CachedThreadScheduler ioScheduler;
    public final NewThreadScheduler newThreadScheduler;

    public static SchedulerHolder getInstance() {
        // The loop repeats until it either reads a stored instance or stores this thread's own
        // instance.
        while (true) {
            AtomicReference<SchedulerHolder> atomicReference = instance;
            SchedulerHolder current = atomicReference.get();
            if (current != null) {
                return current;
            }
            SchedulerHolder created = new SchedulerHolder();
            // compareAndSet is retried while the slot is still empty, so this thread gives up only
            // once another instance is really stored.
            do {
                if (atomicReference.compareAndSet(null, created)) {
                    return created;
                }
            } while (atomicReference.get() == null);

            // another thread stored its instance first: release the schedulers created here
            synchronized (created) {
                SchedulerLifecycle computation = created.computationScheduler;
                if (computation != null) {
                    computation.shutdown();
                }
                SchedulerLifecycle io = created.ioScheduler;
                if (io != null) {
                    io.shutdown();
                }
                NewThreadScheduler newThread = created.newThreadScheduler;
                // The new-thread scheduler is shut down only if it implements SchedulerLifecycle;
                // the cast through Object lets the instanceof check compile.
                if ((Object) newThread instanceof SchedulerLifecycle) {
                    ((SchedulerLifecycle) (Object) newThread).shutdown();
                }
            }
        }
    }
}
