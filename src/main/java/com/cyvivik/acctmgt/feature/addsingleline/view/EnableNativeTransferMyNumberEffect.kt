/*
 * Reads the remote config flag native_byod_transfer_my_number_android through the view model and
 * stores the result in the given MutableState, synchronously on each call.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

internal fun EnableNativeTransferMyNumberEffect(
    viewModel: ByodViewModel,
    enableNativeTransferMyNumber: MutableState<Boolean>
) {
    enableNativeTransferMyNumber.value =
        viewModel.firebaseRemoteConfig.isFeatureEnabled("native_byod_transfer_my_number_android")
}
