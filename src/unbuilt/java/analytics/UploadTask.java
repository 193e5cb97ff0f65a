/*
 * Runs one EventRecord operation, chosen by kind, against the owning ComponentHolder's
 * AppController. Every branch first calls initialize on the controller. Kinds 3 to 5 also assert
 * the worker thread, call ensureStarted and check the appId with checkNotEmpty before acting. Kind
 * 4 calls deleteEventBefore in bounded loops under flag control, and kind 5 persists a record and
 * then updates its stats.
 */
package analytics;

import checks.Preconditions2;
import clock.ElapsedClock;

public final class UploadTask implements Runnable {

    public final int kind;

    /**
     * The one-argument constructor leaves item and owner null; they must be assigned before run,
     * since every branch dereferences owner.
     */
    public EventRecord item;
    public ComponentHolder owner;

    public UploadTask(int kind) {
        this.kind = kind;
    }

    public UploadTask(ComponentHolder componentHolder, EventRecord eventRecord, int kind) {
        this.kind = kind;
        this.item = eventRecord;
        this.owner = componentHolder;
    }

    public void run() {
        switch (kind) {
            case 0: {
                AppController appController = owner.controller;
                appController.initialize();
                appController.persistEvent(item);
                return;
            }
            case 1: {
                AppController appController = owner.controller;
                appController.initialize();
                appController.updateEventStats(item);
                return;
            }
            case 2: {
                ComponentHolder componentHolder = owner;
                componentHolder.controller.initialize();
                componentHolder.controller.persistConversionEvent(item);
                return;
            }
            case 3: {
                ComponentHolder componentHolder = owner;
                componentHolder.controller.initialize();
                AppController appController = componentHolder.controller;
                appController.getStorage().assertWorkerThread();
                appController.ensureStarted();
                EventRecord record = item;
                // The appId goes through checkNotEmpty before deleteEvent is reached.
                Preconditions2.checkNotEmpty(record.appId);
                appController.deleteEvent(record);
                return;
            }
            case 4: {
                ComponentHolder componentHolder = owner;
                componentHolder.controller.initialize();
                AppController appController = componentHolder.controller;
                appController.getStorage().assertWorkerThread();
                appController.ensureStarted();
                EventRecord record = item;
                // Only this kind checks the record itself for null before reading appId.
                Preconditions2.checkNotNull(record);
                String appId = record.appId;
                Preconditions2.checkNotEmpty(appId);
                // Unless the backfill flag is on, no loop or cleanup runs.
                if (appController.getFlags().getBooleanFlag(null, FlagDefinitions.backfillEnabled)) {
                    if (appController.getFlags().getBooleanFlag(null, FlagDefinitions.useTimeWindow)) {
                        ((ElapsedClock) appController.getClock()).getClass();
                        long now = System.currentTimeMillis();
                        int max = appController.getFlags().getIntFlag(null, FlagDefinitions.maxBackfillEvents);
                        appController.getFlags();
                        // Example: with now at 1,000,000 ms and a window of 60,000, windowStart is
                        // 940,000.
                        long windowStart = now - (Long) FlagDefinitions.backfillWindowMillis.getValue(null);
                        int i = 0;
                        // Passes a null app id, unlike the count path, so the calls are not tied
                        // to the record's app. The loop stops at max calls or at the first false
                        // return; for example, max 3 with results true, true, false makes three
                        // calls and leaves i at 2.
                        while (i < max && appController.deleteEventBefore(null, windowStart)) {
                            i++;
                        }
                    } else {
                        appController.getFlags();
                        // The Integer flag value is widened to long for the loop bound.
                        long maxCount = ((Integer) FlagDefinitions.maxBackfillCount.getValue(null)).intValue();
                        int i = 0;
                        // Uses the record's appId and a threshold of 0; the stopping rule is the
                        // same as in the time-window loop.
                        while (i < maxCount && appController.deleteEventBefore(appId, 0)) {
                            i++;
                        }
                    }
                    // Cleanup runs after whichever loop ran, and only when its own flag is set.
                    if (appController.getFlags().getBooleanFlag(null, FlagDefinitions.cleanupAfterBackfill)) {
                        appController.runCleanup();
                    }
                }
                return;
            }
            case 5: {
                ComponentHolder componentHolder = owner;
                componentHolder.controller.initialize();
                AppController appController = componentHolder.controller;
                appController.getStorage().assertWorkerThread();
                appController.ensureStarted();
                EventRecord record = item;
                Preconditions2.checkNotEmpty(record.appId);
                // Persisting comes before the stats update: the same calls that kinds 0 and 1 make
                // separately, here after the worker-thread and started checks.
                appController.persistEvent(record);
                appController.updateEventStats(record);
                return;
            }
            default: {
                ComponentHolder componentHolder = owner;
                componentHolder.controller.initialize();
                componentHolder.controller.persistAppEvent(item);
                return;
            }
        }
    }
}
