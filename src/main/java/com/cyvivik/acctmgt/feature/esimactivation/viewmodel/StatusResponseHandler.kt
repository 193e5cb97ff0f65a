/*
 * Maps a Retrofit status response onto the view model's status flow.
 */
package com.cyvivik.acctmgt.feature.esimactivation.viewmodel

import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.flow.update
import retrofit2.Response
import app.singleton.ErrorState
import app.singleton.SuccessState

class StatusResponseHandler(private val viewModel: ActivationViewModel) :
    (Response<Unit?>) -> Unit {
    override fun invoke(response: Response<Unit?>) {
        // Any 2xx code counts as success whatever the body holds, and it is stored as
        // SuccessState(true).
        if (response.raw().isSuccessful) {
            viewModel.statusState.update {
                SuccessState(true)
            }
        } else {
            // Every non-2xx code goes through NetworkUtils for its code and message, with "Unknown
            // error" used for a null message.
            val networkError =
                NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
            viewModel.statusState.update {
                ErrorState(
                    networkError.code, networkError.message
                        ?: "Unknown error", "", ""
                )
            }
        }
    }

}
