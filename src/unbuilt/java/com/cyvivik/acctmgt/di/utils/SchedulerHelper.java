/*
 * Supplies RxJava schedulers: work subscribes on a fresh thread per subscription and is observed
 * on Android's main thread.
 */
package com.cyvivik.acctmgt.di.utils;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulerHelper {

    public Scheduler getSubscribeOnScheduler() {
        return Schedulers.newThread();
    }

    public Scheduler getObserveOnScheduler() {
        return AndroidSchedulers.mainThread();
    }

}
