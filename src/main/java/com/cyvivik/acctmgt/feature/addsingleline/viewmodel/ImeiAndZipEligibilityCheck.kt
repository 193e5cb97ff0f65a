/*
 * Checks IMEI and ZIP code eligibility for an add-line flow by running both byodService requests
 * concurrently in the caller's coroutine scope, then writes one resulting state to
 * byodViewModel._mutableState. Unsuccessful HTTP responses are parsed into NetworkError values,
 * and a fixed priority picks the outcome: ONL-IMEI-400-05 with a successful zip call, then other
 * IMEI errors, then zip errors other than ONL-003, then success. Exceptions become a generic
 * ErrorState.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import com.cyvivik.acctmgt.data.model.response.byod.ZipCodeEligibilityResponse
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import com.cyvivik.acctmgt.data.network.util.error.NetworkError
import com.cyvivik.acctmgt.feature.addsingleline.view.AddSingleLineSelectionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import app.singleton.ErrorState
import app.singleton.SuccessState

suspend fun CoroutineScope.imeiAndZipEligibilityCheck(
    byodViewModel: ByodViewModel,
    imei: String,
    zip: String,
    selectionType: AddSingleLineSelectionType
) {
    try {
        // Kotlin Coroutines parallel calls
        val imeiEligibilityDeferred = async {
            byodViewModel.byodService.checkIMEIEligibility(imei)
        }
        // Started before either await, so both requests are in flight at once.
        val zipEligibilityDeferred = async {
            byodViewModel.byodService.checkZipCodeEligibility(zip)
        }

        val imeiEligibilityResponse = imeiEligibilityDeferred.await()
        val zipCodeEligibilityRawResponse = zipEligibilityDeferred.await()

        var imeiEligibilityErrorTemp: NetworkError? = null
        // Failure is judged by the raw HTTP response's isSuccessful flag (status 200–299), so the
        // error stays null for a successful call.
        if (!imeiEligibilityResponse.raw().isSuccessful) {
            imeiEligibilityErrorTemp = NetworkUtils.processNetworkError(imeiEligibilityResponse, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
        }

        var zipCodeEligibilityErrorTemp: NetworkError? = null
        if (!zipCodeEligibilityRawResponse.raw().isSuccessful) {
            zipCodeEligibilityErrorTemp = NetworkUtils.processNetworkError(zipCodeEligibilityRawResponse, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
        }

        // Error cascade logic
        if (imeiEligibilityErrorTemp?.code == "ONL-IMEI-400-05" && zipCodeEligibilityRawResponse.raw().isSuccessful) {
            // This is checked before the general IMEI branch, so this code becomes success with
            // status = true; if the zip call also failed, the IMEI error is reported instead.
            byodViewModel._mutableState.update {
                SuccessState(
                    byodViewModel.buildEventData(
                        imeiEligibilityResponse.body(),
                        zipCodeEligibilityRawResponse.body(),
                        imei, zip,
                        ctn = null,
                        mode = selectionType,
                        status = true
                    )
                )
            }
            return
        }

        // A missing message or conversation id falls back to "Unknown error" or an empty string,
        // and the last argument names the failing endpoint.
        if (imeiEligibilityErrorTemp != null) {
            byodViewModel._mutableState.update {
                ErrorState(
                    imeiEligibilityErrorTemp.code,
                    imeiEligibilityErrorTemp.message ?: "Unknown error",
                    imeiEligibilityErrorTemp.conversationId ?: "",
                    "restservices/validateequipment/v1/devices/imei/eligibility"
                )
            }
            return
        }

        // The code is trimmed, so " ONL-003 " is also skipped and falls through to success, while
        // a null code compares unequal and is reported.
        if (zipCodeEligibilityErrorTemp != null && zipCodeEligibilityErrorTemp.code?.trim() != "ONL-003") {
            byodViewModel._mutableState.update {
                ErrorState(
                    zipCodeEligibilityErrorTemp.code,
                    zipCodeEligibilityErrorTemp.message ?: "Unknown error",
                    zipCodeEligibilityErrorTemp.conversationId ?: "",
                    "restservices/onlineadapter/v1/zipcodes/{zipCode}/validate"
                )
            }
            return
        }

        // Success case
        byodViewModel._mutableState.update {
            SuccessState(
                byodViewModel.buildEventData(
                    imeiEligibilityResponse.body(),
                    zipCodeEligibilityRawResponse.body(),
                    imei, zip,
                    ctn = null,
                    mode = selectionType,
                    zeroStatus = zipCodeEligibilityRawResponse.raw().run {
                        // True only for a successful zip call whose body casts to
                        // ZipCodeEligibilityResponse with data.valid == true; an ONL-003 failure
                        // gives false.
                        isSuccessful && (zipCodeEligibilityRawResponse.body() as? ZipCodeEligibilityResponse)?.data?.valid == true
                    },
                    isEligible = false
                )
            )
        }

    } catch (e: Exception) {
        // Covers exceptions rethrown by await or raised while building event data; only the
        // message is kept, and code, conversation id and endpoint are empty.
        byodViewModel._mutableState.value = ErrorState("", e.message ?: "Unknown error", "", "")
    }
}
