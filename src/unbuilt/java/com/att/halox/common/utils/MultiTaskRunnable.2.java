package com.att.halox.common.utils;

import transport.ClientCallListener;
import transport.ListenerRegistry;
import transport.ListenerState;
import transport.RegisteredListener;
import transport.ServiceTask;
import transport.StreamHolder;
import model.Metadata2;
import model.Status2;
import model.TagListBuilder;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.RemoteException;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import app.tasks2.TaskDispatcher;
import app.net.ProtocolHolder;
import media.source.FileCache;
import session.SessionState;
import view.ViewInflater;
import preconditions.Preconditions2;
import format.TagFormat;
import i18n.LocaleTags;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.google.android.gms.internal.gtm.Q0_2;
import com.google.android.gms.internal.gtm.S0;
import com.google.android.gms.internal.gtm.o0;
import com.google.android.gms.internal.mlkit_vision_barcode.E_2;
import com.google.android.gms.internal.mlkit_vision_barcode.I5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.W7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.w7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.x7_2;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import analytics.AnalyticsService;
import analytics.AndroidViewFactory;
import analytics.AppInternals;
import analytics.AppController;
import analytics.EventParser;
import analytics.EventRecord;
import analytics.EventSink;
import analytics.LoggedEvent;
import time.Clock;

// Piece of MultiTaskRunnable: the first commit's cases and members that the built MultiTaskRunnable leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 62-64
    /**
     * Selects the branch in run(); any value other than 0 to 6 runs the default event-logging
     * branch.
// first commit lines 88-95
    // Takes the fourth argument first; the boolean only tells this constructor apart from the other one.
    public MultiTaskRunnable(Object fourthArg, Object firstArg, Object secondArg, Object thirdArg, int mode, boolean reordered) {
        this.mode = mode;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
// first commit lines 121-265
            case 1:
                ((StreamHolder) this.fourthArg).stream.close((Status2) this.firstArg, (ClientCallListener) this.secondArg, (Metadata2) this.thirdArg);
                return;
            case 2:
                ListenerRegistry registry = (ListenerRegistry) this.fourthArg;
                // The state check, the delivery and the cleanup all run under the registry lock,
                // so other holders of that lock never see the listener list and the executor out
                // of step.
                synchronized (registry) {
                    // Delivers only while the state is 0. In any other state the listener stays
                    // registered.
                    if (((ListenerState) this.firstArg).state == 0) {
                        try {
                            ((RegisteredListener) this.secondArg).deliver(this.thirdArg);
                        } finally {
                            // The finally block removes the listener even if deliver() throws.
                            // Removing the last listener shuts the executor down and leaves the
                            // field null.
                            registry.listeners.remove((RegisteredListener) this.secondArg);
                            if (registry.listeners.isEmpty()) {
                                registry.executor.shutdown();
                                registry.executor = null;
                            }
                        }
                    }
                }
                return;
            case 3:
                FileCache fileCache = (FileCache) this.fourthArg;
                // getClass() here and in mode 4 only forces a NullPointerException on a null
                // argument.
                fileCache.getClass();
                String fileName = (String) this.secondArg;
                Q0_2 callback = (Q0_2) this.thirdArg;
                // A null file name, a null stream and a missing asset all end in the same b(0, 2)
                // call.
                if (fileName == null) {
                    callback.b(0, 2);
                    return;
                }
                try {
                    InputStream stream = ((S0) fileCache.contextSource).a.getAssets().open(fileName);
                    if (stream != null) {
                        callback.c(FileCache.parseStream(stream));
                        return;
                    }
                    callback.b(0, 2);
                    return;
                } catch (IOException e) {
                    // firstArg is used only in this log message.
                    o0.i("Default asset file not found. " + ((String) this.firstArg) + ". Filename: " + fileName);
                    callback.b(0, 2);
                    return;
                }
            case 4:
                W7_2 reporter = (W7_2) this.firstArg;
                ProtocolHolder protocolHolder = (ProtocolHolder) this.secondArg;
                I5_2 input = (I5_2) this.thirdArg;
                String eventName = (String) this.fourthArg;
                reporter.getClass();
                // Mode 4 stores the input on the session, then builds a logging event, puts it in
                // the holder and passes the holder to reporter.c.
                SessionState sessionState = (SessionState) protocolHolder.primary;
                sessionState.input = input;
                x7_2 options = (x7_2) sessionState.config;
                String modelName;
                // An absent or empty model name is logged as "NA".
                if (options != null && (modelName = options.d) != null && !modelName.isEmpty()) {
                    Preconditions2.checkNotNull(modelName);
                } else {
                    modelName = "NA";
                }
                w7_2 loggingEvent = new w7_2();
                loggingEvent.a = reporter.a;
                loggingEvent.b = reporter.b;
                E_2 languageTags;
                // The language tags are built once from the system locales and cached in the
                // static W7_2.k. The class lock keeps two threads from building them at the same
                // time.
                synchronized (W7_2.class) {
                    languageTags = W7_2.k;
                    if (languageTags == null) {
                        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                        TagListBuilder builder = new TagListBuilder();
                        for (int i = 0; i < locales.size(); i++) {
                            Locale locale = locales.get(i);
                            TagFormat format = LocaleTags.format;
                            builder.add(locale.toLanguageTag());
                        }
                        languageTags = builder.build();
                        W7_2.k = languageTags;
                    }
                }
                loggingEvent.k = languageTags;
                loggingEvent.g = Boolean.TRUE;
                loggingEvent.d = modelName;
                loggingEvent.c = eventName;
                loggingEvent.e = reporter.f.i() ? (String) reporter.f.g() : reporter.d.a();
                loggingEvent.i = 10;
                loggingEvent.j = reporter.h;
                protocolHolder.secondary = loggingEvent;
                reporter.c.a(protocolHolder);
                return;
            case 5:
                // Mode 5 creates a fresh record and queues a ServiceTask that carries the
                // AtomicReference, both strings and that record.
                AndroidViewFactory factory = ViewInflater.getFactory((AppInternals) ((EventSink) this.fourthArg).appInternals);
                EventRecord record = factory.createRecord(false);
                factory.enqueue(new ServiceTask(factory, (AtomicReference) this.firstArg, (String) this.secondArg, (String) this.thirdArg, record, 4));
                return;
            case 6:
                // Mode 6 fills the AtomicReference and wakes one waiter. notify() sits in finally,
                // so the waiter is woken on success, when no service is connected and on
                // RemoteException. On the failure paths the reference keeps its earlier value.
                synchronized (((AtomicReference) this.firstArg)) {
                    try {
                        AndroidViewFactory viewFactory = (AndroidViewFactory) this.fourthArg;
                        AnalyticsService service = viewFactory.service;
                        if (service != null) {
                            ((AtomicReference) this.firstArg).set(service.getTriggerUris((Bundle) this.thirdArg, (EventRecord) this.secondArg));
                            ((AndroidViewFactory) this.fourthArg).onServiceCallDone();
                        } else {
                            viewFactory.logger().warn.log("Failed to get trigger URIs; not connected to service");
                        }
                    } catch (RemoteException e) {
                        ((AndroidViewFactory) this.fourthArg).logger().warn.logError(e, "Failed to get trigger URIs; remote exception");
                    } finally {
                        ((AtomicReference) this.firstArg).notify();
                    }
                }
                return;
            default:
                // The default mode parses the event with origin "auto" and the current wall-clock
                // time, then logs it under firstArg.
                TaggedCallback taggedCallback = (TaggedCallback) this.fourthArg;
                EventParser parser = ((AppController) taggedCallback.controller).eventParser();
                AppController appController = (AppController) taggedCallback.controller;
                ((Clock) appController.clock()).getClass();
                LoggedEvent parsedEvent = parser.parseEvent((String) this.secondArg, (Bundle) this.thirdArg, "auto", System.currentTimeMillis(), false);
                Preconditions2.checkNotNull(parsedEvent);
                appController.logEvent(parsedEvent, (String) this.firstArg);
                return;
        }
    }
}
