/*
 * Sets up a CricketLoadingButton from Compose state. It picks the enabled, disabled or loading
 * look from isLoading and isEnabled, then attaches a ViewClickListener that carries the order id
 * and ctn.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.MutableState

import com.cyvivik.acctmgt.design.button.CricketLoadingButton
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

import app.animation.ViewClickListener

internal class ActivateButtonConfigurator(
    private val isLoading: MutableState<Boolean>,
    private val isEnabled: Boolean,
    private val onDisableTextFields: (Boolean) -> Unit,
    private val activateEsimViewModel: ActivationViewModel,
    private val orderId: String,
    private val ctn: String?
) : (CricketLoadingButton) -> Unit {
    /**
     * Each call replaces the click listener with a new one built from the current values, and a
     * null ctn is passed on as an empty string.
     */
    override fun invoke(loadingBtn: CricketLoadingButton) {
        // Set the button's state based on loading status
        when {
            !isLoading.value && isEnabled -> loadingBtn.setDisabled(false)
            !isLoading.value && !isEnabled -> loadingBtn.setDisabled(true)
            // While loading, isEnabled is ignored and only setLoading(true) runs, so the disabled
            // flag is left unchanged.
            isLoading.value  -> {
                loadingBtn.setLoading(true)
            }
        }
        // Set the click listener
        loadingBtn.setOnClickListener(ViewClickListener(
            isLoading,
            onDisableTextFields,
            activateEsimViewModel,
            loadingBtn,
            orderId,
            ctn.orEmpty(),
        ))
    }
}
