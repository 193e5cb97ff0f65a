package session;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The schedulers the services and presenters use: work is subscribed on a new thread and its
 * results are observed on the Android main thread.
 */
public class SessionStore {

    public Scheduler getSubscribeOnScheduler() {
        return Schedulers.newThread();
    }

    public Scheduler getObserveOnScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Stored (saved-card) payments are on in this build: a wallet payment's success is shown
     * only while this is true.
     */
    public boolean isStoredPaymentsEnabled() {
        return true;
    }
}
