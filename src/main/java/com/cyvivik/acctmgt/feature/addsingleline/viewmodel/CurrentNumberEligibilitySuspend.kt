/*
 * Checks whether the current phone number ctn is eligible and replaces the view model's
 * _mutableState with the outcome. A successful call with a body gives a plain success. Three error
 * codes give a success flagged as not eligible for porting, with the info dialog shown. Any other
 * failure gives an ErrorState.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import app.order.state.ByodSingleLineState
import app.order.state.CompatibilityStatusDetails
import app.singleton.ErrorState
import app.singleton.SuccessState
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.flow.update

suspend fun ByodViewModel.currentNumberEligibilitySuspend(ctn: String) {
    val response = byodService.checkCurrentPhoneNumberEligibility(ctn)
    // Success needs both an HTTP success and a non-null body; the body's content is never read,
    // only ctn is stored.
    if (response.isSuccessful && response.body() != null) {
        // Each update ignores the previous value, so any earlier details, such as a zip code, are
        // dropped.
        _mutableState.update {
            SuccessState(
                ByodSingleLineState(
                    compatibilityStatusDetails = CompatibilityStatusDetails(
                        currentPhoneNumber = ctn
                    ),
                    showInfoDialog = false
                )
            )
        }
    } else {
        val errorData = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
        // These codes show the port-in info instead of an error
        if (errorData.code?.trim() == "ONL-NUM-100" || errorData.code?.trim() == "ONL-PORTIN-110" || errorData.code?.trim() == "ONL-PORTIN-105") {
            _mutableState.update {
                SuccessState(
                    ByodSingleLineState(
                        compatibilityStatusDetails = CompatibilityStatusDetails(
                            currentPhoneNumber = ctn,
                            isPortingNotEligible = true
                        ),
                        showInfoDialog = true
                    )
                )
            }
        } else {
            // A missing message becomes "Unknown error" and a missing conversation id becomes "".
            _mutableState.update {
                ErrorState(
                    errorCode = errorData.code,
                    message = errorData.message ?: "Unknown error",
                    conversationId = errorData.conversationId ?: "",
                    endpoint = "restservices/numbertransfer/v1/ctns/eligibility"
                )
            }
        }
    }
}
