/*
 * Builds a callback that hides a modal by clearing its shared visibility flag.
 */
package com.cyvivik.acctmgt.feature.modal.compose

import androidx.compose.runtime.MutableState

typealias HideModalAction = () -> Unit

internal fun HideModalAction(showModal: MutableState<Boolean>): HideModalAction {
    return {
        showModal.value = false
    }
}
