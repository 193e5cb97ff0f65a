/*
 * Runs one of several unrelated jobs chosen by kind, each reading its working objects from target
 * and payload. Kind 2 makes the object a serial executor's worker: drainQueue claims the executor
 * under its queue lock, runs queued tasks one at a time, and returns the executor to idle when the
 * queue empties. Other kinds install a dialog key listener, announce an alert for accessibility,
 * open a URL, start or stop a web view service, wrap a pooled task in a network-forbidding thread
 * policy, or stop sensors and post their samples. Kinds with no case make run do nothing.
 */
package app.tasks;


import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;



import app.auth3.PayPalBrowserSwitcher;
import app.security2.ErrorReporter;



import com.lormeto.cyfsecurity.CYFWebViewService;
import com.fullstory.FS;
import com.google.android.gms.cloudmessaging.zzt;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.feature.settings.SettingsActivity;

import concurrent.SerialExecutor;



import debuglog.DebugLog;



import errorlog.ErrorLog;


import http.JsonPostRequest;

import imageloading.ExecutorThreadFactory;




import logs.AppLogger;


import media.source.TaskExecutor;




import org.json.JSONArray;
import org.json.JSONObject;




import sensor.ConfigKey;
import sensor.Endpoints;
import sensor.NumberOptionsList;
import sensor.PayloadEncoder;
import sensor.RequestHolder;
import sensor.SensorConfig;
import sensor.SensorListener;
import sensor.SensorSettings;




import java.util.logging.Level;

/**
 * Runnable whose work is chosen by {@code kind}; {@code target} and {@code payload} hold the objects that work uses.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * For kind 2 this holds the task currently running, or null between tasks, which toString
     * reports; it is not final because drainQueue reassigns it.
     */
    public Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes the same values as the three-argument constructor in a different order.
     */
    public TaskRunnable(int kind, Object payload, boolean overloadFlag, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Leaves payload null, so a new worker reports its executor state rather than a running task.
     */
    public TaskRunnable(SerialExecutor executor) {
        this.kind = 2;
        this.target = executor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                Throwable[] throwables = new Throwable[0];
                AppLogger.instance.log(4, "ChallengeFragment", "ChallengeFragment.onStart setOnKeyListener.", throwables);
                // The listener is given this runnable, so it can reach the same target and
                // payload.
                DialogKeyListener keyListener = new DialogKeyListener(this);
                ((Dialog) this.payload).setOnKeyListener(keyListener);
                return;
            }
            case 1: {
                BaseActivity baseActivity = (BaseActivity) this.target;
                Object message = this.payload;
                // The HTML message
                // is converted to plain text so markup is not announced.
                baseActivity.alertLayout.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                baseActivity.alertLayout.announceForAccessibility(Html.fromHtml((String) message).toString());
                return;
            }
            // Only an Error reaches the catch, because drainQueue logs each RuntimeException from
            // a task itself; the executor is set back to state 1 (idle) under the queue lock so a
            // later submission can start a new worker, and the Error is rethrown.
            case 2:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SerialExecutor) this.target).queue) {
                        ((SerialExecutor) this.target).state = 1;
                    }
                    throw e;
                }
            case 3: {
                String installerUrl;
                // A payload that is not a String fails this cast, is reported, and neither a nor b
                // is called.
                try {
                    installerUrl = (String) this.payload;
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    return;
                }
                com.lormeto.cyfsecurity.j securityTask = (com.lormeto.cyfsecurity.j) this.target;
                try {
                    // A non-null payload selects a, a null payload selects b.
                    if (installerUrl != null) {
                        securityTask.a();
                    } else {
                        securityTask.b();
                    }
                    return;
                } catch (Exception e) {
                    ErrorReporter.report(e);
                    return;
                }
            }
            case 11: {
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Object url = this.payload;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse((String) url));
                settingsActivity.startActivityWithTransition(6, intent);
                return;
            }
            case 12: {
                Intent intent = (Intent) this.payload;
                String serviceTag = CYFWebViewService.g;
                CYFWebViewService webViewService = (CYFWebViewService) this.target;
                // Reads three extras from the intent; only b is checked before use.
                try {
                    webViewService.b = intent.getStringExtra(CYFWebViewService.x);
                    webViewService.c = intent.getStringExtra(CYFWebViewService.L);
                    webViewService.d = intent.getStringExtra(CYFWebViewService.l);
                    String instanceId = webViewService.b;
                    // A missing or blank b (for example "  ") calls e with o and falls through to
                    // stopSelf.
                    if (instanceId == null || instanceId.trim().isEmpty()) {
                        DebugLog.log(CYFWebViewService.Y, CYFWebViewService.i);
                        webViewService.e(CYFWebViewService.o);
                    } else if (webViewService.c()) {
                        webViewService.b();
                        return;
                    } else {
                        webViewService.e(CYFWebViewService.o);
                    }
                    webViewService.stopSelf();
                } catch (Exception e) {
                    DebugLog.log(CYFWebViewService.Y,
                            androidx.compose.runtime.changelist.a_2.appendError(new StringBuilder(), CYFWebViewService.W, e));
                    ErrorReporter.report(e);
                    webViewService.e(CYFWebViewService.o);
                    webViewService.stopSelf();
                }
                return;
            }
            case 22:
                sendPairingRequest();
                return;
            case 23: {
                ExecutorThreadFactory threadFactory = (ExecutorThreadFactory) this.target;
                // penaltyDeath makes any network access on this thread end the process instead of
                // only being logged.
                if (threadFactory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                // A Throwable from the task is logged only when the tag allows level 6 (error) and
                // is not rethrown, so the pool thread survives.
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable th) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        FS.log_e("GlideExecutor", "Request threw uncaught throwable", th);
                    }
                }
                return;
            }
        }
    }

    /**
     * Collects readings from each enabled sensor and posts them with the pairing id to the
     * production endpoint.
     */
    private final void sendPairingRequest() {
        RequestHolder requestHolder = (RequestHolder) this.target;
        SensorListener accelerometer = requestHolder.accelerometer;
        JSONObject options = (JSONObject) this.payload;
        // Each sensor is stopped and its result appended only when it exists and its option flag
        // is true; a missing flag counts as false. These calls sit outside the try, so a failure
        // here is not logged by ErrorLog.
        if (accelerometer != null && options.optBoolean(NumberOptionsList.AC.toString(), false)) {
            requestHolder.samples.put(requestHolder.accelerometer.stop());
        }
        if (requestHolder.gyroscope != null && options.optBoolean(NumberOptionsList.GY.toString(), false)) {
            requestHolder.samples.put(requestHolder.gyroscope.stop());
        }
        if (requestHolder.magnetometer != null && options.optBoolean(NumberOptionsList.MG.toString(), false)) {
            requestHolder.samples.put(requestHolder.magnetometer.stop());
        }
        try {
            SensorSettings settings = SensorSettings.getInstance();
            // Creates the config lazily on first use and keeps it on the shared settings instance.
            if (settings.config == null) {
                settings.config = new SensorConfig(settings.context, settings.preferences);
            }
            JSONObject sensorSettings = settings.config.json.optJSONObject("s");
            // Encoding is chosen only when the "s" object exists and its threshold is negative: a
            // value of -1 encodes, while an absent key defaults to 0 and sends the plain body.
            boolean encode = sensorSettings != null && sensorSettings.optInt(ConfigKey.RAMP_THRESHOLD.toString(), 0) < 0;
            JSONObject body;
            if (encode) {
                body = PayloadEncoder.encode(requestHolder.pairingId, requestHolder.samples);
            } else {
                String pairingId = requestHolder.pairingId;
                JSONArray samples = requestHolder.samples;
                body = new JSONObject();
                body.put("pairing_id", pairingId);
                body.put("s", samples);
            }
            // The encode flag is passed along, so the request can tell which body form it carries.
            JsonPostRequest request = new JsonPostRequest(Endpoints.PRODUCTION_JSON_URL, body, encode, requestHolder.callback, requestHolder.handler);
            request.send();
        } catch (Exception e) {
            // Failures from the config, encoding or sending are logged and not rethrown.
            ErrorLog.log(RequestHolder.class, e);
        }
    }

    /**
     * Runs the executor's queue on the calling thread until the queue is empty; only one worker
     * may be in state 4 at a time.
     */
    public void drainQueue() {
        int started = 0;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SerialExecutor) this.target).queue) {
                    // The first pass claims the executor: if another worker already holds state 4
                    // this one returns at once, otherwise it counts the run and marks the executor
                    // running.
                    if (started == 0) {
                        SerialExecutor executor = (SerialExecutor) this.target;
                        if (executor.state == 4) {
                            return;
                        }
                        executor.workerRunCount += 1L;
                        executor.state = 4;
                        started = 1;
                    }
                    // Polling and the switch to idle happen under the same lock as submissions, so
                    // a task added just before the queue is found empty is never left unrun.
                    if ((this.payload = ((SerialExecutor) this.target).queue.poll()) == null) {
                        ((SerialExecutor) this.target).state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not leak
                // into the next, and records it so the finally block can restore it.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from a task is logged and the loop moves on to the next
                    // task.
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.payload), e);
                } finally {
                    this.payload = null;
                }
            }
        } finally {
            // Puts back any interrupt cleared during the loop, so the caller still sees it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Shows the running task if there is one, otherwise the executor state; for example
            // state 3 gives "SequentialExecutorWorker{state=QUEUED}".
            case 2: {
                String description;
                Runnable running = (Runnable) this.payload;
                if (running != null) {
                    description = "SequentialExecutorWorker{running=" + running + "}";
                } else {
                    StringBuilder sb = new StringBuilder("SequentialExecutorWorker");
                    sb.append("{state=");
                    int state = ((SerialExecutor) this.target).state;
                    String stateName;
                    switch (state) {
                        case 1:
                            stateName = "IDLE";
                            break;
                        case 2:
                            stateName = "QUEUING";
                            break;
                        case 3:
                            stateName = "QUEUED";
                            break;
                        case 4:
                            stateName = "RUNNING";
                            break;
                        default:
                            // Any state outside 1 to 4 is shown as the text "null".
                            stateName = "null";
                            break;
                    }
                    sb.append(stateName);
                    sb.append("}");
                    description = sb.toString();
                }
                return description;
            }
            default:
                return super.toString();
        }
    }
}
