package com.cyvivik.acctmgt.feature.esimactivation.viewmodel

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

    public override fun onCleared() {
        super.onCleared()
        resetStates()
        disposableBag.clear()
        disposableBag.dispose()
    }

}
