package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// While loading, keeps awaiting pointer events without end.
suspend fun PointerInputScope.LoadingPointerInputCoroutine(isLoading: MutableState<Boolean>) {
    // The flag is read once at start, so clearing it later does not end the loop by itself.
    if (isLoading.value) {
        awaitPointerEventScope {
            PointerEventLoop()
        }
    }
}
