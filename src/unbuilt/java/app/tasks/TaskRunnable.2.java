package app.tasks;

import analytics.AppInternals;
import analytics.FlagDefinitions;
import analytics.ScannerConfig;
import analytics.TriggerRegistrar;
import analytics.TriggerUri;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.widget.ProgressBar;
import apiclient.ContainerRequest;
import apimanager.ApiClientHolder;
import apimanager.ApiKey;
import apimanager.ApiManager;
import apimanager.FailedConnection;
import apimanager.LifecycleCallbackBase;
import apimanager.LifecycleFragment;
import apimanager.PackageAddedReceiver;
import apimanager.ResolutionHelper;
import apimanager.SignInHandler;
import app.adapter.CallbackAdapter;
import app.auth3.PayPalBrowserSwitcher;
import app.net.ProtocolHolder;
import app.order.state.CartItemsMaybe;
import app.order.state.CartItemsSource;
import app.security2.ErrorReporter;
import app.service.util.MultiTaskHandler;
import app.splitinstall.LocalSplitInstallManager;
import app.splitinstall.SplitInstallListenerRegistry;
import app.splitinstall.SplitInstallRequestData;
import app.splitinstall.SplitInstallState;
import availability.AvailabilityChecker;
import availability.ConnectionStatus;
import availability.PlayServicesUtil;
import binding.AccountAccessor;
import binding.AccountAccessorStub;
import binding.BinderProxy;
import binding.ErrorMessages;
import binding.Preconditions;
import binding.ResolveAccountResponse;
import com.att.jallefen.common.utils.DurationStats;
import com.att.jallefen.common.utils.MultiTaskRunnable;
import com.att.jallefen.common.utils.NotificationParams;
import com.lormeto.cyfsecurity.CYFWebViewService;
import com.fullstory.FS;
import com.google.android.gms.cloudmessaging.zzt;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.gtm.A_2;
import com.google.android.gms.internal.gtm.B_2;
import com.google.android.gms.internal.gtm.G_2;
import com.google.android.gms.internal.gtm.H_2;
import com.google.android.gms.internal.gtm.O_2;
import com.google.android.gms.internal.gtm.Q_2;
import com.google.android.gms.internal.gtm.d0_2;
import com.google.android.gms.internal.gtm.e0_2;
import com.google.android.gms.internal.gtm.l0_2;
import com.google.android.gms.internal.gtm.m0;
import com.google.android.gms.internal.gtm.o0;
import com.google.android.gms.internal.gtm.q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.G5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.I5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.T_2;
import com.google.android.gms.internal.mlkit_vision_barcode.W7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.Y5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.a0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.b0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.l6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.n5;
import com.google.android.gms.internal.mlkit_vision_barcode.q_2;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.feature.settings.SettingsActivity;
import concurrent.SerialExecutor;
import container.ContainerData;
import coroutines.BoundedDispatcher;
import debuglog.DebugLog;
import dispatch.LooperDispatcher;
import dispatching.WorkerThread;
import errorlog.ErrorLog;
import futures.InternalFuture;
import http.JsonPostRequest;
import imageloading.ExecutorThreadFactory;
import io.reactivex.internal.operators.observable.r_2;
import io.reactivex.internal.operators.observable.s_2;
import kotlinx.coroutines.V_2;
import logevents.LogEventBuilder;
import logs.AppLogger;
import measurementproxy.MeasurementProxy;
import measurementproxy.ProxyCallback;
import media.source.TaskExecutor;
import messaging.ConnectionTask;
import messaging.MessengerConnection;
import messaging.PendingRequest;
import messaging.Result;
import mobile.operators.OperatorRegistry;
import modules.ModuleInstallNotifier;
import org.json.JSONArray;
import org.json.JSONObject;
import resource.LoadedResource;
import runtimeconfig.RuntimeDependencies;
import scanner.ScannerOptions;
import sensor.ConfigKey;
import sensor.Endpoints;
import sensor.NumberOptionsList;
import sensor.PayloadEncoder;
import sensor.RequestHolder;
import sensor.SensorConfig;
import sensor.SensorListener;
import sensor.SensorSettings;
import signin.SignInResponse;
import splitcompat.SplitStorageCleaner;
import tostring.ToStringBuilder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;

// Piece of TaskRunnable: the first commit's cases and members that the built TaskRunnable leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 208-213
    public TaskRunnable(W7_2 w7, ScannerConfig scannerConfig) {
        this.kind = 20;
        I5_2 eventType = I5_2.UNKNOWN_EVENT;
        this.payload = w7;
        this.target = scannerConfig;
    }
// first commit lines 223-231
    @Override // java.lang.Runnable
    public final void run() {
        // noDelay is the refresh delay used in case 17. receiverFlags is the registerReceiver
        // flags value used on API 33 and later. cursor is declared here so the finally block in
        // case 13 can close it.
        long noDelay = 0;
        int receiverFlags = 2;
        Cursor cursor = null;
        int batchCount = 0;
// first commit lines 245-248
                baseActivity.accessibilityView.performAccessibilityAction(64, null);
                baseActivity.accessibilityView.announceForAccessibility(Html.fromHtml((String) message).toString());
                return;
            }
// first commit lines 282-530
            case 4: {
                MessengerConnection connection = (MessengerConnection) this.payload;
                IBinder binder = (IBinder) this.target;
                // Holding the connection lock keeps the messenger, the state and the failure path
                // consistent for other threads. State 2 is set only after the messenger is
                // created, and the queued ConnectionTask runs after that.
                synchronized (connection) {
                    if (binder == null) {
                        connection.failConnection(0, "Null service connection");
                    } else {
                        try {
                            connection.messenger = new MultiTaskHandler(binder);
                        } catch (RemoteException e) {
                            connection.failConnection(0, e.getMessage());
                            return;
                        }
                        connection.state = 2;
                        ((ScheduledExecutorService) connection.owner.executor).execute(new ConnectionTask(connection, 0));
                    }
                }
                return;
            }
            case 5: {
                MessengerConnection connection = (MessengerConnection) this.payload;
                int requestId = ((PendingRequest) this.target).requestId;
                synchronized (connection) {
                    // The timeout only acts if the request is still pending; a request already
                    // answered and removed is left alone. Removing it before failing keeps a late
                    // response from finding it.
                    PendingRequest request = (PendingRequest) connection.pendingRequests.get(requestId);
                    if (request != null) {
                        FS.log_w("MessengerIpcClient", "Timing out request: " + requestId);
                        connection.pendingRequests.remove(requestId);
                        request.fail(new zzt("Timed out waiting for response", null));
                        connection.disconnectIfIdle();
                    }
                }
                return;
            }
            case 6:
                ((kotlinx.coroutines.h) this.payload).C((LooperDispatcher) this.target);
                return;
            case 7: {
                ContainerRequest containerRequest = (ContainerRequest) this.target;
                ApiClientHolder holder = (ApiClientHolder) ((ApiManager) containerRequest.manager).clientHolders.get((ApiKey) containerRequest.apiKey);
                if (holder != null) {
                    ConnectionStatus status = (ConnectionStatus) this.payload;
                    // A successful status marks the service ready before the client is connected.
                    // When f() is true, the connection waits for an account accessor and proceeds
                    // only if one is already stored.
                    if (status.isSuccess()) {
                        containerRequest.serviceReady = true;
                        com.google.android.gms.common.api.c_2 client = (com.google.android.gms.common.api.c_2) containerRequest.client;
                        if (client.f()) {
                            if (containerRequest.serviceReady) {
                                AccountAccessor accessor = (AccountAccessor) containerRequest.accountAccessor;
                                if (accessor != null) {
                                    client.i(accessor, (Set) containerRequest.scopes);
                                }
                            }
                        } else {
                            // Otherwise it connects with no accessor and the client's own scopes.
                            // A SecurityException here is turned into a failure with status code
                            // 10.
                            try {
                                client.i(null, client.g());
                            } catch (SecurityException e) {
                                FS.log_e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.b("Failed to get service from broker.");
                                holder.onConnectionFailed(new ConnectionStatus(null, null, 10), null);
                            }
                        }
                    } else {
                        holder.onConnectionFailed(status, null);
                    }
                }
                return;
            }
            case 8: {
                SignInResponse response = (SignInResponse) this.payload;
                ConnectionStatus status = response.connectionResult;
                boolean success = status.isSuccess();
                SignInHandler handler = (SignInHandler) this.target;
                if (success) {
                    ResolveAccountResponse accountResponse = response.resolveAccountResponse;
                    Preconditions.checkNotNull(accountResponse);
                    ConnectionStatus accountStatus = accountResponse.connectionResult;
                    // Sign-in succeeded but account resolution failed. This reports and
                    // disconnects, then returns so the disconnect at the end does not run twice.
                    if (!accountStatus.isSuccess()) {
                        String statusText = String.valueOf(accountStatus);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(statusText), exc);
                        handler.callback.onConnectionFailed(accountStatus);
                        handler.signInClient.disconnect();
                        return;
                    }
                    ContainerRequest containerRequest = handler.callback;
                    IBinder binder = accountResponse.accountAccessorBinder;
                    AccountAccessor accessor;
                    if (binder == null) {
                        accessor = null;
                    } else {
                        int marker = AccountAccessorStub.initMarker;
                        // In the same process the binder returns the local accessor. Otherwise it
                        // is wrapped in a proxy for that interface name.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) localInterface;
                        } else {
                            accessor = new BinderProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 0);
                        }
                    }
                    Set scopes;
                    // Both an accessor and the handler's scopes are needed. If either is missing,
                    // the request fails with status code 4.
                    if (accessor != null && (scopes = handler.scopes) != null) {
                        containerRequest.accountAccessor = accessor;
                        containerRequest.scopes = scopes;
                        if (containerRequest.serviceReady) {
                            ((com.google.android.gms.common.api.c_2) containerRequest.client).i(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        containerRequest.onConnectionFailed(new ConnectionStatus(null, null, 4));
                    }
                } else {
                    handler.callback.onConnectionFailed(status);
                }
                // Every path that does not return early disconnects the sign-in client here, on
                // success and on failure.
                handler.signInClient.disconnect();
                return;
            }
            case 9: {
                // The failure is ignored once the helper is no longer started.
                if (((ResolutionHelper) this.target).started) {
                    ConnectionStatus status = ((FailedConnection) this.payload).result;
                    // When a resolution PendingIntent exists, it is launched through
                    // GoogleApiActivity with request code 1 and notify_manager false. Otherwise
                    // the code tries an error dialog, then the updating case, and finally passes
                    // the failure to the manager.
                    if (status.errorCode != 0 && status.resolution != null) {
                        LifecycleCallbackBase callback = (ResolutionHelper) this.target;
                        Object fragment = callback.fragment;
                        Activity activity = callback.getActivity();
                        PendingIntent pendingIntent = status.resolution;
                        Preconditions.checkNotNull(pendingIntent);
                        int clientId = ((FailedConnection) this.payload).clientId;
                        int activityMarker = GoogleApiActivity.b;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", pendingIntent);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        ((LifecycleFragment) fragment).startActivityForResult(intent, 1);
                    } else {
                        ResolutionHelper helper = (ResolutionHelper) this.target;
                        Activity activity = helper.getActivity();
                        int errorCode = status.errorCode;
                        if (helper.availability.getErrorResolutionIntent(activity, null, errorCode) != null) {
                            ResolutionHelper dialogHelper = (ResolutionHelper) this.target;
                            Activity dialogActivity = dialogHelper.getActivity();
                            Object fragment = dialogHelper.fragment;
                            int code = status.errorCode;
                            ResolutionHelper listener = (ResolutionHelper) this.target;
                            dialogHelper.availability.showErrorDialog(dialogActivity, (LifecycleFragment) fragment, code, listener);
                        } else if (status.errorCode == 18) {
                            ResolutionHelper updatingHelper = (ResolutionHelper) this.target;
                            Activity updatingActivity = updatingHelper.getActivity();
                            ProgressBar progressBar = new ProgressBar(updatingActivity, null, android.R.attr.progressBarStyleLarge);
                            progressBar.setIndeterminate(true);
                            progressBar.setVisibility(0);
                            AlertDialog.Builder builder = new AlertDialog.Builder(updatingActivity);
                            builder.setView(progressBar);
                            builder.setMessage(ErrorMessages.getMessage(updatingActivity, 18));
                            builder.setPositiveButton("", null);
                            AlertDialog dialog = builder.create();
                            AvailabilityChecker.showDialogFragment(updatingActivity, dialog, "GooglePlayServicesUpdatingDialog", updatingHelper);
                            ResolutionHelper receiverHelper = (ResolutionHelper) this.target;
                            Context applicationContext = receiverHelper.getActivity().getApplicationContext();
                            MultiTaskHandler onPackageAdded = new MultiTaskHandler(14, this, false, dialog);
                            IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                            intentFilter.addDataScheme("package");
                            PackageAddedReceiver receiver = new PackageAddedReceiver(onPackageAdded);
                            int sdkInt = Build.VERSION.SDK_INT;
                            // The flags argument is used only on API 33 and later; earlier
                            // releases use the two-argument overload.
                            if (sdkInt >= 33) {
                                applicationContext.registerReceiver(receiver, intentFilter, sdkInt < 33 ? 0 : receiverFlags);
                            } else {
                                applicationContext.registerReceiver(receiver, intentFilter);
                            }
                            // The context is stored only after registration succeeds. A null
                            // context later means there is nothing to unregister.
                            receiver.context = applicationContext;
                            // If no update is in progress by now, the dialog and receiver are
                            // undone right away. The pending failure is cleared, message 3 is sent
                            // to the manager, and the dialog is dismissed.
                            if (!PlayServicesUtil.isPlayServicesUpdating(applicationContext)) {
                                ResolutionHelper resetHelper = (ResolutionHelper) this.target;
                                resetHelper.pendingFailure.set(null);
                                Handler handler = resetHelper.manager.handler;
                                handler.sendMessage(handler.obtainMessage(3));
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // Unregisters under the receiver lock and nulls its context.
                                // Whichever path gets here first unregisters, and later ones find
                                // a null context.
                                synchronized (receiver) {
                                    Context registeredContext = receiver.context;
                                    if (registeredContext != null) {
                                        registeredContext.unregisterReceiver(receiver);
                                    }
                                    receiver.context = null;
                                }
                            }
                        } else {
                            ResolutionHelper failedHelper = (ResolutionHelper) this.target;
                            int clientId = ((FailedConnection) this.payload).clientId;
                            failedHelper.pendingFailure.set(null);
                            failedHelper.manager.handleFailure(status, clientId);
                        }
                    }
                }
                return;
            }
            case 10: {
                BoundedDispatcher boundedDispatcher;
                // Each task's Throwable is passed to the coroutine exception handler and the loop
                // continues. The same runnable is re-dispatched with the next task in payload, so
                // no task pulled from the dispatcher is lost.
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        kotlinx.coroutines.y_2.r(kotlin.coroutines.l_2.a, th);
                    }
                    boundedDispatcher = (BoundedDispatcher) this.target;
                    Runnable next = boundedDispatcher.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                    // after 16 tasks in a row, hand the worker back to the dispatcher if it asks for dispatching
                } while (++batchCount < 16 || !boundedDispatcher.delegate.isDispatchNeeded(boundedDispatcher));
                boundedDispatcher.delegate.dispatch(boundedDispatcher, this);
                return;
            }
// first commit lines 536-538
                settingsActivity.startExternalActivity(6, intent);
                return;
            }
// first commit lines 555-558
                        return;
                    } else {
                        webViewService.e(CYFWebViewService.o);
                    }
// first commit lines 566-868
                }
                return;
            }
            case 13: {
                com.google.android.gms.internal.gtm.s_2 service = (com.google.android.gms.internal.gtm.s_2) ((com.google.android.gms.internal.gtm.j) this.target).e;
                A_2 hit = (A_2) this.payload;
                WorkerThread.checkOnWorkerThread();
                service.d0();
                if (service.n) {
                    service.V(3, "Hit delivery not possible. Missing network permissions. See http://goo.gl/8Rd3yj for instructions", null, null, null);
                } else {
                    service.Q(hit, "Delivering hit");
                }
                Preconditions.checkNotEmpty("_m");
                Map params = hit.a;
                String sampling = (String) params.get("_m");
                // The pair is only looked up when the hit has no "_m" parameter of its own. An
                // existing one is never overwritten.
                if (TextUtils.isEmpty(sampling == null ? "" : sampling)) {
                    G_2 monitor = service.K().g;
                    SharedPreferences preferences = ((H_2) monitor.c).d;
                    String prefix = (String) monitor.b;
                    long start = preferences.getLong(prefix.concat(":start"), 0L);
                    H_2 store = (H_2) monitor.c;
                    long elapsed;
                    if (start == 0L) {
                        elapsed = 0L;
                    } else {
                        elapsed = Math.abs(start - System.currentTimeMillis());
                    }
                    long period = monitor.a;
                    Pair pair;
                    // The stored value/count pair is only attached between one and two periods
                    // after start. For example, with period 1000 ms: elapsed 500 gives nothing,
                    // 1500 attaches "count:value" and resets, and 2500 resets and drops the pair.
                    // Math.abs keeps elapsed positive if the clock has moved back. A start of 0
                    // means nothing is recorded.
                    if (elapsed >= period) {
                        if (elapsed > period + period) {
                            monitor.c();
                            pair = null;
                        } else {
                            String value = store.d.getString(prefix.concat(":value"), null);
                            long count = store.d.getLong(prefix.concat(":count"), 0L);
                            monitor.c();
                            if (value != null && count > 0L) {
                                pair = new Pair<>(value, count);
                            } else {
                                pair = null;
                            }
                        }
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        String marker = ((Long) pair.second) + ":" + ((String) pair.first);
                        HashMap hashMap = new HashMap<>(params);
                        hashMap.put("_m", marker);
                        // The hit is rebuilt from a copy of its map with "_m" added. The original
                        // hit's map is left unchanged.
                        hit = new A_2(service, hashMap, hit.d, hit.f, hit.c, hit.e, hit.b);
                    }
                }
                service.n0();
                // When the hit cannot be handed off this way, it is written to the local "hits2"
                // table instead.
                if (service.h.i0(hit)) {
                    service.V(3, "Hit sent to the device AnalyticsService for delivery", null, null, null);
                } else {
                    try {
                        com.google.android.gms.internal.gtm.q_2 hitStore = service.e;
                        WorkerThread.checkOnWorkerThread();
                        hitStore.d0();
                        Uri.Builder builder = new Uri.Builder();
                        for (Map.Entry entry : (Set<Map.Entry>) hit.a.entrySet()) {
                            String key = (String) entry.getKey();
                            // ht, qt and AppUID are left out of the stored query string; every
                            // other parameter is kept.
                            if (!"ht".equals(key) && !"qt".equals(key) && !"AppUID".equals(key)) {
                                builder.appendQueryParameter(key, (String) entry.getValue());
                            }
                        }
                        String encodedQuery = builder.build().getEncodedQuery();
                        if (encodedQuery == null) {
                            encodedQuery = "";
                        }
                        // Hits whose stored query string is over 8192 characters are rejected and
                        // never written.
                        if (encodedQuery.length() > 8192) {
                            hitStore.c0().h0(hit, "Hit length exceeds the maximum allowed size");
                        } else {
                            int intValue = (Integer) com.google.android.gms.internal.gtm.y_2.d.n();
                            long storedHits = hitStore.l0();
                            // The guard is reached only when storedHits >= intValue.
                            if (storedHits > intValue - 1) {
                                WorkerThread.checkOnWorkerThread();
                                hitStore.d0();
                                // Removes just enough of the oldest rows for the new hit to fit.
                                // For example, with a limit of 100 and 103 stored, excess = 103 -
                                // 100 + 1 = 4. Four hits go, and after the insert there are 100
                                // again.
                                long excess = (storedHits - intValue) + 1;
                                List list;
                                if (excess <= 0) {
                                    list = Collections.emptyList();
                                } else {
                                    SQLiteDatabase database = hitStore.n0();
                                    ArrayList hitIds = new ArrayList<>();
                                    try {
                                        // Oldest first by hit_id, capped at the excess count. If
                                        // the query fails, the ids read so far (possibly none) are
                                        // still passed on for deletion.
                                        cursor = database.query("hits2", new String[]{"hit_id"}, null, null, null, null, "hit_id ASC", Long.toString(excess));
                                        if (cursor.moveToFirst()) {
                                            do {
                                                hitIds.add(Long.valueOf(cursor.getLong(0)));
                                            } while (cursor.moveToNext());
                                        }
                                    } catch (SQLiteException e) {
                                        hitStore.S("Error selecting hit ids", e);
                                    } finally {
                                        if (cursor != null) {
                                            cursor.close();
                                        }
                                    }
                                    list = hitIds;
                                }
                                hitStore.S("Store full, deleting hits to make room, count", list.size());
                                hitStore.g0(list);
                            }
                            SQLiteDatabase database = hitStore.n0();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("hit_string", encodedQuery);
                            contentValues.put("hit_time", Long.valueOf(hit.d));
                            contentValues.put("hit_app_id", Integer.valueOf(hit.e));
                            contentValues.put("hit_url", hit.f ? (String) com.google.android.gms.internal.gtm.y_2.l.n() : (String) com.google.android.gms.internal.gtm.y_2.k.n());
                            try {
                                long insert = database.insert("hits2", null, contentValues);
                                // SQLiteDatabase.insert returns -1 on failure without throwing.
                                // Both that case and a thrown SQLiteException end with the hit
                                // only logged.
                                if (insert == -1) {
                                    hitStore.N("Failed to insert a hit (got -1)");
                                } else {
                                    hitStore.V(3, "Hit saved to database. db-id, hit", insert, hit, null);
                                }
                            } catch (SQLiteException e) {
                                hitStore.O("Error storing a hit", e);
                            }
                        }
                        service.h0();
                        return;
                    } catch (SQLiteException e) {
                        service.O("Delivery failed to save hit to a database", e);
                        service.c0().h0(hit, "deliver: failed to insert hit to database");
                    }
                }
                return;
            }
            case 14: {
                com.google.android.gms.internal.gtm.n_2 timeout = (com.google.android.gms.internal.gtm.n_2) this.payload;
                // The bound service is adopted only when h0() is false, so a connection that
                // arrives after the timeout is still used.
                if (!((com.google.android.gms.internal.gtm.o_2) timeout.d).h0()) {
                    ((com.google.android.gms.internal.gtm.o_2) timeout.d).V(3, "Connected to service after a timeout", null, null, null);
                    WorkerThread.checkOnWorkerThread();
                    B_2 boundService = (B_2) this.target;
                    com.google.android.gms.internal.gtm.o_2 connection = (com.google.android.gms.internal.gtm.o_2) timeout.d;
                    connection.g = boundService;
                    connection.j0();
                    com.google.android.gms.internal.gtm.j analytics = connection.a0();
                    WorkerThread.checkOnWorkerThread();
                    ((com.google.android.gms.internal.gtm.s_2) analytics.e).o0();
                }
                return;
            }
            case 15: {
                com.google.android.gms.internal.gtm.o_2 connection = (com.google.android.gms.internal.gtm.o_2) ((com.google.android.gms.internal.gtm.n_2) this.target).d;
                WorkerThread.checkOnWorkerThread();
                // Acts only when a service is recorded, so repeated disconnect callbacks are
                // handled once.
                if (connection.g != null) {
                    connection.g = null;
                    connection.Q((ComponentName) this.payload, "Disconnected from device AnalyticsService");
                    com.google.android.gms.internal.gtm.j analytics = connection.a0();
                    analytics.d0();
                    WorkerThread.checkOnWorkerThread();
                    WorkerThread.checkOnWorkerThread();
                    com.google.android.gms.internal.gtm.s_2 service = (com.google.android.gms.internal.gtm.s_2) analytics.e;
                    service.d0();
                    service.P("Service disconnected");
                }
                return;
            }
            case 16: {
                int state = ((O_2) this.target).l;
                // State 2 evaluates the event now. State 1 queues it in m until case 17 installs
                // an evaluator. State 3 forwards only passthrough events (f set) to the
                // measurement proxy with origin "app". Any other state drops the event.
                if (state == 2) {
                    Q_2 event = (Q_2) this.payload;
                    String evaluatingMessage = "Evaluating tags for event " + event.b;
                    ((O_2) this.target).k.b(event);
                } else if (state == 1) {
                    ((O_2) this.target).m.add((Q_2) this.payload);
                } else if (state == 3) {
                    Q_2 event = (Q_2) this.payload;
                    String eventName = event.b;
                    if (event.f) {
                        try {
                            MeasurementProxy measurementProxy = ((O_2) this.target).h;
                            Bundle params = event.a;
                            measurementProxy.logEvent(event.c.getTime(), params, "app", eventName);
                        } catch (RemoteException e) {
                            o0.p("Error logging event with measurement proxy:", e, ((O_2) this.target).a);
                        }
                    } else {
                        String discardedMessage = "Discarded non-passthrough event ".concat(String.valueOf(eventName));
                    }
                }
                return;
            }
            case 17: {
                Result result = (Result) this.payload;
                ContainerData containerData = (ContainerData) ((LoadedResource) result.resource).data;
                O_2 runtime = (O_2) this.target;
                OperatorRegistry operatorRegistry = (OperatorRegistry) result.operators;
                d0_2 previousEvaluator = runtime.k;
                RuntimeDependencies dependencies = runtime.e;
                Context context = (Context) dependencies.context;
                String containerId = (String) dependencies.containerId;
                MeasurementProxy measurementProxy = (MeasurementProxy) dependencies.measurementProxy;
                ProxyCallback proxyCallback = (ProxyCallback) dependencies.proxyCallback;
                runtime.k = new d0_2(context, containerId, containerData, operatorRegistry, measurementProxy, proxyCallback);
                // State 2 makes case 16 evaluate events directly from now on. Events queued while
                // in state 1 are replayed here in arrival order. m is then set to null, so nothing
                // is queued after this.
                runtime.l = 2;
                ArrayList pendingEvents = runtime.m;
                if (pendingEvents != null) {
                    for (Q_2 pendingEvent : (ArrayList<Q_2>) pendingEvents) {
                        String evaluatingMessage = "Evaluating tags for pending event " + pendingEvent.b;
                        ((O_2) this.target).k.b(pendingEvent);
                    }
                    ((O_2) this.target).m = null;
                }
                com.google.android.gms.internal.gtm.P_2.a(((O_2) this.target).k.a);
                if (e0_2.m == null) {
                    e0_2.m = new e0_2();
                }
                e0_2.m.a();
                String initializedMessage = "Runtime initialized successfully for container " + ((O_2) this.target).b;
                long loadTime = ((LoadedResource) ((Result) this.payload).resource).loadTime;
                // The refresh is due 12 h after load plus a random 2 h to 72 h. That puts it 14 h
                // to 84 h after loadTime; for example, a random 2 h gives loadTime + 14 h.
                long nextRefresh = ((O_2) this.target).j.randomBetween(7200000L, 259200000L) + 43200000L + loadTime;
                // Only the first load can refresh early: flag o set, result source 1, and the
                // refresh time already passed. It then refreshes at once, or after 10 s plus a
                // random 10 s to 600 s (20 s to 610 s) when FORBIDDEN_COUNT is non-zero.
                if (previousEvaluator == null) {
                    O_2 firstRuntime = (O_2) this.target;
                    if (firstRuntime.o && ((Result) this.payload).source == 1) {
                        if (nextRefresh < System.currentTimeMillis()) {
                            CallbackAdapter callbackAdapter = firstRuntime.j;
                            O_2.a(firstRuntime,
                                    Math.max(0L, callbackAdapter.preferences().getLong("FORBIDDEN_COUNT", 0L)) != 0L
                                    ? callbackAdapter.randomBetween(10000L, 600000L) + 10000L : noDelay);
                            return;
                        }
                    }
                }
                // Every other case waits for the computed refresh time but never less than 15
                // minutes (900000 ms), even when that time has already passed.
                O_2.a((O_2) this.target, Math.max(900000L, nextRefresh - System.currentTimeMillis()));
                return;
            }
            case 18:
                previewUri();
                return;
            case 19: {
                m0 backend = (m0) this.target;
                // No loaded container means the event is only logged. Otherwise each runtime
                // evaluates it on its own executor as a kind 16 task.
                if (backend.i.isEmpty()) {
                    o0.i("TagManagerBackend emit called without loaded container.");
                } else {
                    for (O_2 runtime : (Collection<O_2>) backend.i.values()) {
                        Q_2 event = (Q_2) this.payload;
                        TaskRunnable evaluateTask = new TaskRunnable(16, runtime, event);
                        runtime.g.execute(evaluateTask);
                    }
                }
                return;
            }
            case 20:
                reportAggregated();
                return;
            case 21:
                registerTrigger();
                return;
            case 22:
                sendPairingRequest();
                return;
// first commit lines 874-1078
                }
                // Throwables from the task are swallowed so the worker thread survives. They are
                // logged only when ERROR logging is enabled for the tag.
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable th) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        FS.log_e("GlideExecutor", "Request threw uncaught throwable", th);
                    }
                }
                return;
            }
            case 24: {
                SplitStorageCleaner storageCleaner = (SplitStorageCleaner) this.target;
                HashSet installedSplits = (HashSet) this.payload;
                try {
                    storageCleaner.removeSplits(installedSplits);
                    return;
                } catch (Exception e) {
                    FS.log_e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", e);
                    return;
                }
            }
            case 25: {
                io.reactivex.internal.operators.maybe.u_2 observer = (io.reactivex.internal.operators.maybe.u_2) this.payload;
                ((CartItemsSource) (CartItemsMaybe) this.target).subscribe(observer);
                return;
            }
            case 26:
                ((s_2) this.target).a.c((r_2) this.payload);
                return;
            case 27: {
                SplitInstallListenerRegistry listenerRegistry = ((LocalSplitInstallManager) this.target).listenerRegistry;
                SplitInstallRequestData requestData = (SplitInstallRequestData) this.payload;
                ArrayList moduleNames = requestData.moduleNames;
                ArrayList languages = LocalSplitInstallManager.toLanguageList(requestData.languages);
                Bundle bundle = new Bundle();
                // A fixed state is reported: session 0, status 5, no error and zero bytes.
                bundle.putInt("session_id", 0);
                bundle.putInt("status", 5);
                bundle.putInt("error_code", 0);
                // Empty module or language lists are left out of the bundle. Non-empty ones are
                // copied in, so the state does not share the request's lists.
                if (!moduleNames.isEmpty()) {
                    bundle.putStringArrayList("module_names", new ArrayList<>(moduleNames));
                }
                if (!languages.isEmpty()) {
                    bundle.putStringArrayList("languages", new ArrayList<>(languages));
                }
                bundle.putLong("total_bytes_to_download", 0L);
                bundle.putLong("bytes_downloaded", 0L);
                listenerRegistry.notifyListeners(SplitInstallState.fromBundle(bundle));
                return;
            }
            case 28:
                ((kotlinx.coroutines.h) this.target).C((V_2) this.payload);
                return;
            // The same state goes to install listeners first, then update listeners.
            default: {
                ModuleInstallNotifier notifier = (ModuleInstallNotifier) this.payload;
                NotificationParams notificationParams = notifier.installListeners;
                SplitInstallState state = (SplitInstallState) this.target;
                notificationParams.notifyListeners(state);
                notifier.updateListeners.notifyListeners(state);
                return;
            }
        }
    }

    private final void previewUri() {
        String requestMessage = "Preview requested to uri " + String.valueOf((Uri) this.payload);
        l0_2 manager;
        synchronized (((l0_2) this.target).g) {
            manager = (l0_2) this.target;
            // While j is 2, this runnable is stored in k instead of previewing now.
            if (manager.j == 2) {
                manager.k.add(this);
                return;
            }
            String containerId = (String) manager.c().first;
            if (containerId == null) {
                o0.E("Preview failed (no container found)");
                return;
            }
            if (!manager.e.b(containerId, (Uri) this.payload)) {
                o0.E("Cannot preview the app with the uri: " + ((Uri) this.payload) + ". Launching current version instead.");
                return;
            }
            // If l is false, the preview stops here and the service is not reset.
            if (!manager.l) {
                String.valueOf((Uri) this.payload);
                return;
            }
            String.valueOf((Uri) this.payload);
            q0_2 service = manager.c;
            if (!service.a()) {
                o0.E("Failed to reset TagManager service for preview");
                return;
            }
            try {
                service.e.d();
            } catch (RemoteException e) {
                o0.G("Error in resetting service", e);
                o0.E("Failed to reset TagManager service for preview");
                return;
            }
            // These fields change only after the service reset succeeded. b() is called after
            // leaving the lock.
            manager.l = false;
            manager.j = 1;
        }
        manager.b();
    }

    private final void reportAggregated() {
        W7_2 barcodeLogger = (W7_2) this.payload;
        HashMap pendingEvents = barcodeLogger.j_2;
        I5_2 eventType = I5_2.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        q_2 latencies = (q_2) pendingEvents.get(eventType);
        if (latencies != null) {
            // One aggregated log event is built and sent per key, each from that key's samples
            // sorted ascending.
            for (Object key : (com.google.android.gms.internal.mlkit_vision_barcode.k) latencies.b()) {
                Collection stored = (Collection) latencies.c.get(key);
                if (stored == null) {
                    stored = new ArrayList(3);
                }
                List values = (List) stored;
                ArrayList sorted = new ArrayList<>(values instanceof RandomAccess
                        ? new com.google.android.gms.internal.mlkit_vision_barcode.l_2(latencies, key, values, null)
                        : new com.google.android.gms.internal.mlkit_vision_barcode.n_2(latencies, key, values, null));
                Collections.sort(sorted);
                DurationStats stats = new DurationStats();
                long total = 0L;
                for (Long value : (ArrayList<Long>) sorted) {
                    total += value;
                }
                // The mask clears the sign bit, so every field is non-negative. For example, -1 &
                // mask gives Long.MAX_VALUE. The mean uses integer division.
                stats.mean = total / sorted.size() & 0x7fffffffffffffffL;
                stats.max = W7_2.a(sorted, 100.0) & 0x7fffffffffffffffL;
                stats.p75 = W7_2.a(sorted, 75.0) & 0x7fffffffffffffffL;
                stats.median = W7_2.a(sorted, 50.0) & 0x7fffffffffffffffL;
                stats.p25 = W7_2.a(sorted, 25.0) & 0x7fffffffffffffffL;
                stats.min = W7_2.a(sorted, 0.0) & 0x7fffffffffffffffL;
                n5 summary = new n5(stats);
                int count = sorted.size();
                ScannerConfig scannerConfig = (ScannerConfig) this.target;
                a0_2 scannerOptions = (a0_2) key;
                LogEventBuilder logEvent = new LogEventBuilder();
                logEvent.clientType = ((ScannerOptions) scannerConfig.options).thickClient ? G5_2.TYPE_THICK : G5_2.TYPE_THIN;
                T_2 aggregated = new T_2();
                // The same sign-bit clearing, applied to the sample count as an int.
                aggregated.b = count & 0x7fffffff;
                aggregated.a = scannerOptions;
                aggregated.c = summary;
                logEvent.aggregatedEvent = new b0_2(aggregated);
                ProtocolHolder protocolHolder = new ProtocolHolder(logEvent, 0);
                String appName = barcodeLogger.c();
                TaskExecutor.INSTANCE.execute(new MultiTaskRunnable(4, barcodeLogger, protocolHolder, eventType, appName));
            }
            // The whole aggregated entry is removed after all keys are sent, so the next report
            // starts from empty.
            pendingEvents.remove(eventType);
        }
    }

    private final void registerTrigger() {
        kotlinx.coroutines.flow.l0_2 registration = (kotlinx.coroutines.flow.l0_2) this.target;
        com.google.common.util.concurrent.g future = (com.google.common.util.concurrent.g) this.payload;
        if (future instanceof InternalFuture) {
            InternalFuture internalFuture = (InternalFuture) future;
        }
        try {
            l6_2.a(future);
        } catch (ExecutionException e) {
            registration.g(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            registration.g(e);
            return;
        }
        TriggerRegistrar registrar = (TriggerRegistrar) registration.b;
        registrar.ensureWorkerThread();
        boolean registrationEnabled = ((AppInternals) registrar.context).config.isEnabled(null, FlagDefinitions.TRIGGER_URI_REGISTRATION);
        TriggerUri triggerUri = (TriggerUri) registration.a;
        String uri = triggerUri.uri;
        // registrationPending is cleared before processNextTrigger() on both paths, so the next
        // trigger can start. Only the enabled path records the timestamp for the trigger's source
        // and sets the state to 1.
        if (registrationEnabled) {
            SparseArray timestamps = registrar.store().loadTriggerTimestamps();
            Long timestamp = triggerUri.timestamp;
            timestamps.put(triggerUri.source, timestamp);
            registrar.store().saveTriggerTimestamps(timestamps);
            registrar.registrationPending = false;
            registrar.registrationState = 1;
            registrar.logger().verbose.log(uri, "Successfully registered trigger URI");
            registrar.processNextTrigger();
        } else {
            registrar.registrationPending = false;
            registrar.processNextTrigger();
            registrar.logger().verbose.log(uri, "registerTriggerAsync ran. uri");
        }
    }
// first commit lines 1086-1100
        if (accelerometer != null && options.optBoolean(NumberOptionsList.AC.toString(), false)) {
            requestHolder.samples.put(requestHolder.accelerometer.toJson());
        }
        if (requestHolder.gyroscope != null && options.optBoolean(NumberOptionsList.GY.toString(), false)) {
            requestHolder.samples.put(requestHolder.gyroscope.toJson());
        }
        if (requestHolder.magnetometer != null && options.optBoolean(NumberOptionsList.MG.toString(), false)) {
            requestHolder.samples.put(requestHolder.magnetometer.toJson());
        }
        // Any exception while building or sending the request is logged and not rethrown.
        try {
            SensorSettings settings = SensorSettings.getInstance();
            if (settings.config == null) {
                settings.config = new SensorConfig(settings.context, settings.preferences);
            }
// first commit lines 1109-1109
            } else {
// first commit lines 1115-1126
            }
            JsonPostRequest request = new JsonPostRequest(Endpoints.PRODUCTION_JSON_URL, body, encode, requestHolder.callback, requestHolder.handler);
            request.send();
        } catch (Exception e) {
            ErrorLog.log(RequestHolder.class, e);
        }
    }

    public void drainQueue() {
        int started = 0;
        boolean interrupted = false;
        try {
// first commit lines 1134-1140
                        if (executor.state == 4) {
                            return;
                        }
                        executor.workerRunCount += 1L;
                        executor.state = 4;
                        started = 1;
                    }
// first commit lines 1147-1149
                        return;
                    }
                }
// first commit lines 1157-1170
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.payload), e);
                } finally {
                    this.payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
// first commit lines 1180-1180
                } else {
// first commit lines 1202-1221
                    }
                    sb.append(stateName);
                    sb.append("}");
                    description = sb.toString();
                }
                return description;
            }
            case 21: {
                ToStringBuilder helper = Y5_2.a(this);
                PayPalBrowserSwitcher payPalBrowserSwitcher = new PayPalBrowserSwitcher(10);
                ((PayPalBrowserSwitcher) helper.lastHolder).holder = payPalBrowserSwitcher;
                helper.lastHolder = payPalBrowserSwitcher;
                payPalBrowserSwitcher.extra = (kotlinx.coroutines.flow.l0_2) this.target;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }
}
