/*
 * Lets one object stand in for many unrelated listener and callback interfaces, each behaviour
 * bound to a fixed target object and an integer kind. Each override first casts target to the type
 * that its behaviour needs. Where several behaviours share a method (accept, apply, call, onError,
 * getComponents, onComplete), kind picks the branch, and any value not matched falls to the else
 * branch. If kind and target's runtime type don't match, the cast throws ClassCastException.
 * Several branches change state owned by the target, such as tracker flags, preferences and
 * view-model state, rather than returning a value.
 */
package androidx.core.view.inputmethod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.core.os.CancellationSignal
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.room.rxjava3.RxRoom
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.impl.WorkDatabase
import app.support.async.CallableFlowable
import cache.CacheRequest
import app.auth3.StringResultCallback
import campaigns.Campaign
import app.auth.CartOrderFlow
import checks.Preconditions2
import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.core.PendingPushListener
import com.att.halox.common.core.WebViewResponseListener
import com.fullstory.FS
import com.google.android.gms.internal.mlkit_vision_barcode.c5_2
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.material.textfield.d
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.google.firebase.messaging.A_2
import com.google.firebase.sessions.J_2
import com.google.firebase.sessions.K_2
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ReviewOrderTaskCallback
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.DynamicBottomSheetModalUiState
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ModalContentLambda
import com.cyvivik.acctmgt.feature.overview.OverviewFragment
import com.cyvivik.acctmgt.feature.payment.credit.overview.ShowGPaySetter
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.BraintreeTokenHandler
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentTermsCallback
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import com.dalvarel.YesHttp.core.YesHttpError
import config.ConfigHandler
import emailverification.EmailVerificationDefaults
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.functions.Function2
import login.LoginPresenter
import mapping.ValueMapper
import messaging.MessagingController
import messaging.TriggerCondition
import preview.EmailVerificationPreview
import responses.CampaignsResponse
import results.ResultCallback
import signals.SignalHandler
import tasks.ActivateEsimScreenUpdater
import tasks.PendingTask
import tasks.ReadyToPayTask
import tasks.TaskCompletionListener
import tracking.TestDeviceTracker
import tracking.TriggerEventsTracker
import app.singleton.ErrorState

/**
 * Shared callback object: [kind] selects which behaviour each callback method runs against [target].
 */
public class DispatchingCallback(val target: Any, val kind: Int) : InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener, LoginPresenter, ValueMapper, SupportSQLiteOpenHelper.Factory, AccessibilityManagerCompat.TouchExplorationStateChangeListener, ActivateEsimScreenUpdater, SignalHandler, TaskCompletionListener, EmailVerificationDefaults, ResultCallback, StringResultCallback, g8.b_2<Any>, ConfigHandler {
    /**
     * Kind 25 shows a triggered message, kind 28 reports trigger event names, and every other kind
     * updates the test-device flags.
     */
    override fun accept(arg0: Any?) {
        when (kind) {
            25 -> run {
                val triggered = arg0 as EmailVerificationPreview;
                val controller = target as MessagingController;
                val message = triggered.message;
                val eventName = triggered.eventName;
                val factory = controller.callbackFactory;
                // The safe call skips its argument when display is null, so no CartOrderFlow is
                // built and the message is dropped. Otherwise a new flow is built for each message
                // from the factory's shared dependencies plus this message and event name.
                controller.display?.displayMessage(message, CartOrderFlow(factory.impressionStore, factory.clock, factory.rateLimiter, factory.campaignCache, factory.rateLimit, factory.metricsLogger, factory.collectionHelper, message, eventName))
            }
            28 -> run {
                val response = arg0 as CampaignsResponse;
                val eventsTracker = target as TriggerEventsTracker;
                // The set removes duplicates, so two campaigns that trigger the same event add one
                // entry. TextUtils.isEmpty is true for null or empty names, so those are skipped.
                val hashSet = HashSet<String>();
                val it = response.campaigns().iterator()
                while (it.hasNext()) {
                    for (condition in (it.next() as Campaign).triggers() as Iterable<TriggerCondition>) {
                        if (!TextUtils.isEmpty(condition.event().name())) {
                            hashSet.add(condition.event().name());
                        }
                    }
                }
                hashSet.size;
                hashSet.toString();
                // The listener is called even when there are no campaigns, in which case it gets
                // an empty set.
                eventsTracker.listener.onTriggerEvents(hashSet)
            }
            else -> run {
                val response = arg0 as CampaignsResponse;
                val deviceTracker = target as TestDeviceTracker;
                // Once the device is marked as a test device, this whole block is skipped, so the
                // fetch counter stops and neither flag changes again here.
                if (!deviceTracker.testDevice) {
                    // The fresh-install flag is cleared after the fifth fetch
                    if (deviceTracker.freshInstall && ++deviceTracker.fetchCount >= 5) {
                        // Because && short-circuits, the counter only advances while freshInstall
                        // is true; from 0, the fifth call reaches 5 and clears both the field and
                        // the stored preference.
                        deviceTracker.freshInstall = false;
                        deviceTracker.preferences.setBoolean("fresh_install", false)
                    }
                    val it3 = response.campaigns().iterator()
                    while (it3.hasNext()) {
                        // The first test campaign sets both flags and ends the scan, so later
                        // campaigns are not checked.
                        if ((it3.next() as Campaign).isTest()) {
                            deviceTracker.testDevice = true;
                            deviceTracker.preferences.setBoolean("test_device", true);
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 4 passes the flowable and the argument to RxRoom.d. Other kinds treat the argument as
     * J_2 and return the UTF-8 bytes of the string from K_2.b.m.
     */
    override fun apply(arg0: Any?): Any? = when (kind) {
        4 -> RxRoom.d(target as CallableFlowable<Any>, arg0);
        else -> run {
            val sessionEvent = arg0 as J_2;
            K_2.b.m(sessionEvent).toByteArray(Charsets.UTF_8)
        }
    }

    /**
     * Kind is ignored. When an exception is present it is only printed and collectedData keeps its
     * old value; on success collectedData takes arg0, which may be null.
     */
    override fun onResult(arg0: String?, arg1: Exception?) {
        val addSingleLineViewModel = target as AddSingleLineViewModel;
        if (arg1 != null) {
            arg1.printStackTrace()
        } else {
            addSingleLineViewModel.collectedData = arg0
        }
    }

    /**
     * Kinds 15, 20 and 22 forward the argument to a lambda target. Kind 16, kind 21 and the else
     * branch treat it as a Throwable.
     */
    override fun call(arg0: Any?) {
        when (kind) {
            15 -> run {
                (target as ModalContentLambda).invoke(arg0)
            }
            16 -> run {
                val th = arg0 as Throwable;
                val addSingleLineViewModel2 = target as AddSingleLineViewModel2;
                val value = addSingleLineViewModel2.formState.value as DynamicBottomSheetModalUiState;
                // copyWith keeps the current state's other fields and passes false plus the error
                // text; a null message becomes "Unknown error".
                addSingleLineViewModel2.formState.k(null, DynamicBottomSheetModalUiState.copyWith(value, false, th.message ?: "Unknown error"))
            }
            20 -> run {
                (target as BraintreeTokenHandler).invoke(arg0)
            }
            21 -> run {
                val th = arg0 as Throwable;
                val alternativePaymentViewModel = target as AlternativePaymentViewModel;
                th.printStackTrace();
                // The fixed endpoint path is reported before the UI state changes.
                alternativePaymentViewModel.errorReporter.report("/restservices/paymentclient/v1/clients/braintree/token", "Network Error");
                // The loop reads uiState.value again on each pass and repeats until i returns
                // true, so the ErrorState is only written against the value that is current at
                // that moment.
                do {
                } while (!alternativePaymentViewModel.uiState.i(alternativePaymentViewModel.uiState.value, ErrorState("", th.message ?: "Network error", "", "")))
            }
            22 -> run {
                (target as PaymentTermsCallback).invoke(arg0)
            }
            else -> run {
                // Reached by any kind not matched above, so every such kind must supply a
                // PaymentViewModel target.
                val th = arg0 as Throwable;
                val paymentViewModel = target as PaymentViewModel;
                th.message;
                paymentViewModel.errorTracker.trackError("/cloudassets/cms/legal/content/paymentTerms", th.message ?: "Unknown error", "");
                // Both the tracker and submitState get the same text, with null messages turned
                // into "Unknown error".
                paymentViewModel.submitState.k(null, ErrorState("", th.message ?: "Unknown error", "", ""));
                // The CMS payment terms held by tempDataRepository are still published after the
                // failure, so the terms state gets a value either way.
                paymentViewModel.paymentTermsState.publish(paymentViewModel.tempDataRepository.getCmsPaymentTerms())
            }
        }
    }

    /**
     * Kind is ignored; the target must be a Context, which goes with the configuration to
     * WorkDatabase.Companion.a.
     */
    override fun create(arg0: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return WorkDatabase.Companion.a(target as Context, arg0)
    }

    /**
     * Kind is ignored; the boolean from NavigationUI.c is returned as the handled result for the
     * menu item.
     */
    override fun onItemSelected(arg0: MenuItem): Boolean {
        return NavigationUI.c(target as NavController, arg0)
    }

    /**
     * Kind 8 passes only the message string to a PendingPushListener, while other kinds pass the
     * whole error to a WebViewResponseListener. Both log first.
     */
    override fun onError(arg0: YesHttpError) {
        when (kind) {
            8 -> run {
                JalleFenCommonCore.yeslog.e(">>> error in getPendingPush: " + arg0.message);
                val message = arg0.message;
                (target as PendingPushListener).onFailure(message)
            }
            else -> run {
                JalleFenCommonCore.yeslog.e(">>> error in sendPushAcknowledgement: " + arg0.message);
                (target as WebViewResponseListener).onFailure(arg0)
            }
        }
    }

    /**
     * Kind 26 builds components through the in-app messaging registrar, and other kinds use the
     * display registrar.
     */
    override fun getComponents(arg0: CacheRequest): Any? = when (kind) {
        26 -> FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, arg0);
        else -> run {
            FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar, arg0)
        }
    }

    /**
     * Kind is ignored; the cancel is handed to the target operation.
     */
    override fun onCancel() {
        SpecialEffectsController.Operation.a(target as SpecialEffectsController.Operation)
    }

    /**
     * Kind is ignored; the target view and commit arguments go to InputConnectionCompat.a, whose
     * boolean is returned.
     */
    override fun onCommitContent(arg0: InputContentInfoCompat, arg1: Int, arg2: Bundle?): Boolean {
        return InputConnectionCompat.a(target as View, arg0, arg1, arg2)
    }

    override fun onComplete(arg0: PendingTask) {
        when (kind) {
            7 -> run {
                val overviewFragment = target as OverviewFragment;
                // Only a successful task changes the pay button. A failed one is logged and
                // visibility is left as it was. The cast below needs a non-null Boolean result.
                if (arg0.isSuccessful()) {
                    if (arg0.getResult() as Boolean) {
                        overviewFragment.payButton.setVisibility(View.VISIBLE)
                    } else {
                        overviewFragment.payButton.setVisibility(View.GONE)
                    }
                } else {
                    FS.log_w("isReadyToPay failed", arg0.getException())
                }
            }
            // Kinds 11, 12 and 13 ignore the completed task and act only on their target.
            11 -> run {
                com.google.firebase.messaging.y_2.b(target as Intent)
            }
            12 -> run {
                val messagingTarget = target as A_2;
                messagingTarget.b.d(null)
            }
            // cancel(false) stops the scheduled future without interrupting it if it is already
            // running.
            13 -> run {
                (target as ScheduledFuture<*>).cancel(false)
            }
            17 -> run {
                (target as ReviewOrderTaskCallback).invoke(arg0)
            }
            else -> run {
                val showGPaySetter = target as ShowGPaySetter;
                if (arg0.isSuccessful()) {
                    // Comparing with == true turns a null or non-true result into false instead of
                    // failing a cast as kind 7 would.
                    showGPaySetter.invoke(arg0.getResult() == true)
                } else {
                    FS.log_w("isReadyToPay failed", arg0.getException())
                }
            }
        }
    }

    /**
     * Kind is ignored; the key and bundle go to the target two-argument function through
     * FragmentKt.a.
     */
    override fun onFragmentResult(arg0: String, arg1: Bundle) {
        FragmentKt.a(target as Function2<String, Bundle, Unit>, arg0, arg1)
    }

    /**
     * The task outcome is read under its lock, and the task must be complete. Checks run in order:
     * canceled, then failure, then result.
     */
    @Throws(IOException::class)
    override fun extractRegistrationId(arg0: PendingTask): String {
        val readyToPayTask = arg0 as ReadyToPayTask;
        val result = synchronized(readyToPayTask.lock) {
            Preconditions2.checkState(readyToPayTask.completed, "Task is not yet complete");
            if (readyToPayTask.canceled) {
                throw CancellationException("Task is already canceled.")
            }
            // An IOException failure is rethrown as is, so callers see its own type; any other
            // failure is wrapped in RuntimeExecutionException.
            if (IOException::class.java.isInstance(readyToPayTask.failure)) {
                throw IOException::class.java.cast(readyToPayTask.failure)
            }
            val exc = readyToPayTask.failure;
            if (exc != null) {
                throw RuntimeExecutionException(exc)
            }
            readyToPayTask.resultValue
        }
        // A null result, or a missing bundle, is treated as the service being unavailable.
        val bundle = result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE");
        // Keys are tried in order, registration_id, then unregistered, then error; the first
        // non-null string wins, so a bundle with both registration_id and error returns the id.
        var string = bundle.getString("registration_id");
        if (string == null) {
            string = bundle.getString("unregistered");
            if (string == null) {
                val string2 = bundle.getString("error");
                // The error value "RST" is reported as INSTANCE_ID_RESET; any other error text
                // becomes the IOException message as is.
                if ("RST" == string2) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (string2 != null) {
                    throw IOException(string2)
                }
                // None of the three keys is present, so the whole bundle is logged with a fresh
                // Throwable for its stack trace before failing.
                FS.log_w("FirebaseMessaging", "Unexpected response: " + bundle, Throwable());
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    /**
     * Kind is ignored; the target must be a d.
     */
    override fun onTouchExplorationStateChanged(arg0: Boolean) {
        val delegate = target as d;
        val editText = delegate.h;
        // Nothing changes when h is null or when c5_2.a returns true for it.
        if (editText != null && !c5_2.a(editText)) {
            // The values 2 and 1 are ViewCompat's IMPORTANT_FOR_ACCESSIBILITY_NO and _YES. With
            // touch exploration on, delegate.d is hidden from accessibility; with it off,
            // delegate.d is exposed.
            ViewCompat.setImportantForAccessibility(delegate.d, if (arg0) 2 else 1)
        }
    }
}
