/*
 * Fetches the plans a device is eligible for and turns each returned service offer into a
 * PlanCompareItem for comparison. The raw response data and the derived list are both saved in
 * tempDataRepository. The list is then published to _pendingState, and the raw data goes to
 * _ctnEligibilityState as a SuccessState. A failed response or one without a body publishes an
 * ErrorState to _ctnEligibilityState instead. No exception is caught here, so network failures
 * propagate to the caller.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import app.order.state.ByodEligiblePlansState
import app.singleton.ErrorState
import app.singleton.SuccessState
import com.cyvivik.acctmgt.data.model.request.ByodEligiblePlansRequest
import com.cyvivik.acctmgt.data.model.request.byod.PlanCompareItem
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.flow.update

internal suspend fun FetchEligiblePlansLambda(
    viewModel: AddSingleLineViewModel2,
    planRequestType: String,
    imei: String,
    serviceProviderId: String,
    networkServiceProviderId: String
) {
    val planResponse = viewModel.byodService.getByodEligiblePlans(
        ByodEligiblePlansRequest(
            planRequestType,
            imei,
            serviceProviderId,
            networkServiceProviderId
        )
    )
    val planOrderResponse = planResponse.body()
    if (planResponse.isSuccessful && planOrderResponse != null) {

        // The raw offers are stored before mapping, so they stay saved even if the mapping below
        // throws.
        viewModel.tempDataRepository.setPlanServiceOffers(planOrderResponse.data)
        val updatedList = planOrderResponse.data.serviceOffers.map { data ->
            PlanCompareItem().apply {
                // Fields are filled from each content entry in turn, so a later entry with the
                // same metadataId overwrites an earlier one; an offer with no content entries
                // keeps the item's default values, including planSku and planName.
                for (content in data.servicesOfferDetails.contentDetails) {
                    data.servicesOfferDetails.serviceOfferCode.also { planSku = it }
                    (data.servicesOfferDetails.serviceOffer.displayName
                        ?: data.servicesOfferDetails.serviceOfferCode).also {
                        planName = it
                    }
                    // Only the first text string is used, and an absent or empty text list gives
                    // an empty string.
                    val planData = content.text?.firstOrNull().orEmpty()
                    val planAttributesCode = content.attributeCode.orEmpty()
                    // Entries in any other typeGroup, or with an unlisted metadataId, leave the
                    // item unchanged.
                    if (content.typeGroup == "PLAN_CONTENT_ATTRIBUTES") {
                        // Labels are removed case-insensitively and the rest is trimmed; for
                        // example, DATA text Unlimited Data becomes Unlimited, and CLOUD_STORAGE
                        // text 100GB Cloud Storage becomes 100GB.
                        when (content.metadataId) {
                            "DATA" -> dataSpeed =
                                planData.replace("data","",
                                    true).trim()
                            "HOTSPOT" -> {
                                // An included hotspot keeps its amount, so 15GB Hotspot Data
                                // becomes 15GB; an add-on shows the fixed label with a leading
                                // space; any other code leaves hotspotData unchanged.
                                if (planAttributesCode.contains("INCLUDED"))
                                    hotspotData =
                                        planData.replace("Hotspot Data","",true)
                                            .trim()
                                else if (planAttributesCode.contains("HOTSPOT_ADDON"))
                                    hotspotData = " Available"
                            }
                            "MAX" -> hboMaxBasicWithAds =
                                planAttributesCode.contains("MAX_AVAILABLE")
                            "CLOUD_STORAGE" -> cloudStorage = planData
                                .replace("Cloud Storage","",true)
                                .trim()
                            "INTERNATIONAL" -> internationalUsage =
                                planAttributesCode == "MEXICO_CANADA" || planAttributesCode == "MEXICO_CANADA_NEW_ACCOUNT"
                            "ILD" -> internationalCallingTexting =
                                planAttributesCode == "MEXICO_CANADA_ILD_AVAILABLE"
                            "INTERNATIONAL_TEXT" -> internationalTexting =
                                planAttributesCode == "UNLIMITED_TEXTS_FROM_US"
                        }
                    }
                }
            }
        }

        viewModel.tempDataRepository.setPlanComparisonList(updatedList)
        viewModel._pendingState.update { updatedList }
        // Update UI state
        viewModel._ctnEligibilityState.update {
            SuccessState(
                data = ByodEligiblePlansState(
                    planServiceOffers = planOrderResponse.data
                )
            )
        }
    } else {
        val errorResponse =
            NetworkUtils.processNetworkError(planResponse, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
        viewModel._ctnEligibilityState.update {
            ErrorState(
                errorCode = errorResponse.code,
                message = errorResponse.message ?: "Unknown error",
                conversationId = errorResponse.conversationId ?: "",
                endpoint = "restservices/jwt-myaccount/customerplanservice/v1/bans/add-line/eligible-plans"
            )
        }
    }
}
