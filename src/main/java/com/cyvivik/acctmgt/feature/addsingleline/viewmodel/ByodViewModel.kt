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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.singleton.AlternateSingleton
import app.singleton.ErrorState
import app.singleton.SuccessState
import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat
import app.order.state.ByodSingleLineState
import app.order.state.CompatibilityStatusDetails
import app.order.state.BannerContent
import app.order.state.FaqItem
import androidx.navigation.NavHostController
import com.google.gson.Gson
import analytics.AnalyticsTracker as RemoteConfigProvider
import app.singleton.DefaultSingleton
import app.singleton.SingletonBase

class ByodViewModel(
    internal val byodService: ByodService,
    private val stringsRepository: StringsRepository,
    private val tempDataRepository: TempDataRepository,
    internal val firebaseRemoteConfig: RemoteConfigProvider,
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

    /**
     * The compatibility check's answers (a success or an error) that come after the collector
     * starts; the answer already held is not handed out again.
     */
    val checkResult: Flow<SingletonBase> = state.drop(1).filter { it is SuccessState || it is ErrorState }

    /**
     * Starts the compatibility check of the entered device, as the check button's handler does: the
     * state goes to loading, then a transferred number (source BRING_YOUR_OWN_NUMBER) checks IMEI,
     * ZIP and the number, any other choice IMEI and ZIP.
     */
    fun checkCompatibility(imei: String, zip: String, ctn: String, source: String?) {
        _mutableState.value = AlternateSingleton
        if (source == "BRING_YOUR_OWN_NUMBER") {
            viewModelScope.launch {
                validateAllEligibilities(this@ByodViewModel, imei, zip, CtnFormat.toTenDigits(ctn), AddSingleLineSelectionType.BRING_YOUR_OWN_NUMBER)
            }
        } else {
            viewModelScope.launch {
                imeiAndZipEligibilityCheck(this@ByodViewModel, imei, zip, AddSingleLineSelectionType.GET_NEW_NUMBER)
            }
        }
    }

    /**
     * The status screen's continue: on to the plans with the checked device's details as the
     * route's JSON (no order yet, so no orderId: the route's first argument takes the whole query).
     */
    fun onContinueClick(navController: NavHostController, details: CompatibilityStatusDetails?) {
        eventTracker.trackClick("continue")
        navController.navigate("selectPlanScreen?" + Gson().toJson(details))
    }

    /** A question of the status screen's FAQ opened. */
    fun onFaqItemClick(item: FaqItem) {
        eventTracker.trackLink(item.question)
    }

    /** A banner of the status screen shown for the checked device. */
    fun onBannerShown(banner: BannerContent, details: CompatibilityStatusDetails?) {
        eventTracker.eventLogger.logEvent(
            "byod",
            mapOf("event_type" to "banner", "title" to banner.title, "description" to (details?.deviceName ?: ""))
        )
    }

    fun reset() {
        _mutableState.value = DefaultSingleton
    }
}
