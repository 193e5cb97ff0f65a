/*
 * Starts two fetches for a compatibility result. It takes two codes and a plan id from
 * statusDetails, sets each view-model state to Loading, and launches that state's fetch in the
 * view model's scope.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.lifecycle.viewModelScope
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.FetchDetailsCoroutine
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.FetchPlansCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.order.state.CompatibilityStatusDetails
import uistate.Loading

class VoicePlanSubmitAction(
    private val statusDetails: CompatibilityStatusDetails?,
    private val viewmodel: AddSingleLineViewModel2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val numberOption = statusDetails?.numberOption
        // Both codes are empty for GET_NEW_NUMBER and the fixed code otherwise, which includes the
        // case where statusDetails is null.
        val firstCode = if (numberOption == PhoneNumberOption.GET_NEW_NUMBER) "" else "6214"
        val secondCode = if (statusDetails?.numberOption == PhoneNumberOption.GET_NEW_NUMBER) "" else "6214"
        val planId = statusDetails?.planId ?: ""
        // Loading is set before each launch, so it shows before any fetch result. Neither fetch is
        // awaited.
        viewmodel.voicePlansState.update { Loading }
        viewmodel.viewModelScope.launch(block = FetchPlansCoroutine(viewmodel, "VOICE_PLANS", planId, firstCode, secondCode))
        viewmodel.detailsState.update { Loading }
        viewmodel.viewModelScope.launch(block = FetchDetailsCoroutine(viewmodel))
    }
}
