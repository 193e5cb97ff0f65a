/*
 * Collects tamper-related reasons in a per-instance list and writes them through FS.log_e, gated
 * by a state chosen at construction and by a log level. The constructor picks the state from the
 * application's debuggable flag, and every report method returns without effect while the state is
 * c_2.a. The report and set methods add or remove values of d in the reasons list, and hasReasons
 * tells whether that list is non-empty. log formats each message, expanding the summary message
 * into a count and labels built by labelFor. All label strings are resolved when the class is
 * initialized, through SensorSampler.xorDecode.
 */
package app.security2;

import android.content.Context;

import com.lormeto.cyfsecurity.c_2;
import com.lormeto.cyfsecurity.d;
import com.lormeto.cyfsecurity.e_2;
import com.fullstory.FS;
import com.cyvivik.acctmgt.di.CricketApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class SecurityMonitor {
    /**
     * Set lazily by getInstance under the class lock; the constructor does not assign it, so an
     * instance built directly is separate from this one.
     */
    public static SecurityMonitor INSTANCE;
    /**
     * These three run as field initializers, before the static block below, since static
     * initialization follows textual order.
     */
    public static String tagPrefix = SensorSampler.xorDecode("");
    public static String stateTitle = SensorSampler.xorDecode("");
    public static String tagSeparator = SensorSampler.xorDecode("");
    public static String emulatorLabel;
    public static String summaryMessage;
    public static String emulatorReasonLabel;
    public static String hookReasonLabel;
    public static String unknownLabel;
    public static String hookMessage;
    public static String readyLabel;
    public static String statusLabel;
    public static String flagLabel;
    public static String rootLabel;
    public static String signatureLabel;
    public static String openLabel;
    public static String reportLabel;
    public static String errorTitle;
    public static String updateReasonLabel;
    public static String tamperReasonLabel;
    public static String reportTagLabel;
    public static String bootLabel;
    public static String signatureReasonLabel;
    public static String closeLabel;
    public static String countLabel;
    public static String hookFlagLabel;
    public static String detailLabel;
    public static String debugStateMessage;
    public static String stateMessage;
    public static String noReasonsMessage;
    public static String flagMessage;
    public static String logTag;
    public static String logLabel;
    public static String debugLabel;
    public static String hookLabel;
    public static String separatorLabel;
    public static String extraLabel;
    public static String hookTitle;
    public static String joinLabel;
    public static String debugStateTitle;
    public static String rootReasonLabel;
    public static String debugReasonLabel;
    public static String cloneReasonLabelB;
    public static String debugFlagLabel;
    public static String errorLabel;
    public static String cloneReasonLabel;
    public static String tamperLabel;
    public static String debugReasonLabelA;

    static {
        // The results of the bare calls are discarded; only the assigned calls fill the labels
        // read by labelFor and log.
        SensorSampler.xorDecode("");
        emulatorLabel = SensorSampler.xorDecode("");
        summaryMessage = SensorSampler.xorDecode("");
        emulatorReasonLabel = SensorSampler.xorDecode("");
        hookReasonLabel = SensorSampler.xorDecode("");
        unknownLabel = SensorSampler.xorDecode("");
        hookMessage = SensorSampler.xorDecode("");
        readyLabel = SensorSampler.xorDecode("");
        statusLabel = SensorSampler.xorDecode("");
        flagLabel = SensorSampler.xorDecode("");
        rootLabel = SensorSampler.xorDecode("");
        signatureLabel = SensorSampler.xorDecode("");
        openLabel = SensorSampler.xorDecode("");
        reportLabel = SensorSampler.xorDecode("");
        errorTitle = SensorSampler.xorDecode("");
        updateReasonLabel = SensorSampler.xorDecode("");
        tamperReasonLabel = SensorSampler.xorDecode("");
        reportTagLabel = SensorSampler.xorDecode("");
        bootLabel = SensorSampler.xorDecode("");
        signatureReasonLabel = SensorSampler.xorDecode("");
        closeLabel = SensorSampler.xorDecode("");
        countLabel = SensorSampler.xorDecode("");
        hookFlagLabel = SensorSampler.xorDecode("");
        detailLabel = SensorSampler.xorDecode("");
        debugStateMessage = SensorSampler.xorDecode("");
        SensorSampler.xorDecode("");
        stateMessage = SensorSampler.xorDecode("");
        noReasonsMessage = SensorSampler.xorDecode("");
        flagMessage = SensorSampler.xorDecode("");
        logTag = SensorSampler.xorDecode("");
        logLabel = SensorSampler.xorDecode("");
        debugLabel = SensorSampler.xorDecode("");
        hookLabel = SensorSampler.xorDecode("");
        SensorSampler.xorDecode("");
        separatorLabel = SensorSampler.xorDecode("");
        extraLabel = SensorSampler.xorDecode("");
        hookTitle = SensorSampler.xorDecode("");
        joinLabel = SensorSampler.xorDecode("");
        debugStateTitle = SensorSampler.xorDecode("");
        rootReasonLabel = SensorSampler.xorDecode("");
        debugReasonLabel = SensorSampler.xorDecode("");
        cloneReasonLabelB = SensorSampler.xorDecode("");
        debugFlagLabel = SensorSampler.xorDecode("");
        errorLabel = SensorSampler.xorDecode("");
        cloneReasonLabel = SensorSampler.xorDecode("");
        tamperLabel = SensorSampler.xorDecode("");
        debugReasonLabelA = SensorSampler.xorDecode("");
    }

    /**
     * Holds the application weakly so the monitor does not keep it alive; it is null when
     * constructed with a null application, and get() may also return null later.
     */
    public final WeakReference contextRef;
    /**
     * Reassigned in the constructor; c_2.a makes every report method return early, and c_2.c or
     * c_2.d make reportStatus add d.n.
     */
    public c_2 state = c_2.a;
    /**
     * Read by log: e_2.a suppresses output and e_2.b writes through FS.log_e; only e_2.b is ever
     * assigned in this class.
     */
    public e_2 logLevel = e_2.b;
    /**
     * These latches make each matching report method act at most once per instance, since each is
     * set before its flag is inspected.
     */
    public boolean hookedA;
    public boolean hookedB;
    public boolean hookedC;
    /**
     * Set only by setReady(true); while false, reportStatus adds d.s.
     */
    public boolean readyFlag;
    /**
     * No value is added twice here: the set methods check contains first, and d.l, d.m and d.o are
     * each added by one latched method only.
     */
    public final ArrayList reasons = new ArrayList();

    public SecurityMonitor(CricketApplication application) {
        if (application != null) {
            this.contextRef = new WeakReference(application);
        } else {
            this.contextRef = null;
        }
        c_2 initialState;
        try {
            // Any exception reading the context or its ApplicationInfo falls back to c_2.a, the
            // same as a missing context. Example: getInstance passes null, so contextRef is null,
            // ctx is null, and the state becomes c_2.a.
            Context ctx = this.contextRef != null ? (Context) this.contextRef.get() : null;
            // Monitoring is only enabled for debuggable builds
            if (ctx != null && (ctx.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                initialState = c_2.b;
            } else {
                initialState = c_2.a;
            }
        } catch (Exception e) {
            initialState = c_2.a;
        }
        try {
            this.state = initialState;
            this.logLevel = e_2.b;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Synchronized so concurrent first calls create one instance; it always passes a null
     * application, so by the constructor its state is c_2.a.
     */
    public static synchronized SecurityMonitor getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SecurityMonitor(null);
        }
        return INSTANCE;
    }

    /**
     * False records d.m and logs it; true only consumes the latch. A null flag throws on unboxing,
     * which the catch swallows after hookedB is already set, so later calls are ignored.
     */
    public final void reportFlagB(Boolean flag) {
        try {
            if (this.state != c_2.a && !this.hookedB) {
                this.hookedB = true;
                if (!flag) {
                    this.reasons.add(d.m);
                    log(flagLabel, flagMessage);
                }
                if (!hasReasons()) {
                    d fallbackReason = d.a;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same pattern as reportFlagB, but for d.o and the error labels, latched by hookedC.
     */
    public final void reportFlagC(Boolean flag) {
        try {
            if (this.state != c_2.a && !this.hookedC) {
                this.hookedC = true;
                if (!flag) {
                    this.reasons.add(d.o);
                    log(errorTitle, errorLabel);
                }
                if (!hasReasons()) {
                    d fallbackReason = d.a;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Records d.l on the first call in any state other than c_2.a, whatever happened before; the
     * hasReasons result is unused.
     */
    public final void reportHookA() {
        try {
            if (this.state != c_2.a && !this.hookedA) {
                this.hookedA = true;
                this.reasons.add(d.l);
                log(hookTitle, hookMessage);
                hasReasons();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Order matters: d.n and d.s are added before the hasReasons check, so in c_2.c or c_2.d, or
     * before setReady(true), the summary branch always runs. With an empty list, noReasonsMessage
     * is written directly through FS.log_e, bypassing log and its logLevel check.
     */
    public final void reportStatus() {
        try {
            if (this.state == c_2.a) {
                return;
            }
            if (this.state == c_2.d || this.state == c_2.c) {
                if (!this.reasons.contains(d.n)) {
                    this.reasons.add(d.n);
                }
                // Unlike the d.s log below, this one runs on every call in these states, even when
                // d.n is already present.
                log(stateTitle, stateMessage);
            }
            if (!this.readyFlag) {
                if (!this.reasons.contains(d.s)) {
                    this.reasons.add(d.s);
                    log(reportLabel, statusLabel);
                }
            }
            if (hasReasons()) {
                log(reportTagLabel, summaryMessage);
                return;
            }
            FS.log_e(logTag, noReasonsMessage);
        } catch (Exception e) {
        }
    }

    /**
     * False adds d.f once and logs; true clears both d.f and d.d, so a later false adds d.f again.
     */
    public final void setDebugState(boolean value) {
        try {
            if (this.state == c_2.a) {
                return;
            }
            if (!value) {
                if (!this.reasons.contains(d.f)) {
                    this.reasons.add(d.f);
                }
                log(debugStateTitle, debugStateMessage);
                return;
            }
            this.reasons.remove(d.f);
            this.reasons.remove(d.d);
            hasReasons();
        } catch (Exception e) {
        }
    }

    /**
     * False records d.s; true removes it and sets readyFlag, after which reportStatus no longer
     * re-adds d.s. A null value throws on unboxing and is swallowed.
     */
    public final void setReady(Boolean value) {
        try {
            if (this.state == c_2.a) {
                return;
            }
            if (!value) {
                if (!this.reasons.contains(d.s)) {
                    this.reasons.add(d.s);
                }
                log(debugStateTitle, debugStateMessage);
                return;
            }
            this.reasons.remove(d.s);
            hasReasons();
            this.readyFlag = true;
        } catch (Exception e) {
        }
    }

    /**
     * The catch returns false, so a failure reads the same as an empty list.
     */
    public final boolean hasReasons() {
        try {
            return !this.reasons.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Constants without a case get unknownLabel. A null reason makes the switch throw
     * NullPointerException, which log's catch swallows, dropping that whole message.
     */
    public static String labelFor(d reason) {
        return switch (reason) {
            case a -> rootReasonLabel;
            case b -> debugLabel;
            case c -> updateReasonLabel;
            case d -> hookLabel;
            case e -> debugReasonLabel;
            case f -> cloneReasonLabelB;
            case g -> debugReasonLabelA;
            case h -> tamperReasonLabel;
            case i -> emulatorLabel;
            case j -> rootLabel;
            case k -> signatureLabel;
            case l -> bootLabel;
            case m -> signatureReasonLabel;
            case n -> debugFlagLabel;
            case o -> tamperLabel;
            case p -> emulatorReasonLabel;
            case s -> cloneReasonLabel;
            case x -> hookReasonLabel;
            default -> unknownLabel;
        };
    }

    /**
     * Example: with reasons [d.m, d.s] a summary message becomes "2" + openLabel + labelFor(d.m) +
     * joinLabel + labelFor(d.s) + closeLabel. Matching uses equals, so any message whose content
     * equals summaryMessage is expanded, not only that field.
     */
    public final void log(String prefix, String message) {
        try {
            // Returning here skips formatting, so the reasons list is not read at this level.
            if (this.logLevel == e_2.a) {
                return;
            }
            // The summary message is replaced by the count and labels of all collected reasons
            if (message.equals(summaryMessage)) {
                ArrayList labels = new ArrayList();
                // Unchecked cast of the raw list; the elements are assumed to be d values, as
                // every add in this class puts them.
                for (d reason : (ArrayList<d>) this.reasons) {
                    labels.add(labelFor(reason));
                }
                String joiner = joinLabel;
                String joined = String.join(joiner, labels);
                int count = this.reasons.size();
                message = count + openLabel + joined + closeLabel;
            }
            if (this.logLevel == e_2.b) {
                FS.log_e(logTag, prefix + tagSeparator + message);
            }
            if (this.logLevel == e_2.c) {
                throw new RuntimeException(prefix + "" + message);
            }
        } catch (Exception e) {
        }
    }
}
