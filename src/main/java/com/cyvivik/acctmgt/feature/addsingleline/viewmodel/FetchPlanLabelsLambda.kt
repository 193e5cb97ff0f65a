/*
 * Loads the plan labels and publishes them to the view model's _zipEligibilityState. It sets a
 * SuccessState when the call succeeds with a body, and otherwise an ErrorState built from the
 * parsed network error. Exceptions from the call are not caught here.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import app.order.state.ByodPlanLabelsState
import app.singleton.ErrorState
import app.singleton.SuccessState
import com.cyvivik.acctmgt.data.network.util.NetworkUtils
import kotlinx.coroutines.flow.update

internal suspend fun FetchPlanLabelsLambda(viewModel: AddSingleLineViewModel2) {
    // plan label API
    val planLabelsResponse = viewModel.byodService.getPlanLabels()
    val planLabelsData = planLabelsResponse.body()
    // A successful status with an empty body is still reported as an error.
    if (planLabelsResponse.isSuccessful && planLabelsData != null) {
        viewModel._zipEligibilityState.update {
            SuccessState(data = ByodPlanLabelsState(planLabels = planLabelsData.data))
        }
    } else {
        // Handle error
        val errorResponse =
            NetworkUtils.processNetworkError(planLabelsResponse, NetworkUtils.NETWORK_TYPE.MICROSERVICE)
        viewModel._zipEligibilityState.update {
            ErrorState(
                errorCode = errorResponse.code,
                message = errorResponse.message ?: "Unknown error",
                conversationId = errorResponse.conversationId ?: "",
                endpoint = "/restservices/onlinecatalog/v2/plans/channels/ONL/labels"
            )
        }
    }
}
