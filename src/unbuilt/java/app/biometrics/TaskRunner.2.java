package app.biometrics;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import androidx.appcompat.app.AlertDialog;
import com.att.jallefen.common.utils.J_2;
import com.fullstory.FS;
import com.google.android.gms.internal.gtm.E_2;
import com.google.android.gms.internal.gtm.j0_2;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.biometrics.BiometricsActivity;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;
import com.cyvivik.acctmgt.feature.tour.DynamicTourFragment;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import analytics.AnalyticsService;
import analytics.AndroidViewFactory;
import analytics.AppController;
import analytics.AppInternals;
import analytics.BackgroundEvent;
import analytics.ByodErrorComponents;
import analytics.ConfigStore;
import analytics.ConstraintPlacementBlock;
import analytics.DatabaseHelper;
import analytics.EligibilityChecker;
import analytics.EventRecord;
import analytics.EventSink;
import analytics.FeatureConfig;
import analytics.FlagDefinitions;
import analytics.FlagKey;
import analytics.IconConstraintBlock;
import analytics.LifecycleTracker;
import analytics.LogService;
import analytics.SessionManager;
import analytics.TimestampPreference;
import analytics.TriggerTask;
import analytics.UploadComponent;
import app.auth.DialogListener;
import app.callback2.TaggedCallback;
import checks.Checks;
import common.ValueHolder;
import inapp.display.BaseRenderer;
import display.DismissibleRenderer;
import inapp.InAppLog;
import inapp.RendererConfig;
import inapp.SlideInListener;
import inapp.SwipeDismissTouchListener;
import inapp.WindowHelper;
import inapp.WindowSwipeTouchListener;
import messaging.InAppDisplay;
import messaging.Subscriber2;
import power.ManagedWakeLock;
import tasks.CancellationListener;
import tasks.TaskCallback;
import util.ViewInflater;

// Piece of TaskRunner: the first commit's cases and members that the built TaskRunner leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 68-71
/**
 * Runs one of several unrelated deferred tasks, chosen by type, on target. target must be the
 * class each case casts it to, or the cast throws ClassCastException. Any type above 9 runs the
 * default branch.
// first commit lines 77-100
    public TaskRunner(int i) {
        this.type = i;
    }

    public TaskRunner(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Always selects case 3. The flag is not stored.
     */
    public TaskRunner(E_2 handler, boolean z) {
        this.type = 3;
        this.target = handler;
    }

    /**
     * Always selects case 5. Only the controller is stored.
     */
    public TaskRunner(AppController appController, j0_2 j0_2) {
        this.type = 5;
        this.target = appController;
    }
// first commit lines 117-376
            case 1:
                // Drop queued workers whose expiry time has passed.
                rx.internal.schedulers.a_2 pool = (rx.internal.schedulers.a_2) this.target;
                ConcurrentLinkedQueue<rx.internal.schedulers.d> concurrentLinkedQueue = pool.c;
                if (!concurrentLinkedQueue.isEmpty()) {
                    // A single clock reading serves the whole pass. Each worker's i is compared
                    // against it as a System.nanoTime deadline.
                    long nanoTime = System.nanoTime();
                    Iterator<rx.internal.schedulers.d> it = concurrentLinkedQueue.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            rx.internal.schedulers.d next = it.next();
                            if (next.i <= nanoTime) {
                                // remove returns false if another thread already took this worker,
                                // so pool.d.e runs only for a worker this pass actually removed.
                                if (concurrentLinkedQueue.remove(next)) {
                                    pool.d.e(next);
                                }
                            } else {
                                // The pass stops at the first worker that has not expired. Entries
                                // behind it are not examined in this pass.
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }
                return;
            case 2:
                Subscriber2 subscriber2 = (Subscriber2) this.target;
                WindowHelper windowHelper = subscriber2.display.windowHelper;
                boolean isShowing = false;
                BaseRenderer baseRenderer = windowHelper.current;
                if (baseRenderer != null) {
                    isShowing = baseRenderer.getRootView().isShown();
                }
                BaseRenderer renderer = subscriber2.renderer;
                // Only one message window is shown at a time. A visible current renderer blocks
                // the new one, and so does a finishing or destroyed activity.
                if (isShowing) {
                    InAppLog.log("Fiam already active. Cannot show new Fiam.");
                } else if (subscriber2.activity.isFinishing() || subscriber2.activity.isDestroyed()) {
                    InAppLog.log("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                } else {
                    Activity activity = subscriber2.activity;
                    RendererConfig rendererConfig = renderer.getConfig();
                    int intValue = rendererConfig.width.intValue();
                    int intValue2 = rendererConfig.height.intValue();
                    int i = rendererConfig.windowFlags;
                    // Width, height, flags and gravity all come from the renderer config.
                    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(intValue, intValue2, 1003, i, -3);
                    Rect bounds = WindowHelper.getBounds(activity);
                    // When gravity contains all bits of 48, the window's y offset is set to the
                    // top of the activity bounds.
                    if ((rendererConfig.gravity.intValue() & 48) == 48) {
                        layoutParams.y = bounds.top;
                    }
                    layoutParams.dimAmount = 0.3f;
                    layoutParams.gravity = rendererConfig.gravity.intValue();
                    layoutParams.windowAnimations = 0;
                    final WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    windowManager.addView(renderer.getRootView(), layoutParams);
                    WindowHelper.getBounds(activity);
                    if (renderer instanceof DismissibleRenderer) {
                        final BaseRenderer baseRenderer2 = renderer;
                        TaggedCallback taggedCallback = new TaggedCallback(renderer, 28);
                        // A width of -1 gets a touch listener on the dialog view alone. Any other
                        // width gets one that also receives the layout params and window manager,
                        // so it can move the window.
                        if (rendererConfig.width.intValue() == -1) {
                            renderer.getDialogView().setOnTouchListener(new SwipeDismissTouchListener(baseRenderer2.getDialogView(), taggedCallback));
                        } else {
                            renderer.getDialogView().setOnTouchListener(new WindowSwipeTouchListener(baseRenderer2.getDialogView(), taggedCallback, layoutParams, windowManager, baseRenderer2));
                        }
                    }
                    // Recording the renderer as current makes the next run treat it as showing.
                    windowHelper.current = renderer;
                }
                // This runs whether or not the view was added above.
                if (renderer.getConfig().animateEntry) {
                    InAppDisplay inAppDisplay = subscriber2.display;
                    ViewGroup group = renderer.getRootView();
                    // Hide the view and move it up by its own height before the entry animation.
                    group.setAlpha(0.0f);
                    group.measure(-2, -2);
                    // Example: a measured height of 200 gives an offset of (0, -200).
                    Point point = new Point(0, group.getMeasuredHeight() * -1);
                    // The 1 ms duration applies the offset almost at once. SlideInListener is
                    // notified when it ends.
                    ViewPropertyAnimator animator = group.animate().translationX(point.x).translationY(point.y).setDuration(1L);
                    Application application = inAppDisplay.application;
                    animator.setListener(new SlideInListener(group, application));
                }
                return;
            // Runs processPending on the AppController held in the target's d field.
            case 3:
                ((AppController) ((E_2) this.target).d).processPending();
                return;
            case 4:
                BackgroundEvent backgroundEvent = (BackgroundEvent) this.target;
                // checkThread runs before any state is changed.
                ValueHolder valueHolder = backgroundEvent.holder;
                ((LifecycleTracker) valueHolder.value).checkThread();
                LifecycleTracker tracker = (LifecycleTracker) valueHolder.value;
                tracker.getLog().debug.log("Application going to the background");
                tracker.getPrefs().backgroundFlag.setValue(true);
                tracker.checkThread();
                tracker.inBackground = true;
                AppInternals appInternals = (AppInternals) tracker.host;
                // Session recording and timeout cancellation are skipped in service mode.
                if (!appInternals.config.isServiceMode()) {
                    // The flag only decides the order. Either the session is recorded before the
                    // timeout is cancelled, or after it.
                    boolean recordFirst = appInternals.config.isEnabled(null, FlagDefinitions.RECORD_BEFORE_CANCEL);
                    long elapsed = backgroundEvent.elapsedTime;
                    SessionManager sessionManager = tracker.sessionManager;
                    if (recordFirst) {
                        sessionManager.recordSession(false, elapsed, false);
                        sessionManager.timeout.cancel();
                    } else {
                        sessionManager.timeout.cancel();
                        sessionManager.recordSession(false, elapsed, false);
                    }
                }
                tracker.getLog().verbose.logValue(backgroundEvent.timestampMillis, "Application backgrounded at: timestamp_millis");
                FeatureConfig config = appInternals.config;
                FlagKey uploadFlag = FlagDefinitions.BACKGROUND_UPLOAD;
                // The upload flag is checked twice: here on tracker config, and again on the sink
                // host's config.
                if (config.isEnabled(null, uploadFlag)) {
                    EventSink sink = tracker.getEventSink();
                    sink.checkThread();
                    sink.checkInitialized();
                    AppInternals appInternals2 = (AppInternals) sink.host;
                    if (appInternals2.config.isEnabled(null, uploadFlag)) {
                        AndroidViewFactory factory = ViewInflater.getFactory(appInternals2);
                        // The upload is posted when no service is used, or when the service
                        // version is at least 242600.
                        if (!factory.usesService() || factory.getServiceInfo().getVersion() >= 242600) {
                            AndroidViewFactory factory2 = ViewInflater.getFactory(appInternals2);
                            EventRecord record = factory2.buildRecord(true);
                            factory2.post(new IconConstraintBlock(factory2, record, 2));
                        }
                    }
                }
                return;
            case 5:
                // Each component is created, initialized and assigned before initialized is set to
                // true.
                AppController appController = (AppController) this.target;
                appController.getScheduler().checkThread();
                appController.callbackHandler = new J_2(appController);
                DatabaseHelper databaseHelper = new DatabaseHelper(appController);
                databaseHelper.initialize();
                appController.database = databaseHelper;
                FeatureConfig featureConfig = appController.getConfig();
                ConfigStore configStore = appController.configStore;
                Checks.checkNotNull(configStore);
                featureConfig.configStore = configStore;
                ConstraintPlacementBlock constraintPlacementBlock = new ConstraintPlacementBlock(appController);
                constraintPlacementBlock.initialize();
                appController.placementBlock = constraintPlacementBlock;
                ByodErrorComponents byodErrorComponents = new ByodErrorComponents(appController);
                byodErrorComponents.initialize();
                appController.byodComponents = byodErrorComponents;
                AnalyticsService analyticsService = new AnalyticsService(appController, 1);
                analyticsService.initialize();
                appController.analyticsService = analyticsService;
                UploadComponent uploadComponent = new UploadComponent(appController);
                uploadComponent.initialize();
                appController.uploadComponent = uploadComponent;
                appController.gtmHandler = new E_2(appController);
                // A count mismatch is only logged. Startup continues regardless.
                if (appController.componentsInitialized != appController.componentsExpected) {
                    appController.getLog().error.logPair("Not all upload components initialized", appController.componentsInitialized, appController.componentsExpected);
                }
                appController.initialized = true;
                appController.getScheduler().checkThread();
                DatabaseHelper helper = appController.database;
                AppController.requireInitialized(helper);
                helper.prepare();
                DatabaseHelper helper2 = appController.database;
                AppController.requireInitialized(helper2);
                helper2.checkThread();
                helper2.checkInitialized();
                if (helper2.isAvailable()) {
                    // Remove trigger URIs older than the configured maximum age.
                    FlagKey flagKey = FlagDefinitions.TRIGGER_URI_MAX_AGE;
                    // A maximum age of 0 disables the purge.
                    if (((Long) flagKey.get(null)).longValue() != 0) {
                        SQLiteDatabase database = helper2.getDatabase();
                        // Example: with a max age of 3600000, now at 10000000 and a row at
                        // 6000000, the difference of 4000000 exceeds the limit and the row is
                        // deleted. Because of abs, rows stamped too far in the future are deleted
                        // as well.
                        int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(flagKey.get(null))});
                        if (delete > 0) {
                            helper2.getLog().info.logValue(Integer.valueOf(delete), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // The first-open time is written only while it is still 0, so later runs keep the
                // first value.
                if (appController.placementBlock.firstOpenTime.getTime() == 0) {
                    TimestampPreference timestampPreference = appController.placementBlock.firstOpenTime;
                    timestampPreference.setTime(System.currentTimeMillis());
                }
                // Pending work is processed last, after every component and the database are
                // ready.
                appController.processPending();
                return;
            case 6:
                AppInternals appInternals3 = (AppInternals) this.target;
                EligibilityChecker eligibilityChecker = appInternals3.eligibilityChecker;
                AppInternals.verifyEligibilityChecker(eligibilityChecker);
                eligibilityChecker.checkThread();
                // Only eligibility 1 starts the trigger task, on a new thread. Any other value
                // only logs a warning.
                if (eligibilityChecker.getEligibility() == 1) {
                    EventSink eventSink = appInternals3.eventSink;
                    AppInternals.verifyEventSink(eventSink);
                    TriggerTask triggerTask = new TriggerTask(3);
                    triggerTask.sink = eventSink;
                    new Thread(triggerTask).start();
                    return;
                }
                LogService logService = appInternals3.log;
                AppInternals.verifyLog(logService);
                logService.warn.log("registerTrigger called but app not eligible");
                return;
            case 7:
                ((SupportOverviewActivity) this.target).scrollView.fullScroll(33);
                return;
            case 8:
                ManagedWakeLock wakeLock = (ManagedWakeLock) this.target;
                // Holding the wake lock's lock keeps the held check and the release from
                // interleaving with other threads using it.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        FS.log_e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.forceRelease();
                        // If the lock is still held after the forced release, the reference count
                        // is set to 1 and the lock is released once more.
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1;
                            wakeLock.releaseLock();
                        }
                    }
                }
                return;
            case 9:
                // The callback runs while the lock is held. A null callback does nothing.
                synchronized (((CancellationListener) this.target).lock) {
                    TaskCallback taskCallback = (TaskCallback) ((CancellationListener) this.target).callback;
                    if (taskCallback != null) {
                        taskCallback.invoke();
                    }
                }
                return;
// first commit lines 387-390
                return;
        }
    }
}
