package com.cyvivik.acctmgt.feature.esimactivation.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.cyvivik.acctmgt.feature.esimactivation.view.EsimEvents
import app.analytics.EventLogger
import app.analytics.ExperienceEventSender as GuidEventProcessor
import com.att.jallefen.common.utils.AnalyticsTracker
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierV2Service
import com.cyvivik.acctmgt.data.network.selfserviceregistration.SelfServiceRegistrationService
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.data.services.esimactivation.ActivationService
import disposables.DisposableContainer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.singleton.DefaultSingleton
import app.singleton.SingletonBase

/**
 * Holds two independent result flows, one for activation and one for status. Each starts at
 * DefaultSingleton, and the handler classes write them.
 */
class ActivationViewModel(
    val activationService: ActivationService,
    val tempDataRepository: TempDataRepository,
    val sharedPreferencesRepository: SharedPreferencesRepository,
    val applicationIdentifierService: ApplicationIdentifierV2Service?,
    val selfServiceRegistrationService: SelfServiceRegistrationService,
    val guidEventProcessor: GuidEventProcessor
) : BaseActivationViewModel(guidEventProcessor) {

    val activationResultState: MutableStateFlow<SingletonBase> = MutableStateFlow(DefaultSingleton)
    /**
     * Read-only views for collectors, while the handlers write through the mutable states.
     */
    val activationResultFlow: StateFlow<SingletonBase> = activationResultState

    val statusState: MutableStateFlow<SingletonBase> = MutableStateFlow(DefaultSingleton)
    val statusFlow: StateFlow<SingletonBase> = statusState

    // Bound reference to createExperienceEventData
    val eventSender: AnalyticsTracker = AnalyticsTracker(EventLogger.getInstance(), ::createExperienceEventData)

    val disposableBag = DisposableContainer()

    /**
     * A StateFlow replays its latest value, so resetting keeps a new collector from seeing a stale
     * success or error.
     */
    fun resetStates() {
        activationResultState.value = DefaultSingleton
        statusState.value = DefaultSingleton
    }

    /**
     * True when the activation is for a new line (the input screen's dialog then goes through
     * open() and recordClickEvent), false for an existing line (dialer and log_click_event).
     */
    var newActivation: Boolean = false

    /** Opens the phone's dialer with number filled in (Call Care). */
    fun openDialerActivity(activity: Activity, number: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    /** The "check your order" dialog was dismissed: the last activation result is cleared. */
    fun calldismiss() {
        resetStates()
    }

    /** A click of the existing-line activation screens, logged under name with its parameters. */
    fun log_click_event(name: String, params: Map<String, String>) {
        eventLogger.logEvent(name, params)
    }

    /** A click of the new-line activation screens, logged under name with its parameters. */
    fun recordClickEvent(name: String, params: Map<String, String>) {
        eventLogger.logEvent(name, params)
    }

    /**
     * The new-line flow's choice in the "check your order" dialog: CALL_CARE dials Care, BACK_ARROW
     * goes back as the back arrow does.
     */
    fun open(activity: Activity, event: EsimEvents, FindMyOrderScreenContent: Boolean) {
        when (event) {
            EsimEvents.CALL_CARE -> openDialerActivity(activity, "1-800-555-0100")
            EsimEvents.BACK_ARROW -> activity.onBackPressed()
        }
    }

    public override fun onCleared() {
        super.onCleared()
        resetStates()
        disposableBag.clear()
        disposableBag.dispose()
    }

}
