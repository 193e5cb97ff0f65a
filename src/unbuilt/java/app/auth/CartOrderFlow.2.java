package app.auth;

import app.callbacks.ResultCallback;
import app.dispatch.DispatchAction;
import app.display.DismissType;
import app.display.DisplayCallbacks;
import app.display.MessageAction;
import app.impressions.ImpressionRecord;
import app.impressions.ImpressionRecordList;
import app.messagemodel.DisplayedMessage;
import app.messagemodel.RateLimit;
import app.messaging.AuthGate;
import app.messaging.ErrorFilter;
import app.messaging.FlowAction;
import app.messaging.ImpressionStore;
import app.messaging.ImpressionWriter;
import app.messaging.IndexedFunction;
import app.messaging.MetricsLogger;
import app.messaging.RateLimitState;
import app.messaging.RateLimitStore;
import app.messaging.RateLimitUpdater;
import app.messaging.SchedulerProvider;
import app.messaging.TaskSourceBridge;
import app.observables.ObservableStream;
import app.streamconsumers.StreamConsumer;
import app.streamfunctions.NoOpAction;
import app.streamfunctions.StreamFunctions;
import app.streams.CompletableStream;
import app.streams.MaybeStream;
import app.streams.SchedulerHolder;
import app.subscriptions.SubscriptionGroup;
import app.taskbridge.TaskCallable;
import app.tasks.CompletionCallback;
import app.tasks.ResultTask;
import app.time.Clock;
import com.att.jallefen.common.utils.ErrorDispatcher;
import com.att.jallefen.common.utils.MissingErrorConsumer;
import com.att.jallefen.common.utils.SuccessDispatcher;
import com.google.android.gms.internal.measurement.r2_2;
import com.google.protobuf.A_2;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateCartResponse;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateOrderResponse;
import io.reactivex.internal.operators.maybe.t_2;
import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

// Piece of CartOrderFlow: the first commit's cases and members that the built CartOrderFlow leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 51-56
/**
 * Fields are typed Object and hold different things per constructor. Each method casts them to the
 * type it needs, so it only works on an instance built by the matching constructor and otherwise
 * throws ClassCastException.
 */
public final class CartOrderFlow implements ResultCallback, DisplayCallbacks {
// first commit lines 68-106
    /**
     * Message-display constructor, used by the impression, click and dismiss methods. initialized
     * starts false, so the first onImpression goes ahead.
     */
    public CartOrderFlow(ImpressionStore impressionStore, Clock clock, SchedulerProvider schedulers, RateLimitStore rateLimitStore, RateLimit rateLimit, MetricsLogger metricsLogger, AuthGate authGate, DisplayedMessage message, String triggerEvent) {
        cartStore = impressionStore;
        this.clock = clock;
        config = schedulers;
        foregroundStore = rateLimitStore;
        sessionTracker = rateLimit;
        lastResult = metricsLogger;
        this.authGate = authGate;
        sessionInfo = message;
        trigger = triggerEvent;
        initialized = false;
    }

    /**
     * Maps start at capacity 16 with load factor 1.0, so each holds 16 entries before its first
     * resize; the default 0.75 would resize after 12. trigger is an AtomicBoolean here, so
     * storeImpression would fail its String cast.
     */
    public CartOrderFlow() {
        trigger = new AtomicBoolean();
        cartStore = null;
        clock = new HashMap<>(16, 1.0F);
        config = new HashMap<>(16, 1.0F);
        foregroundStore = new HashMap<>(16, 1.0F);
        sessionTracker = new HashMap<>(16, 1.0F);
        lastResult = null;
        initialized = false;
        authGate = new String[0];
        sessionInfo = new r2_2(3);
    }

    /**
     * Payment constructor. sessionInfo holds the presenter that call() reads, and the other fields
     * keep the given values under unrelated names.
     */
// first commit lines 120-183
    /**
     * Subscribes to the stream on the given scheduler and exposes its outcome as a task.
     */
    public static ResultTask toTask(MaybeStream source, SchedulerHolder scheduler) {
        // Work starts here at call time, because subscribe is called before the task is returned.
        CompletionCallback completion = new CompletionCallback();
        TaskSourceBridge onSuccess = new TaskSourceBridge(completion);
        StreamConsumer emptyConsumer;
        // An empty source switches to a callable bound to the same completion, so the empty path
        // reaches it too.
        MaybeStream withFallback = new t_2(source, onSuccess, emptyConsumer = StreamFunctions.EMPTY_CONSUMER).switchIfEmpty(MaybeStream.fromCallable(new TaskCallable(completion, 6)));
        TaskSourceBridge onError = new TaskSourceBridge(completion);
        // Subscription happens on the given scheduler, which need not be the caller's thread.
        MaybeStream scheduled = new io.reactivex.internal.operators.maybe.l_2(withFallback, onError, 2).subscribeOn(scheduler);
        MissingErrorConsumer errorConsumer = StreamFunctions.ERROR_CONSUMER;
        scheduled.subscribe(new io.reactivex.internal.operators.maybe.b_2(emptyConsumer, errorConsumer));
        return completion.task;
    }

    public ResultTask onMessageClicked(MessageAction action) {
        // With the gate off, nothing is stored or dispatched. The returned task is a fresh one not
        // tied to any stream.
        if (((AuthGate) authGate).isEnabled()) {
            DispatchAction clickAction = new DispatchAction(2, this, action);
            io.reactivex.internal.operators.completable.c_2 clickStep = new io.reactivex.internal.operators.completable.c_2(clickAction,
                    0);
            // The impression stream is passed ahead of the click step, and the follow-up action is
            // passed after both.
            CompletableStream impressionStep = storeImpression();
            io.reactivex.internal.operators.completable.i_2 combined = new io.reactivex.internal.operators.completable.i_2(impressionStep,
                    clickStep, 1);
            FlowAction followUp = new FlowAction(this, 2);
            io.reactivex.internal.operators.completable.c_2 followUpStep = new io.reactivex.internal.operators.completable.c_2(followUp,
                    0);
            return toTask(new io.reactivex.internal.operators.completable.i_2(combined, followUpStep, 1).toMaybe(), ((SchedulerProvider) config).scheduler);
        }
        checkDataCollection();
        return new ResultTask();
    }

    public ResultTask onImpression() {
        // Skipped while initialized is true, as well as when the gate is off.
        if (((AuthGate) authGate).isEnabled() && !initialized) {
            FlowAction impressionAction = new FlowAction(this, 0);
            io.reactivex.internal.operators.completable.c_2 impressionActionStep = new io.reactivex.internal.operators.completable.c_2(impressionAction,
                    0);
            CompletableStream impressionStep = storeImpression();
            io.reactivex.internal.operators.completable.i_2 combined = new io.reactivex.internal.operators.completable.i_2(impressionStep,
                    impressionActionStep, 1);
            FlowAction followUp = new FlowAction(this, 2);
            io.reactivex.internal.operators.completable.c_2 followUpStep = new io.reactivex.internal.operators.completable.c_2(followUp,
                    0);
            return toTask(new io.reactivex.internal.operators.completable.i_2(combined, followUpStep, 1).toMaybe(), ((SchedulerProvider) config).scheduler);
        }
        checkDataCollection();
        return new ResultTask();
    }

    public void checkDataCollection() {
        // Test messages skip the isEnabled call. Its result is unused either way.
        if (!((DisplayedMessage) sessionInfo).metadata.testMessage) {
            ((AuthGate) authGate).isEnabled();
        }
    }
// first commit lines 191-262
        SubscriptionGroup subscriptions = presenter.subscriptions;
        ObservableStream<CreateOrderResponse> orderRequest = presenter.paymentsRepository.createOrder(id);
        // The subscription is kept in the presenter's group. Success and error both route back to
        // this object with code 2.
        subscriptions.add(((ObservableStream) presenter.schedulerTransformer.call(orderRequest)).subscribe(new SuccessDispatcher(this, 2), new ErrorDispatcher(this, 2)));
    }

    /**
     * Records an impression for the displayed message; foreground-triggered messages
     * run the rate-limit step first.
     */
    public CompletableStream storeImpression() {
        String campaignId = (String) ((DisplayedMessage) sessionInfo).metadata.campaignId;
        A_2 builder = ImpressionRecord.newBuilder();
        // Timestamp comes from System.currentTimeMillis, not from the injected clock.
        long currentTimeMillis = System.currentTimeMillis();
        builder.k();
        ImpressionRecord.setTimestampMillis((ImpressionRecord) builder.b, currentTimeMillis);
        builder.k();
        ImpressionRecord.setCampaignId((ImpressionRecord) builder.b, campaignId);
        ImpressionRecord impression = (ImpressionRecord) builder.i();
        ImpressionStore store = (ImpressionStore) cartStore;
        MaybeStream storedImpressions = store.getImpressions();
        ImpressionRecordList emptyImpressions = ImpressionStore.EMPTY;
        StreamFunctions.requireNonNull(emptyImpressions, "defaultItem is null");
        // A missing stored list becomes ImpressionStore.EMPTY, so the write still runs when
        // nothing is stored yet.
        MaybeStream impressionsOrEmpty = storedImpressions.switchIfEmpty(MaybeStream.just(emptyImpressions));
        ImpressionWriter writer = new ImpressionWriter(0, store, impression);
        io.reactivex.internal.operators.maybe.i_2 writeStep = new io.reactivex.internal.operators.maybe.i_2(impressionsOrEmpty, writer, 0);
        IndexedFunction writeMapper = new IndexedFunction(0);
        NoOpAction emptyAction = StreamFunctions.EMPTY_ACTION;
        io.reactivex.internal.operators.completable.f storeStep = new io.reactivex.internal.operators.completable.f(writeStep, writeMapper,
                emptyAction).a(new ErrorFilter());
        // Exact, case-sensitive match. A null trigger throws here.
        if (((String) trigger).equals("ON_FOREGROUND")) {
            RateLimitStore rateLimits = (RateLimitStore) foregroundStore;
            MaybeStream storedLimits = rateLimits.getLimits();
            RateLimitState emptyLimits = RateLimitStore.EMPTY;
            StreamFunctions.requireNonNull(emptyLimits, "defaultItem is null");
            // Missing stored limits become RateLimitStore.EMPTY, so the updater still runs on
            // first use.
            MaybeStream limitsOrEmpty = storedLimits.switchIfEmpty(MaybeStream.just(emptyLimits));
            RateLimitUpdater updater = new RateLimitUpdater(rateLimits, (RateLimit) sessionTracker, 0);
            io.reactivex.internal.operators.maybe.i_2 updateStep = new io.reactivex.internal.operators.maybe.i_2(limitsOrEmpty, updater, 0);
            IndexedFunction updateMapper = new IndexedFunction(1);
            io.reactivex.internal.operators.completable.f rateLimitStep = new io.reactivex.internal.operators.completable.f(updateStep,
                    updateMapper, emptyAction).a(new ErrorFilter());
            io.reactivex.internal.operators.completable.c_2 rateLimitWrapper = new io.reactivex.internal.operators.completable.c_2(rateLimitStep,
                    2);
            // The rate-limit step is passed ahead of the impression write, and each has
            // ErrorFilter applied.
            return new io.reactivex.internal.operators.completable.i_2(rateLimitWrapper, storeStep, 1);
        }
        return storeStep;
    }

    public ResultTask onMessageDismissed(DismissType dismissType) {
        if (((AuthGate) authGate).isEnabled()) {
            DispatchAction dismissAction = new DispatchAction(3, this, dismissType);
            CompletableStream dismissStep = new io.reactivex.internal.operators.completable.c_2(dismissAction, 0);
            if (!initialized) {
                // The task from onImpression is discarded. Only the dismiss step's task is
                // returned to the caller.
                onImpression();
            }
            return toTask(dismissStep.toMaybe(), ((SchedulerProvider) config).scheduler);
        }
        checkDataCollection();
        return new ResultTask();
    }
}
