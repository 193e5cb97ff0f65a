/*
 * Checks a zip code and replaces the view model's _mutableState. The result is a success holding
 * the zip code and whether it is valid, or an ErrorState built from the processed network error.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import app.order.state.ByodSingleLineState
import app.order.state.CompatibilityStatusDetails
import app.singleton.ErrorState
import app.singleton.SuccessState
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.flow.update

suspend fun ByodViewModel.zipEligibilitySuspend(zip: String) {
    val response = byodService.checkZipCodeEligibility(zip)
    val body = response.body()
    if (response.isSuccessful && body != null) {
        _mutableState.update {
            SuccessState(
                ByodSingleLineState(
                    compatibilityStatusDetails = CompatibilityStatusDetails(
                        zipCode = zip,
                        isZipCodeValid = body.data?.valid == true
                    ),
                    showInfoDialog = false
                )
            )
        }
    } else {
        val errorData = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
        _mutableState.update {
            // Arguments are positional: code, message with an "Unknown error" default,
            // conversation id with a "" default, then the fixed endpoint.
            ErrorState(
                errorData.code,
                errorData.message ?: "Unknown error",
                errorData.conversationId ?: "",
                "restservices/onlineadapter/v1/zipcodes/{zipCode}/validate"
            )
        }
    }
}
