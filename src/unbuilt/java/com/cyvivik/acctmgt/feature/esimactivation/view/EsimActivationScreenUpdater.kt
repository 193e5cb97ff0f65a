/*
 * Runs BottomBar again with the arguments captured at construction, taking only the Composer from
 * each call.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController

import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

internal class EsimActivationScreenUpdater(
    private val activateEsimViewModel: ActivationViewModel,
    private val isEnabled: Boolean,
    private val orderId: String,
    private val ctn: String?,
    private val onDisableTextFields: (Boolean) -> Unit,
    private val navController: NavHostController,
    private val onShowModalErrorAlert: (Boolean) -> Unit,
    private val errorCode: (String) -> Unit,
    private val onSuccess: (String) -> Unit,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    /**
     * p1 may be null and is handed to BottomBar as it is.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        // p2 is ignored. The flags come from the stored changed value with its lowest bit set by
        // or(1), then go through updateChangedFlags.
        BottomBar(
            activateEsimViewModel,
            isEnabled,
            orderId,
            ctn,
            onDisableTextFields,
            navController,
            onShowModalErrorAlert,
            errorCode,
            onSuccess,
            p1,
            updateChangedFlags(changed.or(1))
        )
    }
}
