package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import app.analytics.ExperienceEventSender
import com.att.jallefen.common.utils.AnalyticsTracker as I_2
import com.cyvivik.acctmgt.data.model.response.byod.ImeiEligibilityResponse
import com.cyvivik.acctmgt.data.model.response.byod.ZipCodeEligibilityResponse
import com.cyvivik.acctmgt.data.repository.StringsRepository
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.data.services.byod.ByodService
import com.cyvivik.acctmgt.feature.addsingleline.view.AddSingleLineSelectionType
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.BaseActivationViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.order.state.ByodSingleLineState
import app.order.state.CompatibilityStatusDetails
import analytics.AnalyticsTracker as RemoteConfigProvider
import app.singleton.DefaultSingleton
import app.singleton.SingletonBase

class ByodViewModel(
    internal val byodService: ByodService,
    private val stringsRepository: StringsRepository,
    private val tempDataRepository: TempDataRepository,
    private val firebaseRemoteConfig: RemoteConfigProvider,
    guidEventProcessor: ExperienceEventSender
) : BaseActivationViewModel(guidEventProcessor) {

    /**
     * Starts at DefaultSingleton, and reset() sets it back to that same value.
     */
    internal val _mutableState = MutableStateFlow<SingletonBase>(DefaultSingleton)

    val state: StateFlow<SingletonBase> = _mutableState

    internal val eventTracker = I_2(eventLogger, ::createExperienceEventData)

    /**
     * Builds a snapshot and returns it. It never writes to state. Kotlin evaluates defaults left
     * to right, so zeroStatus and status can read the two responses.
     */
    fun buildEventData(imeiEligibilityResponse: ImeiEligibilityResponse?,
                        zipCodeEligibilityResponse: ZipCodeEligibilityResponse?,
                        imei: String?,
                        zipCode: String?,
                        ctn: String?,
                        mode: AddSingleLineSelectionType?,
                        zeroStatus: Boolean? = (zipCodeEligibilityResponse?.data?.valid == true),
                        isEligible: Boolean = false,
                        status: Boolean? = imeiEligibilityResponse?.data?.isLocked
                    ): ByodSingleLineState {
        // The first field is always "" and isLoading is always true. The IMEI from the response
        // wins over the argument. With imei "123" and null response data, the result holds "123"
        // and an OS type of "".
        return ByodSingleLineState(
            compatibilityStatusDetails = CompatibilityStatusDetails(
                "",
                zipCode,
                zeroStatus == true,
                isEligible,
                imeiEligibilityResponse?.data?.make,
                ctn,
                status,
                imeiEligibilityResponse?.data?.blockedDevice,
                imeiEligibilityResponse?.data?.esimSupported,
                imeiEligibilityResponse?.data?.imei ?: imei,
                imeiEligibilityResponse?.data?.deviceOSType ?: "",
                mode ?: AddSingleLineSelectionType.UNKNOWN
            ),
            isLoading = true
        )
    }

    fun reset() {
        _mutableState.value = DefaultSingleton
    }
}
