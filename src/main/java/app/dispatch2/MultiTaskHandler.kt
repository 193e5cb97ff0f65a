/*
 * Gathers callbacks from datatransport, Firebase, Braintree, Play review, Google Pay, camera2 and
 * coroutines into one object. Each callback reads the constructor values target and argument as
 * the types it needs. The integer kind chooses a branch only where one interface method serves
 * several callers: the PayPal browser-switch result, the critical section, the task completion
 * listener and the component factory. Every other method ignores kind. No state exists beyond the
 * three read-only constructor values, so calls need no order and share nothing.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Trace
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.impl.Config
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentActivity
import androidx.legacy.content.WakefulBroadcastReceiver
import androidx.lifecycle.viewModelScope
import app.payment.analytics.PaymentAnalytics
import com.att.halox.common.X509CertUtils.WebServiceTask
import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.beans.CertEapErrorResponseBean
import com.att.halox.common.beans.PushDataBean
import com.att.halox.common.core.WebViewResponseListener
import com.att.halox.common.utils.ApiResponseHandler
import com.att.halox.common.utils.JalleFenApiRequest
import com.braintreepayments.api.Authorization
import com.braintreepayments.api.AuthorizationCallback
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Configuration
import com.braintreepayments.api.ConfigurationCallback
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalBrowserSwitchResultCallback
import com.fullstory.FS
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.cyvivik.acctmgt.data.model.request.byod.PayPalPaymentRequest
import com.cyvivik.acctmgt.data.model.request.byod.PaymentAddress
import com.cyvivik.acctmgt.data.model.request.byod.SenderDataInfo
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.payPalPreAuth
import com.cyvivik.acctmgt.feature.pay.alternative.GarmeDexConfirmationActivity
import com.cyvivik.acctmgt.feature.pay.credit.confirmation.OneTimePaymentConfirmationActivity
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeFragment
import app.singleton.ErrorState
import configfetch.ConfigCache
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.order.state.OrderPreview
import media.source.TaskExecutor
import uitasks.UiRunnable

/**
 * The three values are fixed at construction and every method casts them on use. A wrong pairing
 * of kind, target and argument builds without complaint and throws ClassCastException only when
 * the callback fires.
 */
class MultiTaskHandler(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : SynchronizationGuard.CriticalSection<Any?>, Deferred.DeferredHandler<Any?>, ConfigurationCallback, AuthorizationCallback,
    ComponentFactory<Any?>, SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?>,
    Config.OptionMatcher, CallbackToFutureAdapter.Resolver<Any?>,
    WebServiceTask.ExceptionHandler, Runnable, OnCompleteListener<Any?>,
    PayPalBrowserSwitchResultCallback {

    /**
     * The event store's batch load for the context in argument: events for the context's own
     * priority first, the remaining room up to loadBatchSize filled from the other priorities,
     * each event with its metadata rows (datatransport's own step, through its public loadBatch).
     */
    fun apply(o: Any?): Any? {
        // The input o is ignored; only the stored store and context decide the result.
        return (target as SQLiteEventStore).loadBatch(argument as TransportContext)
    }

    /**
     * The deferred's outcome completes the future: its value, a cancel, or its error. argument
     * is the tag the future is described by.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val deferred = target as kotlinx.coroutines.Deferred<Any?>
        // invokeOnCompletion runs the handler once the deferred finishes, or at once if it already
        // has, so the completer is resolved a single time from the final state.
        deferred.invokeOnCompletion { error ->
            when (error) {
                // A null cause means normal completion, the only state in which getCompleted
                // returns a value instead of throwing.
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(error)
            }
        }
        return argument
    }

    /**
     * One provider is fanned out to two handlers in order, target first; if the target's handler
     * throws, argument's handler is never called.
     */
    override fun handle(provider: Provider<Any?>) {
        (target as Deferred.DeferredHandler<Any?>).handle(provider)
        (argument as Deferred.DeferredHandler<Any?>).handle(provider)
    }

    override fun then(task: Task<Any?>): Any? {
      // The messaging token requests in flight (target, keyed by scope): the finished one is
      // removed while holding the map's monitor, and the task is passed through unchanged.
      val requests = target as MutableMap<String, *>
      val key = argument as String
        // Returning from inside synchronized still releases the monitor, so the removal and the
        // return happen under one lock.
        synchronized(requests) {
            requests.remove(key)
            return task
        }
    }

    /**
     * With kind 22, a nonce becomes a pre-authorization request for the order preview in argument.
     * Any other kind forwards the raw result to the payment fragment on the UI thread.
     */
    override fun onResult(account: PayPalAccountNonce?, error: Exception?) {
      if (kind == 22) {
        val viewModel = target as AddSingleLineViewModel
        val orderPreview = argument as OrderPreview

            // An error wins over an account: if both are present, only the error state is
            // published. If both are null, nothing happens.
            if (error != null) {
                // update swaps the payment state atomically for an error state; a null message
                // falls back to a fixed text.
                viewModel.paymentState.update { ErrorState("E000", error.message ?: "PayPal browser-switch error", "", "") }
            } else if (account != null) {
                val repository = viewModel.tempDataRepository
                val accountDetails = repository.getAppAccountDetails().getAccountDetails()
                val billingAccountNumber = accountDetails.getBillingAccountNumber()
                // Missing device data is sent as an empty string, and missing billing address
                // fields are sent as empty strings.
                val accountNumber = viewModel.deviceData ?: ""
                val nonce = account.string
                val firstName = account.firstName
                val lastName = account.lastName
                val addressDto = account.billingAddress
                val paymentAddress =
                    PaymentAddress(line1 = addressDto?.streetAddress ?: "", city = addressDto?.locality ?: "", state = addressDto?.region ?: "", zipCode = addressDto?.postalCode ?: "", countryCode = addressDto?.countryCodeAlpha2 ?: "")
                val phone = account.phone ?: ""
                val email = account.email
                // The date is formatted in the device's default time zone as a ten-character
                // year-month-day string with zero-padded month and day.
                val paymentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
                val billingAccountNumber_2 = repository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber()
                // Arguments are positional, so their order must match the request's constructor:
                // the two amounts from the order preview, then the nonce, device data, payer name,
                // address, sender data and a final false flag.
                val paypalPaymentRequest = PayPalPaymentRequest(
                    billingAccountNumber, orderPreview.serviceAmount, orderPreview.equipmentAmount, "RTA_MYCKT",
                    nonce, accountNumber, firstName, lastName, paymentAddress,
                    SenderDataInfo(email, "AAL Charge", phone, paymentDate, email, billingAccountNumber_2),
                    false
                )
                val orderId = orderPreview.orderId
                // The pre-auth call runs in the view model's scope, so it is cancelled if the view
                // model is cleared before it finishes.
                viewModel.viewModelScope.launch { viewModel.payPalPreAuth(orderId, paypalPaymentRequest) }
            }
        } else {
      val activity = target as FragmentActivity
      val fragment = argument as PaymentComposeFragment
      // Both account and error are forwarded as they arrive, nulls included, together with the
      // fragment.
      activity.runOnUiThread(UiRunnable(17, account, fragment, error))
        }

    }

    /**
     * Runs inside the guard's critical section. Kind 0 records successful uploads; any other kind
     * records dropped-event counts.
     */
    override fun execute(): Any? {
        if (kind == 0) {
      // The uploaded events (argument) are deleted from the event store (target); an empty
      // collection deletes nothing.
      val store = target as EventStore
      store.recordSuccess(argument as Iterable<PersistedEvent>)
        return null
        }
      val metricsStore = target as ClientHealthMetricsStore
      // Each entry is one key and its drop count. For example, an entry with value 3 records three
      // drops under that key with the reason INVALID_PAYLOD; an empty map records nothing.
      for (entry in (argument as HashMap<String, Int>).entries) {
        metricsStore.recordLogEventDropped(entry.value.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, entry.key)
      }
      return null
    }

    /**
     * Exactly one of the two paths below reaches the caller's callback stored in argument.
     */
    override fun onAuthorizationResult(authorization: Authorization?, error: Exception?) {
        val client = target as BraintreeClient
        val callback = argument as ConfigurationCallback
        if (authorization != null) {
            // The client's own configuration load: the cached configuration while it is within
            // its time to live, else a GET of the authorization's config URL.
            client.getConfiguration(callback)
        } else {
            // A null authorization passes the error straight to the caller.
            callback.onResult(null, error)
        }
    }

    /**
     * The preceding task's result is ignored. The returned task is the cache's put, so the chain
     * completes when the put does.
     */
    override fun then(result: Any?): Task<Any?> {
        // The fetched configs (argument) become the cache's (target) current ones.
        val cache = target as ConfigCache
        return cache.put(argument)
    }

    /**
     * Neither the configuration nor the error is read; only the presence of the stored
     * authorization matters.
     */
    override fun onResult(configuration: Configuration?, error: Exception?) {
        val client = target as BraintreeClient
        val authorization = argument as Authorization?
        // The crash event is sent only when an authorization exists (the client's own crash
        // report, posted to the analytics endpoint).
        if (authorization != null) {
            client.reportCrash()
        }
    }

    /**
     * Builds a request for the push bean's redirect URI, with two handlers that both wrap the
     * listener, and the bean itself. The request is then run off the calling thread.
     */
    override fun run() {
        val bean = target as PushDataBean
        val listener = argument as WebViewResponseListener
        val request = JalleFenApiRequest(
            bean.getRedirect_uri(),
            ApiResponseHandler(listener, 10),
            androidx.core.view.inputmethod.a_2(listener, 9),
            JalleFenCommonCore.yeslog, bean
        )
        // A new executor is built on every run, so separate runs do not share one.
        TaskExecutor(2).execute(request)
    }

    /**
     * Task completion, chosen by kind. Any kind not listed, including unexpected ones, falls into
     * the last branch, which expects a OneTimePaymentConfirmationActivity.
     */
    override fun onComplete(task: Task<Any?>) {
        val input = argument
        val owner = target
      when (kind) {
        18 -> {
          // The messaging service's finished intent releases its wake lock.
          WakefulBroadcastReceiver.completeWakefulIntent(input as Intent)
        }

        20 -> {
          val reviewManager = input as ReviewManager
          if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo
            // A null activity skips the review flow, and the fetched review info goes unused.
            val activity = owner as Activity?
            if (activity != null) {
              val reviewFlow = reviewManager.launchReviewFlow(activity, reviewInfo)
              // The empty listener ignores how the review flow ends.
              reviewFlow.addOnCompleteListener { }
            }
          } else {
            val codeReviewException = task.exception as ReviewException
            codeReviewException.errorCode
          }
        }

        21 -> {
          val viewModel = owner as AddSingleLineViewModel
          val runnable = input as () -> Unit
            // The flag is true only when the task succeeded with a result equal to true; a null or
            // false result counts as not ready.
            viewModel.isReadyToPay = task.isSuccessful && task.result == true
            if (!viewModel.isReadyToPay) {
                task.exception
            }
            // The runnable runs on both success and failure, after the flag is set, so it reads
            // the new value.
            runnable.invoke()
        }

        24 -> {
          val intentSender = owner as ActivityResultLauncher<IntentSenderRequest>
          val tracker = input as PaymentAnalytics
          if (task.isSuccessful) {
              val paymentData = task.result as PaymentData?
          } else {
              val exception = task.exception
              // Only failures that carry a resolution are acted on, by launching that resolution
              // through the launcher; any other failure ends the branch with no action.
              if (exception is ResolvableApiException) {
                  try {
                      intentSender.launch(
                              IntentSenderRequest.Builder(exception.resolution).build()
                          )
                  } catch (ex: Exception) {
                      // Analytics and the log record only a failed launch of the resolution, not
                      // the original task failure.
                      tracker.trackButtonClick("googlepay", "", mapOf("event_status" to "FAILURE"))
                      FS.log_e("GooglePay", "Error launching payment: ${ex.message}")
                  }
              }
          }
        }

        25 -> {
          // Owner and input trade roles here compared with kind 20: owner is the manager and input
          // the context.
          val reviewManager = owner as ReviewManager
          val context = input as Context
          if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo
            // The context must be an Activity or the cast throws; the returned flow task gets no
            // listener.
            reviewManager.launchReviewFlow(context as Activity, reviewInfo)
          } else {
            val codeReviewException = task.exception
            // A null exception, or one of another type, is not logged.
            if (codeReviewException is ReviewException) {
                    FS.log_w("PaymentViewModel", "Review flow request failed: ${codeReviewException.errorCode}")
            }
          }
        }

        27 -> {
          val activity = owner as GarmeDexConfirmationActivity
          if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo
            val reviewManager = input as ReviewManager
            // The confirmation activity hosts the review flow, and the empty listener ignores its
            // outcome.
            val reviewFlow = reviewManager.launchReviewFlow(activity, reviewInfo)
            reviewFlow.addOnCompleteListener { }
          } else {
            val err = task.exception as ReviewException
            err.errorCode
          }
        }

        else -> {
          val activity = owner as OneTimePaymentConfirmationActivity
          if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo
            val reviewManager = input as ReviewManager
            // Same flow as kind 27, hosted by a different activity type.
            val reviewFlow = reviewManager.launchReviewFlow(activity, reviewInfo)
            reviewFlow.addOnCompleteListener { }
          } else {
            val exception = task.exception as ReviewException
            exception.errorCode
          }
        }
      }

    }

    override fun create(container: ComponentContainer): Any? {
        if (kind == 6) {
            // The library version component of the Firebase registrar: the version comes from the
            // extractor in argument (target SDK, min SDK, device type or installer of the app).
            val extractor = argument as LibraryVersionComponent.VersionExtractor<Context>
            // The version component is built and its factory is called at once, so the result is
            // the component's value, not the component.
            return (LibraryVersionComponent.fromContext(target as String, extractor).factory as ComponentFactory<Any?>).create(container)
        }
        val sectionName = target as String
        val component = argument as Component<Any?>
        // The section opens before the factory runs, and finally closes it even when the factory
        // throws, so begin and end stay paired on this thread.
        try {
            Trace.beginSection(sectionName)
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }

    override fun onFailure(error: Exception) {
        val errorBean = argument as CertEapErrorResponseBean
        // The task's failure is passed on together with the error bean stored in argument.
        WebServiceTask.reportFailure(target as WebServiceTask, errorBean, error)
    }

    override fun onOptionMatched(option: Config.Option<*>): Boolean {
        // Each matched camera2 option of the config (argument) is copied into the builder.
        val config = argument as Config
        // retrieveOption reads the same option's value from the source config, and insertOption
        // writes it into the builder's config, replacing any value already there.
        val typedOption = option as Config.Option<Any?>
        (target as CaptureRequestOptions.Builder).mutableConfig.insertOption(typedOption, config.retrieveOption(typedOption))
        // Returning true keeps the search going, so every matched option is copied.
        return true
    }


}
