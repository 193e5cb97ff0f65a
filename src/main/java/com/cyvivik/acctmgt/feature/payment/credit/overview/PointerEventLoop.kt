/*
 * Awaits pointer events endlessly, and ends only when its coroutine is cancelled.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

suspend fun AwaitPointerEventScope.PointerEventLoop() {
    while (true) {
        awaitPointerEvent()
    }
}
