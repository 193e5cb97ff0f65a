/*
 * Maps a Retrofit activation-token response onto the view model's activation result flow as either
 * a SuccessState carrying the activation code or an ErrorState.
 */
package com.cyvivik.acctmgt.feature.esimactivation.viewmodel

import com.cyvivik.acctmgt.data.model.response.esimactivation.ActivationTokenResponse
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.update
import retrofit2.Response
import app.singleton.ActivateEsimState
import app.singleton.ErrorState
import app.singleton.SuccessState

class ActivationResponseHandler(private val viewModel: ActivationViewModel) :
    (Response<ActivationTokenResponse>) -> Unit {
    override fun invoke(response: Response<ActivationTokenResponse>) {
        // Branches are checked in order. A 200 response with null data fails the first test and is
        // not a 400, so it reaches the else branch as ErrorState("200", …).
        when {
            // A successful response without data is handled as an error
            response.raw().isSuccessful && response.body()?.data != null -> {
                viewModel.activationResultState.update {
                    // A null activationCode inside non-null data is stored as an empty string, not
                    // as an error.
                    SuccessState(ActivateEsimState(response.body()?.data?.activationCode ?: ""))
                }
            }
            // Only a 400 that has an error body is parsed by NetworkUtils. A 400 without a body
            // falls through to the else branch.
            response.raw().code == HttpURLConnection.HTTP_BAD_REQUEST && response.errorBody() != null -> {
                val networkErrorResponse = NetworkUtils.processNetworkError(
                    response,
                    NetworkUtils.NETWORK_TYPE.MICROSERVICE
                )
                val errorState = ErrorState(
                    networkErrorResponse.code,
                    networkErrorResponse.message ?: "Unknown error", "", ""
                )
                viewModel.activationResultState.update { errorState }

            }
            else -> {
                // Uses the raw HTTP status number as the error code and the HTTP reason phrase as
                // the message.
                val errorState = ErrorState(
                    response.raw().code.toString(), response.raw().message ?: "Unknown error", "", ""
                )
                viewModel.activationResultState.update { errorState }
            }
        }
    }

}
