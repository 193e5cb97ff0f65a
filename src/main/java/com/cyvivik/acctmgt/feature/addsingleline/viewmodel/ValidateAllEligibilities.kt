/*
 * Checks IMEI, ZIP code and current-number (ctn) eligibility for an add-line flow by starting all
 * three requests in the caller's scope before awaiting any. Each unsuccessful HTTP response is
 * parsed into a NetworkError. A fixed priority then writes one state to
 * byodViewModel._mutableState: ONL-IMEI-400-05 with a successful zip call, then IMEI errors, then
 * zip errors other than ONL-003, then ctn errors other than ONL-NUM-100 and ONL-PORTIN-110, then
 * success. Exceptions become a generic ErrorState.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import com.cyvivik.acctmgt.data.model.response.byod.CTNEligibilityResponse
import com.cyvivik.acctmgt.data.model.response.byod.ZipCodeEligibilityResponse
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import com.cyvivik.acctmgt.data.network.util.error.NetworkError
import com.cyvivik.acctmgt.feature.addsingleline.view.AddSingleLineSelectionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import app.singleton.ErrorState
import app.singleton.SuccessState

/**
 * Validates IMEI, ZIP, and CTN eligibility in parallel coroutines.
 * Handles all error and success state transitions internally.
 */
suspend fun CoroutineScope.validateAllEligibilities(
    byodViewModel: ByodViewModel,
    imei: String,
    zip: String,
    ctn: String,
    selectionType: AddSingleLineSelectionType
) {
    try {
        // Run all three API calls in parallel using coroutines
        val imeiEligibilityDeferred = async {
            byodViewModel.byodService.checkIMEIEligibility(imei)
        }
        val zipEligibilityDeferred = async {
            byodViewModel.byodService.checkZipCodeEligibility(zip)
        }
        val numberTransferEligibilityDeferred = async {
            // Unlike the other two, this request goes through the view model's
            // currentNumberEligibilityRaw, and later steps read its raw() status and body().
            byodViewModel.currentNumberEligibilityRaw(ctn)
        }

        // Await all three results
        val imeiEligibilityResponse = imeiEligibilityDeferred.await()
        val zipCodeEligibilityRawResponse = zipEligibilityDeferred.await()
        // Awaiting in sequence does not serialize the requests, since all three were already
        // started; a failed request's exception is rethrown here into the catch below.
        val numberTransferEligibilityResponse = numberTransferEligibilityDeferred.await()

        // Process errors from each response
        var imeiEligibilityErrorTemp: NetworkError? = null
        if (!imeiEligibilityResponse.raw().isSuccessful) {
            imeiEligibilityErrorTemp = NetworkUtils.processNetworkError(imeiEligibilityResponse, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
        }

        var zipCodeEligibilityErrorTemp: NetworkError? = null
        if (!zipCodeEligibilityRawResponse.raw().isSuccessful) {
            zipCodeEligibilityErrorTemp = NetworkUtils.processNetworkError(zipCodeEligibilityRawResponse, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
        }

        var numberTransferEligibilityErrorTemp: NetworkError? = null
        if (!numberTransferEligibilityResponse.raw().isSuccessful) {
            numberTransferEligibilityErrorTemp = NetworkUtils.processNetworkError(numberTransferEligibilityResponse, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
        }

        // Check for ONL-NUM-100 / ONL-PORTIN-110 errors
        var byodError = false
        // The code is trimmed so padded codes still match; a successful ctn call leaves the error
        // null and byodError false.
        val errorCode = numberTransferEligibilityErrorTemp?.code?.trim()
        if (errorCode == "ONL-NUM-100" || errorCode == "ONL-PORTIN-110") {
            byodError = true
        }

        // Error cascade: IMEI duplicate (400-05) but zip call succeeded → special success case
        if (imeiEligibilityErrorTemp?.code == "ONL-IMEI-400-05" && zipCodeEligibilityRawResponse.raw().isSuccessful) {
            // Checked first, so ONL-IMEI-400-05 with a successful zip call yields success with
            // status = true regardless of any ctn error; if the zip call also failed, the IMEI
            // error is reported next.
            byodViewModel._mutableState.update {
                SuccessState(
                    byodViewModel.buildEventData(
                        imeiEligibilityResponse.body(),
                        zipCodeEligibilityRawResponse.body(),
                        imei, zip, ctn, selectionType,
                        status = true
                    )
                )
            }
            return
        }

        // Error cascade: IMEI error → show it (highest priority failure after special case)
        if (imeiEligibilityErrorTemp != null) {
            // The last argument names the failing endpoint; a missing message or conversation id
            // falls back to "Unknown error" or an empty string.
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

        // Error cascade: ZIP error, but only if it's not ONL-003
        if (zipCodeEligibilityErrorTemp != null && zipCodeEligibilityErrorTemp.code?.trim() != "ONL-003") {
            // The code is trimmed, so " ONL-003 " also falls through, while a null code compares
            // unequal and is reported.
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

        // Error cascade: CTN error, unless it's ONL-NUM-100/ONL-PORTIN-110 (those are passed on as byodError)
        if (numberTransferEligibilityErrorTemp != null && !byodError) {
            // When byodError is true, the ctn failure is not reported here, and success is built
            // below with isEligible = true.
            byodViewModel._mutableState.update {
                ErrorState(
                    numberTransferEligibilityErrorTemp.code,
                    numberTransferEligibilityErrorTemp.message ?: "Unknown error",
                    numberTransferEligibilityErrorTemp.conversationId ?: "",
                    "restservices/numbertransfer/v1/ctns/eligibility"
                )
            }
            return
        }

        // All checks pass — unpack and build success state
        byodViewModel._mutableState.update {
            val numberTransferEligibility: CTNEligibilityResponse? = numberTransferEligibilityResponse.body()
            // Reached when IMEI succeeded, zip succeeded or failed with ONL-003, and ctn succeeded
            // or failed with ONL-NUM-100 or ONL-PORTIN-110. For example, ctn failing with
            // ONL-PORTIN-110 gives isEligible = true, and a successful ctn call gives false.
            SuccessState(
                byodViewModel.buildEventData(
                    imeiEligibilityResponse.body(),
                    zipCodeEligibilityRawResponse.body(),
                    imei, zip, ctn, selectionType,
                    zeroStatus = zipCodeEligibilityRawResponse.raw().run {
                        // True only for a successful zip call whose body casts to
                        // ZipCodeEligibilityResponse with data.valid == true; an ONL-003 failure
                        // gives false.
                        isSuccessful && (zipCodeEligibilityRawResponse.body() as? ZipCodeEligibilityResponse)?.data?.valid == true
                    },
                    isEligible = byodError
                )
            )
        }
    } catch (e: Exception) {
        // Exceptions from any request or from building event data keep only the message, and code,
        // conversation id and endpoint are empty.
        byodViewModel._mutableState.value = ErrorState("", e.message ?: "Unknown error", "", "")
    }
}
