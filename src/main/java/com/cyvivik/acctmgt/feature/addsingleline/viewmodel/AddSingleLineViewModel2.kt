/*
 * Holds the screen state for adding one BYOD line as pairs of mutable and read-only state flows,
 * each starting at DefaultSingleton, an empty form or an empty list. The public methods set
 * loading states and start coroutines in viewModelScope that pass this view model to
 * FetchEligiblePlansLambda, FetchPlanLabelsLambda or CreateOrderSuspendLambda. The underscored
 * flows are public, so those helpers and top-level functions such as savePhoneNumberSuspend write
 * their results into them directly.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.singleton.AlternateSingleton
import app.order.state.CompatibilityStatusDetails
import com.cyvivik.acctmgt.data.model.request.byod.CreateOrderRequest
import app.analytics.ExperienceEventSender
import app.singleton.DefaultSingleton
import app.singleton.SingletonBase
import com.att.jallefen.common.utils.AnalyticsTracker as I_2
import analytics.AnalyticsTracker
import com.cyvivik.acctmgt.data.model.request.byod.PlanCompareItem
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.data.services.CmsService
import com.cyvivik.acctmgt.data.services.byod.ByodService
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.BaseActivationViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import disposables.DisposableContainer

class AddSingleLineViewModel2  (
    val byodService: ByodService,
    val cmsService: CmsService,
    val tempDataRepository: TempDataRepository,
    val firebaseRemoteConfig: AnalyticsTracker,
    guidEventProcessor: ExperienceEventSender
) : BaseActivationViewModel(guidEventProcessor)  {

    val _ctnEligibilityState = MutableStateFlow<SingletonBase>(DefaultSingleton)
    val ctnEligibilityState: StateFlow<SingletonBase> = _ctnEligibilityState

    val _zipEligibilityState = MutableStateFlow<SingletonBase>(DefaultSingleton)
    val zipEligibilityState: StateFlow<SingletonBase> = _zipEligibilityState

    val _errorState = MutableStateFlow<SingletonBase>(DefaultSingleton)
    val errorState: StateFlow<SingletonBase> = _errorState

    /**
     * Has no read-only view. savePhoneNumberSuspend sets it to loading, then to a success holding
     * the returned token, or to an ErrorState after an exception.
     */
    val _savePhoneResult = MutableStateFlow<SingletonBase>(DefaultSingleton)

    val _formState = MutableStateFlow(DynamicBottomSheetModalUiState(false, null, null, null, null))
    val formState: StateFlow<DynamicBottomSheetModalUiState> = _formState

    val _pendingState = MutableStateFlow<List<PlanCompareItem>>(emptyList())
    val pendingState: StateFlow<List<PlanCompareItem>> = _pendingState

    val experienceTracker = I_2(eventLogger, ::createExperienceEventData)
    val disposables = DisposableContainer()
    
    /**
     * Looks errorCode up in serverErrors. A null or unknown code falls back to the "0000" entry,
     * and a missing entry or message gives "". For example, an unknown code returns the "0000"
     * message.
     */
    fun resolveErrorMessage(errorCode: String?): String {
        return if (errorCode != null && tempDataRepository.serverErrors[errorCode] != null) {
            tempDataRepository.serverErrors[errorCode]?.errorMessage ?: ""
        } else {
            tempDataRepository.serverErrors["0000"]?.errorMessage ?: ""
        }
    }

    /**
     * Resets only the ctn eligibility and error flows; the zip, save result, form and pending plan
     * flows keep their values.
     */
    fun clearStates() {
        _ctnEligibilityState.value = DefaultSingleton
        _errorState.value = DefaultSingleton
    }

    /**
     * Loads the plan screen: the plans the checked device (imei) can take go to
     * ctnEligibilityState, their labels to zipEligibilityState; both start loading.
     */
    fun submitVoicePlanForBYODLine(imei: String) {
        // Both flows show loading before either coroutine starts. The two launches run
        // independently, and viewModelScope's SupervisorJob keeps a failure in one from cancelling
        // the other.
        _ctnEligibilityState.value = AlternateSingleton
        _zipEligibilityState.value = AlternateSingleton
        viewModelScope.launch {
            FetchEligiblePlansLambda(this@AddSingleLineViewModel2, ByodService.VOICE_PLANS, imei, "", ByodService.NETWORK_SERVICE_PROVIDER_ID)
        }
        viewModelScope.launch { FetchPlanLabelsLambda(this@AddSingleLineViewModel2) }
    }

    /** Creates the order of the chosen plan for the checked device; the answer goes to errorState. */
    fun getOrderDetails(request: CreateOrderRequest, statusDetails: CompatibilityStatusDetails?) {
        viewModelScope.launch { CreateOrderSuspendLambda(this@AddSingleLineViewModel2, request, statusDetails) }
    }

    /**
     * Resets the two state flows, then clears the disposable container before disposing it.
     */
    override fun onCleared() {
        super.onCleared()
        clearStates()
        disposables.clear()
        disposables.dispose()
    }
}
