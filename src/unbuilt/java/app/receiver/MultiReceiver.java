/*
 * One BroadcastReceiver whose kind picks among four unrelated handlers, with target cast per kind.
 * Kind 0 forwards a timer broadcast to MyApplication. Kind 1 passes connectivity and radio
 * broadcasts to an e0_2 target while holding its lock. Kind 2 turns airplane-mode and connectivity
 * changes into messages on the h field of a j target. Kind 3 reads a split-install session state
 * and either notifies listeners or hands the split intents to an executor. Any other kind handles
 * measurement trigger broadcasts for AppInternals and logs an error for null or unrecognised
 * intents.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.att.jallefen.common.utils.MultiModeTaskHandler;
import com.google.android.gms.internal.common.k;
import com.google.android.gms.internal.gtm.e0_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.firebase.messaging.q_2;
import com.dorrira.MyDroidLib.app.MyApplication;
import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.squareup.picasso.C_2;
import com.squareup.picasso.j;

import analytics.AppInternals;
import analytics.FlagDefinitions;

import app.biometrics.TaskRunner;
import app.play.splitinstall.SplitInstallConfig;
import app.splitinstall.SplitInstallListenerRegistry;
import app.splitinstall.SplitInstallSessionState;
import splitinstall.SplitInstallStates;
import app.splitinstall.ThreadPolicy;

import runnables.InstallTask;
import splitcompat.SplitCompatMode;

public final class MultiReceiver extends BroadcastReceiver {

    public final int kind;
    public final Object target;

    /**
     * This is the kind routed to the timer branch; both constructors store whatever kind they are
     * given.
     */
    public static final int DEFAULT_KIND = 0;

    public MultiReceiver(int kind, boolean obfuscated, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        switch (this.kind) {
            case DEFAULT_KIND:
                UniversalLogHolder.e(MultiReceiver.class.getSimpleName(), "the timer event comes....");
                ((MyApplication) this.target).onTimer(context);
                break;
            case 1:
                String receivedAction = intent.getAction();
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(receivedAction)) {
                    // When the intent carries no extras, the broadcast is treated as connected.
                    Boolean noConnectivity = Boolean.FALSE;
                    if (intent.getExtras() != null) {
                        noConnectivity = Boolean.valueOf(intent.getExtras().getBoolean("noConnectivity"));
                    }
                    e0_2 connectivityMonitor = (e0_2) this.target;
                    boolean connected = !noConnectivity;
                    // The update runs under the target's monitor, so it cannot interleave with the
                    // radio branch below, which locks the same object.
                    synchronized (connectivityMonitor) {
                        connectivityMonitor.b(connectivityMonitor.j, connected);
                    }
                    return;
                }
                // Only RADIO_POWERED broadcasts without the A4.a extra continue. Any other action,
                // or a RADIO_POWERED broadcast carrying that extra, is ignored.
                if (!"com.google.analytics.RADIO_POWERED".equals(receivedAction) || intent.hasExtra("A4.a")) {
                    return;
                }
                e0_2 connectivityMonitor2 = (e0_2) this.target;
                synchronized (connectivityMonitor2) {
                    // When c() returns true, nothing is removed or sent.
                    if (connectivityMonitor2.c()) {
                        return;
                    }
                    MultiModeTaskHandler multiModeTaskHandler = connectivityMonitor2.h;
                    k handler = (k) multiModeTaskHandler.target;
                    Object token = e0_2.l;
                    // The same what value 1 and the same static token are used for both the
                    // removal and the new message.
                    handler.removeMessages(1, token);
                    k handler2 = (k) multiModeTaskHandler.target;
                    handler2.sendMessage(handler2.obtainMessage(1, token));
                    return;
                }

            case 2:
                if (intent != null) {
                    String action = intent.getAction();
                    if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                        if (intent.hasExtra("state")) {
                            // A state extra of true sends arg1 as 1 and false sends 0. An
                            // airplane-mode broadcast without the extra is dropped.
                            boolean booleanExtra = intent.getBooleanExtra("state", false);
                            j dispatcher = (j) this.target;
                            dispatcher.h.sendMessage(dispatcher.h.obtainMessage(10, booleanExtra ? 1 : 0, 0));
                            return;
                        }
                        return;
                    }

                    if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                        StringBuilder keyBuilder = C_2.a;
                        // getActiveNetworkInfo can return null when no network is active, and that
                        // null is sent as the message object unchanged.
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                                .getActiveNetworkInfo();
                        j dispatcher2 = (j) this.target;
                        dispatcher2.h.sendMessage(dispatcher2.h.obtainMessage(9, activeNetworkInfo));

                    }
                }

                break;
            case 3:
                SplitInstallListenerRegistry splitInstallListenerRegistry = (SplitInstallListenerRegistry) this.target;
                // A broadcast without a session_state bundle is ignored.
                Bundle bundleExtra = intent.getBundleExtra("session_state");
                if (bundleExtra != null) {
                    SplitInstallSessionState splitInstallSessionState = SplitInstallStates.fromBundle(bundleExtra);
                    splitInstallListenerRegistry.logger.info("ListenerRegistryBroadcastReceiver.onReceive: %s", new Object[]{splitInstallSessionState});
                    SplitInstallConfig splitInstallConfig = (SplitInstallConfig) ThreadPolicy.instance.get();
                    // Status 3 with a config present takes the ingestion path. Any other status,
                    // or a missing config, goes straight to notifyListeners.
                    if (splitInstallSessionState.status == 3 && splitInstallConfig != null) {
                        q_2 listenerDispatch = new q_2(splitInstallListenerRegistry, splitInstallSessionState, intent, context, 18, false);
                        // Ingestion needs SplitCompat mode; without it the receiver throws instead
                        // of notifying anyone.
                        if (SplitCompatMode.instance.get() != null) {

                            // The install task receives the config, the state's split file intents
                            // and listenerDispatch, and runs on the config's executor.
                            splitInstallConfig.executor.execute(new InstallTask(15, splitInstallConfig, splitInstallSessionState.splitFileIntents, listenerDispatch));
                            return;

                        }
                        throw new IllegalStateException("Ingestion should only be called in SplitCompat mode.");

                    }
                    splitInstallListenerRegistry.notifyListeners(splitInstallSessionState);
                    return;
                }
                break;

            default:
                AppInternals internals = (AppInternals) this.target;

                // A null intent, a null action and an unknown action each log an error and return.
                // requireInitialized is called on logService before each of those logs.
                if (intent == null) {
                    AppInternals.requireInitialized(internals.logService);
                    internals.logService.error.log("App receiver called with null intent");
                    return;
                }

                String action2 = intent.getAction();

                if (action2 == null) {
                    AppInternals.requireInitialized(internals.logService);
                    internals.logService.error.log("App receiver called with null action");
                    return;
                }

                if (action2.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    // This call runs on every trigger broadcast, before the flag is checked.
                    k4_2.a();
                    // With the flag off, the broadcast is dropped without any log, unlike the
                    // unknown-action case.
                    if(internals.settings.isFlagEnabled(null, FlagDefinitions.TRIGGERS_AVAILABLE)) {
                        AppInternals.requireInitialized(internals.logService);
                        internals.logService.info.log("App receiver notified triggers are available");
                        AppInternals.requireInitialized(internals.measurementService);
                        // The runner's target is set before enqueue, so the queued task already
                        // holds these internals when the measurement service runs it.
                        TaskRunner taskRunner = new TaskRunner(6);
                        taskRunner.target = internals;
                        internals.measurementService.enqueue(taskRunner);
                        return;
                    } else {
                        return;
                    }
                }

                AppInternals.requireInitialized(internals.logService);
                internals.logService.error.log("App receiver called with unknown action");
                return;
        }

    }
}
