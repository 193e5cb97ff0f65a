package app.tasks;

import app.perf.config.ConfigPreferenceStore;
import app.auth3.ActionHandler;
import reporting.FlagStore;
import reporting.SessionHolder;
import metrics.ConsentSource;
import metrics.ConsentInfo;
import metrics.ProcessState;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebResourceError;
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.camera.core.SessionConfig;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;
import androidx.camera.core.impl.utils.MappingRedirectableLiveData;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.lifecycle.DispatchQueue;
import androidx.lifecycle.LiveData;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import com.telvovan.sdk.private_.b.q_2;
import com.att.jallefen.common.utils.TaggedHolder;
import com.fullstory.FS;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.design.viewgroup.TopAlertMessageLayout;
import app.helpers.ObserverBinding;
import providers.LazyProvider;
import providers.ProviderListener;
import components.DelegateFactory;
import components.SetFactory;
import executors.PriorityRunnable;
import executors.ResolvableFutureImpl;
import requests.RequestArgs;
import requests.RequestSender;
import storage.CacheStore;
import caching.CacheRequest;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

// Piece of DispatchRunnable: the first commit's cases and members that the built DispatchRunnable leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 86-253
    @Override
    public final void run() {
        switch (this.action) {
            // Reached by every action not listed, including negative ones and those above 28.
            // Action 0 is handled after the switch.
            default: {
                TransactionExecutor.a((Runnable)this.target, (TransactionExecutor)this.argument);
                return;
            }
            case 28: {
                MultiInstanceInvalidationClient$callback$1.e((MultiInstanceInvalidationClient)this.target, (String[])this.argument);
                return;
            }
            case 27: {
                DispatchQueue.a((DispatchQueue)this.target, (Runnable)this.argument);
                return;
            }
            case 26: {
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback)this.target, (Typeface)this.argument);
                return;
            }
            case 25: {
                ViewTransition.a((ViewTransition)this.target, (View[])this.argument);
                return;
            }
            case 24: {
                AudioSource.i((AudioSource)this.target, (AudioSource.AudioSourceCallback)this.argument);
                return;
            }
            case 23: {
                AudioSource.f((AudioSource)this.target, (CallbackToFutureAdapter.Completer)this.argument);
                return;
            }
            case 22: {
                AudioSource.c((AudioSource.AudioSourceCallback)this.target, (Throwable)this.argument);
                return;
            }
            case 21: {
                AudioSource.d((AudioSource)this.target, (BufferProvider)this.argument);
                return;
            }
            case 20: {
                LifecycleCamera.a((ResolvedFeatureGroup)this.target, (SessionConfig)this.argument);
                return;
            }
            case 19: {
                DualSurfaceProcessor.f((DualSurfaceProcessor)this.target, (SurfaceOutput)this.argument);
                return;
            }
            case 18: {
                DualSurfaceProcessor.g((DualSurfaceProcessor)this.target, (SurfaceRequest)this.argument);
                return;
            }
            case 17: {
                CountDownLatch latch = (CountDownLatch)this.argument;
                Threads.a((Runnable)this.target, latch);
                return;
            }
            case 16: {
                MappingRedirectableLiveData.a((MappingRedirectableLiveData)this.target, (LiveData)this.argument);
                return;
            }
            case 15: {
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool)this.target, (Uri)this.argument);
                return;
            }
            case 14: {
                CacheRequest request = (CacheRequest)this.target;
                ((CacheStore)request.store).update((String)request.key, (List)this.argument);
                return;
            }
            case 13: {
                // argument must be the session URL string; it is stored under the
                // FullStorySessionURL custom key.
                String sessionUrl = (String)this.argument;
                FlagStore flagStore = ((SessionHolder)this.target).flagStore;
                try {
                    ((ObserverBinding)flagStore.metadata.customKeys).put("FullStorySessionURL", sessionUrl);
                }
                catch (IllegalArgumentException exception) {
                    // Without a context the exception is always swallowed and only logged.
                    Context context = flagStore.context;
                    // rethrow only in debuggable builds
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw exception;
                    }
                    FS.log_e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                }
                return;
            }
            case 12: {
                ((FlagStore)this.target).setFlag((String)this.argument, Boolean.FALSE);
                return;
            }
            case 11: {
                RequestSender sender = (RequestSender)this.target;
                RequestArgs args = (RequestArgs)this.argument;
                sender.send(args.first, args.second);
                return;
            }
            case 10: {
                // Any exception from call(), checked or not, completes the future exceptionally
                // instead of reaching the executing thread. An Error still escapes.
                Callable task = (Callable)this.target;
                ResolvableFutureImpl future = (ResolvableFutureImpl)((TaggedHolder)this.argument).value;
                try {
                    future.set(task.call());
                }
                catch (Exception exception) {
                    future.setException(exception);
                }
                return;
            }
            case 9: {
                PriorityRunnable runnable = (PriorityRunnable)this.target;
                // Priority and StrictMode policy are applied to the current thread before the
                // wrapped runnable runs, and they are not restored afterwards. A null policy keeps
                // the thread's current one.
                android.os.Process.setThreadPriority(runnable.threadPriority);
                StrictMode.ThreadPolicy policy = runnable.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable)this.argument).run();
                return;
            }
            case 8: {
                // reading the static field makes sure the class is initialized
                com.google.firebase.perf.util.q_2 appStartMarker = AppStartTrace.C;
                AppStartTrace trace = (AppStartTrace)this.target;
                ConsentInfo info = (ConsentInfo)((ConsentSource)this.argument).build();
                ProcessState state = ProcessState.FOREGROUND_BACKGROUND;
                trace.b.c(info, state);
                return;
            }
            case 7: {
                SetFactory factory = (SetFactory)this.target;
                LazyProvider provider = (LazyProvider)this.argument;
                // The null check and the add share factory's lock. Each provider is either queued
                // for later or resolved into providedValues, never dropped between the two. get()
                // runs while the lock is held.
                synchronized (factory) {
                    if (factory.providedValues == null) {
                        factory.pendingProviders.add(provider);
                    } else {
                        factory.providedValues.add(provider.get());
                    }
                }
                return;
            }
            case 6: {
                DelegateFactory factory = (DelegateFactory)this.target;
                LazyProvider provider = (LazyProvider)this.argument;
                // Once delegate is no longer EMPTY, another call throws before anything changes.
                if (factory.delegate != DelegateFactory.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderListener listener;
                // The listener is taken and cleared under the lock, then notified outside it, so
                // onProvided never runs while factory's monitor is held.
                synchronized (factory) {
                    listener = factory.listener;
                    factory.listener = null;
                    factory.delegate = provider;
                }
                listener.onProvided(provider);
                return;
            }
// first commit lines 259-296
                if (store.sharedPreferences == null && context != null) {
                    store.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }
            case 4: {
                // reading the static field makes sure the class is initialized
                int schedulerMarker = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService)this.target).jobFinished((JobParameters)this.argument, false);
                return;
            }
            case 3: {
                // reading the static field makes sure the class is initialized
                FastOutSlowInInterpolator interpolator = BaseActivity.INTERPOLATOR;
                BaseActivity activity = (BaseActivity)this.target;
                TopAlertMessageLayout alertLayout = activity.topAlertMessageLayout;
                String alertText = (String)this.argument;
                // The layout gets the new text before it is announced and shown.
                alertLayout.setAlertText(alertText);
                activity.announceAlert(alertText);
                activity.showTopAlert();
                return;
            }
            case 2: {
                ((q_2)this.target).J((ActionHandler)this.argument);
                return;
            }
            case 1: {
                ((ChallengeHolder)this.target).fragment.U.b((String)this.argument);
                return;
            }
            case 0: 
        }
        // Action 0 ends here: the error's CharSequence description is passed on as a plain string.
        String string = ((WebResourceError)this.argument).getDescription().toString();
        ((q_2)((SwitchingWebViewClient)this.target).target).U.b(string);
    }
}
